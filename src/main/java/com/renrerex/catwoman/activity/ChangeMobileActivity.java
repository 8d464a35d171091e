/*
 * Runs the first step of changing the bound phone number: the user asks for a verification code
 * and then submits it. get_code sends a signed code request. On success the button is disabled and
 * a Handler message every second counts down the resend wait. next_tv checks that both fields are
 * filled, then validates the code on the server. Success opens ChangeMobileNextActivity and closes
 * this screen. httpHandler, reqUtils and the progress dialog helpers come from
 * AppNavigationBaseActivity.
 */
package com.renrerex.catwoman.activity;

import android.annotation.SuppressLint;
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

import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.MD5;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;

import java.util.HashMap;

public class ChangeMobileActivity extends AppNavigationBaseActivity implements OnClickListener{
	
	protected static final String TAG = ChangeMobileActivity.class.getSimpleName();
	
	private TextView get_code;
	
	private EditText mobile_edit, code_et;
	
	/**
	 * Seconds left before a resend is allowed; the Handler counts it down and puts it back to 59
	 * when it reaches zero.
	 */
	private int count = 59;
	
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		super.setNavigateLeftButtonIsShow(true);
		super.setNavigateRightButtonIsShow(false);
		super.setNavigateRightImageViewIsShow(false);
		super.setNavigateMiddleTitle("更换手机号");
	}
	
	@Override
	public void setContentView(LinearLayout linearLayout) {
		View childView=View.inflate(this, R.layout.activity_change_mobile, null);
		initView(childView);
		linearLayout.addView(childView);
	}

	private void initView(View childView) {
		mobile_edit = (EditText) childView.findViewById(R.id.mobile_edit);
		get_code = (TextView) childView.findViewById(R.id.get_code);
		get_code.setOnClickListener(this);
		
		childView.findViewById(R.id.next_tv).setOnClickListener(this);
		
		code_et = (EditText) childView.findViewById(R.id.code_et);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.get_code:
				// No empty check is made here, so the request is sent with whatever the mobile
				// field holds, even an empty string.
				ShowProgressDialog();
				HashMap<String, Object> params = new HashMap<String, Object>();
				// Unix time in seconds, e.g. 1700000000123 ms becomes 1700000000; the same ts goes
				// into both "timestamps" and the signed string.
				long ts = System.currentTimeMillis()/1000;
				params.put("mobile",mobile_edit.getText().toString());
				params.put("timestamps", ""+ts);
				// The sign is an MD5 over a fixed prefix, the mobile text and ts, so it must use
				// exactly the values sent in "mobile" and "timestamps".
				params.put("sign", MD5.encode("SIGN_SECRET_PLACEHOLDER" + mobile_edit.getText().toString() + ts));
				params.put("check_exist", "1");
				
				RequestBean requestBean = new RequestBean(TAG, "https://www.shop-platform.example/api/v2/user/send_verify_code", params);
				
				httpHandler.getVerifyCode(requestBean, new Callback() {

					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					@Override
					public void onSuccess(BaseResult result) {
						// setBackground exists only from API 16, so older devices use the
						// deprecated setBackgroundDrawable; the grey-out background marks the
						// button as waiting.
						if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
							get_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_black_bg));
						} else {
							get_code.setBackground(getResources().getDrawable(R.drawable.circle_black_bg));
						}
						HideProgressDialog();
						get_code.setClickable(false);
						// The first tick arrives after one second; from then on each tick
						// schedules the next one, which drives the countdown.
						sendMessageDelay(1);
					}

					@Override
					public void onFail(String msg) {
						HideProgressDialog();
						// Re-enables the button so the user can ask for a code again after a
						// failed request.
						get_code.setClickable(true);
						Toast.makeText(ChangeMobileActivity.this, msg, Toast.LENGTH_LONG).show();
					}
				});
				break;
			case R.id.next_tv:
				if(TextUtils.isEmpty(mobile_edit.getText().toString())){
					Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
				} else if(TextUtils.isEmpty(code_et.getText().toString())){
					Toast.makeText(this, "验证码不能为空", Toast.LENGTH_LONG).show();
				} else {
					ShowProgressDialog();
					HashMap<String, Object> params1 = new HashMap<String, Object>();
					params1.put("mobile", mobile_edit.getText().toString());
					params1.put("verifyCode", code_et.getText().toString());
					RequestBean requestBean1 = new RequestBean(TAG, "https://www.shop-platform.example/api/v2/user/validate_code", params1);
					
					httpHandler.validateCode(requestBean1, new Callback() {

						@Override
						public void onSuccess(BaseResult result) {
							HideProgressDialog();
							// Moves to the second step only after the server accepts the code;
							// finish() keeps this screen out of the back stack.
							Intent intent = new Intent(ChangeMobileActivity.this, ChangeMobileNextActivity.class);
							startActivity(intent);
							finish();
						}

						@Override
						public void onFail(String msg) {
							HideProgressDialog();
							Toast.makeText(ChangeMobileActivity.this, msg, Toast.LENGTH_LONG).show();
						}
					});
				}
				break;
			default:
				break;
		}
	}
	
	// 每秒更新一次重发倒计时
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					if(count > 0){
						get_code.setClickable(false);
						get_code.setText(""+count+"秒后重发");
						count--;
						sendMessageDelay(1);
					} else {
						// Restores the original label, the red background and clickability, and
						// sets count back to 59 for the next request.
						get_code.setText("验证手机");
						if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
							get_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_red_bg1));
						} else {
							get_code.setBackground(getResources().getDrawable(R.drawable.circle_red_bg1));
						}
						count = 59;
						get_code.setClickable(true);
					}
					break;
			}
		};
	};
	
	/**
	 * Every message uses what = 1, which is the only case handleMessage handles and the id
	 * onDestroy removes.
	 */
	private void sendMessageDelay(int what){
		Message msg  = new Message();
		msg.what = what;
		handler.sendMessageDelayed(msg, 1000);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops queued HTTP requests tagged with this screen's TAG so their callbacks do not touch
		// a destroyed screen.
		reqUtils.cancelPendingRequests(TAG);
		// Removes pending ticks; otherwise the self-scheduling countdown would keep running after
		// the screen is gone.
		handler.removeMessages(1);
	}
}
