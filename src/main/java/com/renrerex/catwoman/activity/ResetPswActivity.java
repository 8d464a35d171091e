/*
 * Collects the mobile number for a password reset and hands it to ResetPswNextActivity as the
 * "mobile" extra. An empty number is rejected with a toast.
 */
package com.renrerex.catwoman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;

/**
 * 忘记密码：输入手机号
 */
public class ResetPswActivity extends AppNavigationBaseActivity implements OnClickListener{

	private EditText mobile_edit;

	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before super.onCreate adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setNavigateLeftButtonIsShow(true);
		setNavigateRightButtonIsShow(false);
		setNavigateRightImageViewIsShow(false);
		setNavigateMiddleTitle("重置登录密码");
	}

	@Override
	public void setContentView(LinearLayout place) {
		View childView = View.inflate(this, R.layout.activity_reset_psw, null);
		mobile_edit = (EditText) childView.findViewById(R.id.mobile_edit);
		childView.findViewById(R.id.reset_next).setOnClickListener(this);
		place.addView(childView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reset_next:
			// Only emptiness is checked; the number's format is passed on unvalidated.
			if (TextUtils.isEmpty(mobile_edit.getText().toString())) {
				Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
			} else {
				Intent intent = new Intent(this, ResetPswNextActivity.class);
				intent.putExtra("mobile", mobile_edit.getText().toString());
				startActivity(intent);
				// Finishing means Back from the next step skips this screen.
				finish();
			}
			break;
		}
	}
}
