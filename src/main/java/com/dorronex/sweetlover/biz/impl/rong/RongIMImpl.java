package com.dorronex.sweetlover.biz.impl.rong;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.utils.Log;

/**
 * The auxiliary IM engine. No Rong client library is built in, so it never connects: its state
 * stays NO_ACCOUNT and every message it is given is reported failed (5), which lets
 * MultiplexIMImpl forward the primary engine's results.
 */
public class RongIMImpl implements IIMAgent {
	private static final String TAG = "RongIMImpl";

	public static final int NO_ACCOUNT = 0;

	private IOwner owner;
	private IncomingMessageHandler incoming;
	private SentMessageStatusListener sentListener;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	/**
	 * Returns 1: no connection is started.
	 */
	@Override
	public int init(Context context) {
		Log.d(TAG, "init: no rong client, not connected");
		return 1;
	}

	@Override
	public Integer sendMessage(LeChatInfo c) {
		if (sentListener != null) {
			sentListener.onStatusChanged(c, 5);
		}
		return -1;
	}

	@Override
	public Integer ensureConnection() {
		return 1;
	}

	@Override
	public Integer getState() {
		return NO_ACCOUNT;
	}

	@Override
	public void cleanup() {
	}

	@Override
	public void setIncomingMessageReceiver(IncomingMessageHandler incoming) {
		this.incoming = incoming;
	}

	@Override
	public void setSentMessageStatusListener(SentMessageStatusListener listener) {
		this.sentListener = listener;
	}
}
