// Plain stand-in for the JPush push SDK, which no package registry serves. It delivers no pushes:
// it keeps the alias it is given (readable through getAlias) and answers each
// request through the callback on the main thread: code 0, or the code a test asked for with
// answerNextWith (e.g. 6002, the SDK's timeout).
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
    private static int nextCode;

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
        final int code = nextCode;
        nextCode = 0;
        if (debug) {
            Log.d(TAG, "alias=" + newAlias + " tags=" + newTags);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, newAlias, newTags);
            }
        });
    }

    /** Tests only: the next alias request is answered with this code, later ones with 0 again. */
    public static void answerNextWith(int code) {
        nextCode = code;
    }

    public static String getAlias() {
        return alias;
    }
}
