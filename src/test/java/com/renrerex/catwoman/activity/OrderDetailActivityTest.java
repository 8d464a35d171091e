/*
 * Robolectric tests of the offering detail screen, opened with the same extras a home list row
 * passes, built from the server's own detail of the offering via ScreenSteps.detail. They cover
 * the page load with cookies, following the seller, favouriting, how the order button routes by
 * login and reservation state, and the share board. Each action that calls the server is followed
 * by a looper wait for the visible change and then by a fresh ScreenSteps.detail read to confirm
 * the server state flipped too. Session.login is also called mid-test on an already built
 * activity, and later clicks act under the new session.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.utils.Util;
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


@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private String server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.restart();
        Session.reset();
    }

    /** The detail screen as the home lists open it (HotAdapter's extras) for an offering of the server. */
    private OrderDetailActivity open(int id) throws Exception {
        // Reading the detail first makes extras such as reserved, favorite and follow match the
        // server, so open(15) arrives already reserved.
        Latest latest = ScreenSteps.detail(id);
        Bundle b = new Bundle();
        b.putString("from", "hot");
        // The small picture and mobile number are passed empty.
        b.putString("picSmall", "");
        b.putString("mobile", "");
        b.putString("title", latest.getTitle());
        b.putString("detail", latest.getDigest());
        b.putString("storeName", latest.getSeller().getStoreName());
        b.putString("storeAddr", latest.getSeller().getStoreAddr());
        b.putString("avatar", latest.getSeller().getPicAvatar());
        b.putString("id", "" + id);
        b.putString("url", latest.getBaseUrl());
        b.putBoolean("reserved", latest.isHasReserved());
        b.putInt("seller_id", latest.getSeller().getUserId());
        b.putBoolean("favorite", latest.isHasFavorited());
        b.putBoolean("follow", latest.isFollow());
        return Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtras(b)).setup().get();
    }

    private static int starRes(ImageView star) {
        // Compares star images by the resource id their drawable was created from, which is how
        // star_red and star_black are told apart.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadsOfferingPageWithSessionCookie() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        OrderDetailActivity a = open(3);
        String url = server + "/page/offering/3";
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains(Util.rawCookies));
        // Offering 3 is not reserved, so the button offers to book.
        assertEquals("点击预约", ((TextView) a.findViewById(R.id.order_tv)).getText().toString());
        // the bottom bar sits at the bottom of the area under the nav bar
        assertEquals(a.findViewById(R.id.baselayout_content).getHeight(), ((View) a.findViewById(R.id.order_tv).getParent()).getBottom());
    }

    @Test
    public void followFlipsOnServer() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        OrderDetailActivity a = open(3);
        TextView follow = (TextView) a.findViewById(R.id.follow_tv);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        assertTrue(Loopers.idleUntil(() -> "取消关注".equals(follow.getText().toString()), 10000));
        // Following turns the text to the border colour, and unfollowing turns it back to red.
        assertEquals(a.getResources().getColor(R.color.border), follow.getCurrentTextColor());
        // A fresh detail read confirms the server recorded the follow, not just the button text.
        assertTrue(ScreenSteps.detail(3).isFollow());
        follow.performClick();
        assertTrue(Loopers.idleUntil(() -> "关注".equals(follow.getText().toString()), 10000));
        assertEquals(a.getResources().getColor(R.color.red), follow.getCurrentTextColor());
        assertFalse(ScreenSteps.detail(3).isFollow());
    }

    @Test
    public void starTogglesFavouriteOnServerOrAsksLogin() throws Exception {
        OrderDetailActivity a = open(3);
        // Without a session the star opens the login screen instead of calling the server.
        a.findViewById(R.id.favorite_img).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        // Same activity as before the login; only the session has changed.
        ImageView star = (ImageView) a.findViewById(R.id.favorite_img);
        star.performClick();
        assertTrue(Loopers.idleUntil(() -> starRes(star) == R.mipmap.star_red, 10000));
        assertTrue(ScreenSteps.detail(3).isHasFavorited());
        star.performClick();
        assertTrue(Loopers.idleUntil(() -> starRes(star) == R.mipmap.star_black, 10000));
        assertFalse(ScreenSteps.detail(3).isHasFavorited());
    }

    @Test
    public void orderButtonRoutesByLoginAndReservationState() throws Exception {
        OrderDetailActivity a = open(3);
        a.findViewById(R.id.order_tv).performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logged out, the order button opens login with type select_time plus the store, offering
        // and seller extras.
        assertEquals("select_time", login.getStringExtra("type"));
        assertEquals("老陈咖啡", login.getStringExtra("storeName"));
        assertEquals("徐汇区武康路102号", login.getStringExtra("storeAddr"));
        assertEquals("3", login.getStringExtra("id"));
        assertEquals(102, login.getIntExtra("seller_id", 0));
        assertTrue(login.getStringExtra("avatar").endsWith("/img/avatar-102.png"));

        // The INACTIVE account is sent to invite code entry instead of time selection.
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        a.findViewById(R.id.order_tv).performClick();
        assertEquals(InviteCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        a.findViewById(R.id.order_tv).performClick();
        Intent select = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectTimeActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("3", select.getStringExtra("id"));
        assertEquals(102, select.getIntExtra("seller_id", 0));
        assertEquals("老陈咖啡", select.getStringExtra("storeName"));

        // Offering 15 is already reserved by the active account, so the button shows a call dialog
        // titled with the store name and starts no screen.
        OrderDetailActivity reserved = open(15);
        TextView order = (TextView) reserved.findViewById(R.id.order_tv);
        assertEquals("联系店长", order.getText().toString());
        order.performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertEquals("吴记皮具", ((TextView) call.findViewById(com.renrerex.captain.R.id.title)).getText().toString());
        assertEquals(null, shadowOf(reserved).getNextStartedActivity());
    }

    @Test
    public void shareIconConfiguresFourPlatformsAndOpensBoard() throws Exception {
        OrderDetailActivity a = open(3);
        a.findViewById(R.id.navRightImg).performClick();
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(4, board.getItems().length);
        String url = server + "/page/offering/3";
        // Checks every SHARE_MEDIA value, so all platforms get the same title and URL.
        for (SHARE_MEDIA m : SHARE_MEDIA.values()) {
            SocializeEntity e = ShareUtil.SocialService.getShareContent(m);
            assertEquals("手冲咖啡体验", e.getTitle());
            assertEquals(url, e.getUrl());
        }
        // WeChat gets the offering's digest as text, while Sina's text ends with the page URL.
        assertEquals("三种豆子对比品尝", ShareUtil.SocialService.getShareContent(SHARE_MEDIA.WEIXIN).getText());
        assertTrue(ShareUtil.SocialService.getShareContent(SHARE_MEDIA.SINA).getText().endsWith(url));
    }
}
