package com.dorronex.sweetlover.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.operation.FastReportReceivedOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;

import cn.jpush.android.api.JPushInterface;

/**
 * Handed each push message by the push SDK: a new quick date for a provider, the message being
 * its id. Reports it received (FastReportReceivedOp), which notifies the provider of it.
 */
public class PushReceiver extends BroadcastReceiver {

	private static final String TAG = "PushReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		String id = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
		Log.d(TAG, "fast order pushed: " + id);
		CmdCoordinator.submit(new FastReportReceivedOp(TmlrApplication.getAppContext(), id));
	}
}
