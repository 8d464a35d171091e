package com.renrerex.catwoman;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.util.ReqUtils;
import com.renrerex.captain.utils.SPUtils;

/**
 * Every screen is one vertical layout: a bar on top and the screen's own content below. The
 * fields are set before either part is built, so subclasses may use them in both.
 */
public class AppBaseActivity extends FragmentActivity {

	protected HttpHandler httpHandler;
	protected ReqUtils reqUtils;
	protected SPUtils spUtils;
	protected ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		httpHandler = new HttpHandler(this);
		reqUtils = new ReqUtils();
		spUtils = new SPUtils("login_info", this);

		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请稍等..");
		progressDialog.setCancelable(false);

		// Framework layout-id form. setContentView(content) below passes a LinearLayout, so it
		// picks the hook overload, not Activity.setContentView(View).
		super.setContentView(R.layout.app_baselayout);
		// Both hooks run inside this onCreate. A subclass's own code after super.onCreate runs
		// once bar and content exist.
		setNavigateBar((LinearLayout) findViewById(R.id.baselayout_navbar));
		LinearLayout content = (LinearLayout) findViewById(R.id.baselayout_content);
		setContentView(content);
		// Screens inflate their content without a parent, so it would only be as tall as what it
		// holds; it is made to fill the area under the bar instead.
		for (int i = 0; i < content.getChildCount(); i++) {
			content.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * A screen without a bar leaves the bar area out.
	 */
	public void setNavigateBar(LinearLayout navBar) {
		// Subclasses with a bar override this without calling super, which keeps it visible.
		navBar.setVisibility(View.GONE);
	}

	/**
	 * A screen adds its own views to contentView here; one that adds none leaves the area out.
	 */
	public void setContentView(LinearLayout contentView) {
		contentView.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPause so analytics can measure each screen's time in the foreground.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void ShowProgressDialog() {
		// Only valid after onCreate has built the dialog.
		progressDialog.show();
	}

	protected void HideProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
