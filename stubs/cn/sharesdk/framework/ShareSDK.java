// A stand-in for ShareSDK's entry class (no registry serves the SDK): logs its start.
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {

	public static void initSDK(Context ctx) {
		Log.d("ShareSDK", "initSDK");
	}
}
