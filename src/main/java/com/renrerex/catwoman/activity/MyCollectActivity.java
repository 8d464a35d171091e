/*
 * Shows two tabs of offerings in one XListView, the user's own favorites and the most-favorited
 * offerings, and lets the user toggle a favorite. The user's list loads once on the first resume.
 * The top list loads on the first tap of its tab and is cached after that. Each tab switch builds
 * a new LatestAdapter over that tab's list, and the adapter's callbacks either toggle a favorite
 * on the server or open OrderDetailActivity. After a successful toggle, both lists are updated so
 * an offering's favorite flag and its place in the user's list stay in step across tabs.
 */
package com.renrerex.catwoman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.custom.listview.XListView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.MD5;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.adapter.LatestAdapter;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MyCollectActivity extends AppNavigationBaseActivity implements View.OnClickListener{
    protected static final String TAG = MyCollectActivity.class.getSimpleName();
    private TextView my_collection,hot_collection;
    private RelativeLayout empty_layout;
    private List<Latest> hotLatest;
    private XListView listView;
    private LatestAdapter latestAdapter;
    /**
     * Set as soon as the top list is requested, so repeated taps during loading send no second
     * request. It is reset on failure so the next tap retries.
     */
    private boolean hotFlg = false;
    /**
     * Lets the user's list be fetched only once, even though onResume runs each time the screen
     * returns.
     */
    private boolean myFlg = false;
    /**
     * True while the top tab is selected. It picks the analytics event in scanDetail, the
     * empty-view rule in setAdapter and the update path in setFavorite.
     */
    private boolean selectHotFlg = false;
    private int lastVisibleIndex = 0;
    private HashMap<String,Object> params;
    private List<Latest> myLatest;
    private List<Latest> myLatestTemp;
    /**
     * Never assigned in this class, so it stays 0 and each new adapter starts scrolled to the top.
     */
    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(false);
        super.setNavigateMiddleTitle("收藏");
    }

    @Override
    public void setContentView(LinearLayout ll_content_view) {
        // The lists are created before initView and before any request, so callbacks and tab taps
        // never see them null.
        hotLatest = new ArrayList<Latest>();
        myLatest = new ArrayList<Latest>();
        myLatestTemp = new ArrayList<Latest>();
        View childView = View.inflate(this, R.layout.activity_my_collect, null);
        initView(childView);
        ll_content_view.addView(childView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!myFlg){
            myFlg = true;
            getMyData();
        }
    }

    private void initView(View root){
        my_collection = (TextView)root.findViewById(R.id.my_collection);
        my_collection.setOnClickListener(this);
        hot_collection = (TextView)root.findViewById(R.id.hot_collection);
        hot_collection.setOnClickListener(this);
        empty_layout = (RelativeLayout)root.findViewById(R.id.empty_layout_collection);
        listView = (XListView)root.findViewById(R.id.collection_lv);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_collection:
                my_collection.setTextColor(getResources().getColor(R.color.white));
                // The tab highlight is swapped by hand: the selected tab gets white text on red,
                // the other gets red text on white.
                my_collection.setBackgroundColor(getResources().getColor(R.color.red));
                hot_collection.setTextColor(getResources().getColor(R.color.red));
                hot_collection.setBackgroundColor(getResources().getColor(R.color.white));
                selectHotFlg = false;
                // The user's tab always rebuilds from the cached myLatest with no request;
                // setFavorite keeps that list current.
                setAdapter(myLatest);
                break;
            case R.id.hot_collection:
                hot_collection.setTextColor(getResources().getColor(R.color.white));
                hot_collection.setBackgroundColor(getResources().getColor(R.color.red));
                my_collection.setTextColor(getResources().getColor(R.color.red));
                my_collection.setBackgroundColor(getResources().getColor(R.color.white));
                selectHotFlg = true;
                if(!hotFlg){
                    hotFlg = true;
                    ShowProgressDialog();
                    getHotData();
                }else{
                    setAdapter(hotLatest);
                }
                break;
        }
    }

    private void getMyData(){
        ShowProgressDialog();
        params = new HashMap<String, Object>();
        RequestBean requestBean = new RequestBean(TAG, "http://www.shop.example/api/v2/offering/favorite_list", params);
        httpHandler.getMyFavorite(requestBean, new com.renrerex.captain.http.impl.Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                // Every returned item is marked favorited locally, so the adapter and setFavorite
                // treat it as one to remove.
                myLatestTemp = (List<Latest>)result.getData();
                Iterator<Latest> it = myLatestTemp.iterator();
                while(it.hasNext()) {
                    Latest star = it.next();
                    star.setHasFavorited(true);
                }
                // Items are appended to myLatest. Because myFlg lets this run only once, the list
                // holds a single copy of the server response.
                myLatest.addAll(myLatestTemp);
                setAdapter(myLatest);
                if(myLatest.size() == 0){
                    empty_layout.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(MyCollectActivity.this,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter(List<Latest> data){
        // A new adapter is made on each call and bound to the given list, so later
        // notifyDataSetChanged calls refresh whichever list was passed last.
        latestAdapter = new LatestAdapter(MyCollectActivity.this, listView, data, new LatestAdapter.LatestInter() {
            @Override
            public void favorite(Latest latest) {
                setFavorite(latest);
            }

            @Override
            public void scanDetail(Latest latest) {
                Intent intent = new Intent(MyCollectActivity.this,OrderDetailActivity.class);
                Bundle bd = new Bundle();
                // The detail screen gets empty strings for picSmall and mobile. The id is sent as
                // a string, and the seller fields are read from latest.getSeller().
                bd.putString("picSmall","");
                bd.putString("mobile","");
                bd.putString("title", latest.getTitle());
                bd.putString("detail",latest.getDigest());
                bd.putString("storeName", latest.getSeller().getStoreName());
                bd.putString("storeAddr", latest.getSeller().getStoreAddr());
                bd.putString("avatar",latest.getSeller().getPicAvatar());
                bd.putString("id",latest.getOfferingId()+"");
                bd.putString("url",latest.getBaseUrl());
                bd.putBoolean("reserved", latest.isHasReserved());
                bd.putInt("seller_id",latest.getSeller().getUserId());
                bd.putBoolean("favorite",latest.isHasFavorited());
                bd.putBoolean("follow",latest.isFollow());
                intent.putExtras(bd);
                startActivity(intent);
                if(!selectHotFlg)
                    MobclickAgent.onEvent(MyCollectActivity.this, "myfavp_click_store");
                else if(selectHotFlg){
                    MobclickAgent.onEvent(MyCollectActivity.this, "topfavp_click_store");
                }
            }
        });
        listView.setAdapter(latestAdapter);
        listView.setSelection(position);
        // The empty view is shown here only for the user's tab when myLatest is empty. On the top
        // tab it is hidden, and on a non-empty user tab its visibility is left as it was.
        if(!selectHotFlg){
            if(myLatest.size() == 0){
                empty_layout.setVisibility(View.VISIBLE);
            }
        }else if(selectHotFlg){
            empty_layout.setVisibility(View.INVISIBLE);
        }
    }

    private void getHotData(){
        params = new HashMap<String, Object>();
        RequestBean requestBean = new RequestBean(TAG, "http://www.shop.example/api/v2/offering/top_favorite_list", params);
        httpHandler.getHotFavorite(requestBean, new com.renrerex.captain.http.impl.Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                // The top list is replaced by the server's list, not appended to. The progress
                // dialog closed here was opened by onClick.
                hotLatest = (List<Latest>)result.getData();
                setAdapter(hotLatest);
            }
            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                hotFlg = false;
                Toast.makeText(MyCollectActivity.this,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void setFavorite(final Latest latest){
        params = new HashMap<String, Object>();
        params.put("offering_id", latest.getOfferingId()+"");
        // The action follows the current flag: a favorited offering is removed, and any other is
        // added.
        params.put("action", (latest.isHasFavorited())?"remove":"add");
        long ts = System.currentTimeMillis();
        params.put("timestamps",ts+"");
        // The signature is the MD5 of a fixed prefix, the offering id and the same ts sent as
        // "timestamps". For offering 42 and ts 1000, the hashed text is the prefix followed by
        // "421000".
        params.put("sign",MD5.encode("YOUR_SIGN_SECRET" + latest.getOfferingId() +ts));
        RequestBean requestBean= new RequestBean(TAG,"http://www.shop.example/api/v2/offering/favorite",params);
        httpHandler.setFavorite(requestBean, new com.renrerex.captain.http.impl.Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                GlobalData.latestDataFlg = false;
                if(!selectHotFlg){
                    // On the user's tab, the tapped item leaves myLatest and the first top-list
                    // entry with the same offering id has its flag cleared. The tapped object's
                    // own flag is not changed.
                    myLatest.remove(latest);
                    Iterator<Latest> it = hotLatest.iterator();
                    while(it.hasNext()) {
                        Latest star = it.next();
                        if(latest.getOfferingId() == star.getOfferingId()){
                            star.setHasFavorited(false);
                            break;
                        }
                    }
                }else{
                    // On the top tab, the tapped object's flag is flipped. Removal drops the first
                    // myLatest entry with the same id, while adding puts the top-list object
                    // itself into myLatest, so both lists share it.
                    if(latest.isHasFavorited()){
                        latest.setHasFavorited(false);
                        Iterator<Latest> it = myLatest.iterator();
                        while(it.hasNext()) {
                            Latest star = it.next();
                            if(latest.getOfferingId() == star.getOfferingId()){
                                // The loop breaks right after the removal, so the iterator never
                                // advances past a structural change to myLatest.
                                myLatest.remove(star);
                                break;
                            }
                        }
                    }else{
                        latest.setHasFavorited(true);
                        myLatest.add(latest);
                    }
                }
                // Refreshes the adapter currently on screen, which is bound to the active tab's
                // list.
                latestAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(MyCollectActivity.this,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
