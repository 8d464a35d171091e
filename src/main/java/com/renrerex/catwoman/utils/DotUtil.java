package com.renrerex.catwoman.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.renrerex.captain.utils.SPUtils;
import com.renrerex.catwoman.bean.Dot;

import java.util.HashMap;

/**
 * 打点: the counters live in SPUtils under "dot_info" until the home screen opens, which sends them
 * to analytics and starts a fresh count.
 */
public class DotUtil {
	private static final String KEY = "dot_info";

	public static Dot getDot(SPUtils spUtils) {
		String json = spUtils.getStringData(KEY);
		// Nothing stored yet: counting starts from zero.
		if (TextUtils.isEmpty(json)) {
			return new Dot();
		}
		// Malformed JSON makes Gson throw here.
		return new Gson().fromJson(json, Dot.class);
	}

	public static void dot(SPUtils spUtils, Activity activity) {
		Dot dot = getDot(spUtils);

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", "文案详情");
		// Each counter is sent as the event's numeric value, even when it is 0.
		MobclickAgent.onEventValue(activity, "detail_view_num", map, dot.getDetailViewNum());

		map = new HashMap<String, String>();
		map.put("type", "宝店");
		MobclickAgent.onEventValue(activity, "store_view_count", map, dot.getStoreViewCount());

		// Written only after both events are sent, so the next count starts at zero.
		spUtils.addObject(KEY, new Dot());
	}
}
