/*
 * Shows a read-only summary of a pending reservation and submits it when the user confirms.
 * getData copies the launch extras into fields, initView writes them into the inflated layout, and
 * onClick sends the reservation with a signed timestamp. On success it hands the display fields to
 * SureActivity and closes itself. On failure it stays open. The fields filled from the extras are
 * shared by all three steps, so they must be loaded before the layout is bound.
 */
package com.renrerex.catwoman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.DateUtils;
import com.renrerex.captain.utils.MD5;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;

import java.util.HashMap;

public class SureInfoActivity extends AppNavigationBaseActivity implements View.OnClickListener {
    protected static final String TAG = SureInfoActivity.class.getSimpleName();
    
    private TextView name_tv;
    private TextView title_tv;
    private TextView mobile_tv;
    private TextView date_tv;
    private TextView shop_addr;
    private TextView shop_name;
    private TextView time_tv;
    /**
     * Only sent in the reservation request and never shown; empty when the extra is missing.
     */
    private String offering_id;
    private String name;
    private String title;
    private String mobile;
    private String date;
    private String storeName;
    private String storeAddr;
    private String avatar;
    private ImageView round_dot1;
    private ImageView round_dot2;
    private ImageView round_dot3;
    private ImageView round_dot4;
    private Intent intent;
    private String expectStart;
    private String expectEnd;
    /**
     * Day-of-week number turned into text by DateUtils.getDayOfWeek; defaults to 0 when the extra
     * is absent.
     */
    private int week;
    private SelectableRoundedImageView head_img;
    /**
     * Never shown on this screen; only read from the extras and forwarded to SureActivity.
     */
    private boolean hasGift;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is attached, so this call comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(false);
        super.setNavigateMiddleTitle("确认个人信息");
    }
    
    
    @Override
    public void setContentView(LinearLayout contentView) {
        // getData must run before initView, because initView reads the fields it fills. A launch
        // with no extras makes getExtras return null, and the first getString then throws.
        getData();
        View childView = View.inflate(this, R.layout.activity_sure_info, null);
        initView(childView);
        contentView.addView(childView);
    }


    /**
     * Every key has a fallback of "", 0 or false, so a missing entry shows as blank text instead
     * of null.
     */
    private void getData() {
        Bundle bundle=getIntent().getExtras();
        name=bundle.getString("name", "");
        title=bundle.getString("title", "");
        mobile=bundle.getString("mobile", "");
        date=bundle.getString("date", "");
        offering_id=bundle.getString("offering_id", "");
        storeName=bundle.getString("storeName","");
        storeAddr=bundle.getString("storeAddr","");
        avatar=bundle.getString("avatar","");
        expectStart=bundle.getString("expectStart","");
        expectEnd=bundle.getString("expectEnd", "");
        week=bundle.getInt("week",0);
        hasGift=bundle.getBoolean("hasGift", false);
    }


    private void initView(View childView) {
        childView.findViewById(R.id.finish_tv).setOnClickListener(this);
        shop_addr=(TextView)childView.findViewById(R.id.shop_addr);
        shop_name=(TextView)childView.findViewById(R.id.shop_name);
        name_tv=(TextView)childView.findViewById(R.id.name_tv);
        title_tv=(TextView)childView.findViewById(R.id.title_tv);
        mobile_tv=(TextView)childView.findViewById(R.id.mobile_tv);
        date_tv=(TextView)childView.findViewById(R.id.date_tv);
        time_tv=(TextView)childView.findViewById(R.id.time_tv);
        head_img=(SelectableRoundedImageView)childView.findViewById(R.id.head_img);
        head_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        head_img.setOval(true);
        UniversalImageLoadTool.display(avatar, head_img, R.mipmap.head_top);
        shop_addr.setText(storeAddr);
        shop_name.setText(storeName);
        name_tv.setText(name);
        title_tv.setText(title);
        mobile_tv.setText(mobile);
        // The date must have at least three '-'-separated parts: d[1] becomes the month and d[2]
        // the day. The empty default splits into a single part, so d[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] d=date.split("-");
        String timeStr=d[1]+"月"+d[2]+"日 "+DateUtils.getDayOfWeek(week);
        date_tv.setText(timeStr);
        // The two times are joined with a dash, so a start of 10:00 and an end of 11:00 display as
        // 10:00-11:00.
        time_tv.setText(expectStart+"-"+expectEnd);
        initSelect(childView);
    }
    
    /**
     * Four progress dots are looked up, but only the third gets a new drawable. The others keep
     * whatever their layout sets.
     */
    private void initSelect(View childView){
        round_dot1=(ImageView)childView.findViewById(R.id.round_dot1);
        round_dot2=(ImageView)childView.findViewById(R.id.round_dot2);
        round_dot3=(ImageView)childView.findViewById(R.id.round_dot3);
        round_dot4=(ImageView)childView.findViewById(R.id.round_dot4);
        
        round_dot3.setImageDrawable(getResources().getDrawable(R.mipmap.select_red_dot));  //底部展示从左到右第三个点
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.finish_tv:
            MobclickAgent.onEvent(this, "timep3_click_confirm");
            // Whole seconds since the epoch. Integer division drops the milliseconds, so the value
            // hashed below matches the value sent as timestamps.
            long ts=System.currentTimeMillis()/1000;
            HashMap<String, Object> params=new HashMap<String, Object>();
            params.put("offering_id", "" + offering_id);
            params.put("timestamps", "" + ts);
            params.put("reserve_date", date);
            // The hash input is a fixed prefix, the same date sent as reserve_date and the same ts
            // sent as timestamps. Changing how either field is formatted here also changes the
            // sign.
            params.put("sign", MD5.encode("YOUR_SIGN_SALT" + date + ts));
            params.put("expect_start", expectStart);  //预计到达时间
            params.put("expect_end", expectEnd);
            
            RequestBean requestBean=new RequestBean(TAG,"http://www.shopapi.example/api/v2/reservation/new_reserve",params);  // 提交预约
            httpHandler.reserve(requestBean, new Callback() {
                
                @Override
                public void onSuccess(BaseResult result) {
                    HideProgressDialog();
                    Toast.makeText(SureInfoActivity.this, "您的预约已提交，请在”我的预约“查看预约进度", Toast.LENGTH_LONG).show();
                    // Only the fields SureActivity displays are forwarded; offering_id, name,
                    // title and mobile are not. finish() afterwards removes this screen, so going
                    // back from SureActivity skips it.
                    intent=new Intent(SureInfoActivity.this,SureActivity.class); //提交预约后，页面跳转到确认页面
                    Bundle bundle=new Bundle();
                    bundle.putString("date", date);
                    bundle.putInt("week", week);
                    bundle.putString("storeName", storeName);
                    bundle.putString("storeAddr", storeAddr);
                    bundle.putString("avatar", avatar);
                    bundle.putString("expectStart", expectStart);
                    bundle.putString("expectEnd", expectEnd);
                    bundle.putBoolean("hasGift", hasGift);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    // The screen stays open with its data intact, so tapping the button again
                    // resubmits the same request with a new timestamp.
                    HideProgressDialog();
                    Toast.makeText(SureInfoActivity.this, msg, Toast.LENGTH_LONG).show();
                }
            });
            break;

        default:
            break;
        }
        
    }

    @Override
    public void TopLeftButtonClick(View v) {
        // The base class handles the back navigation first, then the analytics event is logged.
        super.TopLeftButtonClick(v);
        MobclickAgent.onEvent(this, "timep3_click_reture");
    }

}
