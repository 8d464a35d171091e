/*
 * Resets the static login state and logs a user in through the same HttpHandler calls the app
 * makes, against whatever server ApiServer last started. login makes two requests in sequence,
 * login and then profile, each time waiting on the main looper until its callback fills a one-slot
 * holder. Between the two requests it saves the cookie and login flag in "login_info" and sets the
 * login flag in GlobalData, so later app requests and a fresh onCreate see a logged-in user. Tests
 * call reset() before login, because these statics survive from one Robolectric test to the next.
 */
package com.renrerex.catwoman;

import static org.junit.Assert.assertTrue;

import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.utils.GlobalData;
import com.umeng.analytics.MobclickAgent;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** Test helper: resets the process-wide state, and logs in as LoginActivity does, through HttpHandler. */
public final class Session {
    /**
     * Seed accounts known to the freshly started server; the tests rely on ACTIVE having existing
     * reservations and INACTIVE having none.
     */
    public static final String ACTIVE = "13800000001", ACTIVE_PSW = "123456";
    public static final String INACTIVE = "13800000002", INACTIVE_PSW = "654321";

    /** Logged out, no cookie, fresh GlobalData; call in @Before (statics outlive a Robolectric test). */
    public static void reset() {
        // Disables the analytics library's capture of uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(false);
        // Without a cookie, requests go out unauthenticated until the next login.
        Util.rawCookies = null;
        GlobalData.isLogin = false;
        GlobalData.user = null;
        GlobalData.isExit = false;
        GlobalData.userInfoChangeFlg = false;
    }

    /** Logs in on the server, saves cookie and flag in "login_info" and loads GlobalData.user. */
    public static CUser login(String mobile, String password) throws InterruptedException {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("role", "user");
        // Filled by the callback: a BaseResult on success, a message String on failure, and null
        // while no answer has come.
        final Object[] done = new Object[1];
        HttpHandler handler = new HttpHandler();
        handler.login(new RequestBean("test", "https://api.shop.example/api/v2/user/login", map), callback(done));
        assertTrue("login answered", Loopers.idleUntil(() -> done[0] != null, 10000));
        // A failure message is a String, not a BaseResult, so a refused login fails here and shows
        // that message.
        assertTrue("logged in: " + done[0], done[0] instanceof BaseResult);
        SPUtils spUtils = new SPUtils("login_info", RuntimeEnvironment.getApplication());
        // Stores the cookie that the login response left in Util.rawCookies, under "cookie", the
        // key the app reads it from.
        spUtils.addStringData("cookie", Util.rawCookies);
        spUtils.addBooleanData("loginFlg", true);
        GlobalData.isLogin = true;
        // Clearing the slot makes the next wait end only on the profile answer.
        done[0] = null;
        handler.getUserInfo(false, new RequestBean("test", "https://api.shop.example/api/v2/user/profile",
                new HashMap<String, Object>()), callback(done));
        assertTrue("profile answered", Loopers.idleUntil(() -> done[0] != null, 10000));
        // The cast assumes the profile request succeeded; a failure message in the slot would
        // throw ClassCastException.
        GlobalData.user = (CUser) ((BaseResult) done[0]).getData();
        return GlobalData.user;
    }

    private static Callback callback(final Object[] done) {
        return new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                done[0] = result;
            }

            @Override
            public void onFail(String msg) {
                done[0] = msg;
            }
        };
    }
}
