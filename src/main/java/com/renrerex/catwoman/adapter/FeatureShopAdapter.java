/*
 * Binds a list of stores to rows showing the seller's avatar, name, store name, reservation count,
 * an optional seller tag, a follow toggle and up to four offering thumbnails. The adapter is the
 * single click listener for every clickable view in every row. onClick finds the row from the
 * view's list position, then branches on the view id: open the shop page, call, flip the follow
 * state through a request, or fetch an offering and open its detail page. A view-count record read
 * from SPUtils is updated and written back on each click. One shared progress dialog covers the
 * offering fetch.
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

import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.bean.OfferingInfo;
import com.renrerex.captain.bean.TreasureStore;
import com.renrerex.captain.custom.MyDialog;
import com.renrerex.captain.custom.RoundCornerImageView;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.captain.utils.Util;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.activity.OrderDetailActivity;
import com.renrerex.catwoman.activity.ShopDetailActivity;
import com.renrerex.catwoman.bean.Dot;
import com.renrerex.catwoman.utils.DotUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeatureShopAdapter extends BaseAdapter implements View.OnClickListener {

    protected static final String TAG = FeatureShopAdapter.class.getSimpleName();
    private LayoutInflater mInflater;
    private Context context;
    private List<TreasureStore> list;
    private ListView listView;
    /**
     * Reassigned on every getView call; it only carries the current item into the holder.
     */
    private TreasureStore treasureStore;
    private CAViewHolder holder;
    private Intent intent;
    /**
     * Replaced with a fresh Bundle before every use in onClick, so nothing carries over between
     * clicks.
     */
    private Bundle bundle=new Bundle();
    /**
     * Created once per adapter and not cancelable. toDetail shows it, and both outcomes of the
     * offering request hide it.
     */
    protected ProgressDialog progressDialog = null;
    private HttpHandler httpHandler;
    private SPUtils spUtils;

    public FeatureShopAdapter(Context context,ListView listView,List<TreasureStore> list,SPUtils spUtils) {
        this.context = context;
        this.list=list;
        this.listView=listView;
        mInflater = LayoutInflater.from(context);
        httpHandler = new HttpHandler(context);
        this.spUtils=spUtils;
        
        // The dialog is built from the same context the adapter uses to start activities.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请稍等..");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
    }

    @Override
    public int getCount() {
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
        
        treasureStore = list.get(position);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.feature_list_item, null);
            holder = new CAViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CAViewHolder) convertView.getTag();
        }

        holder.setView(treasureStore);

        return convertView;
    }

    private class CAViewHolder {
        private SelectableRoundedImageView headImg;
        private TextView name_tv;
        private ImageView tel_img;
        private TextView reservation_tv;
        private ImageView follow_img;
        private TextView store_name;
        private TextView seller_tag_tv;
        private RelativeLayout seller_tag_layout;
        private List<RoundCornerImageView> imgs=new ArrayList<RoundCornerImageView>();
        private RelativeLayout feature_layout;
        
        public CAViewHolder(View convertView) {
            headImg =(SelectableRoundedImageView) convertView.findViewById(R.id.head_img);
            name_tv=(TextView)convertView.findViewById(R.id.name_tv);
            tel_img=(ImageView)convertView.findViewById(R.id.tel_img);
            // Rows register the adapter itself, not a per-row listener. onClick works out which
            // store was tapped from the view's list position, so the holder needs no item
            // reference for clicks.
            tel_img.setOnClickListener(FeatureShopAdapter.this);
            // The phone icon is hidden for every row, so the tel_img case in onClick is only
            // reached if this line changes.
            tel_img.setVisibility(View.GONE); //无电话图标
            reservation_tv=(TextView)convertView.findViewById(R.id.reservation_tv);
            follow_img=(ImageView)convertView.findViewById(R.id.follow_img);
            follow_img.setOnClickListener(FeatureShopAdapter.this);
            store_name=(TextView)convertView.findViewById(R.id.store_name);
            seller_tag_tv=(TextView)convertView.findViewById(R.id.seller_tag_tv);
            seller_tag_layout=(RelativeLayout)convertView.findViewById(R.id.seller_tag_layout);
            feature_layout=(RelativeLayout)convertView.findViewById(R.id.feature_layout);
            feature_layout.setOnClickListener(FeatureShopAdapter.this);
            
            // Resolves the four thumbnails by building the names img0 to img3 and passing them to
            // Util.getResId. Their clicks land in the R.id.img0 to R.id.img3 cases of onClick, and
            // imgs keeps them in that order.
            for(int i=0;i<4;i++){
                RoundCornerImageView img=(RoundCornerImageView)convertView.findViewById(Util.getResId(context, "img"+i, "id"));
                imgs.add(img);
            }
            
        }

        public void setView(TreasureStore treasureStore) {
            name_tv.setText(treasureStore.getUserName());
            headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            headImg.setOval(true);
            UniversalImageLoadTool.display(treasureStore.getPicAvatar(), headImg, R.mipmap.head_top);
            store_name.setText(treasureStore.getStoreName());
            reservation_tv.setText(""+treasureStore.getReservationNum());
            // Line breaks are stripped from the tag so it stays on one line. An empty tag hides
            // the layout with INVISIBLE, which keeps the row height the same.
            if(!TextUtils.isEmpty(treasureStore.getSellerTag())){
                seller_tag_layout.setVisibility(View.VISIBLE);
                seller_tag_tv.setText(treasureStore.getSellerTag().replace("\n", ""));
            }else{
                seller_tag_layout.setVisibility(View.INVISIBLE);
            }
            // The button shows the action it would perform: a followed store gets the unfollow
            // image. Rebinding after a follow request therefore swaps the image.
            if(treasureStore.isFollow()){
                follow_img.setBackgroundResource(R.mipmap.unfollow);
            }else{
                follow_img.setBackgroundResource(R.mipmap.follow);
            }
            
            // num can exceed four, but only the first four offerings appear. For example, two
            // offerings make img0 and img1 visible and hide img2 and img3. Hidden slots must be
            // reset because recycled rows keep the previous store's thumbnails. A fixed suffix is
            // appended to each cover URL before loading.
            int num=treasureStore.getOfferings().size();
            for(int i=0;i<4;i++){
                if(i<num){
                    imgs.get(i).setVisibility(View.VISIBLE);
                    imgs.get(i).setTag(treasureStore.getOfferings().get(i));
                    imgs.get(i).setOnClickListener(FeatureShopAdapter.this);
                    UniversalImageLoadTool.display(treasureStore.getOfferings().get(i).getPicCoverSquare()+"@100h_100w_1e|100x100-5rc",
                            imgs.get(i),R.mipmap.item_bg_small);
                }else{
                    imgs.get(i).setVisibility(View.INVISIBLE);
                }
            }
            
        }
    }

    @Override
    public void onClick(View view) {
        // The ListView position is one ahead of the index into list, so a tap in the row at
        // position 3 reads list.get(2).
        int pos=listView.getPositionForView(view);
        TreasureStore treasureStore=list.get(pos-1);
        // The count record is loaded on every click and saved at the end of onClick. It is saved
        // even for the follow and call cases, which leave the count unchanged.
        Dot dot=DotUtil.getDot(spUtils);
        switch (view.getId()) {
        case R.id.feature_layout:
            // Opening the shop page and opening any thumbnail each add one to the store view
            // count.
            dot.setStoreViewCount(dot.getStoreViewCount()+1);
            intent=new Intent(context,ShopDetailActivity.class);
            bundle=new Bundle();
            bundle.putString("uuid", treasureStore.getUuid());
            bundle.putBoolean("hasfollow", treasureStore.isFollow());
            bundle.putString("url", treasureStore.getSellerCardUrl());
            bundle.putString("type", "sellerInfo");
            intent.putExtras(bundle);
            context.startActivity(intent);
            break;
        case R.id.tel_img:
            MyDialog.callMobile(context,treasureStore.getUserName(),treasureStore.getContactMobile());
            break;
        case R.id.follow_img:
            // The request is chosen from the cached flag. The flag itself only changes when the
            // server call succeeds, so a failed call leaves both the flag and the button image as
            // they were.
            if(treasureStore.isFollow()){
                unFollow(treasureStore);
            }else{
                follow(treasureStore);
            }
            break;
        case R.id.img0:
            dot.setStoreViewCount(dot.getStoreViewCount()+1);
            // The index is fixed per thumbnail id and matches the position setView used when
            // filling that slot, so only visible slots can be tapped.
            toDetail(treasureStore.getOfferings().get(0));
            break;
        case R.id.img1:
            dot.setStoreViewCount(dot.getStoreViewCount()+1);
            toDetail(treasureStore.getOfferings().get(1));
            break;
        case R.id.img2:
            dot.setStoreViewCount(dot.getStoreViewCount()+1);
            toDetail(treasureStore.getOfferings().get(2));
            break;
        case R.id.img3:
            dot.setStoreViewCount(dot.getStoreViewCount()+1);
            toDetail(treasureStore.getOfferings().get(3));
            break;
        default:
            break;
        }
        
        spUtils.addObject("dot_info",dot);
    }
    
    private void toDetail(OfferingInfo offeringInfo){
        // The dialog goes up before the request starts, and each callback in getOffering takes it
        // down again.
        ShowProgressDialog();
        getOffering("" + offeringInfo.getOfferingId());
    }

    /**
     * Loads the full offering by id and opens OrderDetailActivity from the returned Latest object.
     * The from value marks the launch as coming from this list, and picSmall and mobile are passed
     * as empty strings. The seller fields all come from latest.getSeller().
     */
    private void getOffering(String offeringId) {
        HashMap<String, Object> params=new HashMap<String, Object>();
        params.put("offering_id", offeringId);
        RequestBean requestBean=new RequestBean(TAG, "http://www.shopapi.example/api/v2/offering/detail", params);
        httpHandler.reservationDetail(requestBean, new Callback() {

            @Override
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                Latest latest=(Latest)result.getData();
                intent=new Intent(context, OrderDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("from", "feature");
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
            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * treasureStore is captured by the callback, so the right item is updated even if rows have
     * been recycled before the response arrives. notifyDataSetChanged rebinds the visible rows so
     * the follow image changes.
     */
    private void unFollow(final TreasureStore treasureStore) {
        HashMap<String, Object> params=new HashMap<String, Object>();
        params.put("seller_id",""+treasureStore.getSellerId());
        RequestBean requestBean=new RequestBean(TAG, "http://www.shopapi.example/api/v2/user/un_follow", params);
        httpHandler.unFollow(requestBean, new Callback() {

            @Override
            public void onSuccess(BaseResult result) {
                treasureStore.setFollow(false);
                notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Mirror of unFollow: on success it sets the flag to true and rebinds the rows. On failure it
     * only shows the server's message.
     */
    private void follow(final TreasureStore treasureStore) {
        HashMap<String, Object> params=new HashMap<String, Object>();
        params.put("seller_id",""+treasureStore.getSellerId());
        RequestBean requestBean=new RequestBean(TAG, "http://www.shopapi.example/api/v2/user/follow", params);
        httpHandler.follow(requestBean, new Callback() {

            @Override
            public void onSuccess(BaseResult result) {
                treasureStore.setFollow(true);
                notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
    
    /**
     * The null check keeps this a no-op if the dialog reference is cleared.
     */
    protected void ShowProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * Called from both callbacks of the offering request. The null check matches the one in
     * ShowProgressDialog.
     */
    protected void HideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.hide();
        }
    }
}
