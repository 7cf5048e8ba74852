/*
 * Sends every chat message and connection call through two engines, `primary` and `auxiliary`, and
 * merges what they report into the one incoming handler and one status listener the caller
 * registers. Each engine reports to its own `LWrapper`, and a wrapper tells which engine it serves
 * by comparing itself with `primaryListener` and `auxiliaryListener`. Sent-message statuses from
 * both engines meet in `msgStatus`, keyed by `createAt`, so a status reaches the caller once
 * rather than twice. Incoming messages are filtered by `createAt` in `tempReceiveQ`. Apart from
 * `init`, results handed back come from the primary engine alone.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.impl.rong.RongIMImpl;
import com.dorronex.sweetlover.biz.impl.tencent.TencentIMImpl;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.utils.Log;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class MultiplexIMImpl implements IIMAgent {

	private static final String TAG = "MultiplexIMImpl";

	/**
	 * Its return values are the ones callers see from `sendReadyMessage`, `ensureConnection` and
	 * `getState`.
	 */
	public TencentIMImpl primary = new TencentIMImpl();
	/**
	 * This wrapper object's identity marks callbacks as coming from the primary engine.
	 */
	private LWrapper primaryListener = new LWrapper();

	public RongIMImpl auxiliary = new RongIMImpl();
	private LWrapper auxiliaryListener = new LWrapper();

	private IncomingMessageHandler incoming;
	/**
	 * Every wrapper callback checks this for null, so status events that arrive before a listener
	 * is set are dropped.
	 */
	private SentMessageStatusListener sentListener;

	/**
	 * Holds the last status each engine reported for one message; a value of 0 means that engine
	 * has not reported yet.
	 */
	private static class SendingStatus {
		Long createAt;
		int primaryStatus = 0;
		int auxiliaryStatus = 0;
	}

	/**
	 * Entries are removed only when both engines report 5, or when the second engine reports 3.
	 * The 100 is an initial capacity, not a limit.
	 */
	private LinkedHashMap<Long, SendingStatus> msgStatus = new LinkedHashMap<Long, SendingStatus>(
			100);

	/**
	 * A `createAt` value once added here blocks every later message that carries it. The 10 is
	 * only an initial capacity.
	 */
	private LinkedHashSet<Long> tempReceiveQ = new LinkedHashSet<Long>(10);

	@Override
	public int init(Context context) {
		int s1 = primary.init(context);
		int s2 = auxiliary.init(context);
		// Either engine's nonzero code makes the result nonzero, but distinct codes mix bits, for
		// example 1 | 2 gives 3.
		return s1 | s2;
	}

	private class PicSender extends AbstractPicSender {

		@Override
		protected int send(LeChatInfo ci) {
			return sendReadyMessage(ci);
		}

	}

	private class AudioSender extends AbstractAudioSender {

		@Override
		protected Integer send(LeChatInfo ci) {
			return sendReadyMessage(ci);
		}

	}

	@Override
	public Integer sendMessage(LeChatInfo c) {
		// Type 15 goes through `PicSender` and type 2 through `AudioSender`; both end in
		// `sendReadyMessage`, and every other type goes there directly.
		if (c.getType() == 15) {
			return new PicSender().sendPic(c, sentListener);
		} else if (c.getType() == 2) {
			return new AudioSender().sendAudio(c, sentListener);
		}
		return sendReadyMessage(c);
	}

	private Integer sendReadyMessage(LeChatInfo c) {
		int res = primary.sendMessage(c);
		// The auxiliary engine's result is discarded, so a failure there is invisible to the
		// caller.
		auxiliary.sendMessage(c);
		return res;
	}

	@Override
	public Integer ensureConnection() {
		int res = primary.ensureConnection();
		auxiliary.ensureConnection();
		return res;
	}

	@Override
	public Integer getState() {
		return primary.getState();
	}

	@Override
	public void cleanup() {
		primary.cleanup();
		auxiliary.cleanup();
	}

	private class LWrapper implements IncomingMessageHandler,
			SentMessageStatusListener {

		@Override
		public void onIMReady(int currId) {
			// Ready from the auxiliary engine is forwarded only while the primary state is not 1,
			// and ready from the primary engine only while the auxiliary state is 0. For example,
			// with the primary at state 1, the auxiliary's ready is dropped.
			if (sentListener != null) {
				if (primary.getState() != 1
						&& this == auxiliaryListener) {
					sentListener.onIMReady(currId);
				} else if (auxiliary.getState() == 0
						&& this == primaryListener) {
					sentListener.onIMReady(currId);
				}
			}
		}

		@Override
		public void onIMFailure(int status) {
			// Both engines must be out of state 1 before a failure is forwarded, whichever engine
			// reported it.
			if (sentListener != null && primary.getState() != 1
					&& auxiliary.getState() != 1) {
				sentListener.onIMFailure(status);
			}
		}

		@Override
		public void onIMLoginFailure(int status) {
			if (sentListener != null && primary.getState() != 1
					&& auxiliary.getState() == 2) {
				sentListener.onIMLoginFailure(status);
			}
		}

		@Override
		public void onStatusChanged(LeChatInfo m, int status) {
			Log.d(TAG, (MultiplexIMImpl.this.auxiliaryListener == this ? "asl"
					: "psl")
					+ "-onStatusChanged:"
					+ m
					+ ",status:"
					+ status);

			// Both wrappers read and update the same record, so finding it, storing the status and
			// deciding whether to forward happen together under this lock.
			synchronized (msgStatus) {
			SendingStatus temp = msgStatus.get(m.getCreateAt());
			// The first report from either engine creates the record.
			if (temp == null) {
				temp = new SendingStatus();
				temp.createAt = m.getCreateAt();
				msgStatus.put(m.getCreateAt(), temp);
			}

			if (this == primaryListener) {
				temp.primaryStatus = status;
			} else if (this == auxiliaryListener) {
				temp.auxiliaryStatus = status;
			}

			if (sentListener != null) {
				// report status 5 only once both engines reported it
				if (status == 5
						&& temp.primaryStatus == 5
						&& temp.auxiliaryStatus == 5) {
					sentListener.onStatusChanged(m, status);
					msgStatus.remove(m.getCreateAt());
				}

				// Only the first engine to report anything forwards status 1. For example, the
				// primary reports 1 while the auxiliary is still 0, so it is forwarded; a later 1
				// from the auxiliary is held back.
				if (status == 1
						&& ((this == primaryListener && temp.auxiliaryStatus == 0) || (this == auxiliaryListener && temp.primaryStatus == 0))) {
					sentListener.onStatusChanged(m, status);
				}

				// The first 3 is forwarded; the second engine's 3 only drops the record. Statuses
				// other than 1, 3 and 5 are stored but never forwarded.
				if (status == 3) {
					if ((this == primaryListener && temp.auxiliaryStatus != 3)
							|| (this == auxiliaryListener && temp.primaryStatus != 3)) {
						sentListener.onStatusChanged(m, status);
					} else {
						msgStatus.remove(m.getCreateAt());
					}
				}
			}
			}

		}

		/* im读取消息回调 接收消息 */
		@Override
		public void onIncomingMessage(LeChatInfo incomingMessage, int currId) {
			Log.d(TAG, (auxiliaryListener == this ? "asl" : "psl")
					+ "-onIncomingMessage:" + incomingMessage + ",status:"
					+ currId);
			if (incoming != null) {
				// Messages whose engine id is not "1" are de-duplicated by createAt; those with id
				// "1" always pass through. The engines deliver on threads of their own: one message
				// is handed on before the next is looked at, so the caller gets the kept copies in
				// the order they were kept.
				synchronized (tempReceiveQ) {
					if (!"1".equals(incomingMessage.getEngineId())) {
						if (tempReceiveQ.contains(incomingMessage.getCreateAt())) {
							return;
						} else {
							tempReceiveQ.add(incomingMessage.getCreateAt());
						}
					}
					incoming.onIncomingMessage(incomingMessage, currId);
				}
			}
		}

	}

	@Override
	public void setIncomingMessageReceiver(IncomingMessageHandler incoming) {
		this.incoming = incoming;
		// The engines report to the wrappers instead of the caller, which is what lets the
		// wrappers merge and filter.
		primary.setIncomingMessageReceiver(primaryListener);
		auxiliary.setIncomingMessageReceiver(auxiliaryListener);
	}

	@Override
	public void setSentMessageStatusListener(SentMessageStatusListener listener) {
		this.sentListener = listener;
		primary.setSentMessageStatusListener(primaryListener);
		auxiliary.setSentMessageStatusListener(auxiliaryListener);
	}

	public void setOwner(OwnerMgmtImpl m) {
		// Both engines get the same owner object.
		primary.setOwner(m);
		auxiliary.setOwner(m);
	}

}
