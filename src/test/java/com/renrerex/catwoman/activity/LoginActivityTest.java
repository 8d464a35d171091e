/*
 * Exercises the login screen under Robolectric against the restarted API server. A test fills in
 * mobile and password, taps login, and then checks three things: which screen is started next,
 * what lands in the login_info preferences and GlobalData, and the JPush alias. The type extra
 * decides the next screen. open adds the store extras only when a type is given, so a null type is
 * a plain login that leads to MainActivity. login returns the next started intent, or null when
 * the click only produced a toast.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.renrerex.captain.utils.SPUtils;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.Loopers;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.utils.GlobalData;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
    }

    /**
     * Builds a new activity on every call and stores it in the field, so later helpers and
     * assertions always act on the latest screen. A test with several logins gets a fresh screen
     * each time.
     */
    private LoginActivity open(String type) {
        Intent intent = new Intent();
        if (type != null) {
            intent.putExtra("type", type);
            intent.putExtra("storeName", "张姐花艺");
            intent.putExtra("id", "1");
            intent.putExtra("seller_id", 101);
        }
        return activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private Intent login(String type, String mobile, String psw) throws Exception {
        open(type);
        ((EditText) activity.findViewById(R.id.mobile_edit)).setText(mobile);
        ((EditText) activity.findViewById(R.id.psw_et)).setText(psw);
        // The count is read before the click so the wait below ends on a new toast from a refused
        // login, not on one left over from an earlier step.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.login_tv).performClick();
        // peekNextStartedActivity leaves the intent queued, so the call below can still take it.
        // The wait ends on whichever comes first, a started screen or a new toast, with 10000 as
        // the limit.
        Loopers.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowToast.shownToastCount() > toasts, 10000);
        // getNextStartedActivity removes the intent and gives null when nothing was started; that
        // null is how a refused login shows up to callers.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void loginSavesSessionAndOpensHome() throws Exception {
        Intent next = login(null, Session.ACTIVE, Session.ACTIVE_PSW);

        assertEquals(MainActivity.class.getName(), target(next));
        SPUtils sp = new SPUtils("login_info", activity);
        // Only the prefix of the stored cookie is checked, since the session value itself is
        // issued by the server.
        assertTrue(sp.getStringData("cookie").startsWith("session="));
        assertTrue(sp.getBooleanData("loginFlg"));
        assertEquals(Session.ACTIVE, sp.getStringData("mobile"));
        assertTrue(GlobalData.isLogin);
        // The alias is only known to be set once setAliasFlg is stored, which happens after login
        // returns, so the test waits for the flag before reading the alias.
        Loopers.idleUntil(() -> sp.getBooleanData("setAliasFlg"), 5000);
        assertEquals(Session.ACTIVE, JPushInterface.getAlias());
    }

    @Test
    public void typeChoosesTheNextScreenAndAliasIsSetOnce() throws Exception {
        login(null, Session.ACTIVE, Session.ACTIVE_PSW);
        // Waits for the first login's alias so that the later logins can be checked against it at
        // the end.
        Loopers.idleUntil(() -> new SPUtils("login_info", activity).getBooleanData("setAliasFlg"), 5000);

        // order, personal and collect each open their own screen even for the inactive user.
        // select_time depends on the user: it sends the inactive user to InviteCodeActivity and
        // the active user to SelectTimeActivity, which must carry the store extras that open put
        // on the intent.
        assertEquals(MyReservationActivity.class.getName(), target(login("order", Session.INACTIVE, Session.INACTIVE_PSW)));
        assertTrue(activity.isFinishing());
        assertEquals(PersonalInfoActivity.class.getName(), target(login("personal", Session.INACTIVE, Session.INACTIVE_PSW)));
        assertEquals(MyCollectActivity.class.getName(), target(login("collect", Session.INACTIVE, Session.INACTIVE_PSW)));
        assertEquals(InviteCodeActivity.class.getName(), target(login("select_time", Session.INACTIVE, Session.INACTIVE_PSW)));
        Intent select = login("select_time", Session.ACTIVE, Session.ACTIVE_PSW);
        assertEquals(SelectTimeActivity.class.getName(), target(select));
        assertEquals("张姐花艺", select.getStringExtra("storeName"));
        assertEquals(101, select.getIntExtra("seller_id", 0));
        assertEquals("1", select.getStringExtra("id"));
        // The inactive user's logins do not replace the alias: it still holds the first user's
        // mobile, matching the test name's "set once".
        assertEquals(Session.ACTIVE, JPushInterface.getAlias());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        // The empty-field checks assert the toast right after the click with no wait, so these
        // refusals must show their toast synchronously, before any request.
        open(null).findViewById(R.id.login_tv).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.mobile_edit)).setText(Session.ACTIVE);
        activity.findViewById(R.id.login_tv).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        // A wrong password starts no screen, so login returns null; only the server's error toast
        // appears, and neither GlobalData nor the preferences record a login.
        assertNull(login(null, Session.ACTIVE, "000000"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalData.isLogin);
        assertFalse(new SPUtils("login_info", activity).getBooleanData("loginFlg"));
    }

    @Test
    public void linksOpenResetAndRegister() {
        // Forget-password opens the reset screen and keeps login open, while register opens its
        // screen and finishes login.
        open(null).findViewById(R.id.forget_psw).performClick();
        assertEquals(ResetPswActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.register).performClick();
        assertEquals(RegisterActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }
}
