/*
 * Checks the "my" screen for a logged-in user: the name, phone and avatar from the API server, the
 * screen each entry opens, logout, and a reload on resume. setUp restarts the server, resets the
 * session, logs in the active user and builds the activity through a kept controller, so one test
 * can pause and resume it. The profile arrives asynchronously, so tests first wait with shows for
 * the expected name before checking anything else.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrerex.captain.utils.SPUtils;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.Loopers;
import com.renrerex.catwoman.MainApplication;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.utils.GlobalData;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * Kept so profileReloadsOnResume can pause and resume the same activity instead of building a
     * new one.
     */
    private ActivityController<MyActivity> controller;
    private MyActivity activity;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        controller = Robolectric.buildActivity(MyActivity.class).setup();
        activity = controller.get();
    }

    private boolean shows(String name) throws Exception {
        TextView view = activity.findViewById(R.id.my_name);
        // Returns false rather than failing when the name never appears, so callers wrap it in
        // assertTrue.
        return Loopers.idleUntil(() -> name.equals(view.getText().toString()), 10000);
    }

    private String opens(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // its own click started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsProfileAndOpensEachEntry() throws Exception {
        assertTrue(shows("王小明"));
        assertEquals(Session.ACTIVE, ((TextView) activity.findViewById(R.id.my_phone)).getText().toString());
        ImageView head = activity.findViewById(R.id.head_img);
        // The head image counts as loaded once its drawable no longer comes from the mipmap icon
        // resource.
        assertTrue(Loopers.idleUntil(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.icon, 10000));

        assertEquals(MyStoreActivity.class.getName(), opens(R.id.store_layout));
        assertEquals(PersonalInfoActivity.class.getName(), opens(R.id.head_layout));
        assertEquals(MyReservationActivity.class.getName(), opens(R.id.order_layout));
        assertEquals(AboutActivity.class.getName(), opens(R.id.about_layout));
        assertEquals(MyCollectActivity.class.getName(), opens(R.id.collection_layout));
        activity.findViewById(R.id.contact_layout).performClick();
        // The contact entry starts no screen; it shows a feedback dialog instead.
        assertEquals("意见反馈", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void logoutClearsTheLogin() throws Exception {
        assertTrue(shows("王小明"));
        // Sets the alias and waits for it, so the later check can show that logout cleared it.
        MainApplication.getInstance().setAlias(Session.ACTIVE);
        assertTrue(Loopers.idleUntil(() -> Session.ACTIVE.equals(JPushInterface.getAlias()), 5000));
        assertEquals(LoginActivity.class.getName(), opens(R.id.logout_layout));

        SPUtils sp = new SPUtils("login_info", activity);
        assertFalse(sp.getBooleanData("loginFlg"));
        // Logout leaves the stored cookie and Util.rawCookies as empty strings, clears the login
        // flag and GlobalData, and sets the alias back to an empty string.
        assertEquals("", sp.getStringData("cookie"));
        assertEquals("", Util.rawCookies);
        assertFalse(GlobalData.isLogin);
        assertNull(GlobalData.user);
        assertTrue(Loopers.idleUntil(() -> "".equals(JPushInterface.getAlias()), 5000));
    }

    @Test
    public void profileReloadsOnResume() throws Exception {
        assertTrue(shows("王小明"));
        controller.pause();
        // Another user's login while paused changes whose profile the server returns, so the new
        // name and phone can only appear if resume reloads the profile.
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        controller.resume();
        assertTrue(shows("李小红"));
        assertEquals(Session.INACTIVE, ((TextView) activity.findViewById(R.id.my_phone)).getText().toString());
    }
}
