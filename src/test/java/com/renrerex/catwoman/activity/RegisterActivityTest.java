/*
 * Robolectric tests of the sign-up screen, with a fresh activity built in setUp for each test.
 * fill sets all four fields, sendCode requests a code and, once the countdown label appears, reads
 * the issued code back from the test server, and register clicks sign-up and returns the newest
 * toast, or null if none was shown. The first test follows a full sign-up into the home screen and
 * the my page; the second checks the code countdown and then each validation message.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * A number not yet registered on the test server, unlike Session.ACTIVE, which the last check
     * expects to be taken.
     */
    private static final String NEW = "13900009999";
    private RegisterActivity activity;
    private TextView getCode;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        getCode = activity.findViewById(R.id.get_code);
    }

    private void fill(String mobile, String code, String psw1, String psw2) {
        ((EditText) activity.findViewById(R.id.mobile_edit)).setText(mobile);
        ((EditText) activity.findViewById(R.id.code_et)).setText(code);
        ((EditText) activity.findViewById(R.id.psw_et1)).setText(psw1);
        ((EditText) activity.findViewById(R.id.psw_et2)).setText(psw2);
    }

    private String sendCode(String mobile) throws Exception {
        fill(mobile, "", "", "");
        getCode.performClick();
        // Waits for the label ending in the seconds suffix, which shows the send went through,
        // before asking the server for the code.
        assertTrue(Loopers.idleUntil(() -> getCode.getText().toString().endsWith("秒后重发"), 10000));
        return ApiServer.code(mobile);
    }

    private String register() throws Exception {
        // Counting toasts before the click tells a new toast from an older one; the wait ends when
        // the activity finishes or a new toast shows, and its result is not asserted because
        // either outcome is valid.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.reg_tv).performClick();
        Loopers.idleUntil(() -> activity.isFinishing() || ShadowToast.shownToastCount() > toasts, 10000);
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
    }

    @Test
    public void registersLogsInAndOpensHome() throws Exception {
        fill(NEW, sendCode(NEW), "abc123", "abc123");
        register();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(GlobalData.isLogin);
        SPUtils sp = new SPUtils("login_info", activity);
        assertTrue(sp.getBooleanData("loginFlg"));
        assertEquals(NEW, sp.getStringData("mobile"));
        // the new session is live: the my page shows the new user, who has no name yet
        Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        TextView phone = my.findViewById(R.id.my_phone);
        assertTrue(Loopers.idleUntil(() -> NEW.equals(phone.getText().toString()), 10000));
        assertEquals("姓名", ((TextView) my.findViewById(R.id.my_name)).getText().toString());
        Session.login(NEW, "abc123");
    }

    @Test
    public void codeCountdownAndFormRules() throws Exception {
        getCode.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        String code = sendCode(NEW);
        // Right after sending, the label reads 59 seconds and is not clickable; advancing the main
        // looper 60 seconds runs out the countdown and restores both.
        assertEquals("59秒后重发", getCode.getText().toString());
        assertFalse(getCode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        // Each fill breaks exactly one rule, so each toast names that rule.
        fill("", code, "abc123", "abc123");
        assertEquals("手机号不能为空", register());
        fill(NEW, "", "abc123", "abc123");
        assertEquals("验证码不能为空", register());
        fill(NEW, code, "abc123", "");
        // An empty second password alone is enough for the empty-password message.
        assertEquals("密码不能为空", register());
        fill(NEW, code, "abc123", "abc124");
        assertEquals("两次输入的密码不一致", register());
        // Picks a six-digit code that differs from the one issued, so it is wrong whatever code
        // the server sent.
        fill(NEW, "000000".equals(code) ? "111111" : "000000", "abc123", "abc123");
        assertEquals("验证码错误", register());
        // A correct code with an already registered number is refused.
        fill(Session.ACTIVE, code, "abc123", "abc123");
        assertEquals("该手机号已注册", register());
        // After all the failed attempts, no one is logged in.
        assertFalse(GlobalData.isLogin);
    }
}
