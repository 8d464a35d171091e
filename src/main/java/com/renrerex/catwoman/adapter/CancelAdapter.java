/*
 * Fills a list with cancellation reasons, one row each, showing the reason text and a check mark
 * when that reason's selectFlg is set. getView reuses recycled rows through a view holder stored
 * in the row's tag. Selection state lives in the CancelReasonBean objects themselves: whatever
 * code changes the flags must refresh the list for the check marks to move.
 */
package com.renrerex.catwoman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrerex.captain.bean.CancelReasonBean;
import com.renrerex.catwoman.R;

import java.util.List;

public class CancelAdapter extends BaseAdapter {

    protected static final String TAG = CancelAdapter.class.getSimpleName();
    private LayoutInflater mInflater;
    private Context context;
    private List<CancelReasonBean> list;
    private ListView listView;
    private CancelReasonBean reason;
    private CAViewHolder holder;

    public CancelAdapter(Context context,ListView listView,List<CancelReasonBean> list) {
        this.context = context;
        this.list=list;
        this.listView=listView;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows. getItem and getView index the list directly, so they are
        // only reached when rows exist.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        reason = list.get(position);

        // A row is inflated and given a holder only once. After that the holder comes back from
        // the tag, so findViewById runs once per row view, not on every bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cancel_item_layout, null);
            holder = new CAViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CAViewHolder) convertView.getTag();
        }

        holder.setView(reason);

        return convertView;
    }

    private class CAViewHolder {
        private TextView reason_tv;
        public ImageView gou_img;
        private RelativeLayout reason_layout;

        public CAViewHolder(View convertView) {
            reason_tv = (TextView) convertView.findViewById(R.id.reason_tv);
            gou_img = (ImageView) convertView.findViewById(R.id.gou_img);
        }

        public void setView(CancelReasonBean reason) {
            reason_tv.setText(reason.getReason());
            // Both branches are needed because a recycled row may still show the previous reason's
            // check mark. INVISIBLE keeps the image's space, so the text does not shift when the
            // selection changes.
            if(reason.isSelectFlg()){
                gou_img.setVisibility(View.VISIBLE);
            }else{
                gou_img.setVisibility(View.INVISIBLE);
            }
        }
    }
    
   
}
