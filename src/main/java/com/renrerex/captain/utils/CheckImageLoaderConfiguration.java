/*
 * Initialises the universal image loader singleton the first time it is called; later calls do
 * nothing.
 */
package com.renrerex.captain.utils;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class CheckImageLoaderConfiguration {

    /** Configures the ImageLoader singleton, once. */
    public static void checkImageLoaderConfiguration(Context context) {
        // The isInited check makes repeated calls harmless, for example when several screens each
        // call this on start.
        if (!ImageLoader.getInstance().isInited()) {
            // Work threads run at priority 3, two below normal. The newest queued request is
            // served first. Only one decoded size per image is kept in memory, and disk files are
            // named by an MD5 of the image key.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();
            ImageLoader.getInstance().init(config);
        }
    }
}
