/*
 * Holds the app's single Volley request queue and bitmap-caching image loader as static state. It
 * also restores the saved login cookie into Util.rawCookies. initReq must run once before any
 * instance's getImageLoader, addToRequestQueue or cancelPendingRequests, because those use the
 * static fields it sets. Requests are grouped by string tag, so a screen can cancel all of its own
 * requests at once.
 */
package com.renrerex.captain.http.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.captain.utils.Util;

/**
 * The one Volley queue and image loader of the app. When the system property catwoman.server is
 * set, every url goes to that server instead of the host it names.
 */
public class ReqUtils {
    private static RequestQueue requestQueue;
    private static ImageLoader imageLoader;

    public static void initReq(Context context) {
        // The rewriter runs on every request, so changing the property takes effect without
        // rebuilding the queue.
        requestQueue = Volley.newRequestQueue(context, new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                String server = System.getProperty("catwoman.server");
                if (TextUtils.isEmpty(server)) {
                    return originalUrl;
                }
                // Everything from the first slash after the host is kept. For example, a url whose
                // path is /api/v2/user/profile becomes the server value followed by
                // /api/v2/user/profile. A url with no slash after the host becomes the server
                // value alone.
                int hostStart = originalUrl.indexOf("://") + 3;
                int pathStart = originalUrl.indexOf('/', hostStart);
                return server + (pathStart < 0 ? "" : originalUrl.substring(pathStart));
            }
        }));
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // LruCache counts entries by default, so at most 20 bitmaps are kept and the least
            // recently used one is evicted first.
            private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
        // 恢复登录会话
        String cookie = new SPUtils("login_info", context).getStringData("cookie");
        // getStringData returns an empty string for a missing key, so when nothing was saved,
        // Util.rawCookies keeps its current value.
        if (!TextUtils.isEmpty(cookie)) {
            Util.rawCookies = cookie;
        }
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // The tag is what cancelPendingRequests matches against.
        request.setTag(tag);
        requestQueue.add(request);
    }

    public void cancelPendingRequests(Object tag) {
        requestQueue.cancelAll(tag);
    }
}
