/*
 * Drives the invite-code screen under Robolectric as a logged-in user whose reservations start
 * inactive. Each test types a code and taps the confirm button. It then checks four things: the
 * toast text, whether the screen finishes, the user cached in GlobalData, and the same user's
 * profile fetched again from the API server. setUp restarts the server, resets the session and
 * logs in before the activity is built, so every test starts from the same seeded user.
 */
package com.renrerex.catwoman.activity;

import static com.renrerex.catwoman.activity.ScreenSteps.data;
import static com.renrerex.catwoman.activity.ScreenSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.catwoman.ApiServer;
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
public class InviteCodeActivityTest {
    private InviteCodeActivity activity;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        activity = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
    }

    /**
     * Shared by both tests: after the click a request is in flight, and a valid or an invalid code
     * both end in a toast, so waiting for any toast marks the reply as handled.
     */
    private void send(String code) throws Exception {
        ((EditText) activity.findViewById(R.id.invite_et)).setText(code);
        activity.findViewById(R.id.sure_tv).performClick();
        idle(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private boolean activeOnServer() throws Exception {
        // Asks the server itself instead of reading GlobalData, by passing getUserInfo to
        // ScreenSteps.data with the profile path and casting the result to CUser. This way both
        // the local cache and the server-side state are checked.
        return ((CUser) data((b, c) -> new HttpHandler().getUserInfo(false, b, c), "/api/v2/user/profile")).getReservationActived();
    }

    @Test
    public void knownCodeActivatesReservations() throws Exception {
        // The success path: the server accepts this code, and the screen must show the success
        // toast, finish, and flip the flag both locally and on the server.
        send("888888");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(GlobalData.user.getReservationActived());
        assertTrue(activeOnServer());
    }

    @Test
    public void unknownCodeShowsServerMessageAndCloseIconCloses() throws Exception {
        // Here the toast text comes from the server's reply, and no local or server flag may
        // change.
        send("123456");
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(GlobalData.user.getReservationActived());
        assertFalse(activeOnServer());
        // A refused code leaves the screen open, so the close icon is the only way out, and it
        // must finish the activity.
        activity.findViewById(R.id.close_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
