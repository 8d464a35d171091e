/*
 * Shows a seller's card: it reads the page type, follow flag, uuid and share link from the
 * launching intent, asks the server for the config's image watermark rule, and then asks for the
 * seller profile, whose reply fills the header views and a list of offering covers. The config
 * request leads to the profile request whether it succeeds or fails, so covers load with or
 * without a watermark value. Tapping a cover fetches that offering's detail and opens
 * OrderDetailActivity, while the three info rows open MyWebviewActivity on URLs taken from the
 * profile. The phone and follow buttons, and the share panel shown for the offering and sellerInfo
 * types, all use fields that the profile reply fills in.
 */
package com.renrerex.catwoman.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;
import com.renrerex.captain.bean.Config;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.bean.Offering;
import com.renrerex.captain.bean.SellerProfile;
import com.renrerex.captain.bean.User;
import com.renrerex.captain.custom.MyDialog;
import com.renrerex.captain.custom.SelectableRoundedImageView;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.utils.UniversalImageLoadTool;
import com.renrerex.catwoman.AppNavigationBaseActivity;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.utils.GlobalData;
import com.renrerex.catwoman.utils.ShareUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own click listener for the header buttons and the three info rows; each offering
 * cover gets its own listener instead.
 */
public class ShopDetailActivity extends AppNavigationBaseActivity implements View.OnClickListener {
    private static final String TAG = ShopDetailActivity.class.getSimpleName();
    private LinearLayout picsLayout;
    /**
     * Offerings from the profile reply; each one becomes one cover item in picsLayout.
     */
    private ArrayList<Offering> offeringList;
    private LinearLayout shopFeature;
    private LinearLayout mustBuy;
    private LinearLayout knowSeller;
    private String uuid;
    private String sellerInfoUrl;
    private String sellerFeatureUrl;
    private String sellerMustBuyUrl;
    private User currentSeller;
    private TextView tvName, tvSub, tvTag, tvAddr;
    /**
     * Page type from the intent, "" when absent; "offering" and "sellerInfo" turn on the share
     * button, and only "sellerInfo" reads uuid and the share text.
     */
    private String type;
    /**
     * Link passed in the intent; it is the target link given to all four share platforms.
     */
    private String url;
    private ImageView btnPhone, btnFollow;
    private String sellerMobile = "";
    private String sellerContactMobile = "";
    /**
     * Follow state that btnFollow shows, where true shows the unfollow icon. It is set from the
     * intent, then replaced by the profile reply, then flipped by taps.
     */
    private boolean hasFollow;
    /**
     * Share body text, set from the global config only for the sellerInfo type; a blank value
     * becomes one space at share time.
     */
    private String shareDetail;
    private String shareImgUrl;
    private String shareTitle;
    private SelectableRoundedImageView ivHead;
    /**
     * Analytics parameters reused across share completions; only the "type" key is ever written.
     */
    HashMap<String, String> map = new HashMap<String, String>();
    private String sellerName;
    private String sellerTag;
    private String storeAddr;
    private String waterMark;
    private String FUZZY_PIC = "@710w_400h_1e|710x400-5rc|25-10bl|";
    /**
     * Seller id from the profile. Follow and unfollow send it as a decimal string, and it holds 0
     * until the profile loads.
     */
    private int userId;
    /**
     * Id of the last tapped cover, used to build the detail request.
     */
    private int offeringId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before super.onCreate, because Android rejects
        // requestWindowFeature once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        super.setNavigateMiddleTitle("店长名片");
        super.setNavigateLeftButtonIsShow(true);
        super.setNavigateRightImageViewIsShow(false);
        super.setNavigateRightButtonIsShow(false);
        // type must already hold the intent value here, as setContentView reads it; a missing
        // extra gives "", which matches neither value, so the share button stays hidden.
        if (type.equals("offering") || type.equals("sellerInfo")) {
            // The share SDK is set up only for pages that show the share button.
            ShareUtil.initUmengShare(this);
            super.setNavigateRightImageViewIsShow(true);
            super.setNavigateRightImageViewImage(R.mipmap.share);
        }

    }

    @Override
    public void setContentView(LinearLayout contentView) {
        View childView = View.inflate(this, R.layout.activity_shop_detail, null);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The two-argument getString returns "" when the extra is missing, so the later equals
        // calls on type have a non-null receiver.
        type = bundle.getString("type", "");
        // A missing flag reads as false.
        hasFollow = bundle.getBoolean("hasfollow");
        if (type.equals("sellerInfo")) {
            uuid = bundle.getString("uuid");
            shareDetail = GlobalData.config.getSELLER_CARD_TITLE();
            super.setNavigateMiddleTitle(title);
        }
        url = bundle.getString("url");
        // initView reads hasFollow to pick the starting icon, so the flag is taken from the bundle
        // before this call.
        initView(childView);
        contentView.addView(childView);
        // The profile is asked for once the config has answered, so its covers get the watermark
        // rule.
        getConfig();

    }

    private void initView(View childView) {
        btnPhone = (ImageView) childView.findViewById(R.id.iv_phone);
        btnFollow = (ImageView) childView.findViewById(R.id.iv_follow);
        ivHead = (SelectableRoundedImageView) childView.findViewById(R.id.iv_icon);
        tvName = (TextView) childView.findViewById(R.id.tv_name);
        tvSub = (TextView) childView.findViewById(R.id.tv_sub);
        tvTag = (TextView) childView.findViewById(R.id.tv_tag);
        tvAddr = (TextView) childView.findViewById(R.id.tv_address);
        knowSeller = (LinearLayout) childView.findViewById(R.id.ll_know_seller);
        shopFeature = (LinearLayout) childView.findViewById(R.id.ll_shop_feature);
        mustBuy = (LinearLayout) childView.findViewById(R.id.ll_must_buy);
        picsLayout = (LinearLayout) childView.findViewById(R.id.layout_pics);
        knowSeller.setOnClickListener(this);
        shopFeature.setOnClickListener(this);
        mustBuy.setOnClickListener(this);
        btnPhone.setOnClickListener(this);
        btnFollow.setOnClickListener(this);

        if (hasFollow) {
            btnFollow.setImageResource(R.mipmap.unfollow);
        }
    }

    //获取图片水印规则
    private void getConfig() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBean requestBean = new RequestBean(TAG, "https://www.store.example/api/system/config", params);
        httpHandler.getConfig(requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult result) {
                Config config = (Config) result.getData();
                HashMap<String, String> cdnImageRule = config.getCdnImageRule();
                // HashMap.get gives null when the rule map has no "watermark" key.
                waterMark = cdnImageRule.get("watermark");
                getSellerProfile();
            }

            @Override
            public void onFail(String msg) {
                // A failed config is not reported to the user; the profile still loads, with
                // waterMark left unset.
                getSellerProfile();

            }
        });
    }

    private void getSellerProfile() {
        // The dialog is hidden again in both callbacks of this request.
        ShowProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        // uuid is read from the intent only for the sellerInfo type; for other types it is still
        // null when put into the params.
        params.put("uuid", uuid);
        RequestBean requestBean = new RequestBean(TAG, "https://www.store.example/api/v2/user/seller_profile", params);
        httpHandler.getSellerProfile(requestBean, new Callback() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onSuccess(BaseResult result) {
                HideProgressDialog();
                SellerProfile data = (SellerProfile) result.getData();
                sellerInfoUrl = data.seller_info;
                sellerFeatureUrl = data.seller_feature;
                sellerMustBuyUrl = data.seller_must_to_buy;
                currentSeller = data.current_seller;
                offeringList = data.offering_list;
                // Overwrites the follow state passed in the intent, and the follow icon shows it.
                hasFollow = data.has_follow;
                btnFollow.setImageResource(hasFollow ? R.mipmap.unfollow : R.mipmap.follow);

                shareTitle = currentSeller.getStoreName();
                sellerName = currentSeller.getUserName();
                sellerTag = currentSeller.getSellerTag();
                storeAddr = currentSeller.getStoreAddr();

                sellerMobile = currentSeller.getMobile();
                sellerContactMobile = currentSeller.getContactMobile();
                shareImgUrl = currentSeller.getPicAvatar();
                userId = currentSeller.getUserId();


                // Each offering appends one cover item to picsLayout, and nothing clears the
                // layout first, so a second profile reply would add to the items already there.
                for (final Offering offering : offeringList) {
                    RelativeLayout picItemLayout = (RelativeLayout) LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.item_shop_pic, null);
                    TextView textView = (TextView) picItemLayout.findViewById(R.id.tv_shop_desc);
                    // Leading and trailing whitespace in the title is dropped for display.
                    textView.setText(offering.getTitle().trim());
                    ImageView imageView = (ImageView) picItemLayout.findViewById(R.id.iv_shop_pic);
                    String picUrl = offering.getPicCover();
                    // The cover URL is followed by the FUZZY_PIC rule string and then the
                    // watermark suffix. The config has answered by now, and only a failed or
                    // rule-less config leaves waterMark null.
                    UniversalImageLoadTool.display(picUrl + FUZZY_PIC + waterMark, imageView, R.mipmap.blank_img);
                    // The listener captures the final loop variable, so each item requests its own
                    // offering.
                    picItemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id is kept in the field and sent as a decimal string, so 57
                            // becomes "57".
                            offeringId = offering.getOfferingId();
                            getOffering(offeringId + "");
                        }
                    });
                    picsLayout.addView(picItemLayout);
                }
                //setView
                ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivHead.setOval(true);
                UniversalImageLoadTool.display(shareImgUrl, ivHead, R.mipmap.icon);
                tvName.setText(sellerName);
                tvSub.setText(shareTitle);
                // A blank or whitespace-only tag removes the tag background so no empty badge
                // shows; the text is still set.
                if (TextUtils.isEmpty(sellerTag.trim())){
                    tvTag.setBackground(null);
                }
                tvTag.setText(sellerTag);

                tvAddr.setText(storeAddr);


            }

            @Override
            public void onFail(String msg) {
                HideProgressDialog();
                // The server message is shown as it is, and the header and cover list keep their
                // layout defaults.
                Toast.makeText(ShopDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void getOffering(String offeringId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("offering_id", offeringId);
        RequestBean requestBean = new RequestBean(TAG, "https://www.store.example/api/v2/offering/detail", params);
        // The detail reply is a Latest, and its seller fields fill the bundle that
        // OrderDetailActivity receives.
        httpHandler.reservationDetail(requestBean, new Callback() {
            @Override
            public void onSuccess(BaseResult result) {


                Intent intent = new Intent(ShopDetailActivity.this, OrderDetailActivity.class);
                Latest latest = (Latest) result.getData();
                Bundle bundle = new Bundle();

                // from is fixed to "feature", and picSmall and mobile are sent as empty strings.
                bundle.putString("from", "feature");
                bundle.putString("picSmall", "");
                bundle.putString("mobile", "");
                bundle.putString("title", latest.getTitle());
                bundle.putString("detail", latest.getDigest());
                bundle.putString("storeName", latest.getSeller().getStoreName());
                bundle.putString("storeAddr", latest.getSeller().getStoreAddr());
                bundle.putString("avatar", latest.getSeller().getPicAvatar());
                // Ids go in as strings, except seller_id, which is put as an int.
                bundle.putString("id", latest.getOfferingId() + "");//oid
                bundle.putString("url", latest.getBaseUrl());
                bundle.putBoolean("reserved", latest.isHasReserved());
                bundle.putInt("seller_id", latest.getSeller().getUserId());
                bundle.putBoolean("favorite", latest.isHasFavorited());
                bundle.putBoolean("follow", latest.isFollow());
                intent.putExtras(bundle);
                startActivity(intent);


            }

            @Override
            public void onFail(String msg) {
                // A failed detail request shows the message and opens nothing.
                HideProgressDialog();
                Toast.makeText(ShopDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
        }

    @Override
    public void TopRightImgClick(View v) {
        // A null or empty body becomes a single space before the platform configs receive it.
        if (TextUtils.isEmpty(shareDetail)) {
            shareDetail = " ";
        }
                ShareUtil.configDefaultShareContent();
                // All four platforms get the same body, title, link and image; the title and image
                // come from the profile, so they are null before it loads.
                ShareUtil.configWxShare(shareDetail, shareTitle, url, shareImgUrl);
                ShareUtil.configQQShare(shareDetail, shareTitle, url, shareImgUrl);
                ShareUtil.configWxCircleShare(shareDetail, shareTitle, url, shareImgUrl);
                ShareUtil.configSinaShare(shareDetail, shareTitle, url, shareImgUrl);
                // Only onComplete does anything: it records which channel the share went through.
                ShareUtil.SocialService.openShare(this, new SocializeListeners.SnsPostListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, SocializeEntity socializeEntity) {
                        // Maps the SDK platform to a channel label; a platform outside these four
                        // cases leaves map as the previous share left it, or without a "type" key
                        // on the first share.
                        switch (share_media) {
                            case QQ:
                                map.put("type", "QQ");
                                break;
                            case WEIXIN:
                                map.put("type", "微信好友"
                                );
                                break;
                            case WEIXIN_CIRCLE:
                                map.put("type", "朋友圈");
                                break;
                            case SINA:
                                map.put("type", "微博");
                                break;
                            default:
                                break;
                        }
                        // The event is sent on every completion, whatever the status code i holds.
                        MobclickAgent.onEvent(ShopDetailActivity.this, "templatep_ratio_sendchannel", map);
                    }
                });
    }

        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            // Passes the result to the share SDK's sign-on handler registered for this request
            // code; codes with no handler are ignored.
            UMSsoHandler ssoHandler = ShareUtil.SocialService.getConfig().getSsoHandler(requestCode);
            if (ssoHandler != null) {
                ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }

        @Override
        public void onClick (View v){
            // The intent and bundle are built on every click, but only the three info rows start
            // them.
            Intent intent = new Intent(ShopDetailActivity.this, MyWebviewActivity.class);
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.iv_phone:
                    // The contact number is tried before the account mobile, and the toast shows
                    // only when both are blank, as they are before the profile loads.
                    if (!TextUtils.isEmpty(sellerContactMobile.trim())) {
                        MyDialog.callMobile(this, sellerName, sellerContactMobile);
                        break;
                    }
                    if (!TextUtils.isEmpty(sellerMobile.trim())) {
                        MyDialog.callMobile(this, sellerName, sellerMobile);
                        break;
                    }
                    Toast.makeText(this, "拨号失败", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.iv_follow:
                    // The icon and flag flip at once, without waiting for the server reply. A
                    // failed request shows a toast and turns them back.
                    if (hasFollow) {
                        unFollow(userId + "");
                        btnFollow.setImageResource(R.mipmap.follow);
                        hasFollow = false;
                    } else {
                        follow(userId + "");
                        btnFollow.setImageResource(R.mipmap.unfollow);
                        hasFollow = true;
                    }
                    break;
                case R.id.ll_know_seller:
                    // The three info rows differ only in the URL; each opens the web view with
                    // type sellerInfo, and the URL is null until the profile loads.
                    bundle.putString("url", sellerInfoUrl);
                    bundle.putString("type", "sellerInfo");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.ll_shop_feature:
                    bundle.putString("url", sellerFeatureUrl);
                    bundle.putString("type", "sellerInfo");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.ll_must_buy:
                    bundle.putString("url", sellerMustBuyUrl);
                    bundle.putString("type", "sellerInfo");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;

            }
        }

        /**
         * Sends seller_id as a decimal string. The result is reported by toast, and a failure
         * turns the local state back.
         */
        private void unFollow(String sellerId) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("seller_id", sellerId);
            RequestBean requestBean = new RequestBean(TAG, "https://www.store.example/api/v2/user/un_follow", params);
            httpHandler.unFollow(requestBean, new Callback() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Success only confirms with a toast, because onClick already changed the icon
                    // and the flag.
                    Toast.makeText(ShopDetailActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(String msg) {
                    // Restores the followed state that onClick cleared before sending the request.
                    btnFollow.setImageResource(R.mipmap.unfollow);
                    hasFollow = true;
                    Toast.makeText(ShopDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });

    }
        /**
         * Same request shape as unFollow. Local state was already changed by onClick before this
         * call, and a failure turns it back.
         */
        private void follow(String sellerId) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("seller_id", sellerId);
            RequestBean requestBean = new RequestBean(TAG, "https://www.store.example/api/v2/user/follow", params);
            httpHandler.follow(requestBean, new Callback() {
                @Override
                public void onSuccess(BaseResult result) {
                    Toast.makeText(ShopDetailActivity.this, "关注店长成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(String msg) {
                    btnFollow.setImageResource(R.mipmap.follow);
                    hasFollow = false;
                    Toast.makeText(ShopDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
    }
}
