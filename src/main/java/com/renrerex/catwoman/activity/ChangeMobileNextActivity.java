/*
 * Runs the second step of changing the bound phone number: the user enters the new number, gets a
 * code sent to it, and confirms. get_code checks the number, sends a signed code request and
 * starts a 60-second resend countdown driven by Handler messages. sure_tv sends the code, the new
 * number and the stored current number to the change endpoint. On success it saves the new number
 * and returned token into spUtils and updates the push alias. Both requests fill the same params
 * map held as a field.
 */
package com.renrerex.catwoman.activity;

import android.annotation.SuppressLint;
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

import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.MD5;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.MainApplication;
import com.renrerex.catwoman.R;

import java.util.HashMap;

public class ChangeMobileNextActivity extends AppNavigationBaseActivity implements OnClickListener{
	
	protected static final String TAG = ChangeMobileNextActivity.class.getSimpleName();
	
	private TextView get_code;
	
	private EditText mobile_edit, code_et;
	
	private int count = 59;
	
	/**
	 * This screen builds its own HttpHandler with the no-argument constructor instead of passing a
	 * Context.
	 */
	private HttpHandler httpHandler = new HttpHandler();
	
	/**
	 * One map is reused for every request, so keys set earlier stay in it: a change request sent
	 * after a code request also carries "timestamps", "sign" and "check_exist".
	 */
	private HashMap<String, Object> params = new HashMap<String, Object>();
	
	private RequestBean requestBean;
	
	private long ts;
	
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		super.setNavigateLeftButtonIsShow(true);
		super.setNavigateRightButtonIsShow(false);
		super.setNavigateRightImageViewIsShow(false);
		super.setNavigateMiddleTitle("更换绑定手机");
	}
	
	@Override
	public void setContentView(LinearLayout linearLayout) {
		View childView=View.inflate(this, R.layout.activity_change_mobile_next, null);
		initView(childView);
		linearLayout.addView(childView);
	}
	
	private void initView(View childView) {
		get_code = (TextView) childView.findViewById(R.id.get_code);
		get_code.setOnClickListener(this);
		childView.findViewById(R.id.sure_tv).setOnClickListener(this);
		mobile_edit = (EditText) childView.findViewById(R.id.mobile_edit);
		code_et = (EditText) childView.findViewById(R.id.code_et);
	}
	
	// 每秒更新一次重发倒计时
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					// The same countdown as the first step: the labels run 59 down to 1, then
					// after about 60 seconds the button is reset to "get code" and becomes
					// clickable again.
					if(count > 0){
						get_code.setClickable(false);
						get_code.setText(""+count+"秒后重发");
						count--;
						sendMessageDelay(1);
					} else {
						get_code.setText("获取验证码");
						count = 59;
						get_code.setClickable(true);
					}
					break;
			}
		};
	};
	
	private void sendMessageDelay(int what){
		Message msg  = new Message();
		msg.what = what;
		handler.sendMessageDelayed(msg, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears queued ticks so the countdown does not keep running once the screen is destroyed.
		handler.removeMessages(1);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.get_code:
				// Unlike the first step, the number is checked before a code is requested, so an
				// empty field sends nothing.
				if(TextUtils.isEmpty(mobile_edit.getText().toString())){
					Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
				} else {
					ShowProgressDialog();
					ts = System.currentTimeMillis()/1000;
					params.put("mobile",mobile_edit.getText().toString());
					params.put("timestamps", ""+ts);
					// The signature covers the fixed prefix, the new mobile and ts, matching the
					// "mobile" and "timestamps" values put into the same map just above.
					params.put("sign", MD5.encode("SIGN_SECRET_PLACEHOLDER" + mobile_edit.getText().toString() + ts));
					params.put("check_exist", "1");
					requestBean = new RequestBean(TAG, "https://www.shop-platform.example/api/v2/user/send_verify_code", params);
					httpHandler.getVerifyCode(requestBean, new Callback() {
	
						@Override
						public void onSuccess(BaseResult result) {
							HideProgressDialog();
							get_code.setClickable(false);
							sendMessageDelay(1);
						}
	
						@Override
						public void onFail(String msg) {
							HideProgressDialog();
							get_code.setClickable(true);
							Toast.makeText(ChangeMobileNextActivity.this, msg, Toast.LENGTH_LONG).show();
						}
					});
				}
				break;
			case R.id.sure_tv:
				if(TextUtils.isEmpty(mobile_edit.getText().toString())){
					Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
				} else if(TextUtils.isEmpty(code_et.getText().toString())){
					Toast.makeText(this, "验证码不能为空", Toast.LENGTH_LONG).show();
				} else {
					ShowProgressDialog();
					// ts is refreshed here but not put into the map, so "timestamps" keeps the
					// value from the last code request.
					ts = System.currentTimeMillis()/1000;
					params.put("verifyCode", code_et.getText().toString());
					params.put("newMobile", mobile_edit.getText().toString());
					// "mobile" is overwritten with the currently bound number from preferences,
					// while "newMobile" carries the number being switched to.
					params.put("mobile", spUtils.getStringData("mobile"));
					requestBean = new RequestBean(TAG, "https://www.shop-platform.example/api/v2/user/change_mobile", params);
					httpHandler.changeIdentity(requestBean, new Callback() {

						@Override
						public void onSuccess(BaseResult result) {
							HideProgressDialog();
							// Updates the stored number and token, so screens that read them from
							// preferences afterwards use the new identity.
							spUtils.addStringData("mobile", mobile_edit.getText().toString());
							spUtils.addStringData("token", result.getValue());
							// Re-registers the push alias under the new number.
							MainApplication.getInstance().setAlias(mobile_edit.getText().toString());
							
						}

						@Override
						public void onFail(String msg) {
							HideProgressDialog();
							Toast.makeText(ChangeMobileNextActivity.this, msg, Toast.LENGTH_LONG).show();
						}
					});
				}
				break;
		}
	}
}
