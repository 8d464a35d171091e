/*
 * Static fields read and written by many screens for the life of the process; they start again
 * from their initial values when the process restarts.
 */
package com.renrerex.catwoman.utils;

import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.bean.Config;

/**
 * Process-wide state shared by the screens.
 */
public class GlobalData {
	public static boolean isLogin = false;
	public static CUser user;
	public static Config config;
	// 用户信息有变化，需重新加载
	public static boolean userInfoChangeFlg = false;
	public static boolean latestDataFlg = false;
	// 再按一次退出
	public static boolean isExit = false;
}
