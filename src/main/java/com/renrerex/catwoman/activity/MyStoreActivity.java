/*
 * Shows a paged list of Follow records from the follow_list endpoint, with pull-to-refresh and
 * load-more. setContentView inflates the layout, wires the list listener and makes the first
 * getData call. Each successful response appends its rows to follows, stores the server's
 * next_start cursor and has-more flag, and rebuilds the adapter scrolled to postion. The listener
 * and the callback share follows, nextStart, hasMore and postion: refresh resets them before
 * refetching, and load-more fetches only when the last response reported more rows.
 */
package com.renrerex.catwoman.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renrerex.captain.bean.Follow;
import com.renrerex.captain.custom.listview.XListView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.adapter.FollowAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**我的店长
 */

public class MyStoreActivity extends AppNavigationBaseActivity {

	protected static final String TAG = MyStoreActivity.class.getSimpleName();
	private XListView listview;
	private ImageView no_data_img;
	private List<Follow> follows;
	private FollowAdapter followAdapter;
	/**
	 * Set only by a successful response that leaves at least one row, so it stays false until then
	 * and load-more shows the "no more" toast.
	 */
	private boolean hasMore;
	/**
	 * Cursor sent as next_start; "0" requests the first page, and later pages use the value
	 * returned by the previous response.
	 */
	private String nextStart = "0";
	/**
	 * Row the list scrolls to after the adapter is rebuilt; for example, with 20 rows loaded,
	 * load-more sets 20 so the view opens at the first new row.
	 */
	private int postion = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		super.setNavigateLeftButtonIsShow(true);
		super.setNavigateRightButtonIsShow(false);
		super.setNavigateRightImageViewIsShow(false);
		super.setNavigateMiddleTitle("我的店长");
	}

	@Override
	public void setContentView(LinearLayout contentView) {
		View childView = View.inflate(MyStoreActivity.this, R.layout.activity_my_store, null);
		initView(childView);
		contentView.addView(childView);
		// The list must exist before getData, because the success callback appends to it.
		follows = new ArrayList<Follow>();
		getData();
	}

	private void initView(View childView) {
		no_data_img = (ImageView) childView.findViewById(R.id.no_data_img);
		listview = (XListView) childView.findViewById(R.id.xlistview);
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(true);
		listview.setXListViewListener(new XListView.IXListViewListener() {
			public void onRefresh() {
				listview.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
				postion =0;
				nextStart = "0";
				// A fresh list together with cursor "0" makes the next response replace the rows
				// instead of extending them.
				follows = new ArrayList<Follow>();
				getData();
				listview.stopRefresh();
			}

			public void onLoadMore() {
				// Recorded before the hasMore check, so it is updated even when nothing is
				// fetched.
				postion = follows.size();
				if (hasMore) {
					Toast.makeText(MyStoreActivity.this, "load more", Toast.LENGTH_LONG).show();
					getData();
					listview.stopLoadMore();
				} else {
					Toast.makeText(MyStoreActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
					listview.stopLoadMore();
				}
			}
		});
	}

	/**
	 * 从服务器获取数据
	 */
	private void getData() {

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("next_start", nextStart);
		RequestBean requestBean = new RequestBean(TAG, "http://www.store.example/api/v2/user/follow_list", params);
		httpHandler.followList(requestBean, new Callback() {

			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(BaseResult result) {
				HideProgressDialog();
				// Unchecked cast; the follow_list result data is taken to be a List of Follow.
				List<Follow> followT = (List<Follow>) result.getData();
				if (followT.size() > 0)
					follows.addAll(followT);

				// In the empty branch, nextStart and hasMore keep their previous values.
				if (follows.size() == 0) {
					no_data_img.setVisibility(View.VISIBLE);
					listview.setVisibility(View.GONE);
				} else {
					no_data_img.setVisibility(View.GONE);
					listview.setVisibility(View.VISIBLE);
					nextStart = result.getValue();
					hasMore = result.isHasMore();
					setAdapter();
				}
			}

			@Override
			public void onFail(String msg) {
				HideProgressDialog();
				// A failure keeps rows that are already shown; the empty picture appears only when
				// nothing has loaded.
				if (follows.size() == 0) {
					no_data_img.setVisibility(View.VISIBLE);
					listview.setVisibility(View.GONE);
				}
				Toast.makeText(MyStoreActivity.this, msg, Toast.LENGTH_LONG).show();
			}
		});

	}

	private void setAdapter() {
		// The adapter is recreated for every page, so the scroll position is restored from postion
		// each time.
		followAdapter = new FollowAdapter(MyStoreActivity.this, listview, follows);
		listview.setAdapter(followAdapter);
		listview.setSelection(postion);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Requests tagged with this class name are dropped when the screen is destroyed, so late
		// callbacks do not touch its views.
		reqUtils.cancelPendingRequests(TAG);
	}
}
