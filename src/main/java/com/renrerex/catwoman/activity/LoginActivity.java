/*
 * Signs a user in with a mobile number and password, then sends them to a screen chosen by the
 * "type" extra this screen was started with. setContentView reads the extras and wires the form,
 * and onClick checks that both fields are filled before login posts them. On success login saves
 * the cookie string and login flags. It then either opens the target screen directly or, for
 * "select_time", calls getUserData, which uses the loaded profile to pick between a time-selection
 * screen and an invite-code screen. The store fields from the extras are only passed on to that
 * time-selection screen.
 */
package com.renrerex.catwoman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.MainApplication;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginActivity extends AppNavigationBaseActivity implements
        View.OnClickListener {

    protected final static String TAG = LoginActivity.class.getSimpleName();

    private EditText mobile_edit;

    private EditText psw_et;

    /**
     * Filled from the starting intent's extras: a missing key gives an empty string, or 0 for
     * seller_id. If the intent has no extras bundle at all, these stay null and 0, and a null type
     * counts as empty in the success branch.
     */
    private String type, storeAddr, storeName, id, avatar;
    private int seller_id;
    /**
     * Shared by every navigation branch and reassigned just before each startActivity, so it only
     * ever holds the most recent target.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, because Android only accepts window features before any
        // content is added to the window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(false);
        super.setNavigateMiddleTitle("登录");
    }

    @Override
    public void setContentView(LinearLayout contentView) {
        // Extras are copied into fields here so they are still available in the login and profile
        // callbacks, which run long after this method returns.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            type = bundle.getString("type", "");
            storeAddr = bundle.getString("storeAddr", "");
            storeName = bundle.getString("storeName", "");
            avatar = bundle.getString("avatar", "");
            id = bundle.getString("id", "");
            seller_id = bundle.getInt("seller_id", 0);
        }

        View childView = View.inflate(this, R.layout.activity_login, null);
        initView(childView);
        contentView.addView(childView);
    }

    private void initView(View childView) {
        //忘记密码
        childView.findViewById(R.id.forget_psw).setOnClickListener(this);
        childView.findViewById(R.id.login_tv).setOnClickListener(this);
        //新用户注册
        childView.findViewById(R.id.register).setOnClickListener(this);
        mobile_edit = (EditText) childView.findViewById(R.id.mobile_edit);
        psw_et = (EditText) childView.findViewById(R.id.psw_et);
    }

    @Override
    public void onClick(View view) {
        // Forgot-password keeps this screen in the back stack so the user can come back to it.
        // Register finishes this screen, so pressing back from registration does not return here.
        switch (view.getId()) {
            case R.id.forget_psw:
                intent = new Intent(this, ResetPswActivity.class);
                startActivity(intent);
                break;
            case R.id.login_tv:
                // Only emptiness is checked, mobile first, so a blank mobile field hides any
                // message about the password; login runs only when both fields hold text.
                if (TextUtils.isEmpty(mobile_edit.getText().toString())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(psw_et.getText().toString())) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
                } else {
                    login();
                }
                break;
            case R.id.register:
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }

    /**
     *登录
     */
    private void login() {
        ShowProgressDialog();
        long time = System.currentTimeMillis() / 1000;

        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile_edit.getText().toString());
        map.put("password", psw_et.getText().toString());
        // The role is fixed to "user" for every request sent from this screen.
        map.put("role", "user");

        // TAG marks this request so onDestroy can cancel it if the screen is destroyed before a
        // reply comes back.
        RequestBean requestBean = new RequestBean(TAG, "https://api.shop.example/api/v2/user/login", map);

        httpHandler.login(requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                // Saved only after a successful reply: the current Util.rawCookies value under
                // "cookie", the loginFlg flag, and the typed mobile number.
                spUtils.addStringData("cookie", Util.rawCookies);
                spUtils.addBooleanData("loginFlg", true);
                spUtils.addStringData("mobile", mobile_edit.getText().toString());
                //推送发送手机别名
                if (!spUtils.getBooleanData("setAliasFlg")) {
                    MainApplication.getInstance().setAlias(mobile_edit.getText().toString());
                }

                GlobalData.isLogin = true;
                // An empty or null type, for example when the screen was opened with no extras,
                // goes to MainActivity without finishing this screen. Each named type finishes it,
                // and a non-empty type not listed below leaves the user here with the dialog
                // hidden.
                if (TextUtils.isEmpty(type)) {
                    intent = new Intent(LoginActivity.this, MainActivity.class);
                    GlobalData.userInfoChangeFlg = true;
                    startActivity(intent); // 启动新Activity
                } else {
                    switch (type) {
                        case "order":
                            intent = new Intent(LoginActivity.this, MyReservationActivity.class);
                            GlobalData.userInfoChangeFlg = true;
                            startActivity(intent); // 启动新Activity
                            finish();
                            break;
                        case "personal":
                            intent = new Intent(LoginActivity.this, PersonalInfoActivity.class);
                            GlobalData.userInfoChangeFlg = true;
                            startActivity(intent); // 启动新Activity
                            finish();
                            break;
                        case "collect":    //收藏
                            intent = new Intent(LoginActivity.this, MyCollectActivity.class);
                            GlobalData.userInfoChangeFlg = true;
                            startActivity(intent); // 启动新Activity
                            finish();
                            break;
                        // No screen is opened yet: the next screen depends on the profile, so
                        // getUserData fetches it and finishes this screen once it arrives.
                        case "select_time":
                            GlobalData.userInfoChangeFlg = true;
                            getUserData();
                            break;
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // The form keeps what was typed, so the user can correct it and press login again.
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_LONG).show();
                HideProgressDialog();
            }
        });
    }

    /**
     * 用户信息
     */
    private void getUserData() {
        // Loads the profile with an empty parameter map and stores it in GlobalData.user, which
        // other screens also read; the first argument passed to getUserInfo is false here.
        ShowProgressDialog();
        HashMap<String, Object> map = new HashMap<>();

        RequestBean requestBean = new RequestBean(TAG, "https://api.shop.example/api/v2/user/profile", map);
        httpHandler.getUserInfo(false, requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                GlobalData.user = (CUser) result.getData();
                // With reservations active, the store name, address, id, avatar and seller_id
                // taken from this screen's extras are passed on, for example seller_id 0 when none
                // was supplied. Without them the invite-code screen opens instead. Both paths
                // finish this screen, so back does not return to the login form.
                if (GlobalData.user.getReservationActived()) {
                    intent = new Intent(LoginActivity.this, SelectTimeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("storeName", storeName);
                    bundle.putString("storeAddr", storeAddr);
                    bundle.putString("id", id);
                    bundle.putString("avatar", avatar);
                    bundle.putInt("seller_id", seller_id);
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(LoginActivity.this, InviteCodeActivity.class);
                }
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Pending requests tagged with this class are dropped when the screen is destroyed, so their
     * callbacks do not run against a screen that is gone.
     */
    protected void onDestroy() {
        super.onDestroy();
        reqUtils.cancelPendingRequests(TAG);
    }

}
