/*
 * Robolectric tests of the web page screen for an offering and for a seller card; setUp logs in
 * the active account and calls ScreenSteps.config before each test. openAndShare holds the common
 * checks: the URL is loaded with the session cookies set for it, the nav title settles on the
 * expected title, the page fills the content area, and the share icon opens a four-item board,
 * after which QQ's share content carries the same title and URL. Each test then checks the share
 * text and image, which depend on the page type.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class MyWebviewActivityTest {
    private String server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.restart();
        Session.reset();
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        ScreenSteps.config();
    }

    /** Loads the page, then opens the share board: what QQ would get. */
    private SocializeEntity openAndShare(Intent intent, String title) throws Exception {
        // The intent's extras pick the page: type and url always, plus an offering id for
        // offerings or a title and image for sellers.
        MyWebviewActivity a = Robolectric.buildActivity(MyWebviewActivity.class, intent).setup().get();
        String url = intent.getStringExtra("url");
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains(Util.rawCookies));
        TextView nav = (TextView) a.findViewById(R.id.nav_middletitle);
        // The title can settle only after loading, so the wait pumps the looper; the failure
        // message is the nav text read before the wait.
        assertTrue(nav.getText().toString(), Loopers.idleUntil(() -> title.equals(nav.getText().toString()), 10000));
        // the page fills the area under the nav bar
        assertEquals(a.findViewById(R.id.baselayout_content).getHeight(), a.findViewById(R.id.webview).getMeasuredHeight());
        // The right nav button stays invisible; the share action is navRightImg, clicked next.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btnNavRight).getVisibility());
        a.findViewById(R.id.navRightImg).performClick();
        assertEquals(4, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        // SocialService holds the content set for each platform when the board opens, and QQ is
        // checked as one of them.
        SocializeEntity qq = ShareUtil.SocialService.getShareContent(SHARE_MEDIA.QQ);
        assertEquals(title, qq.getTitle());
        assertEquals(url, qq.getUrl());
        return qq;
    }

    @Test
    public void offeringPageTakesTitleAndShareTextsFromTheOffering() throws Exception {
        Intent intent = new Intent().putExtra("type", "offering").putExtra("offeringId", 3)
                .putExtra("url", server + "/page/offering/3");
        SocializeEntity qq = openAndShare(intent, "手冲咖啡体验");
        assertEquals("三种豆子对比品尝", qq.getText());
        assertEquals(server + "/img/cover-3.png", qq.getImageUrl());
    }

    @Test
    public void sellerPageTakesTitleFromExtrasAndSharesSellerCardText() throws Exception {
        // FollowAdapter's extras for a followed seller's row
        Intent intent = new Intent().putExtra("type", "sellerInfo").putExtra("url", server + "/page/seller/101/card")
                .putExtra("title", "张姐花艺").putExtra("imgUrl", server + "/img/avatar-101.png");
        // The title given as an extra is expected both in the nav bar and in the share, while the
        // share text is the same sentence for any seller card.
        SocializeEntity qq = openAndShare(intent, "张姐花艺");
        assertEquals("小店宝为你推荐一家宝店", qq.getText());
        assertEquals(server + "/img/avatar-101.png", qq.getImageUrl());
    }
}
