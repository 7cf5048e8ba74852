// A stand-in for Umeng analytics' MobclickAgent (no registry serves the SDK): keeps the settings
// and logs page and session events instead of reporting them.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Each call only writes to the debug log, and setCatchUncaughtExceptions stores a flag that
 * nothing reads, so no crash handler is installed, unlike Umeng's agent, which collects crashes.
 */
public class MobclickAgent {

	private static final String TAG = "MobclickAgent";
	private static boolean catchUncaughtExceptions = true;
	private static boolean activityDurationTrack = true;

	public static void setCatchUncaughtExceptions(boolean enable) {
		catchUncaughtExceptions = enable;
	}

	public static void openActivityDurationTrack(boolean enable) {
		activityDurationTrack = enable;
	}

	public static void onPageStart(String page) {
		Log.d(TAG, "page start " + page);
	}

	public static void onPageEnd(String page) {
		Log.d(TAG, "page end " + page);
	}

	public static void onResume(Context ctx) {
		Log.d(TAG, "resume " + ctx + (activityDurationTrack ? ", activity tracked" : ""));
	}

	public static void onPause(Context ctx) {
		Log.d(TAG, "pause " + ctx + (activityDurationTrack ? ", activity tracked" : ""));
	}

	public static void onEvent(Context ctx, String eventId, Map<String, String> attrs) {
		Log.d(TAG, "event " + eventId + " " + attrs);
	}

	public static void reportError(Context ctx, Throwable e) {
		Log.d(TAG, "error " + e);
	}
}
