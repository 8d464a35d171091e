/*
 * Binds the latest offerings to rows of an XListView, each showing a title, digest, favorite star,
 * reservation badge, seller avatar and a cover image fetched through a Volley ImageLoader. The
 * adapter acts on no tap itself. Favorite taps and detail taps go to the LatestInter given at
 * construction, and detail taps on the first three items also send an analytics event through
 * MobclickAgent. Each holder remembers the avatar and cover URL it last asked for, so an image
 * that arrives after the row was rebound to another item is ignored.
 */
package com.renrerex.catwoman.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.custom.listview.XListView;
import com.renrerex.captain.http.util.HttpUtils;
import com.renrerex.captain.http.util.ReqUtils;
import com.renrerex.captain.utils.FileUtils;
import com.renrerex.catwoman.R;

import java.net.URLEncoder;
import java.util.List;

public class LatestAdapter extends BaseAdapter implements View.OnClickListener {
    protected static final String TAG = LatestAdapter.class.getSimpleName();

    private Context context;
    private LayoutInflater mInflater;
    private List<Latest> list;
    private XListView listView;
    private ReqUtils reqUtils;
    private ImageLoader imageLoader;
    private CAViewHolder holder;
    private Latest latest;
    /**
     * Receives favorite and detail actions. It is called without a null check, so the constructor
     * needs a non-null one.
     */
    private LatestInter latestInter;

    public LatestAdapter(Context context,XListView listView,
                         List<Latest> list,LatestInter latestInter) {
        this.context = context;
        this.list = list;
        this.listView = listView;
        // One ReqUtils is made per adapter, and its image loader serves every row.
        reqUtils = new ReqUtils();
        imageLoader = reqUtils.getImageLoader();
        this.latestInter = latestInter;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No item or stable id is exposed. onClick reads list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        latest = list.get(position);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.latest_item, null);
            holder = new CAViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (CAViewHolder) convertView.getTag();

