/*
 * Keeps one connection of the IM client. init requires a cached, non-visitor auth, moves state
 * from NO_ACCOUNT to CONNECTING and starts connect on its own thread. The connect callbacks set
 * CONNECTED or return state to NO_ACCOUNT, and they tell the sent-message listener either way.
 * Outgoing LeChatInfo objects are encoded as a protobuf body plus the type number as a string, and
 * incoming messages are decoded the same way before going to the incoming handler, or into a queue
 * until a handler is set. state is read and written only under this object's lock, and cleanup
 * returns it to NO_ACCOUNT so that init can connect again.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.content.Context;
import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;

import io.rong.imlib.RongIMClient;

/**
 * The auxiliary IM engine. It connects with the token from getRongToken (kept in the owner's auth)
 * and carries texts, voices, pictures, system notes and blacklist notes as Rongc bodies; other
 * types are reported failed (5), so MultiplexIMImpl forwards the primary engine's result. Incoming
 * messages get engine id "3".
 */
public class RongIMImpl implements IIMAgent, RongIMClient.Receiver {
	private static final String TAG = "RongIMImpl";

	/**
	 * The connection states held in state; only NO_ACCOUNT lets init start a connection.
	 */
	public static final int NO_ACCOUNT = 0;
	public static final int CONNECTED = 1;
	public static final int CONNECTING = 2;

	private int state = NO_ACCOUNT;
	/**
	 * The IM user id reported on connect. onReceived addresses messages to it and compares senders
	 * against it; it is null while no connection is up.
	 */
	private String current;
	private IOwner owner;
	/**
	 * Set through setIncomingMessageReceiver and read in onReceived, both under the receivedQ
	 * lock.
	 */
	private IncomingMessageHandler incoming;
	/**
	 * Told about connect success or failure and about each send's outcome; it may be null, and
	 * every use checks for that.
	 */
	private SentMessageStatusListener sentListener;
	/** Received messages held until an incoming handler is set. */
	private ArrayList<LeChatInfo> receivedQ = new ArrayList<LeChatInfo>();

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	/**
	 * Returns 1 with no auth or on visitor login, 2 while connecting or connected, else 0 once the
	 * connection is started.
	 */
	@Override
	public synchronized int init(Context context) {
		if (owner.getCurrentAuth() == null || CommonUtils.isVisitorLogin()) {
			return 1;
		}
		// Any state other than NO_ACCOUNT means a connection is under way or up, so a second call
		// does not start another one.
		if (state != NO_ACCOUNT) {
			return 2;
		}
		// state is set before the thread starts, so any init call that follows under the lock
		// returns 2.
		state = CONNECTING;
		RongIMClient.getInstance().init(context);
		RongIMClient.getInstance().setReceiver(this);
		// Connecting runs off the caller's thread, because fetching a token can make a server
		// request.
		new Thread(new Runnable() {
			@Override
			public void run() {
				connect();
			}
		}, "RongConnect").start();
		return 0;
	}

	private void connect() {
		String token = null;
		try {
			UserAuth auth = owner.getCurrentAuth();
			// The cached token is tried first. Only when it is empty is a new one fetched, and
			// getRongToken also stores that new token in the auth.
			token = auth == null ? null : auth.getImToken();
			if (TextUtils.isEmpty(token)) {
				ReturnObj<String> r = TmlrFacade.getInstance().getUtility().getRongToken();
				token = r.status == 0 ? r.actual : null;
			}
		} catch (Exception e) {
			LogHelper.logException(e);
		}
		// With no token, whether missing from the cache, refused by the server or lost to an
		// exception, the engine goes back to NO_ACCOUNT so that a later init can try again.
		if (token == null) {
			Log.d(TAG, "no rong token");
			setState(NO_ACCOUNT);
			return;
		}
		RongIMClient.getInstance().connect(token, new RongIMClient.Callback<String>() {
			@Override
			public void onSuccess(String userId) {
				Log.d(TAG, "connected:" + userId);
				// This id becomes the address for incoming messages and the sender that onReceived
				// filters out.
				current = userId;
				setState(CONNECTED);
				if (sentListener != null) {
					// The listener is given this process's id.
					sentListener.onIMReady(android.os.Process.myPid());
				}
			}

			@Override
			public void onError(int code) {
				Log.d(TAG, "connect failed:" + code);
				// a token the IM refuses is dropped, so the next connection fetches a new one
				UserAuth auth = owner.getCurrentAuth();
				if (code == RongIMClient.ERR_TOKEN_INCORRECT && auth != null) {
					auth.setImToken(null);
					owner.persistUserAuth();
				}
				setState(NO_ACCOUNT);
				if (sentListener != null) {
					sentListener.onIMLoginFailure(android.os.Process.myPid());
				}
			}
		});
	}

