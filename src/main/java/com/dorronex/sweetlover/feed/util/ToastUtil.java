/*
 * Shows the given string as a short Android toast in the given context.
 */
package com.dorronex.sweetlover.feed.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void showMessage(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}
}
