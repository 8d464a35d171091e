package com.renrerex.captain.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * One SharedPreferences file. Objects are kept as Gson JSON strings, read back with getStringData.
 */
public class SPUtils {
    private SharedPreferences sp;

    public SPUtils(String name, Context context) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBooleanData(String key) {
        // false when the key was never written.
        return sp.getBoolean(key, false);
    }

    public void addBooleanData(String key, boolean value) {
        // commit writes before returning, so the value is on disk when the call returns.
        sp.edit().putBoolean(key, value).commit();
    }

    /** "" when the key was never written. */
    public String getStringData(String key) {
        return sp.getString(key, "");
    }

    public void addStringData(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public void addObject(String key, Object object) {
        // Uses a default Gson, which ignores @Expose, so every non-transient field is written.
        addStringData(key, new Gson().toJson(object));
    }
}
