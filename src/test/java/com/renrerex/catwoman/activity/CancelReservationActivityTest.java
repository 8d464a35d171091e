/*
 * Tests the cancel screen against a restarted server, with ACTIVE logged in for every test. The
 * screen receives a Reservation as the "reservation" extra and lists four reasons. pick() taps a
 * reason and reports which rows show a tick, and confirm() presses cancel and waits for the
 * resulting toast. After a successful cancel, ScreenSteps' server reads check that the
 * reservation's status changed and that the seller's day regained its place.
 */
package com.renrerex.catwoman.activity;

import static com.renrerex.catwoman.activity.ScreenSteps.day;
import static com.renrerex.catwoman.activity.ScreenSteps.idle;
import static com.renrerex.catwoman.activity.ScreenSteps.mine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CancelReservationActivityTest {
    /**
     * Set by open() and used by pick() and confirm().
     */
    private CancelReservationActivity activity;
    private ListView reasons;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
    }

    private void open(Reservation reservation) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelReservationActivity.class);
        activity = Robolectric.buildActivity(CancelReservationActivity.class, intent.putExtra("reservation", reservation)).setup().get();
        reasons = activity.findViewById(R.id.cancel_reason_list);
        // Waits until all four reason rows are laid out.
        idle(() -> reasons.getChildCount() == 4);
    }

    private String pick(int position) throws Exception {
        // After the click it waits for the relayout, so tick visibility reflects the choice. The
        // result has one character per row, 'v' ticked and '-' not; picking the first gives
        // "v---".
        reasons.performItemClick(reasons.getChildAt(position), position, position);
        idle(() -> !reasons.isLayoutRequested());
        StringBuilder ticks = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            ticks.append(reasons.getChildAt(i).findViewById(R.id.gou_img).getVisibility() == View.VISIBLE ? 'v' : '-');
        }
        return ticks.toString();
    }

    private void confirm() throws Exception {
        // Resetting first lets the wait end only on a toast caused by this click.
        ShadowToast.reset();
        activity.findViewById(R.id.cancel_sure_tv).performClick();
        idle(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void cancelFreesTheDay() throws Exception {
        // reservation 2: pending, offering 16 of seller 108
        Reservation pending = mine().get(0);
        String date = pending.getExpectedDate();
        // One place is taken on that date before the cancel. Afterwards the order status reads 1
        // and the count drops to 0.
        assertEquals(1, day(108, 16, date).getNumReserves());
        open(pending);
        pick(2);
        confirm();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, mine().get(0).getOrderStatus());
        assertEquals(0, day(108, 16, date).getNumReserves());
    }

    @Test
    public void needsAReasonTicksOnlyThePickedOneAndShowsRefusals() throws Exception {
        // Id 99 is not among the seed reservations, so the server refuses the cancel; seller 108
        // is set only for the screen to read.
        open(new Gson().fromJson("{id:99,offering:{seller:{user_id:108}}}", Reservation.class));
        confirm();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // Picking the last reason moves the single tick, so only one reason is ever ticked.
        assertEquals("v---", pick(0));
        assertEquals("---v", pick(3));
        confirm();
        assertEquals("预约不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
