/*
 * Shows a confirmation page for a store visit, built only from the launching intent's extras.
 * setContentView reads the extras once and then initView writes them into the inflated layout. The
 * visit line joins the month and day from the date extra, a weekday label from DateUtils and the
 * expected start and end times. The gift label changes only when hasGift is true, and the fourth
 * progress dot is marked as selected.
 */
package com.renrerex.catwoman.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.utils.DateUtils;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.ShareUtil;

public class SureActivity extends AppNavigationBaseActivity {
    protected static final String TAG = SureActivity.class.getSimpleName();
    private String storeName;
    private String storeAddr;
    private String avatar;
    private TextView shop_name;
    private TextView shop_addr;
    private SelectableRoundedImageView head_img;
    private TextView gift_tv;
    private String expectStart;
    private String expectEnd;
    private int week;
    private String date;
    private boolean hasGift;
    private TextView tv_time;
    private ImageView round_dot1;
    private ImageView round_dot2;
    private ImageView round_dot3;
    private ImageView round_dot4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before super.onCreate adds any content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(false);
        super.setNavigateMiddleTitle("预约进店");

    }

    @Override
    public void setContentView(LinearLayout contentView) {
        // Every read passes a default, so a missing key gives "", 0 or false rather than null.
        Bundle b = getIntent().getExtras();
        storeName = b.getString("storeName","");
        storeAddr = b.getString("storeAddr","");
        avatar = b.getString("avatar","");
        expectStart = b.getString("expectStart","");
        expectEnd = b.getString("expectEnd","");
        week = b.getInt("week",0);
        date = b.getString("date","");
        hasGift = b.getBoolean("hasGift",false);
        ShareUtil.initUmengShare(this);
        View childView = View.inflate(this, R.layout.activity_sure,null);
        initView(childView);
        contentView.addView(childView);
    }

    private void initView(View childView) {
        shop_name = (TextView) childView.findViewById(R.id.shop_name);
        shop_addr = (TextView) childView.findViewById(R.id.shop_addr);
        gift_tv = (TextView) childView.findViewById(R.id.gift_tv);
        tv_time = (TextView) childView.findViewById(R.id.tv_time);
        head_img = (SelectableRoundedImageView) childView.findViewById(R.id.head_img);
        head_img.setOval(true);
        head_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        UniversalImageLoadTool.display(avatar, head_img, R.mipmap.head_top);
        shop_addr.setText(storeAddr);
        shop_name.setText(storeName);
        // The date must split on "-" into at least three parts; parts A-B-C give "B月C日 " followed
        // by the weekday label for week.
        String[] d = date.split("-");
        String timeStr = d[1] + "月" + d[2] + "日 " + DateUtils.getDayOfWeek(week);
        // Start and end times are shown as they arrive in the extras, joined by a hyphen.
        tv_time.setText(timeStr + " "+ expectStart +"-"+ expectEnd);
        // Without a gift, the label keeps the text and background that the layout sets.
        if (hasGift) {
            gift_tv.setText("到店福利");
            gift_tv.setBackgroundColor(getResources().getColor(R.color.red));
        }
        initSelect(childView);
    }


    private void initSelect(View childView) {
        round_dot1 = (ImageView) childView.findViewById(R.id.round_dot1);
        round_dot2 = (ImageView) childView.findViewById(R.id.round_dot2);
        round_dot3 = (ImageView) childView.findViewById(R.id.round_dot3);
        round_dot4 = (ImageView) childView.findViewById(R.id.round_dot4);
        // Only the fourth dot is switched to the red selected image; the other three keep what the
        // layout sets.
        round_dot4.setImageDrawable(getResources().getDrawable(R.mipmap.select_red_dot));


    }


}
