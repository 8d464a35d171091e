/*
 * Holds the deep-link constants (schemes, host, check-in path, reservation id parameter) and four
 * helpers that parse a URL with Uri.parse and return one part of it. Each helper returns an empty
 * string for a null or empty URL, and otherwise returns what Uri gives, which is null when that
 * part is absent.
 */
package com.renrerex.captain.utils;

import android.net.Uri;
import android.text.TextUtils;

public class UriUtil {
	/**
	 * Ends with the parameter name and '=', so appending a reservation id gives a complete
	 * check-in link.
	 */
	public static final String BASEURL = "catwoman://www.shop.example/checkin?reservation_id=";
	public static final String ANDROIDSCHEME = "catwoman";
	public static final String IOSSCHEME = "blackwidow";

	public static final String HOST = "www.shop.example";
	public static final String CHECKINPATH = "/checkin";

	public static final String RESIDPARAMETER = "reservation_id";

	public static String getScheme(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		Uri uri = Uri.parse(url);
		return uri.getScheme();
	}

	public static String getHost(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		Uri uri = Uri.parse(url);
		return uri.getHost();
	}

	public static String getParameter(String url, String parameter) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		Uri uri = Uri.parse(url);
		return uri.getQueryParameter(parameter);
	}

	public static String getPath(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		Uri uri = Uri.parse(url);
		return uri.getPath();
	}
}
