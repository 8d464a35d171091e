/*
 * Drives the two-step password reset screens against the test API server. askMobile fills the
 * first screen and returns the intent it starts, and a test builds ResetPswNextActivity from that
 * intent into the shared next field. sendCode and reset then act on that screen, so next must be
 * set before either is called. setUp restarts the server and clears the session before each test,
 * so neither codes nor logins carry over between tests. reset reports a refusal as the newest
 * toast's text, and returns null when no new toast appeared.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renrerex.captain.utils.SPUtils;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.Loopers;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.utils.GlobalData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPswTest {
    /**
     * Set by each test from askMobile's intent; sendCode and reset read it, so calling them first
     * throws NullPointerException.
     */
    private ResetPswNextActivity next;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
    }

    /**
     * Returns null when the first screen starts nothing, as with an empty mobile, because
     * getNextStartedActivity gives null when no activity was started.
     */
    private Intent askMobile(String mobile) {
        ResetPswActivity first = Robolectric.buildActivity(ResetPswActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.mobile_edit)).setText(mobile);
        first.findViewById(R.id.reset_next).performClick();
        return shadowOf(first).getNextStartedActivity();
    }

    private String sendCode() throws Exception {
        TextView getCode = next.findViewById(R.id.get_code);
        getCode.performClick();
        // The label turning into the countdown text is the sign that the code request has been
        // answered, so the code is read from the server only after it.
        assertTrue(Loopers.idleUntil(() -> getCode.getText().toString().endsWith("秒后重发"), 10000));
        // Reads the code issued for Session.ACTIVE back from the test server, so the tests never
        // depend on its value.
        return ApiServer.code(Session.ACTIVE);
    }

    private String reset(String code, String psw1, String psw2) throws Exception {
        ((EditText) next.findViewById(R.id.code_et)).setText(code);
        ((EditText) next.findViewById(R.id.psw_et1)).setText(psw1);
        ((EditText) next.findViewById(R.id.psw_et2)).setText(psw2);
        // Counting toasts before the click keeps a toast from an earlier call from being taken as
        // this call's answer.
        int toasts = ShadowToast.shownToastCount();
        next.findViewById(R.id.reset_tv).performClick();
        // Stops at whichever comes first, the screen finishing or a new toast.
        Loopers.idleUntil(() -> next.isFinishing() || ShadowToast.shownToastCount() > toasts, 10000);
        // A new toast is the refusal message; null means none appeared, as on a successful reset
        // where the screen finishes instead.
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
    }

    @Test
    public void resetsPasswordLogsInAndOpensHome() throws Exception {
        Intent intent = askMobile(Session.ACTIVE);
        assertEquals(ResetPswNextActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Session.ACTIVE, intent.getStringExtra("mobile"));
        next = Robolectric.buildActivity(ResetPswNextActivity.class, intent).setup().get();

        // Null means no refusal toast: the new password was accepted.
        assertNull(reset(sendCode(), "new456", "new456"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        // Success leaves the global login flag set and stores the mobile and loginFlg in the
        // "login_info" preferences.
        assertTrue(GlobalData.isLogin);
        assertEquals(Session.ACTIVE, new SPUtils("login_info", next).getStringData("mobile"));
        assertTrue(new SPUtils("login_info", next).getBooleanData("loginFlg"));
        // Logging in again with new456 after clearing the session makes the test depend on the
        // server taking the changed password.
        Session.reset();
        Session.login(Session.ACTIVE, "new456");
    }

    @Test
    public void emptyMobileWrongCodeAndPasswordRules() throws Exception {
        // An empty mobile starts no second screen and only toasts.
        assertNull(askMobile(""));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        next = Robolectric.buildActivity(ResetPswNextActivity.class, askMobile(Session.ACTIVE)).setup().get();
        // One code is sent and reused, and each call below breaks a single rule while the other
        // fields stay valid.
        String code = sendCode();
        assertEquals("密码不能为空", reset(code, "", "new456"));
        assertEquals("两次输入的密码不一致", reset(code, "new456", "new457"));
        assertEquals("验证码不能为空", reset("", "new456", "new456"));
        // Chooses a code that cannot match the issued one: "000000", or "111111" when "000000" is
        // the issued code.
        assertEquals("验证码错误", reset("000000".equals(code) ? "111111" : "000000", "new456", "new456"));
        // None of the refused attempts may leave the user logged in.
        assertFalse(GlobalData.isLogin);
    }
}
