/*
 * Lists the user's reservation history page by page in an XListView with pull-to-refresh and
 * load-more. getData sends the nextStart cursor and appends the returned page to reservations. It
 * then stores the next cursor and hasMore from the response and rebuilds the adapter scrolled to
 * position. Refresh resets the cursor, list and position before fetching, and load-more fetches
 * only while hasMore is true. Pending requests tagged with TAG are cancelled on destroy.
 */
package com.renrerex.catwoman.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.renrerex.captain.bean.Reservation;
import com.renrerex.captain.custom.listview.XListView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.adapter.ReservationAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyReservationActivity extends AppNavigationBaseActivity{
    protected static final String TAG = MyReservationActivity.class.getSimpleName();
    private XListView order_lv;
    private RelativeLayout empty_layout;
    /**
     * Paging cursor sent as "next_start". A value of 0 asks for the first page, and each response
     * supplies the next value.
     */
    private int nextStart = 0;
    private ReservationAdapter reservationAdapter;
    /**
     * Row to scroll to after the adapter is rebuilt: 0 after a refresh, and the old list size
     * before a load-more.
     */
    private int position;
    private List<Reservation> reservations = new ArrayList<Reservation>();
    private List<Reservation> reservationTemps = new ArrayList<Reservation>();
    private boolean hasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(false);
        super.setNavigateMiddleTitle("预约历史");
    }

    @Override
    public void setContentView(LinearLayout ll_content_view) {
        View childView = View.inflate(this, R.layout.activity_my_order, null);
        initView(childView);
        // The first page is requested while the content view is being built, before it is added to
        // the layout.
        getData();
        ll_content_view.addView(childView);
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("next_start", nextStart+"");
        RequestBean requestBean = new RequestBean(TAG, "http://www.shop.example/api/v2/reservation/myList", params);
        httpHandler.getMyReservation(requestBean, new com.renrerex.captain.http.impl.Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                reservationTemps = (List<Reservation>)result.getData();
                // A null or empty page adds nothing, but the cursor and hasMore are still taken
                // from the response.
                if(reservationTemps != null && reservationTemps.size() > 0)
                    reservations.addAll(reservationTemps);
                // result.getValue() must hold a decimal integer, otherwise Integer.parseInt throws
                // NumberFormatException.
                nextStart = Integer.parseInt(result.getValue());
                hasMore = result.isHasMore();
                if(reservations.size() == 0){
                    empty_layout.setVisibility(View.VISIBLE);
                    order_lv.setVisibility(View.GONE);
                }else{
                    empty_layout.setVisibility(View.GONE);
                    order_lv.setVisibility(View.VISIBLE);
                    // The adapter is recreated over the whole list for each page. With 20 rows
                    // loaded, load-more sets position to 20; after 15 more arrive the list holds
                    // 35, and setSelection(20) shows the first new row.
                    reservationAdapter = new ReservationAdapter(MyReservationActivity.this,reservations,order_lv);
                    order_lv.setAdapter(reservationAdapter);
                    order_lv.setSelection(position);
                }
            }
            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                // On failure the empty view is shown, while the list's own visibility is left
                // unchanged.
                empty_layout.setVisibility(View.VISIBLE);
                Toast.makeText(MyReservationActivity.this,msg,Toast.LENGTH_LONG).show();
            }
        });
    }

    private void initView(View root){
        order_lv = (XListView)root.findViewById(R.id.order_lv);
        empty_layout = (RelativeLayout)root.findViewById(R.id.empty_layout_reservation);
        order_lv.setPullRefreshEnable(true);
        order_lv.setPullLoadEnable(true);
        order_lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                order_lv.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
                nextStart = 0;
                // A new list replaces the old one, so after the next response it holds the first
                // page only. The current adapter keeps the old list until getData rebuilds it.
                reservations = new ArrayList<Reservation>();
                position = 0;
                getData();
                // stopRefresh runs as soon as getData returns, not when its callback fires.
                order_lv.stopRefresh();
            }

            @Override
            public void onLoadMore() {
                if(hasMore){
                    Toast.makeText(MyReservationActivity.this,"load more",Toast.LENGTH_LONG).show();
                    position = reservations.size();
                    getData();
                }else{
                    Toast.makeText(MyReservationActivity.this,"没有更多了",Toast.LENGTH_SHORT).show();
                }
                // The footer is stopped in both branches, including when there is nothing more to
                // load.
                order_lv.stopLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests here are built with TAG, which is the key passed to cancelPendingRequests.
        reqUtils.cancelPendingRequests(TAG);
    }


}
