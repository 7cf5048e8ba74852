package com.dorronex.sweetlover.biz.intf;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

/**
 * An IM engine: connects the owner, sends chat infos and reports incoming infos and send results.
 */
public interface IIMAgent {

	public interface IncomingMessageHandler {
		void onIncomingMessage(LeChatInfo incomingMessage, int currId);
	}

	public interface SentMessageStatusListener {
		void onIMReady(int currId);

		void onIMFailure(int status);

		void onIMLoginFailure(int status);

		/**
		 * status 1: sending, 3: sent, 5: failed
		 */
		void onStatusChanged(LeChatInfo m, int status);
	}

	int init(Context context);

	Integer sendMessage(LeChatInfo c);

	Integer ensureConnection();

	Integer getState();

	void cleanup();

	void setIncomingMessageReceiver(IncomingMessageHandler incoming);

	void setSentMessageStatusListener(SentMessageStatusListener listener);
}
