/*
 * Lets the user enter an invite code, or close the screen without entering one. A sure_tv tap
 * posts the entered text to the server behind a non-cancelable progress dialog. On success it
 * marks the global user's reservations as active and closes; on failure it shows the server's
 * message and stays open. The dialog is built in initView, which onCreate calls after setting the
 * layout, because initView looks up the views.
 */
package com.renrerex.catwoman.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.catwoman.MainApplication;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.HashMap;

public class InviteCodeActivity extends Activity implements OnClickListener{
	
	protected static final String TAG = InviteCodeActivity.class.getSimpleName();
	
	private HttpHandler httpHandler = new HttpHandler();
	
	private EditText invite_et;
	
	protected ProgressDialog progressDialog = null;
	
	private SPUtils spUtils;
	
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Opens the "login_info" preferences store; it is built before super.onCreate and assigned
		// to a field but not read elsewhere in this class.
		spUtils=new SPUtils("login_info", this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_code);
		initView();
	}
	
	private void initView(){
		// Registers the screen with the application object's activity list.
		MainApplication.getInstance().addActivity(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// 设置ProgressDialog 提示信息
		progressDialog.setMessage("请稍等..");
		// 设置ProgressDialog的进度条是否不明确
		progressDialog.setIndeterminate(false);
		// 设置ProgressDialog是否可以取消
		progressDialog.setCancelable(false);
		findViewById(R.id.close_img).setOnClickListener(this);
		findViewById(R.id.sure_tv).setOnClickListener(this);
		invite_et = (EditText) findViewById(R.id.invite_et);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.sure_tv:
				// The invite code is sent as typed, with no empty check, and the server's reply
				// decides the result.
				ShowProgressDialog();
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("invite_code", invite_et.getText().toString());
				RequestBean requestBean = new RequestBean(TAG, "https://www.shop-platform.example/api/v2/user/set_invite_code", params);
				httpHandler.setInviteCode(requestBean, new Callback() {

					@Override
					public void onSuccess(BaseResult result) {
						HideProgressDialog();
						// Changes the shared GlobalData.user in memory, so other screens see
						// reservations as active without reloading the user.
						GlobalData.user.setReservationActived(true);
						Toast.makeText(InviteCodeActivity.this, "设置成功", Toast.LENGTH_LONG).show();
						finish();
					}

					@Override
					public void onFail(String msg) {
						HideProgressDialog();
						Toast.makeText(InviteCodeActivity.this, msg, Toast.LENGTH_LONG).show();
					}
				});
				break;
			// Closing sends nothing and leaves GlobalData.user as it was.
			case R.id.close_img:
				finish();
				break;
		}
	}
	
	private void ShowProgressDialog() {
        if(progressDialog != null) {
        	progressDialog.show();
        }
    }

    private void HideProgressDialog(){
        if(progressDialog != null) {
        	progressDialog.dismiss();
        	progressDialog.hide();
        }
    }
}
