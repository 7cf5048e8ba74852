// A stand-in for JPush's JPushInterface (no registry serves the SDK): keeps the push state. A
// device is registered here by init; a message pushed to its registration id (by the API server
// stand-in, in-process) is handed to the app's receivers as an ACTION_MESSAGE_RECEIVED broadcast
// on the main looper.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class JPushInterface {

	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

	private static final String TAG = "JPushInterface";
	private static boolean stopped = false;
	private static boolean debug = false;
	private static boolean statistics = true;
	/** the devices registered in this process, by registration id */
	private static final HashMap<String, Context> devices = new HashMap<String, Context>();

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
		synchronized (devices) {
			devices.put(getRegistrationID(ctx), ctx.getApplicationContext());
		}
	}

	/** The id this device has with the push service; the stand-in derives one from the package. */
	public static String getRegistrationID(Context ctx) {
		return "jpush-" + ctx.getPackageName();
	}

	/** Pushes message to the device registered as registrationId, if it is here. */
	public static void push(String registrationId, final String message) {
		final Context ctx;
		synchronized (devices) {
			ctx = devices.get(registrationId);
		}
		if (ctx == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Intent i = new Intent(ACTION_MESSAGE_RECEIVED);
				i.setPackage(ctx.getPackageName());
				i.putExtra(EXTRA_MESSAGE, message);
				ctx.sendBroadcast(i);
			}
		});
	}
}
