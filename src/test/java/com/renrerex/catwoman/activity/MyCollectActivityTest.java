/*
 * Tests the favourites screen, which switches between the user's own favourites and a top list,
 * against the API server. It also holds two plain unit checks of LatestAdapter row reuse and
 * Latest parceling. Server-backed tests log in before building the activity and then wait on the
 * titles the list shows. titles builds every row through the wrapped adapter's count instead of
 * reading visible children, so rows below the screen count too. Star taps change favourites on the
 * server, which favouritesOnServer reads back directly.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.custom.listview.XListView;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.Loopers;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.adapter.LatestAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {
    private MyCollectActivity activity;
    private XListView list;

    @Before
    public void setUp() throws Exception {
        ApiServer.restart();
        Session.reset();
    }

    /**
     * Login must come first: the list loads right after setup with no further step, using
     * whichever session is active.
     */
    private void open(String mobile, String psw) throws Exception {
        Session.login(mobile, psw);
        activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        list = (XListView) activity.findViewById(R.id.collection_lv);
    }

    /** Waits until the list shows these titles, top down. */
    private void shows(String... titles) throws Exception {
        // More than one child also means a data row is laid out beside the header, which firstRow
        // needs.
        assertTrue(Loopers.idleUntil(() -> titles().equals(java.util.Arrays.asList(titles)) && list.getChildCount() > 1, 10000));
    }

    private List<String> titles() {
        ListAdapter a = list.getAdapter();
        List<String> titles = new ArrayList<>();
        if (a == null) return titles;
        // The loop bound is the wrapped adapter's count, leaving out the header and any footer.
        for (int i = 0; i < ((HeaderViewListAdapter) a).getWrappedAdapter().getCount(); i++) {
            // Positions are offset by 1 for the header; getView without a convert view builds a
            // row for every item, whether shown or not.
            View row = a.getView(i + 1, null, list);
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private View firstRow(int id) {
        // Child 1 is the first data row at the top of the list; subtracting the first visible
        // position keeps that true after a scroll.
        return list.getChildAt(1 - list.getFirstVisiblePosition()).findViewById(id);
    }

    private int firstStar() {
        // Reports which resource the star was created from: star_red for a favourite, star_black
        // otherwise.
        return shadowOf(((ImageView) firstRow(R.id.favorite)).getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private static int favouritesOnServer() throws Exception {
        // Calls getMyFavorite through ScreenSteps.data with the favourite list path and casts the
        // result to a list so its size can be counted.
        return ((List<Latest>) ScreenSteps.data(new HttpHandler()::getMyFavorite, "/api/v2/offering/favorite_list")).size();
    }

    @Test
    public void showsMyFavouritesAndTheTopListAndOpensDetail() throws Exception {
        open(Session.ACTIVE, Session.ACTIVE_PSW);
        shows("可颂烘焙课", "干花相框");
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout_collection).getVisibility());
        assertEquals(R.mipmap.star_red, firstStar());
        // The row's bottom part opens the offering detail with the id as a string and the
        // favourite flag set.
        firstRow(R.id.bottom_layout).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("favorite", false));

        TextView hot = (TextView) activity.findViewById(R.id.hot_collection);
        hot.performClick();
        // The top list shows 10 offerings. Its tab text turns white, while the my-favourites tab
        // turns red.
        shows("可颂烘焙课", "手冲咖啡体验", "品茶会", "拉坯体验", "下午茶套餐", "皮夹手作", "油画体验", "生日蛋糕定制", "黑胶试听", "春日花束课");
        assertEquals(activity.getResources().getColor(R.color.white), hot.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.red),
                ((TextView) activity.findViewById(R.id.my_collection)).getCurrentTextColor());
    }

    @Test
    public void noFavouritesShowsEmptyLayout() throws Exception {
        open(Session.INACTIVE, Session.INACTIVE_PSW);
        View empty = activity.findViewById(R.id.empty_layout_collection);
        assertTrue(Loopers.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void starRemovesAndAddsFavouriteOnServerAndMovesItBetweenLists() throws Exception {
        open(Session.ACTIVE, Session.ACTIVE_PSW);
        shows("可颂烘焙课", "干花相框");
        // Tapping a red star removes that favourite: the row drops from the list and the server
        // count falls from 2 to 1.
        firstRow(R.id.favorite).performClick();
        shows("干花相框");
        assertEquals(1, favouritesOnServer());

        activity.findViewById(R.id.hot_collection).performClick();
        assertTrue(Loopers.idleUntil(() -> titles().size() == 10 && list.getChildCount() > 1, 10000));
        assertEquals("可颂烘焙课", titles().get(0));
        // In the top list the removed item now shows a black star; tapping it turns the star red
        // and brings the server count back to 2.
        assertEquals(R.mipmap.star_black, firstStar());
        firstRow(R.id.favorite).performClick();
        assertTrue(Loopers.idleUntil(() -> firstStar() == R.mipmap.star_red, 10000));
        assertEquals(2, favouritesOnServer());

        activity.findViewById(R.id.my_collection).performClick();
        // Back in my favourites, the re-added item comes after the one that stayed.
        shows("干花相框", "可颂烘焙课");
    }

    private static Latest latest(String fields) {
        // Gson reads this single-quoted JSON leniently. Title, cover and seller avatar are fixed,
        // and fields adds the reservation or view values each case needs.
        return new Gson().fromJson("{title:'干花相框',pic_cover:'c.png',seller:{pic_avatar:'a.png'}," + fields + "}", Latest.class);
    }

    @Test
    public void aRecycledRowDropsTheReservationBadgeOfTheItemBefore() {
        XListView listView = new XListView(RuntimeEnvironment.getApplication(), null);
        LatestAdapter adapter = new LatestAdapter(RuntimeEnvironment.getApplication(), listView,
                Arrays.asList(latest("has_reserved:true,reservation_status:1"), latest("has_reserved:false")), null);
        View row = adapter.getView(0, null, listView);
        assertNotNull(row.findViewById(R.id.latest_status).getBackground());
        // Passing the first row as the convert view makes the adapter reuse it for an item without
        // a reservation, so the badge background must be cleared rather than kept.
        adapter.getView(1, row, listView);
        assertNull(row.findViewById(R.id.latest_status).getBackground());
    }

    @Test
    public void aLatestKeepsItsReservationStatusThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        latest("has_reserved:true,reservation_status:1,view_count:3").writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        Latest read = Latest.CREATOR.createFromParcel(parcel);
        // Both reservation_status and view_count must survive the write and read.
        assertEquals(1, read.getReservationStatus());
        assertEquals(3, read.getViewCount());
    }
}
