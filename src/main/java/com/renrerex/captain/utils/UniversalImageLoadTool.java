/*
 * Loads one image into a view through the universal image loader singleton, with the same
 * placeholder used for loading, empty-url and failure states.
 */
package com.renrerex.captain.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UniversalImageLoadTool {

    /** Shows url in imageView; defaultRes while loading, for an empty url and on failure. */
    public static void display(String url, ImageView imageView, int defaultRes) {
        // With caching in memory and on disk, showing the same url again skips the network.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The singleton must already be configured, for example by CheckImageLoaderConfiguration.
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
