/*
 * Tests the home screen, whose single list shows one of three tabs (hot, store 宝店 and welfare 福利),
 * each through its own adapter wrapped with a header and footer. Rows arrive from the API server
 * asynchronously. So every step waits with idleUntil until the wanted adapter is installed and
 * laid out, and only then does rows, row, text or footer read the list. Before each test the
 * session is reset and the server restarted. Some tests log in first. The view counters that
 * DotUtil keeps in the login_info preferences are read back to check that openings are counted.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.bean.TreasureStore;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.Loopers;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.adapter.FeatureShopAdapter;
import com.renrerex.catwoman.adapter.HotAdapter;
import com.renrerex.catwoman.adapter.WealAdapter;
import com.renrerex.catwoman.bean.Dot;
import com.renrerex.catwoman.utils.DotUtil;
import com.renrerex.catwoman.utils.GlobalData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Base URL returned by ApiServer.restart; expected avatar and offering page URLs are built
     * from it.
     */
    private String server;
    private MainActivity activity;
    private ListView list;
    /**
     * The login_info preferences, where DotUtil stores the detail and store view counters under
     * dot_info.
     */
    private SPUtils spUtils;

    @Before
    public void setUp() throws Exception {
        Session.reset();
        server = ApiServer.restart();
        spUtils = new SPUtils("login_info", RuntimeEnvironment.getApplication());
    }

    @Test
    public void opensWithTitleAndHotTabSelected() throws Exception {
        open();

        assertEquals("小店宝", ((TextView) activity.findViewById(R.id.nav_middletitle)).getText().toString());
        assertEquals("福利", ((TextView) activity.findViewById(R.id.weal_tv)).getText().toString());
        assertEquals("宝店", ((TextView) activity.findViewById(R.id.store_tv)).getText().toString());
        assertEquals("热门", ((TextView) activity.findViewById(R.id.hot_tv)).getText().toString());
        int red = activity.getResources().getColor(R.color.red);
        int border = activity.getResources().getColor(R.color.border);
        assertEquals(red, ((TextView) activity.findViewById(R.id.hot_tv)).getCurrentTextColor());
        assertEquals(border, ((TextView) activity.findViewById(R.id.weal_tv)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hot_line).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.store_line).getVisibility());
    }

    @Test
    public void hotTabLoadsFirstPageOnOpen() throws Exception {
        open();
        // A page holds 10 rows, and the first row's shop name and read count come from the
        // server's seed.
        assertEquals(10, rows().getCount());
        assertEquals("老陈咖啡", text(0, R.id.store_name));
        assertEquals("210", text(0, R.id.read_tv));
    }

    @Test
    public void storeAndWelfareTabsLoadOnTap() throws Exception {
        open();
        showTab(R.id.store_layout, FeatureShopAdapter.class);
        assertEquals(10, rows().getCount());
        assertEquals("张姐花艺", text(0, R.id.store_name));
        showTab(R.id.weal_layout, WealAdapter.class);
        assertEquals(4, rows().getCount());
        assertEquals("春日花束课", text(0, R.id.title_tv));
    }

    @Test
    public void loadMoreAppendsPagesWhileServerHasMore() throws Exception {
        open();
        // Each footer tap adds a page: 10 rows grow to 20, then to 25, because the third page
        // brings only 5 rows.
        loadMore(20);
        loadMore(25);
        // 25 distinct offering ids show the three pages did not repeat rows.
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < 25; i++) ids.add(((Latest) rows().getItem(i)).getOfferingId());
        assertEquals(25, ids.size());
        // With every row loaded, another tap only toasts "no more" and the count stays at 25.
        footer().performClick();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(25, rows().getCount());

        // The welfare tab has 4 rows, less than a page, so its very first footer tap already
        // reports there is no more.
        showTab(R.id.weal_layout, WealAdapter.class);
        // Clears the earlier identical toast, so the assertion below can only pass on a toast from
        // this tap.
        ShadowToast.reset();
        footer().performClick();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullRefreshRestartsTabFromFirstPage() throws Exception {
        open();
        // Kept to detect the refresh: the wait below needs a different adapter instance, not only
        // the same rows.
        BaseAdapter first = rows();
        int firstId = ((Latest) first.getItem(0)).getOfferingId();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) { // a finger pulls the list down by 500px and lets go
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // Event times step by 10, and y goes 100, 150 … 550 for i up to 9. Math.min keeps the
            // UP (i = 10) at 550 rather than 600, so the finger lifts where the last move left it.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 50, 100 + Math.min(i, 9) * 50, 0));
        }
        // The refresh installs a new adapter holding a first page again: 10 rows starting with the
        // same offering as before.
        idleUntil(() -> rows() != first && laidOut());
        assertEquals(10, rows().getCount());
        assertEquals(firstId, ((Latest) rows().getItem(0)).getOfferingId());
    }

    @Test
    public void loggedInAvatarLoadsFromProfileAndOpensMy() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        // With no cached user, GlobalData.user can only become non-null through the screen's own
        // profile request.
        GlobalData.user = null;
        open();
        ImageView avatar = activity.findViewById(R.id.navRightImg);
        // The drawable must be a bitmap that ImageLoader's memory cache lists for the avatar URL,
        // so a placeholder or a stale image does not end the wait.
        idleUntil(() -> GlobalData.user != null && avatar.getDrawable() instanceof BitmapDrawable
                && MemoryCacheUtils.findCachedBitmapsForImageUri(GlobalData.user.getPicAvatar(),
                ImageLoader.getInstance().getMemoryCache()).contains(((BitmapDrawable) avatar.getDrawable()).getBitmap()));
        assertEquals(server + "/img/avatar-1.png", GlobalData.user.getPicAvatar());

        // Logged in, the avatar opens MyActivity; the next test covers the logged-out case.
        avatar.performClick();
        assertEquals(MyActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void avatarOpensPersonalLoginWhenLoggedOut() throws Exception {
        open();
        // Logged out, the same avatar opens LoginActivity with type personal.
        activity.findViewById(R.id.navRightImg).performClick();
        Intent intent = started();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("personal", intent.getStringExtra("type"));
    }

    @Test
    public void backTwiceWithinWindowExits() throws Exception {
        open();
        back();
        assertEquals("再按一次离开小店宝", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Idling the main looper for 1500 ms lets the exit window lapse, so the next press shows
        // the toast again instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        back();
        assertEquals("window passed: armed again", 2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // A third press right after the second falls inside the window and finishes the activity.
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hotAndWelfareRowsOpenOfferingDetailAndCountViews() throws Exception {
        open();
        Latest hot = (Latest) rows().getItem(0);
        row(0).findViewById(R.id.hot_layout).performClick();
        Bundle extras = detail("hot");
        // id travels as a string, while seller_id is an int extra; the url is the server's
        // offering page for that id.
        assertEquals("" + hot.getOfferingId(), extras.getString("id"));
        assertEquals(hot.getTitle(), extras.getString("title"));
        assertEquals("老陈咖啡", extras.getString("storeName"));
        assertEquals(102, extras.getInt("seller_id"));
        assertEquals(server + "/page/offering/" + hot.getOfferingId(), extras.getString("url"));
        // Each detail opening adds one to the detail counter: 1 after the hot row, 2 after the
        // welfare row.
        assertEquals(1, DotUtil.getDot(spUtils).getDetailViewNum());

        showTab(R.id.weal_layout, WealAdapter.class);
        row(0).findViewById(R.id.weal_layout).performClick();
        extras = detail("weal");
        assertEquals("1", extras.getString("id"));
        assertEquals("春日花束课", extras.getString("title"));
        assertEquals(2, DotUtil.getDot(spUtils).getDetailViewNum());
    }

    @Test
    public void storeRowOpensShopAndThumbnailOpensOffering() throws Exception {
        open();
        showTab(R.id.store_layout, FeatureShopAdapter.class);
        TreasureStore store = (TreasureStore) rows().getItem(0);
        // The shop card opens ShopDetailActivity with the seller's uuid and card URL and counts a
        // store view.
        row(0).findViewById(R.id.feature_layout).performClick();
        Intent intent = started();
        assertEquals(ShopDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s101", intent.getStringExtra("uuid"));
        assertEquals("sellerInfo", intent.getStringExtra("type"));
        assertEquals(store.getSellerCardUrl(), intent.getStringExtra("url"));
        assertEquals(1, DotUtil.getDot(spUtils).getStoreViewCount());

        // A thumbnail on the same card opens the offering detail and also counts as a store view,
        // bringing that counter to 2.
        row(0).findViewById(R.id.img0).performClick();
        Bundle extras = detail("feature");
        assertEquals("" + store.getOfferings().get(0).getOfferingId(), extras.getString("id"));
        assertEquals("春日花束课", extras.getString("title"));
        assertEquals(2, DotUtil.getDot(spUtils).getStoreViewCount());
    }

    @Test
    public void followIconFollowsAndUnfollowsOnServer() throws Exception {
        open();
        showTab(R.id.store_layout, FeatureShopAdapter.class);
        row(0).findViewById(R.id.follow_img).performClick();
        // Logged out, the tap shows the login prompt and the row's follow flag stays false.
        idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((TreasureStore) rows().getItem(0)).isFollow());

        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        // After login the tab is reloaded so the rows carry the user's follows from the server.
        showTab(R.id.store_layout, FeatureShopAdapter.class);
        assertTrue("seed: follows 101", ((TreasureStore) rows().getItem(0)).isFollow());
        // First unfollows the seeded follow, then follows again. Each step waits on the row object
        // it tapped, then reloads the tab so the value asserted comes from the server, not the
        // local change.
        for (boolean follow : new boolean[] {false, true}) {
            TreasureStore store = (TreasureStore) rows().getItem(0);
            row(0).findViewById(R.id.follow_img).performClick();
            idleUntil(() -> store.isFollow() == follow);
            showTab(R.id.store_layout, FeatureShopAdapter.class);
            assertEquals("server after tap", follow, ((TreasureStore) rows().getItem(0)).isFollow());
        }
    }

    @Test
    public void homeOpenSendsAndClearsViewCounters() throws Exception {
        // Seeds pending counters of 3 and 2 before opening; after the screen opens both read 0.
        Dot dot = new Dot();
        dot.setDetailViewNum(3);
        dot.setStoreViewCount(2);
        spUtils.addObject("dot_info", dot);
        open();
        assertEquals(0, DotUtil.getDot(spUtils).getDetailViewNum());
        assertEquals(0, DotUtil.getDot(spUtils).getStoreViewCount());
    }

    @Test
    public void aLateReplyOfTheTabBeforeLeavesTheTabNowPicked() throws Exception {
        open();
        // Idles a while before the first tab switch.
        Loopers.idleUntil(() -> false, 500);
        activity.findViewById(R.id.weal_layout).performClick();
        // Real time passes here, not looper time, so the welfare request can finish off the main
        // thread and queue its reply.
        Thread.sleep(1000);
        activity.findViewById(R.id.store_layout).performClick();
        // the weal reply, queued before the store tap, runs here and the store reply after it
        long deadline = System.currentTimeMillis() + 10000;
        // Runs main-looper tasks one by one while the latest dialog is showing, capped at 10000 of
        // wall time. The hot adapter still being in place afterwards shows the welfare reply did
        // not install its adapter.
        while (ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(rows() instanceof HotAdapter);
        idleUntil(() -> rows() instanceof FeatureShopAdapter && laidOut());
    }

    private void open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.xlistview);
        // Every test relies on open returning only after the hot tab's rows are set and laid out.
        idleUntil(() -> rows() instanceof HotAdapter && laidOut());
    }

    private void showTab(int tab, Class<?> adapter) throws Exception {
        BaseAdapter before = rows();
        activity.findViewById(tab).performClick();
        // Requires a new adapter instance, because tapping the tab already shown also reloads it,
        // and the old rows must not satisfy the wait.
        idleUntil(() -> adapter.isInstance(rows()) && rows() != before && laidOut());
    }

    private void loadMore(int count) throws Exception {
        footer().performClick();
        idleUntil(() -> rows().getCount() == count && laidOut());
    }

    private BaseAdapter rows() {
        // The list wraps the tab adapter in a HeaderViewListAdapter; before any adapter is set
        // this returns null, so the waits simply keep going.
        return list.getAdapter() == null ? null : (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private boolean laidOut() {
        // More than one child means at least one data row beside the header. No pending layout
        // request means those rows are placed, so row() can read them.
        return !list.isLayoutRequested() && list.getChildCount() > 1;
    }

    /** A data row as shown (the list's first child is its header row). */
    private View row(int i) {
        // The child index shifts by one for the header and by the first visible position; at the
        // top, data row 0 is child 1.
        return list.getChildAt(i + 1 - list.getFirstVisiblePosition());
    }

    private String text(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    private View footer() {
        // The wrapper's last position is the footer, so getView there returns the footer view
        // whose click asks for the next page.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    private void back() {
        // A full press, down then up, like a real back key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private Intent started() throws Exception {
        // Peeking lets the wait end without taking the intent, which the next line then removes
        // and returns.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private Bundle detail(String from) throws Exception {
        Intent intent = started();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(from, intent.getStringExtra("from"));
        return intent.getExtras();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Fails with "timed out" when the condition is still false at the 10000 limit, instead of
        // continuing with half-loaded data.
        assertTrue("timed out", Loopers.idleUntil(done, 10000));
    }
}
