/*
 * Holds one share service in a static field and sets per-platform share content on it.
 * initUmengShare must run before any config method, because SocialService is null until then and
 * every config method calls it.
 */
package com.renrerex.catwoman.utils;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.renrerex.captain.utils.Util;

/**
 * One share service for the app. Screens call initUmengShare first, then set the content of each
 * platform right before opening the share board.
 */
public class ShareUtil {
	// 新浪微博SSO授权的请求码
	private static final int SINA_SSO_REQUEST_CODE = 5650;

	public static UMSocialService SocialService;

	public static void initUmengShare(Activity activity) {
		// Created only once, so later screens reuse the same service and its SSO handler.
		if (SocialService == null) {
			SocialService = new UMSocialService();
			SocialService.getConfig().setSsoHandler(new UMSsoHandler(SINA_SSO_REQUEST_CODE));
		}
	}

	// 默认分享内容，各平台未单独设置时使用
	public static void configDefaultShareContent() {
		// Uses the share name as both text and title, with the share url and no image.
		SocialService.resetShareContent(new SocializeEntity(Util.SHARENAME, Util.SHARENAME, Util.SHAREURL, null));
	}

	// 微信好友
	public static void configWxShare(String detail, String title, String url, String imageUrl) {
		SocialService.setShareContent(SHARE_MEDIA.WEIXIN, new SocializeEntity(detail, title, url, imageUrl));
	}

	// QQ
	public static void configQQShare(String detail, String title, String url, String imageUrl) {
		SocialService.setShareContent(SHARE_MEDIA.QQ, new SocializeEntity(detail, title, url, imageUrl));
	}

	// 微信朋友圈只显示标题
	public static void configWxCircleShare(String detail, String title, String url, String imageUrl) {
		// The title is passed as the text too, so detail is not used for this platform.
		SocialService.setShareContent(SHARE_MEDIA.WEIXIN_CIRCLE, new SocializeEntity(title, title, url, imageUrl));
	}

	// 新浪微博没有链接卡片，链接写进正文
	public static void configSinaShare(String detail, String title, String url, String imageUrl) {
		// The text joins title, detail and url; for example, title "A", detail "B" and url "u"
		// give "A,B u".
		SocialService.setShareContent(SHARE_MEDIA.SINA, new SocializeEntity(title + "," + detail + " " + url, title, url, imageUrl));
	}
}
