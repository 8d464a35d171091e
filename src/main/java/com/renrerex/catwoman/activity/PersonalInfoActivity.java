/*
 * Shows the signed-in user's avatar, name, gender label and mobile number, and opens
 * ChangeMobileActivity when the change row is tapped. The content view is inflated in the
 * setContentView(LinearLayout) override. While building it, the screen either shows
 * GlobalData.user or fetches the profile into GlobalData.user when it is null. Every resume after
 * the first fetches the profile again, so changes made on other screens appear on return. Requests
 * carry TAG so that onStop can cancel them.
 */
package com.renrerex.catwoman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.HashMap;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends AppNavigationBaseActivity implements OnClickListener{

	/**
	 * Serves both as the request tag and as the key passed to cancelPendingRequests.
	 */
	protected static final String TAG = PersonalInfoActivity.class.getSimpleName();

	private SelectableRoundedImageView head_img;
	private TextView name_et, appellation_et, phone_num_tv;
	/**
	 * Lets the first onResume skip a fetch, because initView has already shown or requested the
	 * user.
	 */
	private boolean firstResume = true;

	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before the content is added, so this call comes
		// before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		super.setNavigateLeftButtonIsShow(true);
		super.setNavigateRightButtonIsShow(false);
		super.setNavigateRightImageViewIsShow(false);
		super.setNavigateMiddleTitle("个人信息");
	}

	@Override
	public void setContentView(LinearLayout linearLayout) {
		// Inflated without a parent and added to the given layout afterwards.
		View childView = View.inflate(this, R.layout.activity_personal_info, null);
		initView(childView);
		linearLayout.addView(childView);
	}

	private void initView(View childView) {
		head_img = (SelectableRoundedImageView) childView.findViewById(R.id.head_img);
		name_et = (TextView) childView.findViewById(R.id.name_et);
		appellation_et = (TextView) childView.findViewById(R.id.appellation_et);
		phone_num_tv = (TextView) childView.findViewById(R.id.phone_num_tv);
		childView.findViewById(R.id.change_layout).setOnClickListener(this);
		// 从登录页直接进入时还没有用户信息
		if (GlobalData.user == null) {
			getUserInfo();
		} else {
			showUser(GlobalData.user);
		}
	}

	private void getUserInfo() {
		ShowProgressDialog();
		HashMap<String, Object> params = new HashMap<String, Object>();
		RequestBean requestBean = new RequestBean(TAG, "http://www.shop.example/api/v2/user/profile", params);
		// The progress dialog is hidden on both outcomes. On success, GlobalData.user is replaced,
		// so other screens see the new profile too.
		httpHandler.getUserInfo(true, requestBean, new Callback() {
			@Override
			public void onSuccess(BaseResult result) {
				HideProgressDialog();
				// The cast assumes getUserInfo sets the result's data to a CUser.
				GlobalData.user = (CUser) result.getData();
				showUser(GlobalData.user);
			}

			@Override
			public void onFail(String msg) {
				HideProgressDialog();
				Toast.makeText(PersonalInfoActivity.this, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	private void showUser(CUser user) {
		head_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		head_img.setOval(true);
		UniversalImageLoadTool.display(user.getPicAvatar(), head_img, R.mipmap.icon);
		// A null or empty username shows as blank text.
		name_et.setText(TextUtils.isEmpty(user.getUsername()) ? "" : user.getUsername());
		// Any gender value other than Util.MALE or Util.FEMALE shows the unknown label.
		switch (user.getGender()) {
			case Util.MALE:
				appellation_et.setText(R.string.man);
				break;
			case Util.FEMALE:
				appellation_et.setText(R.string.woman);
				break;
			default:
				appellation_et.setText(R.string.unknown);
				break;
		}
		phone_num_tv.setText(user.getMobile());
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.change_layout:
				startActivity(new Intent(this, ChangeMobileActivity.class));
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 从更换手机号等页面返回时重新读取用户信息
		if (!firstResume) getUserInfo();
		firstResume = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Drops queued and in-flight requests tagged TAG once the screen is no longer visible.
		reqUtils.cancelPendingRequests(TAG);
	}
}
