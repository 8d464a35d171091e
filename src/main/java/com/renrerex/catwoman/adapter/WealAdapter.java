/*
 * Shows Latest entries as weal_list_item cards: seller avatar, a square cover, seller and store
 * names, title, an optional short welfare text and a reservation badge. Tapping a card's
 * weal_layout sends a MobclickAgent event for the first four positions. It also increments the
 * detail-view count in a Dot stored through SPUtils and opens OrderDetailActivity with the entry's
 * fields in a Bundle. getView reuses each row's CAViewHolder through the view tag.
 */
package com.renrerex.catwoman.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.custom.RoundCornerTopImageView;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.activity.OrderDetailActivity;
import com.renrerex.catwoman.bean.Dot;
import com.renrerex.catwoman.utils.DotUtil;

import java.util.HashMap;
import java.util.List;

public class WealAdapter extends BaseAdapter implements
		android.view.View.OnClickListener {
	protected static final String TAG = WealAdapter.class.getSimpleName();

	private LayoutInflater mInflater;
	private List<Latest> list;
	private CAViewHolder holder;
	/**
	 * Set to the entry being bound on each getView call. onClick uses its own local variable of
	 * the same name instead.
	 */
	private Latest latest;
	private Context context;
	private ListView listView;
	private HttpHandler httpHandler;
	private SPUtils spUtils;
	private Intent intent;

	public WealAdapter(Context context, ListView listView, List<Latest> list,
			SPUtils spUtils) {
		this.context = context;
		this.list = list;
		this.listView = listView;
		mInflater = LayoutInflater.from(context);
		httpHandler = new HttpHandler(context);
		this.spUtils = spUtils;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView is never asked for a row.
		return list == null ? 0 : list.size();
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
		latest = list.get(position);
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.weal_list_item, null);
			holder = new CAViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (CAViewHolder) convertView.getTag();
		}
		holder.setView(latest);
		return convertView;
	}

	@Override
	public void onClick(View view) {
		// The ListView position is one above the data index, so ListView position 2 reads list
		// element 1.
		int pos = listView.getPositionForView(view);
		Latest latest = list.get(pos - 1);

		// Positions 1 to 4 get ordinal labels, from first to fourth piece. The event is sent
		// before the view id is checked.
		if (pos < 5) {
			HashMap<String, String> map = new HashMap<String, String>();
			String type = "";
			switch (pos) {
			case 1:
				type = "第一篇";
				break;
			case 2:
				type = "第二篇";
				break;
			case 3:
				type = "第三篇";
				break;
			case 4:
				type = "第四篇";
				break;
			default:
				break;
			}
			map.put("type", type);
			MobclickAgent.onEvent(context, "benefit_click_ratio", map);
		}

		// The Dot is read, its detail-view count is incremented and it is stored back under
		// dot_info before the activity starts, so every card open adds one to the stored count.
		Dot dot = DotUtil.getDot(spUtils);
		switch (view.getId()) {
		case R.id.weal_layout:
			dot.setDetailViewNum(dot.getDetailViewNum() + 1);
			spUtils.addObject("dot_info", dot);
			intent = new Intent(context, OrderDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("from", "weal");
			// picSmall and mobile are sent as empty strings. The offering id is sent as a string
			// through concatenation with "".
			bundle.putString("picSmall", "");
			bundle.putString("mobile", "");
			bundle.putString("title", latest.getTitle());
			bundle.putString("detail", latest.getDigest());
			bundle.putString("storeName", latest.getSeller().getStoreName());
			bundle.putString("storeAddr", latest.getSeller().getStoreAddr());
			bundle.putString("avatar", latest.getSeller().getPicAvatar());
			bundle.putString("id", "" + latest.getOfferingId());
			bundle.putString("url", latest.getBaseUrl());
			bundle.putBoolean("reserved", latest.isHasReserved());
			bundle.putInt("seller_id", latest.getSeller().getUserId());
			bundle.putBoolean("favorite", latest.isHasFavorited());
			bundle.putBoolean("follow", latest.isFollow());
			intent.putExtras(bundle);
			context.startActivity(intent);
			break;

		default:
			break;
		}
	}

	private class CAViewHolder {
		private ImageView latestStatus;
		private RoundCornerTopImageView weal_back;
		private SelectableRoundedImageView head_img;
		private RelativeLayout weal_layout;
		private TextView user_name_tv;
		private TextView store_name;
		private TextView title_tv;
		private TextView weal_tv;
		private RelativeLayout weal_text_layout;

		public CAViewHolder(View convertView) {
			latestStatus = (ImageView) convertView
					.findViewById(R.id.latest_status);
			weal_back = (RoundCornerTopImageView) convertView
					.findViewById(R.id.weal_back);
			head_img = (SelectableRoundedImageView) convertView
					.findViewById(R.id.head_img);
			// Cropping and the oval shape are set once per holder, not on every bind.
			head_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			head_img.setOval(true);
			user_name_tv = (TextView) convertView
					.findViewById(R.id.user_name_tv);
			store_name = (TextView) convertView.findViewById(R.id.store_name);
			title_tv = (TextView) convertView.findViewById(R.id.title_tv);
			weal_tv = (TextView) convertView.findViewById(R.id.weal_tv);
			weal_layout = (RelativeLayout) convertView
					.findViewById(R.id.weal_layout);
			weal_layout.setOnClickListener(WealAdapter.this);
			weal_text_layout = (RelativeLayout) convertView
					.findViewById(R.id.weal_text_layout);
		}

		public void setView(Latest latest) {
			UniversalImageLoadTool.display(latest.getSeller().getPicAvatar(),
					head_img, R.mipmap.head_top);
			String url = latest.getPicCoverSquare();
			// A fixed suffix is appended to the square cover URL before it is passed for display
			// into weal_back.
			UniversalImageLoadTool.display(url
					+ "@710h_710w_1e|710x710-5rc|watermark=1&&object=c3RhdGljL3VzaG9wYWwucG5n&t=100&p=3&x=35&y=35",
					weal_back, R.mipmap.item_bg_big);
			user_name_tv.setText(latest.getSeller().getUserName());
			store_name.setText(latest.getSeller().getStoreName());
			title_tv.setText(latest.getTitle());

			// TextUtils.isEmpty covers both null and empty text. INVISIBLE hides the welfare block
			// but keeps its space, so cards keep the same layout.
			if (TextUtils.isEmpty(latest.getWealShortDescription())) {
				weal_text_layout.setVisibility(View.INVISIBLE);
			} else {
				weal_text_layout.setVisibility(View.VISIBLE);
				weal_tv.setText(latest.getWealShortDescription());
			}
			// The badge shows only for reserved entries. Status 0 and 1 choose its image; any
			// other status leaves the badge visible with whatever background the view already had.
			if (latest.isHasReserved()) {
				latestStatus.setVisibility(View.VISIBLE);
				if (latest.getReservationStatus() == 0)
					latestStatus.setBackgroundResource(R.mipmap.pending_status);// 待确认预订状态
				else if (latest.getReservationStatus() == 1)
					latestStatus.setBackgroundResource(R.mipmap.confirm_status);// 已预订状态
			} else {
				latestStatus.setVisibility(View.INVISIBLE);
			}
		}
	}
}