	private synchronized void setState(int s) {
		Log.d(TAG, "set state:" + s + ", previous:" + state);
		state = s;
	}

	/**
	 * Returns 0 once handed to the IM, -1 when not connected or the type is not carried; the
	 * outcome comes as status 3 or 5.
	 */
	@Override
	public Integer sendMessage(final LeChatInfo c) {
		// encode runs only while connected, so m is null both when disconnected and for a type
		// that encode does not carry.
		RongIMClient.Message m = getState() == CONNECTED ? encode(c) : null;
		if (m == null) {
			// The failure is reported to the listener before -1 is returned.
			statusChanged(c, 5);
			return -1;
		}
		RongIMClient.getInstance().sendMessage(m, new RongIMClient.Callback<RongIMClient.Message>() {
			@Override
			public void onSuccess(RongIMClient.Message result) {
				statusChanged(c, 3);
			}

			@Override
			public void onError(int code) {
				Log.d(TAG, "send failed:" + c + ", code:" + code);
				statusChanged(c, 5);
			}
		});
		return 0;
	}

	private void statusChanged(LeChatInfo c, int status) {
		if (sentListener != null) {
			sentListener.onStatusChanged(c, status);
		}
	}

	private static RongIMClient.Message encode(LeChatInfo c) {
		MessageNano body;
		// Each supported type maps to its own body message carrying the sent time and the
		// anonymous flag. The type number travels separately in m.type, which lets decode pick the
		// matching parser.
		switch (c.getType()) {
		case 1:
			Rongc.TextInfo t = new Rongc.TextInfo();
			t.content = c.getContent();
			t.sentTime = c.getCreateAt();
			t.anonymous = c.getAnonymous();
			body = t;
			break;
		case 2:
			Rongc.VoiceInfo v = new Rongc.VoiceInfo();
			v.len = c.getTimeLen();
			v.url = c.getNetURL();
			v.sentTime = c.getCreateAt();
			v.anonymous = c.getAnonymous();
			body = v;
			break;
		case 15:
			Rongc.PictureInfo p = new Rongc.PictureInfo();
			p.ration = c.getRation();
			p.url = c.getImageNetUrl();
			p.sentTime = c.getCreateAt();
			p.anonymous = c.getAnonymous();
			body = p;
			break;
		case 21:
			Rongc.SystemNote n = new Rongc.SystemNote();
			n.content = c.getContent();
			n.sentTime = c.getCreateAt();
			n.anonymous = c.getAnonymous();
			body = n;
			break;
		case 24:
			Rongc.Blacklisted b = new Rongc.Blacklisted();
			b.content = c.getContent();
			b.sentTime = c.getCreateAt();
			b.anonymous = c.getAnonymous();
			body = b;
			break;
		default:
			return null;
		}
		RongIMClient.Message m = new RongIMClient.Message();
		m.targetId = c.getTo();
		// The type is sent as a decimal string; for example, 15 becomes "15", which decode reads
		// back with Integer.parseInt.
		m.type = String.valueOf(c.getType());
		m.content = MessageNano.toByteArray(body);
		return m;
	}

