/*
 * Shared app-wide constants (order, task, role and gender codes, OSS paths) plus static helpers
 * for phone validation, reading contacts, resource lookup, dp/px conversion, version lookup and
 * WebView cookie syncing. Several public static fields are mutable and are filled in by
 * MainApplication.onCreate, such as screen size and version, so code that reads them depends on
 * that having run first. getAllContacts uses isPhoneNumber to choose which number to keep for each
 * contact. synCookies uses rawCookies, which must be set before the call for a cookie to be
 * written.
 */
package com.renrerex.captain.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Util {
	public static float DENSITY = 0;
	public static final boolean isDebug = false;
	public static final int PENDING = 0;// 待确认和待签到
	public static final int CONFIRM = 1;// 已确认
	public static final int CHECKIN = 2;// 已签到
	public static final int CONFIRMDUE = 3;// 确认过期
	public static final int CHECKINDUE = 5;// 签到过期
	
	public static final int WECHAT = 1;// 1:微信公众号
	public static final int SMS = 2;// 2:  短信
	
	public static final String SHAREURL = "http://www.shop.example";
	public static final String SHARENAME = "小店宝";

	public static final String RELOGINACTION = "com.renrerex.catwoman.RELOGIN";
	public static final String SECRET = "YOUR_SECRET";
	// 网络请求问题标记,表示好/良/坏
	public static final String EXCELLENT = "0";
	public static final String GOOD = "1";
	public static final String BAD = "2";

	public static final int TASKREMINDER = 0;
	public static final int TASKRESERVATION = 1;// 有预约(给商家，标book)
	public static final int TASKBIRTHDAY = 2;// 会员生日生日(给商家，标happy)
	public static final int TASKCALLBACK = 3;// 预约后回访(给商家，111标phone)
	public static final int TASKREVIEW = 4;// 消费后评价(给商家，标heart)
	public static final int TASKCANCEL = 5;// 预约后取消(给商家，标heart)

	public static final int ORDERNORMAL = 0;// 订单状态是签到和评价
	public static final int ORDERCANCEL = 1;// 取消
	public static final int ORDERDUE = 2;// 过期
	public static final int ORDERCHECKINDUE = 3;// 签到过期

	public static final int REVIEWSCHECKIN = 3;// 有签到的评价

	
	public static final String BDROLE = "sales";// sales:营销   user：普通用户
	public static final String CROLE = "user";// sales:营销   user：普通用户
	public static final String PROLE = "seller";
	public static final String VIP = "vip";	
	
	public static final String THUMB = "@!";// OSS图片的缩略显示标识
    public static final String bucketStr = "renrerex";

	public static int screenWidth = 0;
	public static int screenHeight = 0;
	/**
	 * Built once when the class loads, so the year and month segments stay fixed for the life of
	 * the process, even across a month change.
	 */
	public static String OssHeadPath = "pic/avatar/"+DateUtils.getYear()+"/"+DateUtils.getMonthS()+"/";
	public static String OssPicPath = "pic/sharing/"+DateUtils.getYear()+"/"+DateUtils.getMonthS()+"/";
	public static boolean changeFlg = true;
	public static String VERSION = "";
	public static String OBJECTNO = "";	
	/**
	 * Stays null until assigned from outside this class; synCookies then skips setting a cookie.
	 */
	public static String rawCookies;
	
	public static final String NORMAL = "normal";
	public static final String HDPI = "hdpi";
	public static final String XHDPI = "xhdpi";
	public static final String XXHDPI = "xxhdpi";

	public static final int UNKNOWN = 0; // 未知性别

	public static final int MALE = 1; // 男性：

	public static final int FEMALE = 2; // 女性：

	/***
	 * @Title: isPhoneNumber
	 */
	public static boolean isPhoneNumber(String mobiles) {
		if (TextUtils.isEmpty(mobiles)) {
			return false;
		} else {
			// matches() needs the whole string to fit: 11 digits, a leading 1, then 3, 4, 5, 7 or
			// 8, so "13812345678" passes while "+8613812345678" or a number with spaces fails.
			String telRegex = "[1][34578]\\d{9}";
			return mobiles.matches(telRegex);
		}
	}

	/***
	 * @param context
	 * @Title: getAllContacts
	 * @Description: 获取联系人
	 */
	public static Map<String, String> getAllContacts(Context context) {
		Map<String, String> contacts = new HashMap<String, String>();
		try {
			// Any exception from here on is swallowed by the catch below, and the method returns
			// whatever contacts were gathered up to that point.
			Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
					ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
			// 对结果集进行循环查询
			if (cursor.moveToFirst()) {
				do {
					String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
					String name = cursor
							.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					// 获得联系人联系方式的资料指针
					int hasPhoneNumber = cursor
							.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
					// Only contacts flagged as having a phone number trigger the second query,
					// which selects that contact's phone rows by id.
					if (hasPhoneNumber > 0) {
						Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
								null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
						// 对联系人的一系列联系方式进行循环查询，只保存第一个手机号
						if (phones.moveToFirst()) {
							L.i("Time", System.currentTimeMillis() + "");
							do {
								String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
								if (Util.isPhoneNumber(number)) {
									// 将联系人信息放入Map中
									contacts.put(name, number);
									// Stops at the first number that passes isPhoneNumber; a
									// contact whose numbers all fail, for example because of
									// spaces or a country code, is left out.
									break;
								}
							} while (phones.moveToNext());
							L.i("Time", System.currentTimeMillis() + "");
						}
						phones.close();
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
		return contacts;
	}

	/***
	 * @param context
	 * @param imageName
	 * @return
	 * @Title: getResIDByImageName
	 * @Description: 根据图片名称获取id
	 */
	public static int getResIDByImageName(Context context, String imageName) {
		int resID = 0;
		try {
			// Looks only among mipmap resources; an unknown name gives 0.
			resID = context.getResources().getIdentifier(imageName, "mipmap", context.getPackageName());
		} catch (Exception e) {
		}
		return resID;
	}

	/***
	 * @Title: Dp2Px
	 */
	public static int Dp2Px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to nearest: 10 dp at density 1.5 is 15.5, giving 15;
		// 3 dp at 1.5 is 4.5 + 0.5 = 5.0, giving 5.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int Px2Dp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in reverse: 46 px at density 3 is about 15.33 + 0.5, giving 15.
		return (int) (pxValue / scale + 0.5f);
	}

	public static String getUUID() {
		return UUID.randomUUID().toString();
	}

	public static String getVersion(Context context) {
		String version = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			// If the lookup throws, the method returns the empty string it started with.
			version = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * Unlike getResIDByImageName, the resource type comes from the caller and exceptions are not
	 * caught.
	 */
	public static int getResId(Context mContext, String variableName, String resourcesName) {
		return mContext.getResources().getIdentifier(variableName, resourcesName,
				mContext.getApplicationInfo().packageName);
	}
	
	public static void synCookies(Context context, String url) {
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// Clears session cookies before writing rawCookies for the url, and sync then flushes the
		// cookie store.
		cookieManager.removeSessionCookie();
		if (rawCookies != null) // 未登录时没有cookie
			cookieManager.setCookie(url, rawCookies);
		CookieSyncManager.getInstance().sync();
	}
}
