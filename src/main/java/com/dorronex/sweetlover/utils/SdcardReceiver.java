package com.dorronex.sweetlover.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told when external storage is mounted or ejected; logs the change.
 */
public class SdcardReceiver extends BroadcastReceiver {

	private static final String TAG = "SdcardReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, intent.getAction() + " " + intent.getData() + ", sd card status:" + CommonUtils.getSDCardStatus());
	}
}
