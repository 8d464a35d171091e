/*
 * Shows the signed-in user's profile header and a menu of entries that open other screens, and
 * handles sign-out. The profile is fetched into the shared GlobalData.user and then copied into
 * the avatar, name and phone views. That fetch runs when the content view is built and again on
 * every resume after the first. Each menu tap starts a screen and records an analytics event
 * tagged with the entry's label. The sign-out entry clears the login state kept in preferences,
 * GlobalData and cookies, then starts LoginActivity.
 */
package com.renrerex.catwoman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.MainApplication;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.HashMap;

public class MyActivity extends AppNavigationBaseActivity implements View.OnClickListener{
    private String TAG = MyActivity.class.getSimpleName();
    /**
     * One Intent serves every navigation: setClass retargets it on each tap, and sign-out replaces
     * it with a new Intent aimed at LoginActivity.
     */
    private Intent intent = new Intent();
    private TextView my_name,my_phone;
    private SelectableRoundedImageView head_img;
    /**
     * Rebuilt on each menu tap to hold the single "type" label sent with the analytics event.
     */
    private HashMap<String,String> map;


    /**
     * Stays true only until the first onResume, so that resume skips the profile request that
     * initView has already made.
     */
    private boolean firstCreate = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(false);
        super.setNavigateMiddleTitle("我的小店宝");
    }

    @Override
    public void setContentView(LinearLayout ll_content_view) {
        View childView = View.inflate(this, R.layout.activity_my_new, null);
        // initView finds the views and then starts the profile request, so the views exist before
        // the callback writes to them.
        initView(childView);
        ll_content_view.addView(childView);

        initClickEvent(childView);
    }

    private void initView(View root){
        head_img = (SelectableRoundedImageView)root.findViewById(R.id.head_img);
        my_name = (TextView)root.findViewById(R.id.my_name);
        my_phone =(TextView)root.findViewById(R.id.my_phone);
        getUserInfo();
    }

    private void initClickEvent(View root){
        root.findViewById(R.id.head_layout).setOnClickListener(this);
        root.findViewById(R.id.order_layout).setOnClickListener(this);
        root.findViewById(R.id.contact_layout).setOnClickListener(this);
        root.findViewById(R.id.logout_layout).setOnClickListener(this);
        root.findViewById(R.id.about_layout).setOnClickListener(this);
        root.findViewById(R.id.store_layout).setOnClickListener(this);
        root.findViewById(R.id.collection_layout).setOnClickListener(this);
    }

    public void getUserInfo(){
        ShowProgressDialog();
        // Cleared at each fetch and set back to true on sign-out.
        GlobalData.userInfoChangeFlg = false;
        HashMap<String, Object> params = new HashMap<>();
        RequestBean requestBean = new RequestBean(TAG, "http://www.shop.example/api/v2/user/profile", params);
        httpHandler.getUserInfo(true, requestBean, new com.renrerex.captain.http.impl.Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast expects the handler to put a CUser in the result. The shared
                // GlobalData.user is replaced before any view is updated.
                GlobalData.user = (CUser)result.getData();
                setHead_img(GlobalData.user.getPicAvatar());
                // TextUtils.isEmpty is true for both null and "", so either case shows a fixed
                // placeholder label instead of a blank field.
                if(TextUtils.isEmpty(GlobalData.user.getUsername())){
                    my_name.setText("姓名");
                }else {
                    my_name.setText(GlobalData.user.getUsername());
                }
                my_phone.setText(GlobalData.user.getMobile());
                HideProgressDialog();
            }
            @Override
            public void onFail(String msg) {
                // On failure the views keep whatever they showed before; only the progress dialog
                // is closed.
                HideProgressDialog();
            }
        });
    }


    public void setHead_img(String url) {
        // The avatar is set to crop-to-fill and drawn as an oval before the loader fills it from
        // the url, with R.mipmap.icon passed alongside.
        head_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        head_img.setOval(true);
        UniversalImageLoadTool.display(url, head_img, R.mipmap.icon);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.store_layout:
                intent.setClass(this,MyStoreActivity.class);
                startActivity(intent);
                map = new HashMap<String,String>();
                map.put("type","我的店长");
                // Every entry on this screen reports under the same event id, "me_click_ratio",
                // and only the "type" value tells them apart.
                MobclickAgent.onEvent(this, "me_click_ratio",map);
                break;
            case R.id.collection_layout:
                intent.setClass(this,MyCollectActivity.class);
                startActivity(intent);
                map = new HashMap<String,String>();
                map.put("type","我的收藏");
                MobclickAgent.onEvent(this, "me_click_ratio",map);
                break;
            case R.id.head_layout:
                intent.setClass(this,PersonalInfoActivity.class);
                startActivity(intent);
                map = new HashMap<String,String>();
                map.put("type","头像");
                MobclickAgent.onEvent(this, "me_click_ratio",map);
                break;
            case R.id.order_layout:
                intent.setClass(this, MyReservationActivity.class);
                startActivity(intent);
                map = new HashMap<String,String>();
                map.put("type","我的预约");
                MobclickAgent.onEvent(this, "me_click_ratio",map);
                break;
            case R.id.contact_layout:
                // This entry opens the feedback screen through the feedback library instead of the
                // shared Intent.
                FeedbackAgent agent = new FeedbackAgent(this);
                agent.startFeedbackActivity();
                map = new HashMap<String,String>();
                map.put("type","联系宝宝");
                MobclickAgent.onEvent(this, "me_click_ratio",map);
                break;
            case R.id.about_layout:
                intent.setClass(this,AboutActivity.class);
                startActivity(intent);
                map = new HashMap<String,String>();
                map.put("type","关于宝宝");
                MobclickAgent.onEvent(this, "me_click_ratio",map);
                break;
            case R.id.logout_layout:
                // Sign-out resets, in order, the stored login flag, the GlobalData flags and user,
                // the application's alias, and the cookie both in memory and in preferences.
                spUtils.addBooleanData("loginFlg", false);
                GlobalData.isLogin = false;
                GlobalData.userInfoChangeFlg = true;
                GlobalData.latestDataFlg = false;
                GlobalData.user = null;
                MainApplication application = MainApplication.getInstance();
                application.setAlias("");
                Util.rawCookies = "";
                spUtils.addStringData("cookie","");
                // LoginActivity is started before application.exit() is called on the shared
                // application instance.
                intent = new Intent(this,LoginActivity.class);
                startActivity(intent);
                application.exit();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as coming back from PersonalInfoActivity, fetch the profile again so
        // edits show here.
        if(!firstCreate) getUserInfo();
        firstCreate = false;
    }
}
