/*
 * Drives the screen for picking a store visit day for one offering, then collecting the visitor's
 * name, form of address, mobile number and expected hours before moving to SureInfoActivity.
 * setContentView reads the intent extras, builds the views and starts a reservation-detail
 * request. Unless that reply reports an existing reservation, the user profile and the
 * bookable-day list are fetched together. The day list is shown only when the server's check-in
 * value is "0"; otherwise the screen closes. Tapping a bookable day stores it in time, swaps the
 * list for the detail panel and fills that panel from GlobalData.user; the next button forwards
 * everything in a Bundle.
 */
package com.renrerex.catwoman.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;
import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.bean.Time;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.DateUtils;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.adapter.SelectTimeAdapter;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//选择进店时间
public class SelectTimeActivity extends AppNavigationBaseActivity implements
        View.OnClickListener {
    /**
     * Also used as the request tag, so onDestroy can cancel exactly this screen's pending
     * requests.
     */
    protected static final String TAG = SelectTimeActivity.class
            .getSimpleName();
    /**
     * Fragment tag passed when showing the time picker dialog.
     */
    public static final String TIMEPICKER_TAG = "timepicker";
    private RelativeLayout detail_info_layout, next_layout;
    private ImageView round_dot1, round_dot2, round_dot3, round_dot4;
    /**
     * 选择时间
     */
    private ListView date_lv;
    private TimePickerDialog timePickerDialog;
    private TextView head_info, title_tv, time_tv, mobile_tv;
    private EditText name_et;
    /**
     * Offering id from the intent extras; sent with both server requests and forwarded to the next
     * screen as offering_id.
     */
    private String id;
    private String titleT = "", avatar;
    private int seller_id;
    /**
     * Index of the chosen form of address in strings; it is the preselected item when the dialog
     * in setTitle opens, and it starts at 0.
     */
    private int gender = 0;
    private TextView shop_name, shop_addr;

    /**
     * Stays null until a bookable day is tapped; the next button refuses to continue while it is
     * null.
     */
    private Time time = null;
    private Intent intent;
    /**
     * Ordered so the index equals the gender code used in the profile switch: 0 unknown, 1 man, 2
     * woman.
     */
    private String[] strings = new String[3];
    private List<String> list = new ArrayList<String>();
    // 头像
    private SelectableRoundedImageView head_img;
    private String storeAddr;
    private String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate, which builds the navigation frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightButtonIsShow(false);
        super.setNavigateRightImageViewIsShow(false);
        super.setNavigateMiddleTitle("选择进店时间");
    }

    private SelectTimeAdapter selectTimeAdapter;

    @Override
    public void setContentView(LinearLayout contentView) {
        // Each value has a default, so a missing key gives an empty string or 0 instead of null.
        Bundle bundle = getIntent().getExtras();
        storeAddr = bundle.getString("storeAddr", "");
        storeName = bundle.getString("storeName", "");
        id = bundle.getString("id", "");
        avatar = bundle.getString("avatar", "");
        seller_id = bundle.getInt("seller_id", 0);
        list.add(getResources().getString(R.string.unknown));
        list.add(getResources().getString(R.string.man));
        list.add(getResources().getString(R.string.woman));
        // Same three labels in the same order as the gender codes, used as the choices of the
        // form-of-address dialog.
        strings[0] = getResources().getString(R.string.unknown);
        strings[1] = getResources().getString(R.string.man);
        strings[2] = getResources().getString(R.string.woman);
        View childView = View.inflate(this, R.layout.activity_select_time,
                null);
        initView(childView);
        // Runs before the child view is attached, but its reply arrives asynchronously, so views
        // are already in place by the time any callback touches them.
        getReservationDetail();
        contentView.addView(childView);
    }

    /**
     * Opens the progress dialog that getTime's callbacks later close, so the dialog spans both
     * requests.
     */
    private void getReservationDetail() {
        ShowProgressDialog();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("offering_id", id);
        RequestBean requestBean = new RequestBean(TAG,
                "https://www.store-service.example/api/v2/offering/detail", params);
        httpHandler.reservationDetail(requestBean, new Callback() {

            @Override
            public void onSuccess(BaseResult result) {
                Latest latest = (Latest) result.getData();
                // 当预约过，则关闭当前页面
                if (latest == null || !latest.isHasReserved()) {
                    getUserData();
                    getTime();
                } else {
                    finish();
                    Toast.makeText(SelectTimeActivity.this, "已预约", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFail(String msg) {
                getUserData();
                getTime();

            }
        });
    }

    /**
     * Asks for the seller's bookable days for this offering; both ids are sent as strings, with
     * seller_id turned into "0" when the extra was absent.
     */
    private void getTime() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("seller_id", "" + seller_id);
        params.put("offering_id", "" + id);
        RequestBean requestBean = new RequestBean(TAG,
                "https://www.store-service.example/api/v2/reservation/reservation_time_list", params);
        httpHandler.checkOpen(requestBean, new Callback() {

            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                // times is assigned before the check-in test, so it holds the reply even when the
                // screen closes right after.
                times = (List<Time>) result.getData();
                String checkin = result.getValue();
                // Comparing in this order also treats a null value as "not 0", which closes the
                // screen.
                if ("0".equals(checkin))
                {
                    selectTimeAdapter = new SelectTimeAdapter(SelectTimeActivity.this, times);
                    date_lv.setAdapter(selectTimeAdapter);
                } else {
                    finish();
                    Toast.makeText(SelectTimeActivity.this, "进店签到后，才能进行新的预约哟~", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure no adapter is set, so the list stays empty and no day can be tapped.
                HideProgressDialog();
                Toast.makeText(SelectTimeActivity.this, msg, Toast.LENGTH_LONG).show();
            }

        });

    }

    /**
     * Sends an empty parameter map; the reply replaces GlobalData.user, which the item click reads
     * for name, gender and mobile.
     */
    private void getUserData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        RequestBean requestBean = new RequestBean(TAG,
                "https://www.store-service.example/api/v2/user/profile", params);
        httpHandler.getUserInfo(false, requestBean, new Callback() {

            @Override
            public void onSuccess(BaseResult result) {
                GlobalData.user = (CUser) result.getData();
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(SelectTimeActivity.this, msg, Toast.LENGTH_LONG).show();

            }
        });
    }

    private void initView(View childView) {
        // The next button, form-of-address row, time row and, below, head_info and next_layout all
        // route to this activity's onClick.
        childView.findViewById(R.id.time_next).setOnClickListener(this);
        childView.findViewById(R.id.info_title_layout).setOnClickListener(this);
        childView.findViewById(R.id.info_time_layout).setOnClickListener(this);
        head_img = (SelectableRoundedImageView) childView.findViewById(R.id.head_img);
        head_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        head_img.setOval(true);
        // The head_top image is the placeholder for when the avatar URL is empty or still loading.
        UniversalImageLoadTool.display(avatar, head_img, R.mipmap.head_top);
        name_et = (EditText) childView.findViewById(R.id.name_et);
        head_info = (TextView) childView.findViewById(R.id.head_info);
        head_info.setOnClickListener(this);
        title_tv = (TextView) childView.findViewById(R.id.title_tv);
        mobile_tv = (TextView) childView.findViewById(R.id.mobile_tv);
        detail_info_layout = (RelativeLayout) childView
                .findViewById(R.id.detail_info_layout);
        next_layout = (RelativeLayout) childView
                .findViewById(R.id.next_layout);
        next_layout.setOnClickListener(this);
        date_lv = (ListView) childView.findViewById(R.id.date_lv);
        time_tv = (TextView) childView.findViewById(R.id.time_tv);
        // Marks the first step dot red as the starting state of the step indicator.
        initSelect(childView);

        date_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Runs only after the list adapter is set from times, so times is non-null here.
                // The row index maps straight to the times list. Only a bookable day becomes the
                // chosen time.
                Time tapped = times.get(position);
                if (tapped.isWorkStatus()) {
                    // A day is bookable only when it is open and has free slots: with 3 reserves
                    // and 5 opens it is chosen, while 5 reserves and 5 opens shows the
                    // full-booking toast.
                    if (tapped.getNumReserves() < tapped.getNumOpens()) {
                        time = tapped;
                        // Walks every entry, but getChildAt only returns rows currently on screen,
                        // counted from the first visible one, so off-screen entries give null and
                        // are skipped. Only rows with open slots are reset, which leaves full or
                        // closed rows with their own background.
                        for (int i = 0; i < times.size(); i++) {
                            View timeView = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            if (timeView != null) {
                                Time temp_time = times.get(i);
                                if (temp_time.getNumOpens() > temp_time
                                        .getNumReserves()) {
                                    timeView.setBackgroundResource(R.drawable.circle_gray_inner_white_bg);
                                }
                            }
                        }
                        // Set after the reset loop so the tapped row keeps the red background
                        // instead of being reset to gray.
                        view.setBackgroundResource(R.drawable.circle_red_bg1);
                        detail_info_layout.setVisibility(View.VISIBLE);
                        // Advances the step indicator: the first dot turns to the plain dot and
                        // the second to red.
                        round_dot1.setImageDrawable(getResources().getDrawable(
                                R.mipmap.select_dot));
                        round_dot2.setImageDrawable(getResources().getDrawable(
                                R.mipmap.select_red_dot));
                        next_layout.setVisibility(View.GONE);
                        date_lv.setVisibility(View.GONE);
                        head_info.setText(time.getTimeInfo());
                        name_et.setText(TextUtils.isEmpty(GlobalData.user.getUsername()) ? ""
                                : GlobalData.user.getUsername());
                        // Codes 0 to 2 pick the matching label, and any other code falls back to
                        // unknown; the gender field is not changed here, so the dialog still
                        // preselects its own last choice.
                        switch (GlobalData.user.getGender()) {
                            case 0:
                                title_tv.setText(R.string.unknown);
                                break;
                            case 1:
                                title_tv.setText(R.string.man);
                                break;
                            case 2:
                                title_tv.setText(R.string.woman);
                                break;
                            default:
                                title_tv.setText(R.string.unknown);
                                break;
                        }
                        // Keeps titleT equal to what the label shows, matching how setTitle
                        // updates both together.
                        titleT = title_tv.getText().toString();
                        mobile_tv.setText(GlobalData.user.getMobile());
                    } else {
                        Toast.makeText(SelectTimeActivity.this, "预约已满，下次早点来哦！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SelectTimeActivity.this, "店长当天休息哦！", Toast.LENGTH_LONG).show();
                }
            }

        });
        // Starting state: the day list and next button are visible and the detail panel stays
        // hidden until a day is tapped.
        detail_info_layout.setVisibility(View.GONE);
        next_layout.setVisibility(View.VISIBLE);
        date_lv.setVisibility(View.VISIBLE);
        shop_addr = (TextView) childView
                .findViewById(R.id.shop_addr);
        shop_name = (TextView) childView
                .findViewById(R.id.shop_name);
        shop_name.setText(storeName);
        shop_addr.setText(storeAddr);
    }

    private void initSelect(View childView) {
        round_dot1 = (ImageView) childView.findViewById(R.id.round_dot1);
        round_dot2 = (ImageView) childView.findViewById(R.id.round_dot2);
        round_dot3 = (ImageView) childView.findViewById(R.id.round_dot3);
        round_dot4 = (ImageView) childView.findViewById(R.id.round_dot4);
        round_dot1.setImageDrawable(getResources().getDrawable(
                R.mipmap.select_red_dot));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops requests tagged with TAG, so the callbacks above do not run against a destroyed
        // screen. A screen that is only stopped still gets its replies.
        reqUtils.cancelPendingRequests(TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_layout:
                // Shows the detail panel in place of the day list, the same layout switch a tapped
                // day makes.
                detail_info_layout.setVisibility(View.VISIBLE);
                next_layout.setVisibility(View.GONE);
                date_lv.setVisibility(View.GONE);
                break;
            case R.id.head_info:
                // Tapping the chosen-day summary goes back to the day list; time keeps the earlier
                // choice until another day is tapped.
                detail_info_layout.setVisibility(View.GONE);
                next_layout.setVisibility(View.VISIBLE);
                date_lv.setVisibility(View.VISIBLE);
                break;
            case R.id.info_title_layout:
                setTitle();
                break;
            case R.id.info_time_layout:
                selectTime(time_tv);
                break;
            case R.id.time_next:
                MobclickAgent.onEvent(this, "timep1_click_next");
                // Without a chosen day, only a toast is shown and the screen stays.
                if (time == null)
                    Toast.makeText(this, "请选择预约时间", Toast.LENGTH_LONG).show();
                else {
                    intent = new Intent(this, SureInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name_et.getText().toString());
                    bundle.putString("title", title_tv.getText().toString());
                    bundle.putString("mobile", mobile_tv.getText().toString());
                    bundle.putString("date", time.getDate());
                    bundle.putInt("week", time.getWeekday());
                    bundle.putString("offering_id", id);
                    bundle.putString("storeName", storeName);
                    bundle.putString("storeAddr", storeAddr);
                    bundle.putString("avatar", avatar);
                    // If the time picker was never used, both values are still "00:00" when sent.
                    bundle.putString("expectStart", expectStart);
                    bundle.putString("expectEnd", expectEnd);
                    boolean hasGift = false;
                    // A gift is flagged only when welfare stock exists and has unused units, so
                    // open 10 with used 10 gives false, and open 10 with used 7 gives true.
                    if (time.getWelfareStock() != null && time.getWelfareStock().getOpenStockCount() > time.getWelfareStock().getUsedStockCount()) {
                        hasGift = true;
                    }
                    bundle.putBoolean("hasGift", hasGift);
                    intent.putExtras(bundle);

                    startActivity(intent);
                    // Closing this screen keeps it out of the back stack, so going back from the
                    // confirmation screen skips it.
                    finish();
                }
                break;
        }
    }

    private String expectStart = "00:00";
    private String expectEnd = "00:00";

    /**
     * Opens a 24-hour time picker at the current hour and minute and writes the chosen range into
     * the given label.
     */
    private void selectTime(final TextView textview) {
        timePickerDialog = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(RadialPickerLayout view,
                                          int hourOfDay, int minute) {
                        // Pads hour and minute to two digits and sets the end exactly one hour
                        // later: picking 9 and 5 gives "09:05" and "10:05", shown as
                        // "09:05-10:05".
                        expectStart = (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute);
                        expectEnd = ((hourOfDay + 1) < 10 ? "0" + (hourOfDay + 1) : (hourOfDay + 1)) + ":" + (minute < 10 ? "0" + minute : minute);
                        textview.setText(expectStart + "-" + expectEnd);
                    }
                }, DateUtils.getHour(), DateUtils.getMinute(), true);
        timePickerDialog.show(getSupportFragmentManager(), TIMEPICKER_TAG);
    }

    /**
     * Filled by getTime's reply; list rows map to it by position, and the item click reads it.
     */
    private List<Time> times;

    /**
     * The picked index goes to gender, so reopening the dialog preselects the last choice.
     */
    private void setTitle() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("称谓");

        builder.setSingleChoiceItems(strings, gender,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes strings directly, so its order must stay aligned with the
                        // gender codes.
                        titleT = strings[which];
                        gender = which;
                        title_tv.setText(titleT);
                        dialog.dismiss();
                    }
                });
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void TopLeftButtonClick(View v) {
        // The base class handles the left navigation button first, and then this screen records
        // its own analytics event.
        super.TopLeftButtonClick(v);
        MobclickAgent.onEvent(this, "timep1_click_reture");
    }
}
