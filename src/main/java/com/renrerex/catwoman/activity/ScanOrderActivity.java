/*
 * Shows one reservation received as a Parcelable extra: seller avatar, store name and address, a
 * gift tag, a status line and a time line, plus a check-in QR code when the reservation is
 * confirmed. initView chooses among the layout variants by comparing status and orderStatus. The
 * click handler opens the seller's offering detail, opens the cancel screen, or shows a dial
 * dialog. The top-right image fills the same share content for four platforms and opens the share
 * panel. Each action that sends an analytics event labels it by reservation status.
 */
package com.renrerex.catwoman.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.captain.custom.MyDialog;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.utils.BitmapUtil;
import com.renrerex.captain.utils.DateUtils;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;
import com.renrerex.catwoman.utils.ShareUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanOrderActivity extends AppNavigationBaseActivity implements OnClickListener {

	private TextView shop_name;
	private TextView shop_addr;
	private TextView shop_detail;
	private SelectableRoundedImageView head_img;
	private Reservation reservation;
	private ImageView qr_img;
	private TextView cancel_tv;
	private TextView gift_tv;
	private View line;
	private TextView tv_time, tv_status;
	private RelativeLayout ly_time, qr_layout, fillblank_layout;
	/**
	 * DateFormat.parse reads from the start of the text and ignores whatever follows. A value
	 * shaped like "yyyy-MM-dd HH:mm:ss" therefore parses to its day, and getTime takes the HH:mm
	 * part.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private TextView tv_notice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setNavigateLeftButtonIsShow(true);
		setNavigateRightButtonIsShow(false);
		setNavigateRightImageViewImage(R.mipmap.share);
		setNavigateRightImageViewIsShow(true);
		setNavigateMiddleTitle("我的预约");
	}

	@Override
	public void setContentView(LinearLayout place) {
		// The reservation must be present: initView and every click handler dereference it and its
		// offering and seller without null checks.
		this.reservation = (Reservation) getIntent().getExtras().getParcelable("reservation");
		ShareUtil.initUmengShare(this);
		View childView = View.inflate(this, R.layout.activity_scan_order, null);
		initView(childView);
		place.addView(childView);
	}

	private void initView(View childView) {
		childView.findViewById(R.id.shop_detail).setOnClickListener(this);
		cancel_tv = (TextView) childView.findViewById(R.id.cancel_tv);
		cancel_tv.setOnClickListener(this);
		// Hidden by default; only the pending and confirmed branches show it.
		cancel_tv.setVisibility(View.GONE);
		shop_name = (TextView) childView.findViewById(R.id.shop_name);
		shop_addr = (TextView) childView.findViewById(R.id.shop_addr);
		// Despite its name, this field holds the contact_shop_manager view, so its clicks reach
		// that case in onClick. The view with id shop_detail is registered separately.
		shop_detail = (TextView) childView.findViewById(R.id.contact_shop_manager);
		shop_detail.setOnClickListener(this);
		line = childView.findViewById(R.id.line1);
		tv_time = (TextView) childView.findViewById(R.id.tv_time);
		tv_status = (TextView) childView.findViewById(R.id.tv_status);
		ly_time = (RelativeLayout) childView.findViewById(R.id.ly_time);
		tv_notice = (TextView) childView.findViewById(R.id.tv_notice);

		head_img = (SelectableRoundedImageView) childView.findViewById(R.id.head_img);
		head_img.setOval(true);
		head_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		UniversalImageLoadTool.display(reservation.getOffering().getSeller().getPicAvatar(), head_img,
				R.mipmap.head_top);

		qr_img = (ImageView) childView.findViewById(R.id.qr_img);
		qr_layout = (RelativeLayout) childView.findViewById(R.id.qr_layout);
		fillblank_layout = (RelativeLayout) childView.findViewById(R.id.fillblank_layout);
		gift_tv = (TextView) childView.findViewById(R.id.gift_tv);
		if (reservation.isHasGift()) {
			gift_tv.setText("到店福利");
			gift_tv.setBackgroundColor(getResources().getColor(R.color.red));
		}
		shop_name.setText(reservation.getOffering().getSeller().getStoreName());
		shop_addr.setText(reservation.getOffering().getSeller().getStoreAddr());
		
		// Branches are tried in order: checked in (2/0), confirmed (1/0), pending (0/0), then
		// orderStatus 2, 3 and 1. Any other pair, such as status 3 with orderStatus 0, keeps the
		// layout's defaults.
		if (reservation.getStatus() == 2 && reservation.getOrderStatus() == 0) {
			tv_status.setText(R.string.reservation_history_already_scan_QRcode);
			line.setVisibility(View.INVISIBLE);
			qr_layout.setVisibility(View.GONE);
			fillblank_layout.setVisibility(View.VISIBLE);
			showExpectedDate();
			
		} else if (reservation.getStatus() == 1 && reservation.getOrderStatus() == 0) {
			tv_status.setText(R.string.reservation_history_already_confirm);
			tv_notice.setVisibility(View.VISIBLE);
			qr_img.setVisibility(View.VISIBLE);
			fillblank_layout.setVisibility(View.INVISIBLE);
			cancel_tv.setVisibility(View.VISIBLE);
			// The time line reads "<month>月<day>日 <weekday> start-end", with the day taken from
			// the confirmed end time. The QR code encodes a check-in URI carrying the reservation
			// id, with the app icon inset, at 259×259. A ParseException skips the QR code because
			// it comes later in the same try block.
			try {
				String start_time = getTime(reservation.getConfirmStartTime());
				String end_time = getTime(reservation.getConfirmEndTime());

				Date date = simpleDateFormat.parse(reservation.getConfirmEndTime());
				String week = DateUtils.getDayOfWeek(date);
				tv_time.setText(DateUtils.getMonth(date)+"月"+DateUtils.getDay(date)+"日 "+week+" "+start_time+"-"+end_time);
				qr_img.setImageBitmap(BitmapUtil.makeQRImage("catwoman://www.storefront.example/checkin?reservation_id=" + reservation.getId(),
						BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon), 259, 259));
			} catch (ParseException e1) {
				e1.printStackTrace();
			} catch (WriterException e) {
				e.printStackTrace();
			}
		} else if (reservation.getStatus() == 0 && reservation.getOrderStatus() == 0) {
			tv_status.setText(R.string.reservation_history_pending);
			line.setVisibility(View.INVISIBLE);
			qr_layout.setVisibility(View.GONE);
			fillblank_layout.setVisibility(View.VISIBLE);
			cancel_tv.setVisibility(View.VISIBLE);
			showExpectedDate();
			
		} else if(reservation.getOrderStatus()==2){
			tv_status.setText(R.string.reservation_history_already_expired);
			line.setVisibility(View.INVISIBLE);
			qr_layout.setVisibility(View.GONE);
			fillblank_layout.setVisibility(View.VISIBLE);
			
			try {
				String start_time = getTime(reservation.getConfirmStartTime());
				String end_time = getTime(reservation.getConfirmEndTime());

				Date date = simpleDateFormat.parse(reservation.getConfirmEndTime());
				String week = DateUtils.getDayOfWeek(date);
				tv_time.setText(DateUtils.getMonth(date)+"月"+DateUtils.getDay(date)+"日 "+week+" "+start_time+"-"+end_time);
				qr_img.setImageBitmap(BitmapUtil.makeQRImage("catwoman://www.storefront.example/checkin?reservation_id=" + reservation.getId(),
						BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon), 259, 259));
			} catch (ParseException e1) {
				e1.printStackTrace();
			} catch (WriterException e) {
				e.printStackTrace();
			}
			
		}else if(reservation.getOrderStatus()==3){
			tv_status.setText(R.string.reservation_history_already_expired);
			line.setVisibility(View.INVISIBLE);
			qr_layout.setVisibility(View.GONE);
			fillblank_layout.setVisibility(View.VISIBLE);
			showExpectedDate();
			
		}else if(reservation.getOrderStatus()==1){
			tv_status.setText(R.string.reservation_history_already_cancel);
			line.setVisibility(View.INVISIBLE);
			qr_layout.setVisibility(View.GONE);
			fillblank_layout.setVisibility(View.VISIBLE);
			
			showExpectedDate();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shop_detail:
			Intent intent = new Intent(ScanOrderActivity.this, OrderDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("from", "scan_order");
			bundle.putString("picSmall", "");
			// Fields this screen lacks are sent as empty strings; reserved=true is sent to the
			// detail screen.
			bundle.putString("mobile", reservation.getOffering().getSeller().getMobile());
			bundle.putString("title", "");
			bundle.putString("detail", "");
			bundle.putString("storeName", reservation.getOffering().getSeller().getStoreName());
			bundle.putString("storeAddr", reservation.getOffering().getSeller().getStoreAddr());
			bundle.putString("avatar", "");
			bundle.putString("id", reservation.getOffering().getOfferingId() + "");
			bundle.putString("url", reservation.getOffering().getBaseUrl());
			bundle.putInt("seller_id", reservation.getOffering().getSeller().getUserId());
			bundle.putBoolean("reserved", true);
			intent.putExtras(bundle);
			startActivity(intent);
			MobclickAgent.onEvent(ScanOrderActivity.this, "click_ask", "我的预约-待确认");
			break;
		case R.id.cancel_tv:
			Intent intent1 = new Intent(ScanOrderActivity.this, CancelReservationActivity.class);
			Bundle bundle1 = new Bundle();
			// The whole reservation is handed on as a Parcelable so the cancel screen gets the
			// same object.
			bundle1.putParcelable("reservation", reservation);
			intent1.putExtras(bundle1);
			startActivity(intent1);
			break;
		case R.id.contact_shop_manager:
			MyDialog.callMobile(ScanOrderActivity.this, reservation.getOffering().getSeller().getStoreName(),
					reservation.getOffering().getSeller().getMobile());
			// The analytics label follows status only; for any status other than 0, 1 or 2, no
			// event is sent.
			switch (reservation.getStatus()) {
			case 0:
				MobclickAgent.onEvent(ScanOrderActivity.this, "bookp_click_detail", "我的预约-待确认");
				break;
			case 1:
				MobclickAgent.onEvent(ScanOrderActivity.this, "bookp_click_detail", "我的预约-已确认");
				break;
			case 2:
				MobclickAgent.onEvent(ScanOrderActivity.this, "bookp_click_detail", "我的预约-已签到");
				break;
			default:
				break;
			}
		default:
			break;
		}

	}

	@Override
	public void TopRightImgClick(View v) {
		ShareUtil.configDefaultShareContent();
		// All four platforms get the same title (store name plus a fixed suffix), the same text
		// from GlobalData.config, the same link and the same cover picture. The defaults are
		// configured first.
		ShareUtil.configWxShare(reservation.getOffering().getSeller().getStoreName() + "," + "现在也推荐给你!",
				GlobalData.config.getRESERVED_SHARING(), reservation.getOffering().getBaseUrl(),
				reservation.getOffering().getPicCover());
		ShareUtil.configQQShare(reservation.getOffering().getSeller().getStoreName() + "," + "现在也推荐给你!",
				GlobalData.config.getRESERVED_SHARING(), reservation.getOffering().getBaseUrl(),
				reservation.getOffering().getPicCover());
		ShareUtil.configWxCircleShare(reservation.getOffering().getSeller().getStoreName() + "," + "现在也推荐给你!",
				GlobalData.config.getRESERVED_SHARING(), reservation.getOffering().getBaseUrl(),
				reservation.getOffering().getPicCover());
		ShareUtil.configSinaShare(reservation.getOffering().getSeller().getStoreName() + "," + "现在也推荐给你!",
				GlobalData.config.getRESERVED_SHARING(), reservation.getOffering().getBaseUrl(),
				reservation.getOffering().getPicCover());
		ShareUtil.SocialService.openShare(this, false);
		switch (reservation.getStatus()) {
		case 0:
			MobclickAgent.onEvent(ScanOrderActivity.this, "click_share", "我的预约-待确认");
			break;
		case 1:
			MobclickAgent.onEvent(ScanOrderActivity.this, "click_share", "我的预约-已确认");
			break;
		case 2:
			MobclickAgent.onEvent(ScanOrderActivity.this, "click_share", "我的预约-已签到");
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}
	/** Shows the reservation's own expected day, when it has one. */
	private void showExpectedDate() {
		// With no expected date, or one that fails to parse, tv_time keeps its layout text.
		if (reservation.getExpectedDate()!=null) {
			try {
				Date date = simpleDateFormat.parse(reservation.getExpectedDate());
				String week = DateUtils.getDayOfWeek(date);
				tv_time.setText(DateUtils.getMonth(date)+"月"+DateUtils.getDay(date)+"日 "+week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Expects a timestamp of at least 16 characters in the form "yyyy-MM-dd HH:mm…". Characters 11
	 * to 15 are the hour and minute, so "….. 14:30:00" gives "14:30". A shorter string throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getTime(String timeString){
		return timeString.substring(11, 16);
	}
}
