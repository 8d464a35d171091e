// Plain stand-in for the JPush push SDK, which no package registry serves. It delivers no pushes:
// it keeps the alias and tags it is given (readable through getAlias/getTags) and answers each
// request with code 0 through the callback on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debug;
    private static Context appContext;
    private static String alias;
    private static Set<String> tags;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        if (debug) {
            Log.d(TAG, "init " + appContext.getPackageName());
        }
    }

    public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
                                       final TagAliasCallback callback) {
        alias = newAlias;
        tags = newTags;
        if (debug) {
            Log.d(TAG, "alias=" + newAlias + " tags=" + newTags);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, newAlias, newTags);
            }
        });
    }

    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return tags;
    }
}
