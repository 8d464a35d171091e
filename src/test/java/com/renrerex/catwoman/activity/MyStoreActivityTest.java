/*
 * Robolectric tests of the followed-sellers screen, run against the test API server; setUp keeps
 * the server's base URL for building expected links. open waits until the wrapped adapter holds
 * exactly the expected number of sellers and more than one child is laid out, so row can read the
 * first seller's views. Follows are created, and later read back, through HttpHandler via
 * ScreenSteps.data, so the tests check server state as well as the screen.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.renrerex.captain.bean.Follow;
import com.renrerex.captain.custom.listview.XListView;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.Loopers;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyStoreActivityTest {
    /**
     * Base URL returned by ApiServer.restart, used below to build the expected seller card link.
     */
    private String server;
    private MyStoreActivity activity;
    private XListView list;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.restart();
        Session.reset();
    }

    private void open(int rows) throws Exception {
        activity = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        list = (XListView) activity.findViewById(R.id.xlistview);
        // A child count above 1 means the header and at least the first seller row are laid out;
        // without it, row could find no child even after the adapter is filled.
        assertTrue(Loopers.idleUntil(() -> rows() == rows && list.getChildCount() > 1, 10000));
    }

    private int rows() {
        ListAdapter a = list.getAdapter();
        // Returns -1 rather than 0 when there is no adapter yet, so the state before loading is
        // not mistaken for a loaded count of 0.
        return a == null ? -1 : ((HeaderViewListAdapter) a).getWrappedAdapter().getCount();
    }

    /** The row's child view with this id (row 0 is the list's first seller, under the header row). */
    private View row(int id) {
        // The child index is the list position minus the first visible position; position 1 is the
        // first seller, after the header at position 0.
        return list.getChildAt(1 - list.getFirstVisiblePosition()).findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static List<Follow> followsOnServer() throws Exception {
        // Asks the server for the first page of follows (next_start 0) and casts
        // ScreenSteps.data's result to a list of Follow.
        return (List<Follow>) ScreenSteps.data(new HttpHandler()::followList, "/api/v2/user/follow_list", "next_start", "0");
    }

    @Test
    public void pagesFollowedSellersWithLoadMoreAndRefresh() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        // Follows sellers 102 to 112 except 103, which makes ten, on top of the account's own
        // follows; open(10) sees one full page and load-more then brings the total to 12.
        for (int seller = 102; seller <= 112; seller++) {
            if (seller != 103) ScreenSteps.data(new HttpHandler()::follow, "/api/v2/user/follow", "seller_id", "" + seller);
        }
        open(10);
        assertEquals("马上骑行", ((TextView) row(R.id.store_name)).getText().toString());
        // The footer is the adapter's last position, and the same view is clicked for both loads.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        assertEquals("load more", ShadowToast.getTextOfLatestToast());
        assertTrue(Loopers.idleUntil(() -> rows() == 12, 10000));
        footer.performClick();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows());

        // pull down from the middle of the list until the header row shows, then release
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 300; y <= 3000; y += 300) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 3000, 0));
        assertTrue(Loopers.idleUntil(() -> rows() == 10, 10000));
    }

    @Test
    public void noFollowsShowsNoDataImage() throws Exception {
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        // Built directly rather than through open, because open waits for seller rows that this
        // account never gets.
        activity = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        View empty = activity.findViewById(R.id.no_data_img);
        assertTrue(Loopers.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, activity.findViewById(R.id.xlistview).getVisibility());
    }

    @Test
    public void rowOpensDetailOrSellerCardUnfollowsAndCalls() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        // The first row is the seller with id 103 and 张姐花艺 comes after it, which the unfollow step
        // below relies on.
        open(2);
        row(R.id.img1).performClick();
        // The detail screen is waited for rather than checked at once, since it may start only
        // after the looper runs.
        assertTrue(Loopers.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("id"));
        assertEquals("夜读会", detail.getStringExtra("title"));

        row(R.id.follow_layout).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebviewActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("sellerInfo", card.getStringExtra("type"));
        assertEquals("林间书屋", card.getStringExtra("title"));
        assertEquals(server + "/page/seller/103/card", card.getStringExtra("url"));

        // Unfollowing drops the first seller both from the list and from the server's follow list,
        // leaving 张姐花艺 as the first row.
        row(R.id.follow_img).performClick();
        assertTrue(Loopers.idleUntil(() -> rows() == 1, 10000));
        assertEquals(1, followsOnServer().size());
        assertEquals("张姐花艺", ((TextView) row(R.id.store_name)).getText().toString());

        // The phone icon shows a dialog with the seller's number as its message rather than
        // starting a call.
        row(R.id.tel_img).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertEquals("02160000101", ((TextView) call.findViewById(com.renrerex.captain.R.id.message)).getText().toString());
    }
}
