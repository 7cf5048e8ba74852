package com.dorronex.sweetlover.biz.impl.rong;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound by TmlrApplication in the main process, so the IM engines' process keeps a service.
 */
public class IMDelegate extends Service {

	private final IBinder binder = new Binder();

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
