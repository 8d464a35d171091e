/*
 * Shows one offering's detail page in a WebView and lets the user follow its seller, favorite the
 * offering, book or call the store, and share the page. All inputs arrive as Intent extras read in
 * setContentView, which then builds the view and starts the page load. The booleans follow,
 * favorite and reserved hold the screen's state; the follow and favorite flags change only when a
 * server request reports success. Follow, unfollow and favorite calls go through httpHandler, and
 * their callbacks update the label or icon. Sharing configures each platform from title, detail,
 * url and picSmall, then logs analytics events for successful shares.
 */
package com.renrerex.catwoman.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.renrerex.captain.custom.MyDialog;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.MD5;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;
import com.renrerex.catwoman.utils.ShareUtil;

import java.util.HashMap;

public class OrderDetailActivity extends AppNavigationBaseActivity implements View.OnClickListener {
    /**
     * Passed as the tag of every RequestBean built here, so requests from this screen carry the
     * activity's simple class name.
     */
    protected static final String TAG = OrderDetailActivity.class.getSimpleName();
    private TextView follow_tv, order_tv;
    private ImageView favorite_img;
    /**
     * The id extra, defaulting to an empty string; it is sent as offering_id when favoriting,
     * forwarded when booking, and is part of the favorite request's signature.
     */
    private String storeName, storeAddr, id;

