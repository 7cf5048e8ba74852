/*
 * Each call looks up its preferences file through the application context, so callers need no
 * Context of their own; writes use commit, which saves to disk before returning.
 */
package com.dorronex.sweetlover.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorronex.sweetlover.TmlrApplication;

/**
 * Boolean flags kept in shared preferences: "mark" for one-time hints, "new_user" for a fresh
 * account's first steps.
 */
public class SPUtils {

	private static final String SP_MARK = "mark";
	private static final String SP_NEW_USER = "new_user";

	private static SharedPreferences sp(String name) {
		// MODE_PRIVATE keeps both files readable only by this app.
		return TmlrApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static boolean getMarkSp(String key, boolean def) {
		return sp(SP_MARK).getBoolean(key, def);
	}

	public static void setMarkSp(String key, boolean value) {
		sp(SP_MARK).edit().putBoolean(key, value).commit();
	}

	public static boolean getNewUserSp(String key, boolean def) {
		return sp(SP_NEW_USER).getBoolean(key, def);
	}

	public static void setNewUserSp(String key, boolean value) {
		sp(SP_NEW_USER).edit().putBoolean(key, value).commit();
	}
}
