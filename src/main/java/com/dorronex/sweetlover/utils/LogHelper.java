package com.dorronex.sweetlover.utils;

/**
 * Logs a caught exception with its stack trace, tagged with the class and method that caught it.
 */
public class LogHelper {

	private static final String TAG = "LogHelper";

	public static void logException(Throwable e) {
		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		// [0] getStackTrace, [1] logException, [2] the catching method
		String where = st.length > 2 ? st[2].getClassName() + "." + st[2].getMethodName() : TAG;
		android.util.Log.e(TAG, "exception caught in " + where, e);
	}
}
