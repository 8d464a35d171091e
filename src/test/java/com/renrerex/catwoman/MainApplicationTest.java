/*
 * Tests MainApplication's start-up work against the local API server. Covered are the config
 * fetch, restoring a saved login, push alias retries, the periodic rebuild of the OSS client,
 * one-time image loader setup, and that a finished activity can be garbage collected. The server
 * starts once for the class, and each test clears the shared static login state in setUp. Tests
 * that depend on timers advance the paused main looper's clock with idleFor instead of sleeping,
 * so a 60 s retry or a 10 min rebuild runs instantly.
 */
package com.renrerex.catwoman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.sdk.android.oss.OSSClient;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.OssUtil;
import com.renrerex.catwoman.utils.GlobalData;

import android.app.Activity;

import com.renrerex.catwoman.activity.InviteCodeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * Base URL returned by restart(); the config test expects URLs built on it.
     */
    private static String server;
    private MainApplication app;
    private SharedPreferences loginInfo;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.restart();
    }

    @Before
    public void setUp() {
        // GlobalData and cookie statics outlive Robolectric's per-test application, so they are
        // cleared before anything runs.
        Session.reset();
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // This is the same preferences file that Session.login writes the cookie and login flag
        // into.
        loginInfo = app.getSharedPreferences("login_info", Context.MODE_PRIVATE);
    }

    @Test
    public void startFetchesConfigFromServer() throws Exception {
        // With config cleared, the wait below can only succeed once this onCreate has fetched a
        // config.
        GlobalData.config = null;
        app.onCreate();
        assertTrue(Loopers.idleUntil(() -> GlobalData.config != null, 10000));
        assertEquals(server + "/page/invite", GlobalData.config.getINVITE_INTRO_URL());
    }

    @Test
    public void startRestoresSavedLoginForFirstRequest() throws Exception {
        app.onCreate();
        assertFalse("nothing saved: logged out", GlobalData.isLogin);

        // login saves the cookie and flag to preferences, and reset() then drops the in-memory
        // copies, so only a restore from preferences in onCreate can make isLogin true again.
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        Session.reset();
        app.onCreate();
        assertTrue(GlobalData.isLogin);
        Object[] answer = new Object[1];
        // The profile request is answered with a CUser only if the restored cookie goes with it;
        // otherwise onFail puts a message string into answer[0].
        new HttpHandler().getUserInfo(true, new RequestBean("test", "https://api.shop.example/api/v2/user/profile",
                new HashMap<String, Object>()), new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                answer[0] = result.getData();
            }

            @Override
            public void onFail(String msg) {
                answer[0] = msg;
            }
        });
        assertTrue(Loopers.idleUntil(() -> answer[0] != null, 10000));
        assertTrue("profile answered: " + answer[0], answer[0] instanceof CUser);
        assertEquals(Session.ACTIVE, ((CUser) answer[0]).getMobile());
    }

    @Test
    public void aliasReachesPushAndTimeoutRetriesAfter60s() {
        // The next alias request answers with result 6002, the timeout case this test is named
        // for.
        JPushInterface.answerNextWith(6002);
        app.setAlias(Session.ACTIVE);
        // At 59 s the alias has reached push but the 60 s retry has not run, so no flag is stored
        // yet.
        idleFor(Duration.ofSeconds(59));
        assertEquals(Session.ACTIVE, JPushInterface.getAlias());
        assertFalse("a timeout stores nothing", loginInfo.contains("setAliasFlg"));
        idleFor(Duration.ofSeconds(1));
        assertTrue("retried and set", loginInfo.getBoolean("setAliasFlg", false));

        // Clearing the alias stores the flag as false. Duration.ZERO runs pending work without
        // moving the clock, and the default of true in the check proves the key exists.
        app.setAlias("");
        idleFor(Duration.ZERO);
        assertEquals("", JPushInterface.getAlias());
        assertFalse(loginInfo.getBoolean("setAliasFlg", true));
    }

    @Test
    public void ossIsBuiltAtStartAndRebuiltEveryTenMinutes() {
        OSSClient atStart = OssUtil.getOss();
        assertNotNull(atStart);
        // At 9:59 the client is unchanged; one more second reaches the 10 min rebuild, and another
        // 10 minutes builds yet another one.
        idleFor(Duration.ofMinutes(10).minusSeconds(1));
        assertSame(atStart, OssUtil.getOss());
        idleFor(Duration.ofSeconds(1));
        OSSClient second = OssUtil.getOss();
        assertNotSame(atStart, second);
        idleFor(Duration.ofMinutes(10));
        assertNotSame(second, OssUtil.getOss());
    }

    @Test
    public void startConfiguresImageLoaderOnce() {
        // Destroying first means that isInited() below proves this onCreate configured the loader.
        ImageLoader.getInstance().destroy();
        app.onCreate();
        assertTrue(ImageLoader.getInstance().isInited());
        MemoryCache cache = ImageLoader.getInstance().getMemoryCache();
        // The memory cache stays the same object across a second onCreate, which shows an already
        // configured loader is left alone.
        app.onCreate();
        assertSame("not configured again", cache, ImageLoader.getInstance().getMemoryCache());
    }

    /**
     * Runs every main-looper task that falls due within the duration, advancing the paused clock
     * by it.
     */
    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void aFinishedActivityIsNotHeldByTheApplication() throws Exception {
        // The activity is created in a separate method, so no local in this frame keeps a strong
        // reference to it.
        WeakReference<Activity> finished = openAndFinish();
        // Up to 20 GC attempts about 50 ms apart; the assertion fails if the application still
        // reaches the activity.
        for (int i = 0; i < 20 && finished.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(finished.get());
    }

    private static WeakReference<Activity> openAndFinish() {
        // setup() runs create through resume. finish() plus pause/stop/destroy complete the
        // lifecycle, and idle() drains the messages it posted.
        ActivityController<InviteCodeActivity> controller = Robolectric.buildActivity(InviteCodeActivity.class).setup();
        controller.get().finish();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return new WeakReference<>(controller.get());
    }
}
