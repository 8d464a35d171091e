/*
 * Robolectric tests of the profile screen. The first test reads the logged-in user's kept profile,
 * waits for the head image to be replaced, then stops and restarts the activity through its
 * controller after switching session, to show that the screen reloads when it comes back. The
 * second clears GlobalData.user so the profile must come from the server, then shows that without
 * a session the screen toasts a login prompt and leaves the phone blank.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private PersonalInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
    }

    /**
     * Reads from whatever the activity field holds, so each reassignment changes which screen it
     * looks at.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileOpensChangeMobileAndReloadsOnReturn() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        ActivityController<PersonalInfoActivity> controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        activity = controller.get();

        assertEquals("王小明", text(R.id.name_et));
        assertEquals("先生", text(R.id.appellation_et));
        assertEquals(Session.ACTIVE, text(R.id.phone_num_tv));
        ImageView head = activity.findViewById(R.id.head_img);
        // The head starts as the icon mipmap; the wait ends once any other image is set.
        assertTrue(Loopers.idleUntil(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.icon, 10000));
        activity.findViewById(R.id.change_layout).performClick();
        assertEquals(ChangeMobileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Pausing and stopping before the session switch, then restarting the same instance,
        // exercises the return path instead of a fresh create.
        controller.pause().stop();
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        controller.restart().start().resume();
        assertTrue(Loopers.idleUntil(() -> Session.INACTIVE.equals(text(R.id.phone_num_tv)), 10000));
    }

    @Test
    public void loadsTheProfileWhenNoneIsKeptAndAsksForLoginWithoutSession() throws Exception {
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        // With no kept user the screen must fetch the profile, so the name is waited for rather
        // than read at once.
        GlobalData.user = null;
        activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertTrue(Loopers.idleUntil(() -> "李小红".equals(text(R.id.name_et)), 10000));
        assertEquals("女士", text(R.id.appellation_et));
        assertEquals(Session.INACTIVE, text(R.id.phone_num_tv));

        Session.reset();
        activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Without a session the phone field stays empty.
        assertEquals("", text(R.id.phone_num_tv));
    }
}
