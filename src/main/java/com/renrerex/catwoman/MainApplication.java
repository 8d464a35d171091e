/*
 * Application subclass that on launch fills Util's shared static fields (density, version, screen
 * size), restores the login flag from preferences, starts JPush, HTTP, OSS and image loading, and
 * fetches server config into GlobalData. A Handler drives two timed jobs: re-initialising OSS
 * every ten minutes, and retrying the push alias after a timeout. A weak set of registered
 * activities lets exit finish them all at once.
 */
package com.renrerex.catwoman;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.renrerex.captain.bean.Config;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.http.util.HttpUtils;
import com.renrerex.captain.http.util.ReqUtils;
import com.renrerex.captain.utils.CheckImageLoaderConfiguration;
import com.renrerex.captain.utils.L;
import com.renrerex.captain.utils.OssUtil;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainApplication extends Application {
	public static final String TAG = "MainApplication";
	private static MainApplication instance;
	private SPUtils spUtils;
	// Weakly held, so a finished activity that nothing else holds drops out of it.
	private Set<Activity> activityList = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
	public static boolean exitException = false;
	public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
	
	
	private HttpHandler httpHandler = new HttpHandler();

	@Override
	public void onCreate() {
		super.onCreate();
		Util.DENSITY = HttpUtils.density(getApplicationContext());
		Util.VERSION = Util.getVersion(getApplicationContext());
		Util.OBJECTNO = "catwoman";
		spUtils = new SPUtils("login_info", this);
		// 判断登录状态
		if (spUtils.getBooleanData("loginFlg")) {
			GlobalData.isLogin = true;
		}
		// From here on getInstance returns this object.
		instance = this;
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		// Read once at launch, so the values reflect the orientation at that moment.
		Util.screenWidth = wm.getDefaultDisplay().getWidth();
		Util.screenHeight = wm.getDefaultDisplay().getHeight();
		initPush();
		// 初始化http
		ReqUtils.initReq(getApplicationContext());
		// 初始化oss
		setOss();
		getContacts();
		// Asynchronous: GlobalData.config stays unchanged until the request succeeds, and a
		// failure is ignored.
		getConfig();
		CheckImageLoaderConfiguration.checkImageLoaderConfiguration(getApplicationContext());
	}

	private void getConfig() {
		HashMap map = new HashMap();
		map.put("project_code", "catwoman");
		map.put("version", Util.getVersion(getApplicationContext()));
		RequestBean requestBean = new RequestBean(TAG, "http://www.shop.example/api/system/config", map);
		httpHandler.getConfig(requestBean, new Callback() {

			@Override
			public void onSuccess(BaseResult result) {
				GlobalData.config = (Config) result.getData();
			}

			@Override
			public void onFail(String msg) {
			}
		});
	}

	// 每10分钟重新初始化一次oss
	private void setOss() {
		OssUtil.initOss(getApplicationContext());
		// 10 * 60 * 1000 = 600000 ms. The handler's MSG_SET_OSS case calls setOss again, so this
		// reschedules itself for as long as the process lives.
		mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_OSS), 10 * 60 * 1000);
	}

	private void initPush() {
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
	}

	private static final int MSG_SET_ALIAS = 1001;
	private static final int MSG_SET_OSS = 1002;

	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				L.i(TAG, logs);
				if (TextUtils.isEmpty(alias)) {
					// Records whether a non-empty alias is now registered with JPush.
					spUtils.addBooleanData("setAliasFlg", false);
				} else {
					spUtils.addBooleanData("setAliasFlg", true);
				}
				break;

			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				L.i(TAG, logs);
				// Reposts the same alias 60000 ms later; each further timeout schedules another
				// retry, with no limit.
				mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
				break;

			default:
				logs = "Failed with errorCode = " + code;
				L.e(TAG, logs);
			}
		}

	};

	/**
	 * Created while the application object is constructed, so it is bound to that thread's looper.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				L.d(TAG, "Set alias in handler.");
				// Passes null tags, so only the alias is set.
				JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
				break;
			case MSG_SET_OSS:
				setOss();
				break;
			default:
				L.i(TAG, "Unhandled msg - " + msg.what);
			}
		}
	};

	private void getContacts() {
		cachedThreadPool.execute(getContactsRunable);
	}

	private Runnable getContactsRunable = new Runnable() {

		@Override
		public void run() {
		}
	};

	public static MainApplication getInstance() {
		// Before onCreate has run, this creates and keeps a plain instance, which has none of the
		// fields set up in onCreate.
		if (instance == null) {
			instance = new MainApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// Adding the same activity again has no effect, because the collection is a set.
		activityList.add(activity);
	}

	public void exit() {
		finishAllActivity();
	}

	private Thread.UncaughtExceptionHandler exitHandler = new Thread.UncaughtExceptionHandler() {

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
		}
	};

	public void finishAllActivity() {
		// A finished activity that is still held stays in the list and gets finish again.
		for (Activity activity : activityList) {
			activity.finish();
		}
	}

	public void setAlias(String user) {
		// Goes through the handler; the result arrives in mAliasCallback, which stores the flag or
		// schedules a retry.
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, user));
	}
}
