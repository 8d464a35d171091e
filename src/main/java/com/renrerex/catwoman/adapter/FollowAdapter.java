/*
 * Binds a list of followed sellers to rows of a ListView, each row showing the seller's name,
 * avatar, store, an optional tag and up to four offering thumbnails. The adapter is the single
 * click listener for every clickable view in every row. onClick maps the clicked view back to its
 * item through the ListView position, then dials the contact, unfollows, opens the seller card in
 * a web view, or fetches an offering's detail over HTTP and opens the order detail screen. An
 * unfollow removes the item from the shared list only after the server reports success.
 */
package com.renrerex.catwoman.adapter;

import android.app.ProgressDialog;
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
import android.widget.Toast;

import com.renrerex.captain.bean.Follow;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.bean.OfferingInfo;
import com.renrerex.captain.custom.MyDialog;
import com.renrerex.captain.custom.RoundCornerImageView;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.activity.MyWebviewActivity;
import com.renrerex.catwoman.activity.OrderDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowAdapter extends BaseAdapter implements View.OnClickListener {
    protected static final String TAG = FollowAdapter.class.getSimpleName();

    private Context context;
    private LayoutInflater mInflater;
    private List<Follow> list;
    private ListView listView;
    /**
     * holder, follow and intent are scratch fields that each getView or click overwrites, so they
     * carry no meaning between calls.
     */
    private CAViewHolder holder;
    private Follow follow;
    private Intent intent;
    /**
     * Starts as an empty Bundle, but the seller-card click replaces it with a fresh one each time,
     * so extras from an earlier click never leak into the next intent.
     */
    private Bundle bundle = new Bundle();
    protected ProgressDialog progressDialog = null;
    private HttpHandler httpHandler;

    /**
     * The list is kept by reference, not copied, so unFollow removes entries from the caller's own
     * list as well.
     */
    public FollowAdapter(Context context,
                         ListView listView,
                         List<Follow> list) {
        this.context = context;
        this.list = list;
        this.listView = listView;
        mInflater = LayoutInflater.from(context);
        httpHandler = new HttpHandler(context);

        // The dialog is created once and reused for every detail request. Because it cannot be
        // cancelled, it stays up until a callback hides it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请稍等..");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
    }

    @Override
    public int getCount() {
        // A null list counts as empty. That keeps getView and onClick, which call list.get without
        // a null check, from running on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No item or stable id is exposed. Clicks look their item up directly in list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each bind overwrites the follow field with the row's item.
        follow = list.get(position);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.follow_list_item, null);
            holder = new CAViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (CAViewHolder) convertView.getTag();

        holder.setView(follow);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // The position counts a leading header row, so the item index is pos - 1. For example, the
        // first item under the header reports 1 and reads list index 0.
        int pos = listView.getPositionForView(view);
        final Follow follow = list.get(pos - 1);
        switch (view.getId()) {
            case R.id.tel_img:
                MyDialog.callMobile(this.context, follow.getUserName(), follow.getContactMobile());
                break;
            case R.id.follow_img:
                unFollow(follow);
                break;
            // img0 to img3 map to offering indexes 0 to 3. setView makes image i visible and
            // clickable only when offering i exists, so the get(i) calls here are reached only for
            // shown images.
            case R.id.img0:
                toDetail(follow.getOfferings().get(0));
                break;
            case R.id.img1:
                toDetail(follow.getOfferings().get(1));
                break;
            case R.id.img2:
                toDetail(follow.getOfferings().get(2));
                break;
            case R.id.img3:
                toDetail(follow.getOfferings().get(3));
                break;
            // A tap elsewhere on the row opens the seller card in MyWebviewActivity, passing its
            // URL plus the store name as title and the avatar as image.
            case R.id.follow_layout:
                intent = new Intent(this.context, MyWebviewActivity.class);
                bundle = new Bundle();
                bundle.putString("type", "sellerInfo");
                bundle.putString("url", follow.getSellerCardUrl());
                bundle.putString("title", follow.getStoreName());
                bundle.putString("imgUrl", follow.getPicAvatar());
                intent.putExtras(bundle);
                this.context.startActivity(intent);
                break;
        }
    }

    private void toDetail(OfferingInfo offeringInfo) {
        // The numeric offering id is turned into a string because the request parameters are built
        // as strings.
        getOffering("" + offeringInfo.getOfferingId());
    }

    private void getOffering(String offeringId) {
        // The dialog goes up before the request and is hidden in both callbacks, so the user
        // cannot tap again while a detail load is pending.
        ShowProgressDialog();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("offering_id", offeringId);

        RequestBean requestBean = new RequestBean(TAG, "http://www.mall.example/api/v2/offering/detail", params);
        httpHandler.reservationDetail(requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                HideProgressDialog();
                // The result data is cast to Latest and copied into the same extras HotAdapter
                // sends to OrderDetailActivity, with "from" set to "feature" instead.
                Latest latest = (Latest) baseResult.getData();
                intent = new Intent(context, OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", "feature");
                // picSmall and mobile are sent empty, because the detail response supplies
                // neither.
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
                // seller_id goes in as an int while id goes in as a string, so the detail screen
                // must read each key with the matching type.
                bundle.putInt("seller_id", latest.getSeller().getUserId());
                bundle.putBoolean("favorite", latest.isHasFavorited());
                bundle.putBoolean("follow", latest.isFollow());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * No progress dialog is shown here. The row stays on screen until the server answers, and a
     * failure only shows the message as a toast.
     */
    private void unFollow(final Follow follow) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("seller_id", "" + follow.getSellerId());

        RequestBean requestBean = new RequestBean(TAG, "http://www.mall.example/api/v2/user/un_follow", params);
        httpHandler.unFollow(requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // remove(Object) drops the first element equal to the captured follow.
                // notifyDataSetChanged then re-reads getCount, so the row disappears.
                list.remove(follow);
                notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Both dialog helpers check for null, although the constructor always creates the dialog.
     */
    protected void ShowProgressDialog() {
        if (null != progressDialog) progressDialog.show();
    }

    protected void HideProgressDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog.hide();
        }
    }

    /**
     * Caches one row's views so rebinding avoids findViewById. The constructor registers the
     * adapter on the phone, follow and layout views once, and setView adds the image listeners.
     */
    private class CAViewHolder {
        private SelectableRoundedImageView headImg;
        private TextView name_tv;
        private ImageView tel_img;
        private ImageView follow_img;
        private TextView store_name;
        private TextView seller_tag_tv;
        private RelativeLayout seller_tag_layout;
        private RelativeLayout follow_layout;
        private List<RoundCornerImageView> imgs = new ArrayList<RoundCornerImageView>();

        public CAViewHolder(View convertView) {
            headImg = (SelectableRoundedImageView) convertView.findViewById(R.id.head_img);
            name_tv = (TextView) convertView.findViewById(R.id.name_tv);
            tel_img = (ImageView) convertView.findViewById(R.id.tel_img);
            tel_img.setOnClickListener(FollowAdapter.this);
            follow_img = (ImageView) convertView.findViewById(R.id.follow_img);
            follow_img.setOnClickListener(FollowAdapter.this);
            store_name = (TextView) convertView.findViewById(R.id.store_name);
            seller_tag_tv = (TextView) convertView.findViewById(R.id.seller_tag_tv);
            seller_tag_layout = (RelativeLayout) convertView.findViewById(R.id.seller_tag_layout);
            follow_layout = (RelativeLayout) convertView.findViewById(R.id.follow_layout);
            follow_layout.setOnClickListener(FollowAdapter.this);

            // img0..img3 are looked up by resource name
            for (int i = 0; i < 4; i++) {
                // Util.getResId turns "img" + i into a view id, so imgs holds the four images in
                // order 0 to 3. That order is what ties imgs.get(i) to offering i.
                RoundCornerImageView img = (RoundCornerImageView) convertView.findViewById(Util.getResId(context,
                        "img" + i, "id"));
                imgs.add(img);
            }
        }

        public void setView(Follow follow) {
            name_tv.setText(follow.getUserName());
            headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            headImg.setOval(true);
            UniversalImageLoadTool.display(follow.getPicAvatar(), headImg, R.mipmap.head_top);
            store_name.setText(follow.getStoreName());
            // A null or empty tag hides the tag box as INVISIBLE, keeping its space so the row
            // height stays the same. Newlines are stripped so the tag fits on one line.
            if (!TextUtils.isEmpty(follow.getSellerTag())) {
                seller_tag_layout.setVisibility(View.VISIBLE);
                seller_tag_tv.setText(follow.getSellerTag().replace("\n", ""));
            } else {
                seller_tag_layout.setVisibility(View.INVISIBLE);
            }

            // If there are more than four offerings, only the first four get thumbnails. With two
            // offerings, images 0 and 1 are shown and images 2 and 3 are hidden.
            int num = follow.getOfferings().size();
            for (int i = 0; i < 4; i++) {
                if (i < num) {
                    imgs.get(i).setVisibility(View.VISIBLE);
                    imgs.get(i).setTag(follow.getOfferings().get(i));
                    imgs.get(i).setOnClickListener(FollowAdapter.this);
                    // A fixed processing suffix is appended to the square cover URL, and
                    // item_bg_small is shown until the image loads.
                    UniversalImageLoadTool.display(follow.getOfferings().get(i).getPicCoverSquare() + "@100h_100w_1e|100x100-5rc", imgs.get(i), R.mipmap.item_bg_small);
                } else {
                    // INVISIBLE rather than GONE keeps the empty slots, so the shown thumbnails
                    // keep their positions.
                    imgs.get(i).setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
