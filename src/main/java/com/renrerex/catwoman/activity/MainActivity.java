/*
 * Home screen with three tabs (weal, store, hot) that share one pull-to-refresh list. The field
 * type marks the active tab, and every fetch reply checks it before installing a new adapter.
 * position is the row to scroll to after that adapter is rebuilt. Store and hot results are paged
 * with a next_start cursor and a has-more flag taken from each reply and appended to their lists,
 * while the weal list is replaced whole. The screen also loads the profile to show the avatar in
 * the navigation bar, logs analytics events for tab clicks and scroll depth, and needs two back
 * presses within 1.5 seconds to exit.
 */
package com.renrerex.catwoman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.bean.TreasureStore;
import com.renrerex.captain.custom.listview.XListView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.MainApplication;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.adapter.FeatureShopAdapter;
import com.renrerex.catwoman.adapter.HotAdapter;
import com.renrerex.catwoman.adapter.WealAdapter;
import com.renrerex.catwoman.utils.DotUtil;
import com.renrerex.catwoman.utils.GlobalData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppNavigationBaseActivity implements View.OnClickListener {

    protected final static String TAG = MainActivity.class.getSimpleName();

    private View weal_line;

    private TextView weal_tv;

    private View store_line;

    private TextView store_tv;

    private View hot_line;

    private TextView hot_tv;

    private HotAdapter hotAdapter;

    private WealAdapter wealAdapter;

    private FeatureShopAdapter featureShopAdapter;

    private List<Latest> weals = new ArrayList<Latest>();

    private List<Latest> hots = new ArrayList<Latest>();

    private List<TreasureStore> treasureStores = new ArrayList<TreasureStore>();

    /**
     * Row passed to setSelection whenever an adapter is rebuilt. It is 0 after a tab switch or
     * refresh, and before a load-more it is set to the current list size. For example, with 20 hot
     * items loaded it becomes 20, the next page is appended, and the list selects row 20, the
     * first new item.
     */
    private int position = 0;

    private int type = 0;   //0,福利;1,宝店;2,热门

    private XListView listView;

    /**
     * Reused for every analytics event and created anew each time, so no key from an earlier event
     * is carried along.
     */
    private HashMap<String, String> map;

    /**
     * Paging cursors taken from each reply's value. A null or empty cursor is sent as "0", and it
     * is reset to "0" on refresh or when the tab is picked.
     */
    private String nextStoreStart;

    private String nextHotStart;

    /**
     * Set from the most recent reply of each paged tab; onLoadMore reads it to decide whether to
     * ask for another page.
     */
    private boolean hasStoreMore;

    private boolean hasHotMore;

    /**
     * First visible index seen at the previous scroll callback, used to tell that the user has
     * scrolled down.
     */
    private int mListViewFirstItem = 0;

    private MainApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Registered with the application object, whose exit() is called on the second back press.
        application = MainApplication.getInstance();
        application.addActivity(this);

        super.onCreate(savedInstanceState);
        super.setNavigateLeftButtonIsShow(false);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(true);
        super.setNavigateRightImageViewImage(R.mipmap.head_top);
        super.setNavigateMiddleTitle("小店宝");
    }

    @Override
    public void setContentView(LinearLayout contentView) {
        // The update check is allowed on any network, not only Wi-Fi, and runs each time the
        // content is built.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);

        View childView = View.inflate(this, R.layout.activity_main2, null);
        initView(childView);
        contentView.addView(childView);

        // The profile loads on its own request, separate from the list request started by
        // initView.
        getUserData();

        //小红点
        DotUtil.dot(spUtils, this);
    }


    private void initView(View childView) {
        weal_line = childView.findViewById(R.id.weal_line);
        weal_tv = (TextView) childView.findViewById(R.id.weal_tv);

        store_line = childView.findViewById(R.id.store_line);
        store_tv = (TextView) childView.findViewById(R.id.store_tv);

        hot_line = childView.findViewById(R.id.hot_line);
        hot_tv = (TextView) childView.findViewById(R.id.hot_tv);

        childView.findViewById(R.id.weal_layout).setOnClickListener(this);
        childView.findViewById(R.id.store_layout).setOnClickListener(this);
        childView.findViewById(R.id.hot_layout).setOnClickListener(this);

        setListView(childView);

        // The screen opens on the hot tab. type is set to 2 before getHot so that the reply passes
        // its type == 2 check and installs the hot adapter.
        weal_tv.setTextColor(getResources().getColor(R.color.border));
        weal_line.setVisibility(View.INVISIBLE);

        store_tv.setTextColor(getResources().getColor(R.color.border));
        store_line.setVisibility(View.INVISIBLE);

        hot_tv.setTextColor(getResources().getColor(R.color.red));
        hot_line.setVisibility(View.VISIBLE);
        type = 2;
        getHot();
    }

    private void setListView(View childView) {
        listView = (XListView) childView.findViewById(R.id.xlistview);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // lastItem is one past the last visible row. Events are logged only while the
                // first visible index is increasing, that is, scrolling down.
                int lastItem = firstVisibleItem + visibleItemCount;

                // The store tab logs every 3 rows and the hot tab every 2, after an offset of 2.
                // For example, on the store tab lastItem 8 gives (8-2)/3 = 2 with remainder 0, so
                // an event with "2" is sent, while lastItem 7 gives remainder 2 and nothing is
                // sent. lastItem 2 gives i = 0 and is skipped, and the weal tab logs nothing.
                if (mListViewFirstItem < firstVisibleItem) {
                    switch (type) {
                        case 1:
                            map = new HashMap<>();
                            int i = (lastItem - 2) / 3;
                            int j = (lastItem - 2) % 3;
                            if (i > 0 && j == 0) {
                                map.put("type", i + "");
                                MobclickAgent.onEvent(MainActivity.this, "store_page_view_ratio", map);
                            }
                            break;
                        case 2:
                            map = new HashMap<>();
                            i = (lastItem - 2) / 2;
                            j = (lastItem - 2) % 2;
                            if (i > 0 && j == 0) {
                                map.put("type", i + "");
                                MobclickAgent.onEvent(MainActivity.this, "hot_page_view_ratio", map);
                            }
                            break;
                    }
                }

                // Updated on every callback, so the next comparison is against the last scroll
                // step and not against the first one.
                mListViewFirstItem = firstVisibleItem;
            }
        });
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                listView.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
                // Refresh starts the active tab from scratch. Store and hot get a fresh list
                // object and a "0" cursor, so the first page is not appended to old rows. The weal
                // list is cleared and later replaced by the reply.
                position = 0;
                if (type == 0) {
                    weals.clear();
                    getWeal();
                } else if (type == 1) {
                    nextStoreStart = "0";
                    treasureStores = new ArrayList<TreasureStore>();
                    getStore();
                } else if (type == 2) {
                    nextHotStart = "0";
                    hots = new ArrayList<Latest>();
                    getHot();
                }
                // The pull header is closed as soon as the request is sent; the progress dialog
                // shown by the fetch method covers the wait.
                listView.stopRefresh();
            }

            @Override
            public void onLoadMore() {
                // The weal tab has no paging, so load-more ends at once with a "no more" message.
                if (type == 0) {
                    Toast.makeText(MainActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                    listView.stopLoadMore();
                } else {
                    boolean hasMore = false;
                    if (type == 1) {
                        hasMore = hasStoreMore;
                    } else {
                        hasMore = hasHotMore;
                    }

                    // position is set to the size before the new page is appended, so the rebuilt
                    // adapter scrolls to the first newly loaded row.
                    position = type == 1 ? treasureStores.size() : hots.size();
                    if (hasMore) {
                        Toast.makeText(MainActivity.this, "load more", Toast.LENGTH_LONG).show();
                        if (type == 0) {
                            getWeal();
                        } else if (type == 1) {
                            getStore();
                        } else if (type == 2) {
                            getHot();
                        }
                    } else {
                        Toast.makeText(MainActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                    }
                    // As on refresh, the footer is closed right after the request is sent, not
                    // when the reply arrives.
                    listView.stopLoadMore();
                }
            }
        });
    }

    //用户信息
    private void getUserData() {
        // Passes true as the first argument to getUserInfo. A failure only hides the dialog, with
        // no message, and the navigation bar keeps the default head_top image.
        ShowProgressDialog();
        HashMap<String, Object> map = new HashMap<>();

        RequestBean requestBean = new RequestBean(TAG, "https://api.shop.example/api/v2/user/profile", map);
        httpHandler.getUserInfo(true, requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                // Shared through GlobalData, where TopRightImgClick also checks it to decide
                // whether the user is signed in.
                GlobalData.user = (CUser) result.getData();

                setNavigateRightImageViewImage(GlobalData.user.getPicAvatar());
                HideProgressDialog();
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weal_layout:
                weal_tv.setTextColor(getResources().getColor(R.color.red));
                weal_line.setVisibility(View.VISIBLE);
                store_tv.setTextColor(getResources().getColor(R.color.border));
                store_line.setVisibility(View.INVISIBLE);
                hot_tv.setTextColor(getResources().getColor(R.color.border));
                hot_line.setVisibility(View.INVISIBLE);
                // Each tab click highlights its own label, resets position to 0, logs
                // hp_click_ratio with the tab's label, and clears the other tabs' lists. Weal has
                // no cursor to reset because its list arrives whole.
                type = 0;
                position = 0;
                map = new HashMap<>();
                map.put("type", "福利");
                MobclickAgent.onEvent(this, "hp_click_ratio", map);
                hots.clear();
                treasureStores.clear();
                getWeal();
                break;
            case R.id.store_layout:
                weal_tv.setTextColor(getResources().getColor(R.color.border));
                weal_line.setVisibility(View.INVISIBLE);
                store_tv.setTextColor(getResources().getColor(R.color.red));
                store_line.setVisibility(View.VISIBLE);
                hot_tv.setTextColor(getResources().getColor(R.color.border));
                hot_line.setVisibility(View.INVISIBLE);
                type = 1;
                position = 0;
                map = new HashMap<>();
                map.put("type", "宝店");
                MobclickAgent.onEvent(this, "hp_click_ratio", map);
                weals.clear();
                hots.clear();
                treasureStores.clear();
                // The store list is cleared and the cursor reset before fetching, so the first
                // page replaces the rows rather than being appended to an earlier session.
                nextStoreStart = "0";
                getStore();
                break;
            case R.id.hot_layout:
                weal_tv.setTextColor(getResources().getColor(R.color.border));
                weal_line.setVisibility(View.INVISIBLE);
                store_tv.setTextColor(getResources().getColor(R.color.border));
                store_line.setVisibility(View.INVISIBLE);
                hot_tv.setTextColor(getResources().getColor(R.color.red));
                hot_line.setVisibility(View.VISIBLE);
                type = 2;
                position = 0;
                map = new HashMap<>();
                map.put("type", "热门");
                MobclickAgent.onEvent(this, "hp_click_ratio", map);
                weals.clear();
                treasureStores.clear();
                hots.clear();
                // Same reset as the store tab, for the hot list and its cursor.
                nextHotStart = "0";
                getHot();
                break;
        }
    }

    /**
     * 福利
     */
    private void getWeal() {
        ShowProgressDialog();
        HashMap<String, Object> map = new HashMap<>();

        RequestBean requestBean = new RequestBean(TAG, "https://api.shop.example/api/v2/offering/weal_list", map);
        httpHandler.wealList(requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                // The weal list is replaced as a whole rather than appended, which is why loading
                // more is not offered on this tab. A late reply after another tab was picked is
                // not shown.
                weals = (List<Latest>) result.getData();
                if (type == 0) setWealAdapter();
                HideProgressDialog();
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setWealAdapter() {
        // An empty weal reply installs nothing, so whatever adapter was attached before stays on
        // screen.
        if (weals.size() != 0) {
            wealAdapter = new WealAdapter(this, listView, weals, spUtils);
            listView.setAdapter(wealAdapter);
            listView.setSelection(position);
        }
    }

    /**
     * 宝店
     */
    private void getStore() {
        ShowProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("next_start", TextUtils.isEmpty(nextStoreStart) ? "0" : nextStoreStart);
        RequestBean requestBean = new RequestBean(TAG, "https://api.shop.example/api/v2/user/feature_shop_list", map);

        httpHandler.treasureStoreList(requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                List<TreasureStore> treasureStoresT = (List<TreasureStore>) result.getData();
                // The reply's value is the cursor for the next page, and isHasMore says whether
                // such a page exists.
                nextStoreStart = result.getValue();
                hasStoreMore = result.isHasMore();
                // Each non-empty page is appended to the shared store list, which stays updated
                // even when another tab has been picked meanwhile.
                if (treasureStoresT.size() > 0) {
                    treasureStores.addAll(treasureStoresT);
                }

                if (type == 1) setFeatureAdapter();
                HideProgressDialog();
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setFeatureAdapter() {
        // A new adapter is built over the whole list for every page, and setSelection then
        // restores the scroll row recorded in position.
        featureShopAdapter = new FeatureShopAdapter(this, listView, treasureStores, spUtils);
        listView.setAdapter(featureShopAdapter);
        listView.setSelection(position);
    }

    /**
     * 热门
     */
    private void getHot() {
        ShowProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Same cursor handling as getStore, using the hot list's own cursor.
        map.put("next_start", TextUtils.isEmpty(nextHotStart) ? "0" : nextHotStart);
        RequestBean requestBean = new RequestBean(TAG, "https://api.shop.example/api/v2/offering/hot_list", map);
        httpHandler.hotList(requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                List<Latest> hotsT = (List<Latest>) result.getData();
                nextHotStart = result.getValue();
                hasHotMore = result.isHasMore();
                if (hotsT.size() > 0) {
                    hots.addAll(hotsT);
                }

                // The adapter is only rebuilt while the hot tab is still active; otherwise the
                // page is kept in hots for later.
                if (type == 2) setHotAdapter();
                HideProgressDialog();
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setHotAdapter() {
        hotAdapter = new HotAdapter(this, listView, hots, spUtils);
        listView.setAdapter(hotAdapter);
        listView.setSelection(position);
    }

    private Intent intent;

    //个性化
    @Override
    public void TopRightImgClick(View v) {
        // The user counts as signed in only when both the flag is set and a profile object is
        // present. Otherwise login opens with type "personal", so a successful sign-in goes on to
        // the personal info screen. The store extras are empty because that flow does not use
        // them.
        if (GlobalData.isLogin && GlobalData.user != null) {
            intent = new Intent(this, MyActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "personal");
            bundle.putString("storeName", "");
            bundle.putString("storeAddr", "");
            bundle.putString("avatar", "");
            bundle.putString("id", "");
            intent.putExtras(bundle);
        }

        map = new HashMap<>();
        map.put("type", "头像");
        MobclickAgent.onEvent(this, "hp_click_ratio", map);
        // Started with request code 100, so that returning from either screen triggers
        // onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile and avatar are reloaded after any returning screen, whatever the request or
        // result code, so changes made there show up here.
        getUserData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reqUtils.cancelPendingRequests(TAG);
    }

    public static final String MESSAGE_RECEIVED_ACTION = "com.renrerex.catwoman.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public static boolean isForeground = false;

    //再按一次推出程序
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // The first back press sets GlobalData.isExit and posts a message that clears it after
        // 1500 ms, and a second press while it is still set calls application.exit(). For example,
        // presses at 0 s and 1 s exit, while a second press at 2 s counts as a first press again.
        // false is returned in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!GlobalData.isExit) {
                GlobalData.isExit = true;
                Toast.makeText(this, "再按一次离开小店宝", Toast.LENGTH_SHORT).show();
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessageDelayed(msg, 1500);
            } else {
                application.exit();
            }
        }
        return false;
    }

    /**
     * Created without a Looper, so it posts to the thread that built the activity. It handles only
     * message 0, which re-arms the double-press exit.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    GlobalData.isExit = false;
                    break;
            }
        }
    };
}
