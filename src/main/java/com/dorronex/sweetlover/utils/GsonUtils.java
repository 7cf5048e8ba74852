package com.dorronex.sweetlover.utils;

import android.text.TextUtils;

import org.json.JSONObject;

public class GsonUtils {

	/**
	 * The value under key in a JSON object text, or null when the text or key is missing.
	 */
	public static String getNoteJsonString(String json, String key) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			JSONObject o = new JSONObject(json);
			return o.has(key) ? o.getString(key) : null;
		} catch (Exception e) {
			LogHelper.logException(e);
			return null;
		}
	}
}
