package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorronex.sweetlover.utils.Log;

/**
 * Router of the entry:// links that notifications open. It forwards each to its screen and
 * finishes without showing anything. entry.FastOrder (entry://fast_order/<id>) opens the
 * incoming order, passed on in the incoming_fast_order extra, in FastGrabOrderActivity.
 */
public class ExternalEntryActivity extends Activity {
	private static final String TAG = "ExternalEntryActivity";
	public static final String ACTION_FAST_ORDER = "com.dorronex.sweetlover.entry.FastOrder";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		route(getIntent());
		finish();
	}

	private void route(Intent intent) {
		Log.d(TAG, "route " + intent.getAction() + " " + intent.getData());
		if (ACTION_FAST_ORDER.equals(intent.getAction())) {
			Intent i = new Intent(FastGrabOrderActivity.ACTION);
			i.setPackage(getPackageName());
			i.putExtra(FastGrabOrderActivity.FAST_ORDER, intent.getByteArrayExtra(FastGrabOrderActivity.FAST_ORDER));
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);
		}
	}
}
