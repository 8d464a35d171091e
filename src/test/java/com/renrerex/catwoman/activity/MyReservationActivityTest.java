/*
 * Robolectric tests of the reservation list screen, run against the test API server, which setUp
 * restarts and whose session it clears before each test. Each test logs in, or stays logged out,
 * before calling open, because open builds the activity and then pumps the main looper until
 * either rows arrive or the empty layout shows. rows counts only the reservations held by the
 * adapter wrapped inside the list's header/footer adapter, and more clicks the last adapter view,
 * the load-more footer. The last test drives ReservationAdapter directly with one recycled row
 * view and uses no activity or server.
 */
package com.renrerex.catwoman.activity;

import static com.renrerex.catwoman.activity.ScreenSteps.idle;
import static com.renrerex.catwoman.activity.ScreenSteps.reserve;
import static com.renrerex.catwoman.activity.ScreenSteps.text;
import static com.renrerex.catwoman.activity.ScreenSteps.week;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.captain.custom.listview.XListView;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.adapter.ReservationAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyReservationActivityTest {
    private MyReservationActivity activity;
    private XListView list;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
    }

    private void open() throws Exception {
        activity = Robolectric.buildActivity(MyReservationActivity.class).setup().get();
        list = activity.findViewById(R.id.order_lv);
        // The wait accepts either outcome because a user with reservations fills the list while
        // the no-reservation case shows the empty layout instead; waiting for rows alone would
        // never be satisfied in that test.
        idle(() -> rows() > 0 || activity.findViewById(R.id.empty_layout_reservation).getVisibility() == View.VISIBLE);
    }

    private int rows() {
        // The list's adapter is a HeaderViewListAdapter whose count includes the pull header and
        // the footer, so the wrapped adapter is asked for reservations only; a null adapter before
        // the first load counts as zero.
        return list.getAdapter() == null ? 0 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Taps the "load more" footer. */
    private void more() {
        // Clearing shown toasts first means a later getTextOfLatestToast can only see a toast
        // raised by this click.
        ShadowToast.reset();
        // The footer is the list's last position, list.getCount() - 1, and the adapter hands back
        // that view whether or not it is on screen.
        list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
    }

    private static String day(LocalDate date) {
        // Builds the date label as the rows show it, month then day then the week label from
        // ScreenSteps.week; for 2015-06-04 the last test expects "6月4日 周四".
        return date.getMonthValue() + "月" + date.getDayOfMonth() + "日 " + week(date);
    }

    @Test
    public void listShowsEachReservationAndOpensItsDetail() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        open();
        // Waits until layout puts list positions up to 2 on screen, so both rows exist as
        // children.
        idle(() -> list.getLastVisiblePosition() > 2);
        // list positions 1 and 2 (0 is the pull-to-refresh header): the newest reservation first
        int first = list.getFirstVisiblePosition();
        // getChildAt takes an index among the visible children, so each list position is shifted
        // by the first visible one; with the header at position 0 still visible, positions 1 and 2
        // are children 1 and 2.
        View pending = list.getChildAt(1 - first), confirmed = list.getChildAt(2 - first);
        // The pending row's date carries no time slot, while the confirmed row in the next
        // assertion ends with its 14:00-15:00 slot; both dates are relative to today.
        assertEquals("郑家茶铺 待确认 无到店福利 " + day(LocalDate.now().plusDays(2)), String.join(" ", text(pending, R.id.shop_name),
                text(pending, R.id.order_status_tv), text(pending, R.id.welfare_status_tv), text(pending, R.id.date)));
        assertEquals("吴记皮具 已确认 到店福利 " + day(LocalDate.now().plusDays(1)) + " 14:00-15:00", String.join(" ",
                text(confirmed, R.id.shop_name), text(confirmed, R.id.order_status_tv),
                text(confirmed, R.id.welfare_status_tv), text(confirmed, R.id.date)));

        // Clicking a row starts ScanOrderActivity with that row's reservation as a parcelable
        // extra; the confirmed row carries id 1.
        confirmed.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, ((Reservation) intent.getParcelableExtra("reservation")).getId());
    }

    @Test
    public void loadsMorePagesWhileTheServerHasMoreAndRefreshRestarts() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        // Adds ten reservations, and the asserts below expect 12 in all: the first page brings 10
        // and one load-more brings the last 2.
        for (int offering = 1; offering <= 10; offering++) reserve(offering);
        open();
        assertEquals(10, rows());
        more();
        // A second load-more after the count reaches 12 adds nothing and only toasts.
        idle(() -> rows() == 12);
        more();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows());

        // scroll back to the top, pull the header down and let go
        idle(() -> {
            // Each pass scrolls 400 pixels back up and the loop repeats, pumping the looper
            // between passes, until the header at position 0 is the first visible row.
            list.scrollListBy(-400);
            return list.getFirstVisiblePosition() == 0;
        });
        // All three events share one down time because they form one gesture: a press at y 0, a
        // drag to 600 that pulls the header down, and a release at 600 that starts the refresh.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            list.onTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        // A refresh reloads only the first page, so the count drops from 12 back to the page size
        // of 10.
        idle(() -> rows() == 10);
    }

    @Test
    public void noReservationsOrNoSessionShowTheEmptyLayout() throws Exception {
        open();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The INACTIVE account is logged in but has no reservations, so the list is hidden and the
        // empty layout shows.
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout_reservation).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aRecycledRowDropsTheGreyAndDateOfTheRowBefore() {
        // Gson's default reader accepts the unquoted names and single-quoted strings used in these
        // JSON snippets; both reservations share this offering and seller.
        String offering = "offering:{pic_cover:'c.png',seller:{store_name:'林间书屋'}}";
        Gson gson = new Gson();
        // Both reservations have status 0 and differ only in order_status: 0 shows as pending with
        // a date, 1 as cancelled.
        Reservation pending = gson.fromJson("{id:1,status:0,order_status:0,expected_date:'2015-06-04'," + offering + "}", Reservation.class);
        Reservation cancelled = gson.fromJson("{id:2,status:0,order_status:1,expected_date:'2015-06-05'," + offering + "}", Reservation.class);
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        // The pending reservation sits at positions 0 and 2, so the third bind can be compared
        // with the first.
        ReservationAdapter adapter = new ReservationAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(pending, cancelled, pending), listView);
        // One row view is created and then passed back as convertView for positions 1 and 2, as a
        // ListView does when it recycles rows.
        View row = adapter.getView(0, null, listView);
        adapter.getView(1, row, listView);
        // The cancelled row leaves the date empty, so the joined string ends with the separator
        // space.
        assertEquals("已取消 ", text(row, R.id.order_status_tv) + " " + text(row, R.id.date));
        adapter.getView(2, row, listView);
        // Rebinding the pending reservation into the same view must restore its date and the white
        // background, 0xffffffff, instead of keeping the cancelled row's grey and empty date.
        assertEquals("待确认 6月4日 周四", text(row, R.id.order_status_tv) + " " + text(row, R.id.date));
        assertEquals(0xffffffff, ((ColorDrawable) row.findViewById(R.id.detail_info_layout).getBackground()).getColor());
    }
}
