/*
 * Exercises ShopDetailActivity opened with the extras the seller list passes: a "s"-prefixed
 * seller uuid, a follow flag, the card URL on the restarted server, and the type. Each test
 * restarts the server, logs in and loads the config, so follow state and share settings start
 * fresh. open waits for the name view to be filled, which shows the profile has loaded, before a
 * test reads the screen. The tests check the profile and its offering rows, the follow toggle both
 * on screen and as ScreenSteps.detail reports it from the server, the phone dialog, the web links
 * and the share board.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.Loopers;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {
    /**
     * The base URL of the restarted server; expected page and image URLs are built from it.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.restart();
        Session.reset();
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        ScreenSteps.config();
    }

    /** The seller card as the treasure-store list opens it (FeatureShopAdapter's extras). */
    private ShopDetailActivity open(int seller, boolean follow) throws Exception {
        Intent intent = new Intent().putExtra("uuid", "s" + seller).putExtra("hasfollow", follow)
                .putExtra("url", server + "/page/seller/" + seller + "/card").putExtra("type", "sellerInfo");
        ShopDetailActivity a = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        TextView name = (TextView) a.findViewById(R.id.tv_name);
        assertTrue(Loopers.idleUntil(() -> name.length() > 0, 10000));
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so consecutive calls each see the intent of their own
     * click; it also checks that the intent opens the web screen with type "sellerInfo".
     */
    private static String started(ShopDetailActivity a, String extra) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sellerInfo", next.getStringExtra("type"));
        return next.getStringExtra(extra);
    }

    @Test
    public void showsSellerProfileWithOfferingRows() throws Exception {
        ShopDetailActivity a = open(101, true);
        // Seller 101's fixtures: name, subtitle, newline-joined tags, and an address.
        assertEquals("张姐", text(a.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("张姐花艺", text(a.getWindow().getDecorView(), R.id.tv_sub));
        assertEquals("花艺\n手作", text(a.getWindow().getDecorView(), R.id.tv_tag));
        // A seller with tags gets a background behind them, while seller 106 below gets none.
        assertNotNull(a.findViewById(R.id.tv_tag).getBackground());
        assertEquals("静安区南京西路101号", text(a.getWindow().getDecorView(), R.id.tv_address));
        // By the time the profile is filled, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        LinearLayout rows = (LinearLayout) a.findViewById(R.id.layout_pics);
        // One row per offering of the seller, in the order the server gives them.
        assertEquals(2, rows.getChildCount());
        assertEquals("春日花束课", text(rows.getChildAt(0), R.id.tv_shop_desc));
        assertEquals("干花相框", text(rows.getChildAt(1), R.id.tv_shop_desc));
        ImageView head = (ImageView) a.findViewById(R.id.iv_icon);
        ImageView cover = (ImageView) rows.getChildAt(0).findViewById(R.id.iv_shop_pic);
        // Both images count as loaded once their drawables are no longer the placeholder
        // resources.
        assertTrue(Loopers.idleUntil(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.icon
                && shadowOf(cover.getDrawable()).getCreatedFromResId() != R.mipmap.blank_img, 10000));

        // Tapping a row starts OrderDetailActivity with that offering's id, title and page URL,
        // plus its follow and favourite flags as true.
        rows.getChildAt(1).performClick();
        // The start can come after the click returns, so the test first waits with peek, which
        // leaves the intent in place, and then takes it.
        assertTrue(Loopers.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 10000));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("干花相框", detail.getStringExtra("title"));
        assertEquals(server + "/page/offering/2", detail.getStringExtra("url"));
        assertTrue(detail.getBooleanExtra("follow", false));
        assertTrue(detail.getBooleanExtra("favorite", false));

        ShopDetailActivity blank = open(106, false);
        assertNull(blank.findViewById(R.id.tv_tag).getBackground());
    }

    @Test
    public void followIconFlipsAtOnceAndOnServer() throws Exception {
        // Opened with hasfollow false, seller 101 still shows the unfollow icon, the icon that
        // marks a followed seller below.
        ImageView followed = (ImageView) open(101, false).findViewById(R.id.iv_follow);
        assertEquals(R.mipmap.unfollow, shadowOf(followed.getDrawable()).getCreatedFromResId());
        ShopDetailActivity a = open(102, false);
        ImageView icon = (ImageView) a.findViewById(R.id.iv_follow);
        // The icon flips as soon as it is clicked, before the server answers; the success toast
        // marks the answer.
        icon.performClick();
        assertEquals(R.mipmap.unfollow, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(Loopers.idleUntil(() -> "关注店长成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Offering 3's detail now reports the follow, so the server's state changed as well.
        assertTrue(ScreenSteps.detail(3).isFollow());
        icon.performClick();
        assertEquals(R.mipmap.follow, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(Loopers.idleUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(ScreenSteps.detail(3).isFollow());

        // With the session cleared, a click only brings the login toast and the icon keeps its
        // state.
        Session.reset();
        icon.performClick();
        assertTrue(Loopers.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(R.mipmap.follow, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void phoneIconCallsContactMobileElseMobile() throws Exception {
        // Seller 101's dialog shows 02160000101 and seller 102's shows 13900000102; by the test's
        // name, these are the contact mobile and the plain mobile.
        assertEquals("02160000101", call(open(101, false)));
        assertEquals("13900000102", call(open(102, false)));
        // An unknown seller opened without a URL gives a dialling-failed toast instead of a
        // dialog, with no wait for loading.
        Intent unknown = new Intent().putExtra("uuid", "s999").putExtra("type", "sellerInfo");
        Robolectric.buildActivity(ShopDetailActivity.class, unknown).setup().get().findViewById(R.id.iv_phone).performClick();
        assertEquals("拨号失败", ShadowToast.getTextOfLatestToast());
    }

    private static String call(ShopDetailActivity a) {
        a.findViewById(R.id.iv_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message view comes from the captain module's resources, not this app's R.
        return text(dialog.getWindow().getDecorView(), com.renrerex.captain.R.id.message);
    }

    @Test
    public void linksOpenSellerPagesAndShareIconOpensBoard() throws Exception {
        ShopDetailActivity a = open(103, true);
        // Each seller link appends its own page name to this prefix.
        String page = server + "/page/seller/103/";
        a.findViewById(R.id.ll_know_seller).performClick();
        assertEquals(page + "info", started(a, "url"));
        a.findViewById(R.id.ll_shop_feature).performClick();
        assertEquals(page + "feature", started(a, "url"));
        a.findViewById(R.id.ll_must_buy).performClick();
        assertEquals(page + "must", started(a, "url"));

        // The text button on the nav bar stays invisible; sharing goes through the image button.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btnNavRight).getVisibility());
        a.findViewById(R.id.navRightImg).performClick();
        assertEquals(4, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        // Every platform shares the same content for seller 103: title, card URL and avatar image.
        for (SHARE_MEDIA m : SHARE_MEDIA.values()) {
            SocializeEntity e = ShareUtil.SocialService.getShareContent(m);
            assertEquals("林间书屋", e.getTitle());
            assertEquals(page + "card", e.getUrl());
            assertEquals(server + "/img/avatar-103.png", e.getImageUrl());
        }
        // The QQ share carries the recommendation text.
        assertEquals("小店宝为你推荐一家宝店", ShareUtil.SocialService.getShareContent(SHARE_MEDIA.QQ).getText());
    }
}
