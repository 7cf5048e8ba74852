package com.dorronex.sweetlover.utils;

/**
 * Logs a caught exception with its stack trace, tagged with the class and method that caught it.
 */
public class LogHelper {

	private static final String TAG = "LogHelper";

	public static void logException(Throwable e) {
		StackTraceElement[] st = new Throwable().getStackTrace();
		// [0] logException, [1] the catching method
		String where = st.length > 1 ? st[1].getClassName() + "." + st[1].getMethodName() : TAG;
		android.util.Log.e(TAG, "exception caught in " + where, e);
	}
}
