/*
 * Shows a web page in a WebView below the navigation bar, adding a share button for the "offering"
 * and "sellerInfo" types. setContentView reads the intent extras: type, url, and per type either
 * the offering id, whose detail request fills the title and share text and image, or the title and
 * image passed by the caller, with share text from GlobalData config. initView syncs cookies for
 * url and loads it with JavaScript on, keeping a progress dialog until the page finishes. The
 * share button gives four platforms the same content and logs the chosen platform to analytics,
 * and onActivityResult returns SSO login results to the share service.
 */
package com.renrerex.catwoman.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;
import com.renrerex.catwoman.utils.ShareUtil;

import java.util.HashMap;

/**loadUrl之前必须synCookies！！
 */

@SuppressWarnings("deprecation")
public class MyWebviewActivity extends AppNavigationBaseActivity {
	protected static final String TAG = MyWebviewActivity.class.getSimpleName();
	private WebView webView;
	private String type, title, url, shareTitle;
	/**
	 * Zero when the intent carries no offeringId.
	 */
	private int offeringId;
	
	private String shareDetail, shareImgUrl;

	/**
	 * Reused for every analytics event; each event writes its own "type" value before sending.
	 */
	HashMap<String, String> map = new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		super.setNavigateLeftButtonIsShow(true);
		super.setNavigateRightImageViewIsShow(false);
		super.setNavigateRightButtonIsShow(false);
		// type must already hold the intent's value here, since it is assigned only in
		// setContentView; any other type gets no share button.
		if (type.equals("offering") || type.equals("sellerInfo")) {
			ShareUtil.initUmengShare(this);
			super.setNavigateRightImageViewIsShow(true);
			super.setNavigateRightImageViewImage(R.mipmap.share);
			// The fixed title is the fallback: sellerInfo keeps the title from its extras, and an
			// offering's title arrives with the detail response.
			super.setNavigateMiddleTitle(title == null ? "店长名片" : title);
		}
	}

	@Override
	public void setContentView(LinearLayout contentView) {
		View childView = View.inflate(MyWebviewActivity.this, R.layout.activity_webview, null);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Assumes the intent has extras and a "type" string; an unknown type sets neither title
		// nor share fields.
		type = bundle.getString("type");
		if (type.equals("offering")) {
			offeringId = bundle.getInt("offeringId", 0);
			// The request is asynchronous, so the page loads while title and share fields are
			// still null.
			getOffering();
		} else if (type.equals("sellerInfo")) {
			title = bundle.getString("title");
			shareTitle = title;
			shareImgUrl = bundle.getString("imgUrl");
			shareDetail = GlobalData.config.getSELLER_CARD_TITLE();
			super.setNavigateMiddleTitle(title);
		}
		// Read for every type and before initView, which syncs cookies for it and loads it.
		url = bundle.getString("url");
		initView(childView);
		contentView.addView(childView);
	}

	private void getOffering() {
		ShowProgressDialog();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Sent as a string; an absent extra sends "0".
		params.put("offering_id", offeringId + "");
		RequestBean requestBean = new RequestBean(TAG, "http://www.store.example/api/v2/offering/detail", params);
		httpHandler.reservationDetail(requestBean, new Callback() {

			@Override
			public void onSuccess(BaseResult result) {
				// The detail's digest becomes the share text and its cover picture the share
				// image.
				Latest latest = (Latest) result.getData();
				title = latest.getTitle();
				setNavigateMiddleTitle(title);
				shareDetail = latest.getDigest();
				shareTitle = title;
				shareImgUrl = latest.getPicCover();
				HideProgressDialog();
			}

			@Override
			public void onFail(String msg) {
				HideProgressDialog();
				Toast.makeText(MyWebviewActivity.this, msg, Toast.LENGTH_LONG).show();
			}
		});

	}

	private void initView(View childView) {
		webView = (WebView) childView.findViewById(R.id.webview);
		Util.synCookies(this, url);
		loadData(url);

	}

	@SuppressLint("SetJavaScriptEnabled")
	private void loadData(final String url) {
		// Without the webview id in the layout, nothing is loaded and no dialog is shown.
		if (webView != null) {
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					// Hides the dialog opened by loadUrl once the page has loaded.
					HideProgressDialog();
				}
			});
			webView.removeJavascriptInterface("searchBoxJavaBredge_");
			webView.canGoBack();
			loadUrl(url);
		}
	}

	private void loadUrl(final String url) {
		if (webView != null) {
			webView.loadUrl(url);
			ShowProgressDialog();
		}
	}

	@Override
	public void TopLeftButtonClick(View v) {
		// Only the seller card logs the return tap before normal back handling.
		if (type.equals("sellerInfo")) {
			map.put("type", "返回宝店");
			MobclickAgent.onEvent(MyWebviewActivity.this, "namecard_click_ratio", map);
		}
		super.TopLeftButtonClick(v);
	}

	@Override
	public void TopRightImgClick(View v) {
		// A single space replaces empty share text, so each platform config receives non-empty
		// text.
		if (TextUtils.isEmpty(shareDetail)) {
			shareDetail = " ";
		}
		ShareUtil.configDefaultShareContent();
		// For an offering whose detail has not arrived yet, title and image passed here are still
		// null.
		ShareUtil.configWxShare(shareDetail, shareTitle, url, shareImgUrl);
		ShareUtil.configQQShare(shareDetail, shareTitle, url, shareImgUrl);
		ShareUtil.configWxCircleShare(shareDetail, shareTitle, url, shareImgUrl);
		ShareUtil.configSinaShare(shareDetail, shareTitle, url, shareImgUrl);

		// 打开分享板
		ShareUtil.SocialService.openShare(this, new SocializeListeners.SnsPostListener() {

			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
				// Turns the platform into an analytics label, then sends one event with it.
				switch (platform) {
				case WEIXIN:
					map.put("type", "微信好友");
					break;
				case WEIXIN_CIRCLE:
					map.put("type", "朋友圈");
					break;
				case QQ:
					map.put("type", "QQ");
					break;
				case SINA:
					map.put("type", "微博");
					break;
				}
				MobclickAgent.onEvent(MyWebviewActivity.this, "templatep_ratio_sendchannel", map);
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/** 使用SSO授权必须添加如下代码 */
		UMSsoHandler ssoHandler = ShareUtil.SocialService.getConfig().getSsoHandler(requestCode);
		// Null for request codes the share service did not start, and those results are ignored
		// here.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

}
