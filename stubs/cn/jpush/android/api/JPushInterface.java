// A stand-in for JPush's JPushInterface (no registry serves the SDK): keeps the push state;
// no pushes arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

	private static final String TAG = "JPushInterface";
	private static boolean stopped = false;
	private static boolean debug = false;
	private static boolean statistics = true;

	public static void resumePush(Context ctx) {
		stopped = false;
	}

	public static void setStatisticsEnable(boolean enable) {
		statistics = enable;
	}

	public static void setDebugMode(boolean enable) {
		debug = enable;
	}

	public static void init(Context ctx) {
		if (debug) {
			Log.d(TAG, "init, stopped " + stopped + ", statistics " + statistics);
		}
	}

	/** The id this device has with the push service; the stand-in derives one from the package. */
	public static String getRegistrationID(Context ctx) {
		return "jpush-" + ctx.getPackageName();
	}
}
