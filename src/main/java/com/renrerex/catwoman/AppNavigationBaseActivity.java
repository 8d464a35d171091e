/*
 * Base activity that builds a shared navigation bar with a left area, a right text button, a right
 * round image and a middle title, and routes their clicks to overridable methods. setNavigateBar
 * must run before any of the setters, since they use the view fields it assigns. A tap on the left
 * area finishes the activity while that area is visible; the right-side handlers do nothing unless
 * a subclass overrides them. mOnFocusChangeListener lets an EditText hide its hint while focused.
 */
package com.renrerex.catwoman;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.utils.GlobalData;

public class AppNavigationBaseActivity extends AppBaseActivity {

	protected LinearLayout _middleLayout;
	protected TextView _middleTitleView;
	protected RelativeLayout _leftLayout;
	protected Button _rightButton;
	protected SelectableRoundedImageView _rightImg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void setNavigateBar(LinearLayout navBar) {
		// Inflates the common bar layout into the container the caller passes and keeps references
		// to its parts for the setters below.
		View navBarView = View.inflate(this, R.layout.common_navbar, null);
		navBar.addView(navBarView);
		_leftLayout = (RelativeLayout) navBarView.findViewById(R.id.layoutNavLeft);
		_rightButton = (Button) navBarView.findViewById(R.id.btnNavRight);
		_rightImg = (SelectableRoundedImageView) navBarView.findViewById(R.id.navRightImg);
		_middleLayout = (LinearLayout) navBarView.findViewById(R.id.layout_nav_middle);
		_middleTitleView = (TextView) navBarView.findViewById(R.id.nav_middletitle);

		_leftLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TopLeftButtonClick(v);
			}
		});
		_rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TopRightButtonClick(v);
			}
		});
		_rightImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TopRightImgClick(v);
			}
		});
	}

	public void setNavigateLeftButtonIsShow(boolean yesorno) {
		if (yesorno) {
			_leftLayout.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the space in the layout, so the other bar items do
			// not shift.
			_leftLayout.setVisibility(View.INVISIBLE);
		}
	}

	public void setNavigateRightImageViewIsShow(boolean yesorno) {
		if (yesorno) {
			_rightImg.setVisibility(View.VISIBLE);
		} else {
			_rightImg.setVisibility(View.INVISIBLE);
		}
	}

	public void setNavigateRightButtonIsShow(boolean yesorno) {
		if (yesorno) {
			_rightButton.setVisibility(View.VISIBLE);
		} else {
			_rightButton.setVisibility(View.INVISIBLE);
		}
	}

	public void setNavigateRightImageViewImage(int imageid) {
		ViewGroup.LayoutParams layoutParams = _rightImg.getLayoutParams();
		// Sizes the image to a square of one fifteenth of the screen width: at 1080 px wide that
		// is 72 px. It relies on Util.screenWidth having been set at startup; while it is 0 the
		// image gets size 0.
		layoutParams.width = Util.screenWidth / 15;
		layoutParams.height = Util.screenWidth / 15;
		_rightImg.setLayoutParams(layoutParams);
		_rightImg.setImageResource(imageid);
	}
	
	public void setNavigateRightImageViewImage(String url) {
		_rightImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
		_rightImg.setOval(true);
		// Shows the logged-in user's avatar from GlobalData, cropped into an oval.
		UniversalImageLoadTool.display(GlobalData.user.getPicAvatar(), _rightImg, R.mipmap.icon);
	}

	public void setNavigateRightButtonText(String buttonTitle) {
		_rightButton.setText(buttonTitle);
	}

	public void setNavigateMiddleTitle(String title) {
		_middleTitleView.setText(title);
	}

	public void setNavigateMiddleTitleView(View titleview) {
		// Swaps the default title TextView for the caller's view inside the middle layout.
		_middleLayout.removeView(_middleTitleView);
		_middleLayout.addView(titleview);
	}

	public void TopLeftButtonClick(View v) {
		// Finishes the activity only while the left area is shown.
		if(_leftLayout.getVisibility() == View.VISIBLE) {
			finish();
		}
	}

	public void TopRightImgClick(View v) {

	}

	public void TopRightButtonClick(View v) {

	}

	public void TopRightButton2Click(View v) {

	}

	// 获得焦点时隐藏提示文字，失去焦点时恢复
	protected View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Assumes every view it is attached to is an EditText. On focus it moves the hint into
			// the view's tag; on blur it restores the hint from the tag. So it needs a non-null
			// hint, and focus must be gained before it is lost.
			EditText textView = (EditText) v;
			String hint;
			if (hasFocus) {
				hint = textView.getHint().toString();
				textView.setTag(hint);
				textView.setHint("");
			} else {
				hint = textView.getTag().toString();
				textView.setHint(hint);
			}
		}
	};
}
