/*
 * Forwards debug, info and error lines to the platform log under the caller's tag.
 */
package com.dorronex.sweetlover.utils;

/**
 * The app's log front: passes each line to android.util.Log.
 */
public class Log {

	public static void d(String tag, String msg) {
		// String.valueOf logs a null message as the text "null" instead of passing null on.
		android.util.Log.d(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg, Throwable tr) {
		android.util.Log.d(tag, String.valueOf(msg), tr);
	}

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, String.valueOf(msg));
	}
}
