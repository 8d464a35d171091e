/*
 * Shows the about screen with the installed version number inside the navigation frame of
 * AppNavigationBaseActivity. onCreate sets up the bar with only the back button and the title. The
 * overridden setContentView(LinearLayout) inflates this screen's layout and adds it to the
 * container it is given.
 */
package com.renrerex.catwoman.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;

public class AboutActivity extends AppNavigationBaseActivity{

	private TextView version_tv;
	
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature is requested before super.onCreate, because window features must be
		// set before any content is attached.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState); 
		super.setNavigateLeftButtonIsShow(true);
		super.setNavigateRightButtonIsShow(false);
		super.setNavigateRightImageViewIsShow(false);
		super.setNavigateMiddleTitle("关于");
	}

	@Override
	public void setContentView(LinearLayout linearLayout) {
		View childView=View.inflate(this, R.layout.activity_about, null);
		initView(childView);
		linearLayout.addView(childView);
	}
	
	/**
	 * Fills the version label from Util.getVersion once, when the layout is inflated.
	 */
	private void initView(View childView){
		version_tv=(TextView) childView.findViewById(R.id.version_tv);
		version_tv.setText("版本号:"+Util.getVersion(this));
	}
}
