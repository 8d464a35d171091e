/*
 * Fills select_time_item rows from a list of Time entries. Each row shows a date with its weekday,
 * a welfare stock line and, for a full workday, a full marker. getView creates a holder for a new
 * row; a recycled row first goes through resetView and then setView. setView writes the formatted
 * date label back into the Time through setTimeInfo, so the Time carries the same label the row
 * shows.
 */
package com.renrerex.catwoman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrerex.captain.bean.Time;
import com.renrerex.captain.utils.DateUtils;
import com.renrerex.catwoman.R;

import java.util.List;

public class SelectTimeAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Time> list;
	/**
	 * Overwritten on every getView call, so it refers to the row bound most recently, not to any
	 * particular row.
	 */
	public CAViewHolder holder;
	private Context context;

	public SelectTimeAdapter(Context context, List<Time> list) {
		this.context = context;
		this.list = list;
		mInflater = LayoutInflater.from(this.context);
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
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.select_time_item, null);
			holder = new CAViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (CAViewHolder) convertView.getTag();
			// Only recycled rows are reset. A freshly inflated row starts from the layout's own
			// background and colours.
			holder.resetView(list.get(position));
		}
		holder.setView(list.get(position));
		return convertView;
	}

	public class CAViewHolder {
		public TextView time_tv;
		public TextView welfare_tv;
		public TextView reservation_status;
		public LinearLayout time_layout;

		public CAViewHolder(View convertView) {
			time_tv = (TextView) convertView.findViewById(R.id.time_tv);
			time_layout = (LinearLayout) convertView
					.findViewById(R.id.time_layout);
			welfare_tv = (TextView) convertView.findViewById(R.id.welfare_tv);
			reservation_status = (TextView) convertView
					.findViewById(R.id.reservation_status_tv);
		}

		public void setView(Time time) {
			// Only a full workday shows a status, so a recycled row first drops the old one.
			reservation_status.setText("");
			if (time.isWorkStatus()) {
				// A day counts as full only when opens equal reserves. With 5 opens and 5 reserves
				// the row turns gray with white text and the full marker; 6 reserves against 5
				// opens does not take this branch.
				if (time.getNumOpens() == time.getNumReserves()) {
					time_layout
							.setBackgroundResource(R.drawable.circle_gray_bg);
					time_tv.setTextColor(context.getResources().getColor(
							R.color.white));
					welfare_tv.setTextColor(context.getResources().getColor(
							R.color.white));
					reservation_status
							.setTextColor(context.getResources().getColor(
									R.color.white));
					reservation_status
							.setText(context
									.getResources()
									.getString(
											R.string.select_time_select_time_reservation_status_full));

				}

				// A null welfare stock shows the no-welfare text.
				if (time.getWelfareStock() == null) {
					welfare_tv
							.setText(context
									.getResources()
									.getString(
											R.string.select_time_reservation_status_no_welfare));
				} else {
					if (time.getWelfareStock().getOpenStockCount() == time
							.getWelfareStock().getUsedStockCount()) {
						welfare_tv
								.setText(context
										.getResources()
										.getString(
												R.string.select_time_reservation_status_welfare_zero));
					
					} else {
						// The remaining count is open stock minus used stock: 10 open and 7 used
						// shows 福利（仅剩3份）.
						int wealReservations =time.getWelfareStock().getOpenStockCount() - time.getWelfareStock().getUsedStockCount();
						welfare_tv.setText("福利（仅剩"+ wealReservations + "份）");
					}
				}
			} else {
				// A non-workday is greyed the same way as a full day but shows the not-workday
				// text in place of the welfare count.
				time_layout.setBackgroundResource(R.drawable.circle_gray_bg);
				time_tv.setTextColor(context.getResources().getColor(
						R.color.white));
				welfare_tv.setTextColor(context.getResources().getColor(
						R.color.white));
				reservation_status.setTextColor(context.getResources()
						.getColor(R.color.white));
				welfare_tv
						.setText(context
								.getResources()
								.getString(
										R.string.select_time_reservation_status_not_workday));
			}
			// The date must have at least three dash-separated parts. Parts 1 and 2 go before 月
			// and 日 and the first part is not shown. The weekday comes from getWeekday, not from
			// the date string.
			String[] date = time.getDate().split("-");
			String timeStr = date[1] + "月" + date[2] + "日 "
					+ DateUtils.getDayOfWeek(time.getWeekday());
			time_tv.setText(timeStr);
			time.setTimeInfo(timeStr);
		}

		public void resetView(Time time) {
			// The normal look, a white-inner circle with border-coloured text, is restored only
			// when seats remain. setView then greys the row again if it is a non-workday.
			if (time.getNumOpens() > time.getNumReserves()) {
				time_layout.setBackgroundResource(R.drawable.circle_gray_inner_white_bg);
				time_tv.setTextColor(context.getResources().getColor(
						R.color.border));
				welfare_tv.setTextColor(context.getResources().getColor(
						R.color.border));
				reservation_status.setTextColor(context.getResources()
						.getColor(R.color.border));
			}
		}
	}
}