	/**
	 * Null for a type it does not carry or a body that does not parse.
	 */
	private static LeChatInfo decode(RongIMClient.Message m) {
		LeChatInfo ci = new LeChatInfo();
		try {
			// A non-numeric type throws here and, like a body that fails to parse, makes decode
			// return null.
			int type = Integer.parseInt(m.type);
			ci.setType(type);
			switch (type) {
			case 1:
				Rongc.TextInfo t = Rongc.TextInfo.parseFrom(m.content);
				ci.setContent(t.content);
				ci.setCreateAt(t.sentTime);
				ci.setAnonymous(t.anonymous);
				break;
			case 2:
				Rongc.VoiceInfo v = Rongc.VoiceInfo.parseFrom(m.content);
				ci.setTimeLen(v.len);
				ci.setNetURL(v.url);
				ci.setCreateAt(v.sentTime);
				ci.setAnonymous(v.anonymous);
				break;
			case 15:
				Rongc.PictureInfo p = Rongc.PictureInfo.parseFrom(m.content);
				ci.setRation(p.ration);
				ci.setImageNetUrl(p.url);
				ci.setCreateAt(p.sentTime);
				ci.setAnonymous(p.anonymous);
				break;
			case 21:
				Rongc.SystemNote n = Rongc.SystemNote.parseFrom(m.content);
				ci.setContent(n.content);
				ci.setCreateAt(n.sentTime);
				ci.setAnonymous(n.anonymous);
				break;
			case 24:
				Rongc.Blacklisted b = Rongc.Blacklisted.parseFrom(m.content);
				ci.setContent(b.content);
				ci.setCreateAt(b.sentTime);
				ci.setAnonymous(b.anonymous);
				break;
			default:
				return null;
			}
		} catch (Exception e) {
			LogHelper.logException(e);
			return null;
		}
		return ci;
	}

	/**
	 * A message to the connected owner from someone else, handed on with the local id and time.
	 */
	@Override
	public void onReceived(RongIMClient.Message m) {
		LeChatInfo ci = decode(m);
		// A message whose sender is the connected user is dropped, and so is everything that
		// arrives while current is null.
		if (ci == null || current == null || current.equals(m.senderUserId)) {
			return;
		}
		ci.setEngineId("3");
		ci.setRemotemsgtime(m.sentTime);
		ci.setOpposing(true);
		ci.setFrom(m.senderUserId);
		ci.setTo(current);
		ci.setMsgStatus(4);
		ci.setLocalmsgtime(System.currentTimeMillis());
		// The id is built from the sender and the sent time; for example, sender "42" with
		// createAt 1000 gives "42_1000".
		ci.setId(m.senderUserId + "_" + ci.getCreateAt());
		ci.setIsRead(0);
		// This is the same lock setIncomingMessageReceiver holds while it flushes the queue, so a
		// message arriving during the flush waits and is delivered after the queued ones.
		synchronized (receivedQ) {
			if (incoming == null) {
				receivedQ.add(ci);
			} else {
				incoming.onIncomingMessage(ci, 0);
			}
		}
	}

	@Override
	public Integer ensureConnection() {
		// Returns 0 whatever init answers; callers read the outcome through getState.
		init(TmlrApplication.getAppContext());
		return 0;
	}

	@Override
	public synchronized Integer getState() {
		return state;
	}

	@Override
	public void cleanup() {
		// current is cleared, so any message that arrives after the disconnect is dropped by
		// onReceived.
		RongIMClient.getInstance().disconnect();
		current = null;
		setState(NO_ACCOUNT);
	}

	@Override
	public void setIncomingMessageReceiver(IncomingMessageHandler incoming) {
		synchronized (receivedQ) {
			this.incoming = incoming;
			// Queued messages are delivered in arrival order and the queue is then emptied;
			// incoming must not be null.
			for (LeChatInfo ci : receivedQ) {
				incoming.onIncomingMessage(ci, 0);
			}
			receivedQ.clear();
		}
	}

	@Override
	public void setSentMessageStatusListener(SentMessageStatusListener listener) {
		this.sentListener = listener;
	}
}
