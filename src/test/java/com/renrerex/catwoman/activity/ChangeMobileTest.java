/*
 * Tests the two-screen mobile change. The first screen confirms the current mobile with a code,
 * and the second sets a new mobile with a code sent to it. sendCode presses "get code", waits for
 * the resend countdown text, then reads the code the server logged through ApiServer.code. setUp
 * restarts the server, logs in ACTIVE, opens the first screen and stores ACTIVE under "mobile" in
 * login_info. A successful change replaces that entry, and the refusal tests check that it does
 * not.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renrerex.captain.utils.SPUtils;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.Loopers;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeMobileTest {
    /**
     * Not a seed account, so codes can be sent to it; INACTIVE is already registered and gets the
     * in-use refusal.
     */
    private static final String NEW = "13900008888";
    private ChangeMobileActivity first;
    private SPUtils sp;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        first = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        sp = new SPUtils("login_info", first);
        sp.addStringData("mobile", Session.ACTIVE);
    }

    /**
     * An empty string exercises the empty-field check for that field.
     */
    private void fill(Activity a, String mobile, String code) {
        ((EditText) a.findViewById(R.id.mobile_edit)).setText(mobile);
        ((EditText) a.findViewById(R.id.code_et)).setText(code);
    }

    /**
     * Counting toasts before the click keeps an older toast from being taken as the answer. It
     * returns null if the screen finished without a toast, or if nothing happened within 10 s.
     */
    private String click(Activity a, int id) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(id).performClick();
        Loopers.idleUntil(() -> a.isFinishing() || ShadowToast.shownToastCount() > toasts, 10000);
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
    }

    private String sendCode(Activity a, String mobile) throws Exception {
        fill(a, mobile, "");
        TextView getCode = a.findViewById(R.id.get_code);
        getCode.performClick();
        // The countdown suffix appears only once the server has accepted the send, so the code is
        // in the log by then.
        assertTrue(Loopers.idleUntil(() -> getCode.getText().toString().endsWith("秒后重发"), 10000));
        return ApiServer.code(mobile);
    }

    private ChangeMobileNextActivity next() throws Exception {
        // A valid code for the current mobile makes the first screen start
        // ChangeMobileNextActivity; that intent builds the second screen.
        fill(first, Session.ACTIVE, sendCode(first, Session.ACTIVE));
        click(first, R.id.next_tv);
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(ChangeMobileNextActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChangeMobileNextActivity.class, intent).setup().get();
    }

    @Test
    public void changesTheMobileAfterBothCodes() throws Exception {
        ChangeMobileNextActivity second = next();
        fill(second, NEW, sendCode(second, NEW));
        second.findViewById(R.id.sure_tv).performClick();

        // Success stores the new mobile in preferences and sets it as the push alias, each checked
        // with its own wait.
        assertTrue(Loopers.idleUntil(() -> NEW.equals(sp.getStringData("mobile")), 10000));
        assertTrue(Loopers.idleUntil(() -> NEW.equals(JPushInterface.getAlias()), 5000));
        // Dropping the old cookie lets the check log in with the new mobile and the unchanged
        // password.
        Session.reset();
        assertEquals(NEW, Session.login(NEW, Session.ACTIVE_PSW).getMobile());
    }

    @Test
    public void firstScreenRules() throws Exception {
        // The checks run in this order: empty mobile, then empty code, then wrong code. A code
        // request for a mobile already in use is refused.
        fill(first, "", "123456");
        assertEquals("手机号不能为空", click(first, R.id.next_tv));
        fill(first, Session.ACTIVE, "");
        assertEquals("验证码不能为空", click(first, R.id.next_tv));
        fill(first, Session.ACTIVE, "000000");
        assertEquals("验证码错误", click(first, R.id.next_tv));
        fill(first, Session.INACTIVE, "");
        assertEquals("该手机号已被使用", click(first, R.id.get_code));
    }

    @Test
    public void secondScreenRules() throws Exception {
        ChangeMobileNextActivity second = next();
        fill(second, "", "123456");
        assertEquals("手机号不能为空", click(second, R.id.get_code));
        assertEquals("手机号不能为空", click(second, R.id.sure_tv));
        fill(second, NEW, "");
        assertEquals("验证码不能为空", click(second, R.id.sure_tv));
        fill(second, Session.INACTIVE, "");
        assertEquals("该手机号已被使用", click(second, R.id.get_code));
        // A wrong code on the second screen is refused, and the stored mobile stays the old one.
        fill(second, NEW, "000000");
        assertEquals("验证码错误", click(second, R.id.sure_tv));
        assertEquals(Session.ACTIVE, sp.getStringData("mobile"));
    }
}
