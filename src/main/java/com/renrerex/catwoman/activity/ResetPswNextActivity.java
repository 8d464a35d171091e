/*
 * Lets a user reset their password for the mobile number passed in the launch intent, by first
 * requesting a verification code and then submitting a new password with that code. When the reset
 * request succeeds, the activity logs the user in: it saves the session cookie, login flag and
 * mobile number, then opens MainActivity. A code request disables the code button. On success it
 * starts a one-second countdown through the handler, which re-enables the button when the
 * countdown ends. onDestroy cancels requests tagged with TAG and drops any queued countdown tick.
 */
package com.renrerex.catwoman.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.MD5;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.MainApplication;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.HashMap;

public class ResetPswNextActivity extends AppNavigationBaseActivity implements OnClickListener{

	protected static final String TAG = ResetPswNextActivity.class.getSimpleName();
	private EditText psw_et1;
	private EditText psw_et2;
	private EditText code_et;
	private RequestBean requestBean;
	private HashMap<String, Object> params = new HashMap<String, Object>();
	private String mobile;

	private long ts;
	private TextView get_code;
	/**
	 * requestWindowFeature must run before super.onCreate, because Android rejects window features
	 * once content has been set.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setNavigateLeftButtonIsShow(true);
		setNavigateRightButtonIsShow(false);
		setNavigateRightImageViewIsShow(false);
		setNavigateMiddleTitle("重置登录密码");

	}
	
	
	public void setContentView(LinearLayout place) {
		mobile = getIntent().getExtras().getString("mobile", "");
		View childView = View.inflate(this, R.layout.activity_reset_psw_next, null);
		initView(childView);
		place.addView(childView);
	}
	private void initView(View childView) {
		childView.findViewById(R.id.reset_tv).setOnClickListener(this);
		get_code = (TextView) childView.findViewById(R.id.get_code);
		get_code.setOnClickListener(this);
		psw_et1 = (EditText) childView.findViewById(R.id.psw_et1);
		psw_et2 = (EditText) childView.findViewById(R.id.psw_et2);
		code_et = (EditText) childView.findViewById(R.id.code_et);
	}
	
	
	

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.reset_tv://重置密码
			// The checks run in this order: both password fields filled, then equal, then code
			// filled. The first check that fails shows its own toast, and no request is sent.
			if(!TextUtils.isEmpty(psw_et1.getText().toString()) && !TextUtils.isEmpty(psw_et2.getText().toString())){
				if(psw_et1.getText().toString().equals(psw_et2.getText().toString())){
					if(!TextUtils.isEmpty(code_et.getText().toString())){
					ShowProgressDialog();
					ts = System.currentTimeMillis()/1000;
					// A fresh map is built here so that the timestamps, sign and check_exist keys
					// from an earlier code request do not go out with the reset request.
					params = new HashMap<String, Object>();
					params.put("mobile",mobile);
					params.put("verifyCode", code_et.getText().toString());
					params.put("password", psw_et1.getText().toString());
					requestBean=new RequestBean(TAG, "https://www.storefront.example/api/v2/user/forgot_password", params);
					
					// Success is treated as a login. The cookie saved is whatever Util.rawCookies
					// holds when this callback runs.
					httpHandler.changePsw(requestBean, new Callback() {
						@Override
						public void onSuccess(BaseResult baseResult) {
							HideProgressDialog();
							MobclickAgent.onEvent(ResetPswNextActivity.this,"LoginFinish");
							GlobalData.userInfoChangeFlg = true;
							spUtils.addStringData("cookie", Util.rawCookies);
							spUtils.addBooleanData("loginFlg", true);
							spUtils.addStringData("mobile", mobile);
							// The push alias is set only while the setAliasFlg preference is
							// false, and this class never sets that flag itself.
							if (!spUtils.getBooleanData("setAliasFlg")) {
								MainApplication.getInstance().setAlias(mobile);
							}
							
							GlobalData.isLogin = true;
							Intent intent = new Intent(ResetPswNextActivity.this, MainActivity.class);
							startActivity(intent);
							// Finishing means Back from MainActivity does not return to this form.
							finish();
							
						}
						@Override
						public void onFail(String msg) {
							HideProgressDialog();
							Toast.makeText(ResetPswNextActivity.this, msg, Toast.LENGTH_LONG).show();
						}
					});
				}else{
					Toast.makeText(this, "验证码不能为空", Toast.LENGTH_LONG).show();
				}
				}else{
					Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_LONG).show();
				}
				
			}else{
				Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
			}
			
			break;
		case R.id.get_code://获取验证码
			ShowProgressDialog();
			// The button is disabled at once to block repeat taps while the request is in flight.
			// Only onFail enables it again.
			get_code.setClickable(false);
			
			params = new HashMap<String, Object>();
			// ts is in seconds. It is sent as text and also hashed into sign together with a fixed
			// prefix and the mobile number, so both sides can rebuild the same input.
			ts = System.currentTimeMillis()/1000;
			params.put("mobile", mobile);
			params.put("timestamps", ""+ts);
			params.put("sign", MD5.encode("<sign-salt>"+mobile+ts));
			params.put("check_exist", "0");
			requestBean=new RequestBean(TAG, "http://www.storefront.example/api/v2/user/send_verify_code", params);
			httpHandler.getVerifyCode(requestBean, new Callback() {
				
				@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
				@Override
				public void onSuccess(BaseResult baseResult) {
					// setBackgroundDrawable covers API levels below 16, and setBackground is used
					// from 16 on. @TargetApi keeps lint quiet about the newer call.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {  
						get_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_black_bg)); 
			        } else {
			        	get_code.setBackground(getResources().getDrawable(R.drawable.circle_black_bg));
			        } 
					HideProgressDialog();
					get_code.setClickable(false);
					// Starts the countdown; the first tick arrives one second later.
					sendMessageDelay(1);
					
				}
				
				@Override
				public void onFail(String msg) {
					HideProgressDialog();
					get_code.setClickable(true);
					Toast.makeText(ResetPswNextActivity.this, msg, Toast.LENGTH_LONG).show();
				}
			});
			
			break;
		
		}
		
	}
	
	/**
	 * Each what=1 tick shows count, decrements it and schedules the next tick. Starting from 59,
	 * the label counts from 59 down to 1. The tick that sees 0 restores the label and red
	 * background, resets count and enables the button, so the whole wait is about 60 seconds.
	 */
	Handler handler =  new Handler(){
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if (count>0) {
					get_code.setClickable(false);
					get_code.setText(count+"秒后重发");
					count--;
					sendMessageDelay(1);
				}else{
					get_code.setText("获取验证码");
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {  
						get_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_red_bg1)); 
			        } else {
			        	get_code.setBackground(getResources().getDrawable(R.drawable.circle_red_bg1));
			        } 
					// Resetting to 59 makes the next code request count down the full range again.
					count = 59;
					get_code.setClickable(true);
				}
				break;

			default:
				break;
			}
		}
	};
	private int count = 59;
	private void sendMessageDelay(int what) {
		Message message =new Message();
		message.what=what;
		// Every tick is a new Message with a 1000 ms delay, so removeMessages(1) in onDestroy can
		// clear whichever tick is pending.
		handler.sendMessageDelayed(message, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		reqUtils.cancelPendingRequests(TAG);
		// Removing the pending tick stops the handler from touching views after the activity is
		// destroyed.
		handler.removeMessages(1);
	}

}
