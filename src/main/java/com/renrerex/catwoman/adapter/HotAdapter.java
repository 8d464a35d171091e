/*
 * Binds "hot" offerings (Latest items) to list rows showing a cover image, store name, seller tag,
 * view count, reservation count and a reservation badge. A tap on a row adds one to a detail-view
 * counter in the Dot object saved under "dot_info" through SPUtils. It then opens
 * OrderDetailActivity with the item's fields, and finally adds one to the item's view count and
 * redraws so the row shows the new number. Unlike the other adapters, getItem and getItemId return
 * the real element and its position.
 */
package com.renrerex.catwoman.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.custom.RoundCornerTopImageView;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.activity.OrderDetailActivity;
import com.renrerex.catwoman.bean.Dot;
import com.renrerex.catwoman.utils.DotUtil;

import java.util.List;

public class HotAdapter extends BaseAdapter implements View.OnClickListener {
    protected static final String TAG = HotAdapter.class.getSimpleName();

    private Context context;
    private LayoutInflater mInflater;
    private List<Latest> list;
    private ListView listView;
    private CAViewHolder holder;
    private Latest latest;
    private Intent intent;
    /**
     * The store passed in by the caller, used on each click to read and write the Dot counter.
     */
    private SPUtils spUtils;

    public HotAdapter(Context context,
                      ListView listView,
                      List<Latest> list,
                      SPUtils spUtils) {
        this.context = context;
        this.list = list;
        this.listView = listView;
        mInflater = LayoutInflater.from(context);
        this.spUtils = spUtils;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItemId uses the position itself, so an id names a slot rather than a particular
        // offering.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        latest = list.get(position);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.hot_list_item, null);
            holder = new CAViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (CAViewHolder) convertView.getTag();

        holder.setView(latest);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // The position counts a leading header row, so the tapped item is list.get(pos - 1).
        int pos = listView.getPositionForView(view);
        final Latest latest = list.get(pos - 1);
        // The Dot is fetched anew from spUtils on every click, before the view id is checked, so
        // the update below always starts from the saved value.
        Dot dot = DotUtil.getDot(spUtils);//获取点成功对象
        switch (view.getId()) {
            case R.id.hot_layout:
                // The counter is written back before the detail screen starts. A saved value of 4
                // becomes 5 and is stored again under "dot_info".
                dot.setDetailViewNum(dot.getDetailViewNum() + 1);
                spUtils.addObject("dot_info", dot);

                intent = new Intent(this.context, OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // "from" is "hot" here, while FollowAdapter sends "feature" with the same set of
                // keys.
                bundle.putString("from", "hot");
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

                // The view count rises only in the local item. notifyDataSetChanged rebinds the
                // row so read_tv shows, for example, 121 instead of 120.
                latest.setViewCount(latest.getViewCount() + 1);
                notifyDataSetChanged();
                break;
        }
    }

    private class CAViewHolder {
        private RoundCornerTopImageView hot_back;
        private TextView store_name;
        private TextView seller_tag_tv;
        private TextView read_tv;
        private TextView reservation_tv;
        private ImageView latestStatus;
        private RelativeLayout hot_layout;

        public CAViewHolder(View convertView) {
            latestStatus = (ImageView) convertView.findViewById(R.id.latest_status);
            // The cover view uses the id weal_back from hot_list_item.
            hot_back = (RoundCornerTopImageView) convertView.findViewById(R.id.weal_back);
            store_name = (TextView) convertView.findViewById(R.id.store_name);
            seller_tag_tv = (TextView) convertView.findViewById(R.id.seller_tag_tv);
            read_tv = (TextView) convertView.findViewById(R.id.read_tv);
            reservation_tv = (TextView) convertView.findViewById(R.id.reservation_tv);
            hot_layout = (RelativeLayout) convertView.findViewById(R.id.hot_layout);
            hot_layout.setOnClickListener(HotAdapter.this);
        }

        public void setView(Latest latest) {
            // A fixed suffix is appended to the square cover URL, and item_bg_big shows until the
            // image arrives.
            UniversalImageLoadTool.display(
                    latest.getPicCoverSquare() + "@710h_710w_1e|710x710-5rc|watermark=1&&object=c3RhdGljL3VzaG9wYWwucG5n&t=100&p=3&x=35&y=35", hot_back, R.mipmap.item_bg_big);
            store_name.setText(latest.getSeller().getStoreName());
            seller_tag_tv.setText(latest.getSeller().getSellerTag());
            // The counts are concatenated into strings so setText takes a CharSequence. A bare int
            // would be treated as a string resource id.
            read_tv.setText("" + latest.getViewCount());
            reservation_tv.setText("" + latest.getReservationNum());
            // Reservation status 0 draws the pending badge and 1 draws the confirmed badge. Items
            // without a reservation hide the badge but keep its space.
            if (latest.isHasReserved()) {
                latestStatus.setVisibility(View.VISIBLE);
                if (latest.getReservationStatus() == 0) {
                    latestStatus.setBackgroundResource(R.mipmap.pending_status);
                } else if (latest.getReservationStatus() == 1) {
                    latestStatus.setBackgroundResource(R.mipmap.confirm_status);
                }
            } else {
                latestStatus.setVisibility(View.INVISIBLE);
            }
        }
    }
}