    private WebView web_view;
    /**
     * url is the page shown in the WebView and also the link that is shared; from names the screen
     * that opened this one and picks the analytics event names, defaulting to an empty string so
     * the equals checks never see null.
     */
    private String url, from;
    /**
     * Read with getInt and no default, so a missing extra gives 0, which is then sent as "0" to
     * the follow endpoints.
     */
    private int sellerId;
    private String mobile;
    private String avatar;
    private HashMap<String, String> map;
    private String title;
    private String detail;
    private String picSmall;
    /**
     * favorite picks the star icon and the add or remove action; reserved switches the order
     * button between calling the store and booking; follow picks the follow label and which
     * endpoint a tap calls.
     */
    private boolean favorite, reserved, follow;
    /**
     * Shared by onClick, toLogin and setFavorite; toLogin only fills it, and onClick starts it
     * afterwards.
     */
    private Intent intent;
    private ImageLoader imageLoader;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the no-title feature to be requested before any content is added, so
        // this runs ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(true);
        super.setNavigateRightImageViewImage(R.mipmap.share);
        super.setNavigateMiddleTitle("详情页");
    }


    @Override
    public void setContentView(LinearLayout contentView) {
        // Every extra except seller_id is read with a default, so a missing string becomes "" and
        // a missing boolean becomes false; picSmall has no default and may be null.
        imageLoader = reqUtils.getImageLoader();
        Bundle bundle = getIntent().getExtras();
        from = bundle.getString("from","");
        favorite = bundle.getBoolean("favorite", false);
        picSmall = bundle.getString("picSmall");
        mobile = bundle.getString("mobile","");
        title =bundle.getString("title","");
        detail=bundle.getString("detail","");
        storeAddr = bundle.getString("storeAddr","");
        storeName = bundle.getString("storeName","");
        avatar = bundle.getString("avatar","");
        url = bundle.getString("url","");
        id = bundle.getString("id","");
        reserved = bundle.getBoolean("reserved", false);
        sellerId = bundle.getInt("seller_id");
        follow = bundle.getBoolean("follow",false);

        // Prepares the share SDK now so that TopRightImgClick can configure and open the share
        // panel later.
        ShareUtil.initUmengShare(this);

        View childView = View.inflate(this, R.layout.activity_order_detail, null);
        initView(childView);
        contentView.addView(childView);
    }


    private void initView(View childView) {
        follow_tv = (TextView) childView.findViewById(R.id.follow_tv);
        follow_tv.setOnClickListener(this);
        // Already following shows the unfollow label in the border color; otherwise the follow
        // label is shown in red, matching what the follow and unfollow callbacks set on success.
        if(follow){
            follow_tv.setTextColor(getResources().getColor(R.color.border));
            follow_tv.setText("取消关注");
        }else{
            follow_tv.setTextColor(getResources().getColor(R.color.red));
            follow_tv.setText("关注");
        }
        order_tv = (TextView) childView.findViewById(R.id.order_tv);
        order_tv.setOnClickListener(this);
        favorite_img = (ImageView) childView.findViewById(R.id.favorite_img);
        favorite_img.setOnClickListener(this);
        // A reserved offering turns the button into a contact action that calls the store;
        // otherwise it becomes a booking button.
        if (reserved) {
            order_tv.setText("联系店长");
        } else {
            order_tv.setText("点击预约");
        }
        web_view=(WebView)childView.findViewById(R.id.web_view);
        // Cookies are synced for the page URL before loadData runs, so the first request the
        // WebView sends already carries them.
        Util.synCookies(this,url);//同步cookie数据
        // Removes any JavaScript interface registered under this name before JavaScript is enabled
        // in loadData.
        web_view.removeJavascriptInterface("searchBoxJavaBredge_");
        loadData(url);
    }

    /**
     * The star icon is redrawn from favorite on every resume, so it shows the current state after
     * returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (favorite) {
            favorite_img.setImageResource(R.mipmap.star_red);
        } else {
            favorite_img.setImageResource(R.mipmap.star_black);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadData(String url){
        if (web_view!=null){
            WebSettings webSettings = web_view.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // The progress dialog that loadUrl shows is hidden once the page finishes loading.
            web_view.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    HideProgressDialog();
                }
            });
            webSettings.setDomStorageEnabled(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            loadUrl(url);
        }
    }

    /**
     * Starts the load and then shows the progress dialog; only onPageFinished hides it.
     */
    private void loadUrl(String url){
        if (web_view!=null){
            web_view.loadUrl(url);
            ShowProgressDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_tv:
                // A reserved offering skips the login check and the analytics event and calls the
                // store's mobile number straight away.
                if (reserved) {
                    MyDialog.callMobile(this,storeName, mobile);
                    return;
                } else {
                    // Logged-in users without reservations activated go to the invite code screen;
                    // activated users go to time selection with the store details. Everyone else
                    // gets the login intent that toLogin builds.
                    if (GlobalData.isLogin&&GlobalData.user!=null) {
                        if (!GlobalData.user.getReservationActived()){
                            intent = new Intent(this, InviteCodeActivity.class);
                        }else{
                            intent = new Intent(this, SelectTimeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("storeName", storeName);
                            bundle.putString("storeAddr", storeAddr);
                            bundle.putString("id",id);
                            bundle.putString("avatar",avatar);
                            bundle.putInt("seller_id",sellerId);
                            intent.putExtras(bundle);
                        }
                    } else {
                        toLogin();
                    }

                    // The booking event is logged and whichever intent was chosen above is
                    // started, including the login intent.
                    MobclickAgent.onEvent(OrderDetailActivity.this, "storep_click_book", "文案详情");
                    startActivity(intent);
                }
                break;
            case R.id.follow_tv:
                // The tap calls whichever endpoint is the opposite of the current follow state;
                // the state changes only in the success callback.
                if(follow){
                    unFollow();
                }else{
                    follow();
                }
                break;
            case R.id.favorite_img:
                setFavorite();
                MobclickAgent.onEvent(this, "storep_click_favorate");
                break;
            default:
                break;
        }
    }

    private void unFollow() {
        // The seller id is sent as a string, so sellerId 42 becomes "42". On success the label
        // goes back to follow in red and follow becomes false; on failure the server message is
        // toasted and nothing changes.
        ShowProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("seller_id",""+sellerId);

        RequestBean requestBean = new RequestBean(TAG, "http://www.storefront.example/api/v2/user/un_follow", params);
        httpHandler.unFollow(requestBean, new com.renrerex.captain.http.impl.Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                follow =false;
                follow_tv.setText("关注");
                follow_tv.setTextColor(getResources().getColor(R.color.red));
                Toast.makeText(OrderDetailActivity.this, "取消成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });

    }

    private void follow() {
        // Mirrors unFollow: on success follow becomes true and the label switches to unfollow in
        // the border color; on failure only the message is shown.
        ShowProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("seller_id",""+sellerId);

        RequestBean requestBean = new RequestBean(TAG, "http://www.storefront.example/api/v2/user/follow", params);
        httpHandler.follow(requestBean, new com.renrerex.captain.http.impl.Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                follow =true;
                follow_tv.setText("取消关注");
                follow_tv.setTextColor(getResources().getColor(R.color.border));
                Toast.makeText(OrderDetailActivity.this, "关注成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Only builds the login intent and does not start it; onClick starts it right afterwards. The
     * type "select_time" and the store extras go with it.
     */
    private void toLogin() {
        intent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type","select_time");
        bundle.putString("storeName", storeName);
        bundle.putString("storeAddr", storeAddr);
        bundle.putString("avatar", avatar);
        bundle.putString("id",id);
        bundle.putInt("seller_id", sellerId);
        intent.putExtras(bundle);
    }


    public void setFavorite() {
        // Guests are sent to plain login with no extras; logged-in users send add or remove,
        // chosen by the current favorite flag.
        if (GlobalData.isLogin) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("offering_id", "" + id);
            params.put("action", (favorite ? "remove" : "add"));
            // Seconds since the epoch: 1700000000123 ms becomes 1700000000. The sign is the MD5 of
            // a fixed prefix followed by the id and this value, so id "15" hashes the prefix plus
            // "151700000000".
            long ts = System.currentTimeMillis() / 1000;
            params.put("timestamps", "" + ts);
            params.put("sign", MD5.encode("SIGN_SALT_PLACEHOLDER" + id + ts));
            L.e("offering_id" + id);
            L.e("sign" + MD5.encode("SIGN_SALT_PLACEHOLDER" + id + ts));
            RequestBean requestBean = new RequestBean(TAG, "http://www.storefront.example/api/v2/offering/favorite", params);
            httpHandler.setFavorite(requestBean, new com.renrerex.captain.http.impl.Callback() {
                @Override
                public void onSuccess(BaseResult result) {
                    HideProgressDialog();
                    // Success flips both the icon and the flag together, so the next tap sends the
                    // opposite action.
                    if (favorite) {
                        favorite_img.setImageResource(R.mipmap.star_black);
                        favorite = false;
                    } else {
                        favorite_img.setImageResource(R.mipmap.star_red);
                        favorite = true;
                    }
                }

                @Override
                public void onFail(String msg) {
                    HideProgressDialog();
                    Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void TopLeftButtonClick(View v) {
        map = new HashMap<String, String>();
        map.put("type", "返回小店宝");
        // from defaults to "", so the equals check cannot throw; only "weal" counts as the benefit
        // page and every other value logs the non-benefit event.
        if (from.equals("weal")) {
            MobclickAgent.onEvent(this, "benefit_detail_click_ratio",map );
        }else {
            MobclickAgent.onEvent(this, "nonbenefit_detail_click_ratio",map );
        }
        super.TopLeftButtonClick(v);
    }

    @Override
    public void TopRightImgClick(View v){
        // A null or empty detail is replaced with a single space before it is passed to the share
        // configs.
        if(TextUtils.isEmpty(detail)){
            detail = " ";
        }
        // The default content is reset first, then each of the four platforms gets the same
        // detail, title, url and picSmall.
        ShareUtil.configDefaultShareContent();
        ShareUtil.configWxShare(detail,title,url,picSmall);
        ShareUtil.configQQShare(detail,title,url,picSmall);
        ShareUtil.configWxCircleShare(detail,title,url,picSmall);
        ShareUtil.configSinaShare(detail,title,url,picSmall);

        ShareUtil.SocialService.openShare(this, new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int code, SocializeEntity socializeEntity) {
                // Only QQ, Sina, WeChat Moments and WeChat are handled, and each uses the same
                // rule: code 200 counts as success. Then from "weal" or "hot" logs the detail-page
                // label, "scan_order" logs the my-bookings label, and any other value logs
                // nothing.
                if (share_media.equals(SHARE_MEDIA.QQ)){
                    if(200==code){
                        if (from.equals("weal")||from.equals("hot")){
                            MobclickAgent.onEvent(OrderDetailActivity.this, "click_share", "文案详情");
                        }else if (from.equals("scan_order")){
                            MobclickAgent.onEvent(OrderDetailActivity.this, "click_share", "我的预约");
                        }
                    }else{
                        // A QQ share with any code other than 200 is only written to the log.
                        L.e("QQ分享失败");
                    }
                }else{
                    if (share_media.equals(SHARE_MEDIA.SINA)){
                        if(200==code){
                            if (from.equals("weal")||from.equals("hot")){
                                MobclickAgent.onEvent(OrderDetailActivity.this, "click_share", "文案详情");
                            }else if (from.equals("scan_order")){
                                MobclickAgent.onEvent(OrderDetailActivity.this, "click_share", "我的预约");
                            }
                        }else{
                            L.e("新浪微博，分享失败");
                        }
                    }else{
                        if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)){
                            if(200==code){
                                if (from.equals("weal")||from.equals("hot")){
                                    MobclickAgent.onEvent(OrderDetailActivity.this, "click_share", "文案详情");
                                }else if (from.equals("scan_order")){
                                    MobclickAgent.onEvent(OrderDetailActivity.this, "click_share", "我的预约");
                                }

                            }else{
                                L.e("微信朋友圈，分享失败");
                            }
                        }else{
                            // A platform outside these four falls through every branch, so its
                            // share is neither counted nor logged.
                            if (share_media.equals(SHARE_MEDIA.WEIXIN)){
                                if(200==code){
                                    if (from.equals("weal")||from.equals("hot")){
                                        MobclickAgent.onEvent(OrderDetailActivity.this, "click_share", "文案详情");
                                    }else if (from.equals("scan_order")){
                                        MobclickAgent.onEvent(OrderDetailActivity.this, "click_share", "我的预约");
                                    }

                                }else{
                                    L.e("微信，分享失败");
                                }
                            }
                        }
                    }
                }
            }

        });


    }

}
