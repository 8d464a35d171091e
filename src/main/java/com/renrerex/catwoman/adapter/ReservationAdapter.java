/*
 * Binds a list of Reservation objects to my_order_item rows. Each row shows the store name, a gift
 * label, a status text with a date, and the offering's cover image, which Volley's ImageLoader
 * loads as the row background. getView keeps one CAViewHolder per inflated row in the view tag and
 * calls setView for the item at that position. The adapter is also the click listener for each
 * row's reservition_layout. onClick maps the clicked view back to a data item through the ListView
 * given to the constructor, so that must be the ListView showing these rows.
 */
package com.renrerex.catwoman.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.captain.http.util.HttpUtils;
import com.renrerex.captain.http.util.ReqUtils;
import com.renrerex.captain.utils.DateUtils;
import com.renrerex.captain.utils.FileUtils;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.activity.ScanOrderActivity;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReservationAdapter extends BaseAdapter implements
		android.view.View.OnClickListener {
	private LayoutInflater mInflater;
	private List<Reservation> list;

	private ListView listView;
	private Context context;
	/**
	 * Only the leading yyyy-MM-dd is parsed. DateFormat.parse(String) stops once the pattern is
	 * matched, so any time part after the date is ignored.
	 */
	private SimpleDateFormat dateFormat;
	/**
	 * Supplies the ImageLoader that setView uses for cover images. One instance is kept per
	 * adapter.
	 */
	private ReqUtils reqUtils;

	public ReservationAdapter(Context context, List<Reservation> list,
			ListView listView) {
		this.context = context;
		this.list = list;
		mInflater = LayoutInflater.from(context);
		this.listView = listView;
		reqUtils = new ReqUtils();
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// findViewById and the click-listener setup run once per inflated row. A recycled row only
		// has setView rewrite its contents for the new position.
		CAViewHolder holder;
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.my_order_item, null);
			holder = new CAViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (CAViewHolder) convertView.getTag();
		}
		holder.setView(list.get(position));
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// getPositionForView gives the ListView position of the row holding v. The data list is
		// read one below it, so ListView position 3 reads list element 2.
		int pos = listView.getPositionForView(v);
		Reservation reservation = list.get(pos - 1);
		// Only reservition_layout clicks start ScanOrderActivity. Any other view id does nothing.
		switch (v.getId()) {
		case R.id.reservition_layout:
			Intent intent = new Intent(context, ScanOrderActivity.class);
			Bundle bundle = new Bundle();
			// The whole Reservation goes into the extras as a Parcelable under the key
			// "reservation".
			bundle.putParcelable("reservation", reservation);
			intent.putExtras(bundle);
			context.startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * Holds one row's views, plus coverUrl, the cover URL most recently requested for this row.
	 * The image callback checks coverUrl so that it updates only the row's current reservation.
	 */
	private class CAViewHolder {
		public TextView shop_name;
		public TextView order_status_tv;
		public TextView welfare_status_tv;
		public RelativeLayout reservition_layout;
		public TextView dateTv;
		public RelativeLayout detail_info_layout;
		private String coverUrl;

		@SuppressWarnings("deprecation")
		public CAViewHolder(View convertView) {
			this.reservition_layout = (RelativeLayout) convertView
					.findViewById(R.id.reservition_layout);
			// The listener is attached once, when the holder is created, and is shared by every
			// row.
			reservition_layout.setOnClickListener(ReservationAdapter.this);
			this.detail_info_layout = (RelativeLayout) convertView
					.findViewById(R.id.detail_info_layout);
			this.shop_name = (TextView) convertView
					.findViewById(R.id.shop_name);
			this.order_status_tv = (TextView) convertView
					.findViewById(R.id.order_status_tv);
			this.welfare_status_tv = (TextView) convertView
					.findViewById(R.id.welfare_status_tv);
			this.dateTv = (TextView) convertView.findViewById(R.id.date);
		}

		@SuppressWarnings("deprecation")
		public void setView(Reservation reservation) {
			shop_name.setText(reservation.getOffering().getSeller()
					.getStoreName());

			// These resets run before the new cover is requested. A reused row therefore shows
			// gray, a white detail area and no date until the new image and status are applied;
			// some branches below turn the detail area to the border colour.
			reservition_layout.setBackgroundColor(Color.GRAY);
			detail_info_layout.setBackgroundResource(R.color.white);
			dateTv.setText("");
			ImageLoader imageLoader = reqUtils.getImageLoader();
			String picCover = reservation.getOffering().getPicCover();
			String name = FileUtils.getFileName(picCover);
			// Only the file name part is URL-encoded, so a name with spaces or non-ASCII
			// characters is escaped while the path prefix is left as it is. A space becomes %20,
			// as a path needs, and not the form encoding's plus sign.
			final String url = (picCover.replace(name, ""))+ URLEncoder.encode(name).replace("+", "%20");
			coverUrl = url;

			// The request URL has HttpUtils.getResPicPath() appended, while coverUrl keeps the URL
			// without that suffix. The check in onResponse compares the unsuffixed forms, both
			// taken from the local url.
			imageLoader.get(url + HttpUtils.getResPicPath(),
					new ImageLoader.ImageListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
						}

						@Override
						public void onResponse(ImageLoader.ImageContainer response,
								boolean isImmediate) {
							// Volley's ImageLoader can call onResponse at once with a null bitmap
							// when the image is not cached, then again when it arrives, so the
							// null check skips the first call.
							Bitmap photo = response.getBitmap();
							// A late cover for a reservation this row no longer shows is dropped.
							if (photo != null && url.equals(coverUrl)) {
								// SDK_INT above 15 means API 16 or later, where View.setBackground
								// exists. Older versions use setBackgroundDrawable, which is why
								// the deprecation warning is suppressed.
								if (Build.VERSION.SDK_INT > 15) {
									reservition_layout
											.setBackground(new BitmapDrawable(
													photo));
								} else {
									reservition_layout
											.setBackgroundDrawable(new BitmapDrawable(
													photo));
								}
							}
						}
					});
			Date date = null;
			if (reservation.isHasGift()) {
				welfare_status_tv
						.setText(R.string.reservation_history_welfare);
			} else {
				welfare_status_tv
						.setText(R.string.reservation_history_no_welfare);
			}
			// The status and order-status pairs are tested in order; orderStatus 2 and 3 match
			// whatever the status is, while orderStatus 1 leaves the date empty.
			if (reservation.getStatus() == 2
					&& reservation.getOrderStatus() == 0) {
				order_status_tv
						.setText(R.string.reservation_history_already_scan_QRcode);
				dateTv.setText("");
			} else if (reservation.getStatus() == 1
					&& reservation.getOrderStatus() == 0) {
				order_status_tv
						.setText(R.string.reservation_history_already_confirm);
				try {
					date = dateFormat.parse(reservation.getConfirmEndTime());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// substring(11, 16) takes the five characters at indexes 11 to 15, the HH:mm part
				// of a yyyy-MM-dd HH:mm string. A time string shorter than 16 characters throws
				// StringIndexOutOfBoundsException.
				dateTv.setText(DateUtils.getMonth(date) + "月"
						+ DateUtils.getDay(date) + "日 "
						+ DateUtils.getDayOfWeek(date)
						+ " "
						+ reservation.getConfirmStartTime().substring(11, 16)
						+ "-"
						+ reservation.getConfirmEndTime().substring(11, 16));
			} else if (reservation.getStatus() == 0
					&& reservation.getOrderStatus() == 0) {
				order_status_tv.setText(R.string.reservation_history_pending);
				try {
					date = dateFormat.parse(reservation.getExpectedDate());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				dateTv.setText(DateUtils.getMonth(date) + "月"
						+ DateUtils.getDay(date) + "日 "
						+ DateUtils.getDayOfWeek(date));
			} else if (reservation.getOrderStatus() == 2) {
				// orderStatus 2 and 3 share the border background and the same status text. 2
				// shows the confirmed date with its time range, and 3 shows only the expected
				// date.
				detail_info_layout.setBackgroundResource(R.color.border);
				order_status_tv
						.setText(R.string.reservation_history_already_unknown);
				try {
					date = dateFormat.parse(reservation.getConfirmEndTime());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				dateTv.setText(DateUtils.getMonth(date) + "月"
						+ DateUtils.getDay(date) + "日 "
						+ DateUtils.getDayOfWeek(date)
						+ " "
						+ reservation.getConfirmStartTime().substring(11, 16)
						+ "-"
						+ reservation.getConfirmEndTime().substring(11, 16));
			} else if (reservation.getOrderStatus() == 3) {
				detail_info_layout.setBackgroundResource(R.color.border);
				order_status_tv
						.setText(R.string.reservation_history_already_unknown);
				try {
					date = dateFormat.parse(reservation.getExpectedDate());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				dateTv.setText(DateUtils.getMonth(date) + "月"
						+ DateUtils.getDay(date) + "日 "
						+ DateUtils.getDayOfWeek(date));
			} else if (reservation.getOrderStatus() == 1) {
				// Cancelled rows get the border background. The date text keeps the empty value
				// set earlier.
				detail_info_layout.setBackgroundResource(R.color.border);
				order_status_tv
						.setText(R.string.reservation_history_already_cancel);
			}
		}
	}
}