        holder.setView(latest);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        int pos = listView.getPositionForView(v);
        // Besides the header-adjusted index, this overwrites the latest field that getView also
        // uses. The field matters only within the current call.
        latest = list.get(pos-1);
        switch (v.getId()) {
            case R.id.favorite:
                // The star is not changed here. It changes only when setView runs again with the
                // item's updated favorite flag.
                latestInter.favorite(latest);
                break;
            // The bottom bar, cover image and avatar area all trigger the same detail action.
            case R.id.bottom_layout:
            case R.id.back_img:
            case R.id.round_img_layout:
                latestInter.scanDetail(latest);
                // pos still counts the header row. Only the first three items send an analytics
                // event, each with its own label, and other rows send none.
                switch (pos - 1) {
                    case 0:
                        MobclickAgent.onEvent(context, "hp_ratio_shop", "文案一");
                        break;
                    case 1:
                        MobclickAgent.onEvent(context, "hp_ratio_shop", "文案二");
                        break;
                    case 2:
                        MobclickAgent.onEvent(context, "hp_ratio_shop", "文案三");
                        break;
                }
                break;
        }
    }

    private class CAViewHolder {
        public TextView title;
        public TextView digest;
        public ImageView favorite;
        public SelectableRoundedImageView head_img;
        public ImageView back_img;
        public RelativeLayout round_img_layout;
        public RelativeLayout bottom_layout;
        public ImageView latest_status;
        /**
         * avatarUrl and coverUrl hold the URLs this holder last requested. The response listeners
         * compare against them to detect that the row was rebound.
         */
        private String avatarUrl;
        private String coverUrl;

        public CAViewHolder(View convertView) {
            title = (TextView) convertView.findViewById(R.id.title);
            digest = (TextView) convertView.findViewById(R.id.digest);
            favorite = (ImageView) convertView.findViewById(R.id.favorite);
            favorite.setOnClickListener(LatestAdapter.this);
            head_img = (SelectableRoundedImageView) convertView.findViewById(R.id.head_img);
            // Scale type and oval shape are set once per holder, because each holder belongs to
            // one inflated view for its whole life.
            head_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            head_img.setOval(true);
            back_img = (ImageView) convertView.findViewById(R.id.back_img);
            back_img.setOnClickListener(LatestAdapter.this);
            round_img_layout = (RelativeLayout) convertView.findViewById(R.id.round_img_layout);
            round_img_layout.setOnClickListener(LatestAdapter.this);
            bottom_layout = (RelativeLayout) convertView.findViewById(R.id.bottom_layout);
            bottom_layout.setOnClickListener(LatestAdapter.this);
            latest_status = (ImageView) convertView.findViewById(R.id.latest_status);
        }

        public void setView(Latest latest) {
            title.setText(latest.getTitle());
            digest.setText(latest.getDigest());
            // A favorited item shows the red star and any other item shows the black one, so a
            // recycled row never keeps the previous item's star.
            if (latest.isHasFavorited()) {
                favorite.setImageResource(R.mipmap.star_red);
            } else {
                favorite.setImageResource(R.mipmap.star_black);
            }
            // A recycled row first drops the badge of the item it showed before, and only a
            // reservation sets one.
            latest_status.setBackgroundResource(0);
            if (latest.isHasReserved()) {
                if (latest.getReservationStatus() == 0){
                    latest_status.setBackgroundResource(R.mipmap.reserve_pending);
                } else if (latest.getReservationStatus() == 1) {
                    latest_status.setBackgroundResource(R.mipmap.reserve_confirm);
                }
            }
            // Load errors are ignored, and a null bitmap, such as an early empty response, leaves
            // the current image in place. A late image for an item this row no longer shows is
            // dropped.
            final String avatar = latest.getSeller().getPicAvatar();
            // avatarUrl must be set before get, because Volley can call onResponse synchronously
            // inside get when the image is cached.
            avatarUrl = avatar;
            imageLoader.get(avatar, new ImageLoader.ImageListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }

                @Override
                public void onResponse(ImageLoader.ImageContainer response,
                                       boolean isImmediate) {
                    Bitmap photo = response.getBitmap();
                    // If a row is bound to item A and then to item B, A's late reply finds
                    // avatarUrl holding B's URL and is skipped.
                    if (photo != null && avatar.equals(avatarUrl)) {
                        head_img.setImageBitmap(photo);
                    }
                }
            });
            String picCover = latest.getPicCover();
            // By default the path suffix is added as is. The check below compares the byte count
            // with the character count: "a.jpg" gives 5 and 5 and is kept, while a name containing
            // a character that encodes to several bytes makes the counts differ.
            String url = picCover + HttpUtils.getLatestPicPath();
            // non-ASCII file names are URL-encoded
            if (picCover.getBytes().length != picCover.length()) {
                // Only the file name part is encoded, a space as %20. The directory part of the URL
                // is kept, and the picture path suffix is appended afterwards.
                url = picCover.replace(FileUtils.getFileName(picCover), "") + URLEncoder.encode(FileUtils.getFileName(picCover)).replace("+", "%20") + HttpUtils.getLatestPicPath();
            }
            final String cover = url;
            // coverUrl is set before the request for the same reason as avatarUrl, so a
            // synchronous cached reply passes the match check.
            coverUrl = cover;
            imageLoader.get(url, new ImageLoader.ImageListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }

                @Override
                public void onResponse(ImageLoader.ImageContainer response,
                                       boolean isImmediate) {
                    Bitmap photo = response.getBitmap();
                    // The cover is drawn only when this reply is for the URL the row currently
                    // wants, so a slow image from a scrolled-away item cannot replace the current
                    // one.
                    if (photo != null && cover.equals(coverUrl)) {
                        back_img.setImageBitmap(photo);
                    }
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the list. scanDetail handles taps on the detail areas
     * and favorite handles taps on the star, each receiving the tapped item.
     */
    public interface LatestInter {
        void scanDetail(Latest latest);

        void favorite(Latest latest);
    }
}
