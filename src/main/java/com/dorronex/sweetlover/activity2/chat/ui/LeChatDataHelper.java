package com.dorronex.sweetlover.activity2.chat.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.intf.LocalMsgCache;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.AudioConversationDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.BlacklistHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.DefaultDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.lenovo.vcs.weaverth.event.LeEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The owner's chats: the sessions, the infos of each session (kept in memory by session id and in
 * the local database), sending infos through the IM agent, and the IM agent's callbacks. Each info
 * is handled by the data helper of its type.
 */
public class LeChatDataHelper implements IIMAgent.IncomingMessageHandler,
		IIMAgent.SentMessageStatusListener {
	private static final String TAG = "LeChatDataHelper";
	private static LeChatDataHelper inst;

	private MsgCache localCache = new LocalMsgCache();
	/** session id -> infos of that session */
	private ConcurrentHashMap<String, List<LeChatInfo>> mapInfo = new ConcurrentHashMap<String, List<LeChatInfo>>();
	/** recipient -> media infos waiting to be sent */
	private Map<String, List<LeChatInfo>> mapMediaSending = new ConcurrentHashMap<String, List<LeChatInfo>>();
	private HashMap<String, LeChatSession> sessions = new HashMap<String, LeChatSession>();
	private HashMap<Integer, DefaultDataHelper> helpers = new HashMap<Integer, DefaultDataHelper>();
	private boolean orderSessionSynced = false;

	public static synchronized LeChatDataHelper getInstance() {
		if (inst == null) {
			inst = new LeChatDataHelper();
		}
		return inst;
	}

	private Context ctx() {
		return TmlrApplication.getAppContext();
	}

	private String selfId() {
		OwnerInfo self = CommonUtils.getOwnerInfo();
		return self == null ? null : self.getId().toString();
	}

	private synchronized DefaultDataHelper getDataHelper(int type) {
		DefaultDataHelper h = helpers.get(type);
		if (h == null) {
			if (type == 24) {
				h = new BlacklistHelper(ctx(), localCache);
			} else if (type == 37) {
				h = new AudioConversationDataHelper(ctx(), localCache);
			} else {
				h = new DefaultDataHelper(ctx(), localCache);
			}
			h.setType(type);
			helpers.put(type, h);
		}
		return h;
	}

	public MsgCache getLocalCache() {
		return localCache;
	}

	public Map<String, List<LeChatInfo>> getMapInfo() {
		return mapInfo;
	}

	public Map<String, List<LeChatInfo>> getMapMediaSending() {
		return mapMediaSending;
	}

	public void saveSendingInfo(LeChatInfo info) {
		List<LeChatInfo> lst = mapMediaSending.get(info.getTo());
		if (lst == null) {
			lst = new ArrayList<LeChatInfo>();
			mapMediaSending.put(info.getTo(), lst);
		}
		if (!lst.contains(info)) {
			lst.add(info);
		}
	}

	/**
	 * Oldest first, by local time.
	 */
	public static void sortMessages(List<LeChatInfo> lst) {
		if (lst == null) {
			return;
		}
		Collections.sort(lst, new Comparator<LeChatInfo>() {
			@Override
			public int compare(LeChatInfo lhs, LeChatInfo rhs) {
				long l = lhs.getLocalmsgtime() == null ? 0 : lhs.getLocalmsgtime();
				long r = rhs.getLocalmsgtime() == null ? 0 : rhs.getLocalmsgtime();
				return l < r ? -1 : (l == r ? 0 : 1);
			}
		});
	}

	/**
	 * The owner's session with uid. Covers of an anonymous chat are stored when given. Returns
	 * null without an owner.
	 */
	public LeChatSession getChatSession(String uid, Integer anonymous, AnonymousInitial userCover,
			AnonymousOpponent loverCover) {
		if (userCover != null || loverCover != null) {
			TmlrFacade.getInstance().getIFriends().persistAnonymoustChat(userCover, loverCover);
		}
		String self = selfId();
		if (self == null) {
			return null;
		}
		String id = LeChatSession.getIdStr(self, uid, anonymous);
		synchronized (sessions) {
			LeChatSession s = sessions.get(id);
			if (s == null) {
				s = DBUtil4SweetLoverBasic.getLeChatSessionById(ctx(), id);
				if (s == null) {
					s = new LeChatSession();
					s.setId(id);
					s.setFrom(self);
					s.setTo(uid);
					s.setAnonymous(anonymous);
				} else {
					loadLastPiece(s);
				}
				sessions.put(id, s);
			}
			return s;
		}
	}

	private void loadLastPiece(LeChatSession s) {
		if (s.getLastMsgId() != null) {
			LeChatInfo last = DBUtil4SweetLoverBasic.getLeChatInfoById(ctx(), s.getLastMsgId());
			if (last != null) {
				markLoaded(last, s.getFrom());
				s.setLastPiece(last);
			}
		}
	}

	public void saveSession(LeChatSession s) {
		synchronized (sessions) {
			sessions.put(s.getId(), s);
		}
		DBUtil4SweetLoverBasic.saveORupdate(ctx(), s);
	}

	/**
	 * Removes the session and its infos.
	 */
	public void deleteSession(String id) {
		LeChatSession s;
		synchronized (sessions) {
			s = sessions.remove(id);
		}
		if (s == null) {
			s = DBUtil4SweetLoverBasic.getLeChatSessionById(ctx(), id);
		}
		DBUtil4SweetLoverBasic.deleteLeChatSession(ctx(), id);
		mapInfo.remove(id);
		if (s != null) {
			ctx().getContentResolver().delete(Uri.parse(DBUtil4SweetLoverBasic.URI_LeChatInfo),
					"((COL_from = ? AND COL_to = ?) OR (COL_from = ? AND COL_to = ?)) AND COL_anonymous = ?",
					new String[] { s.getFrom(), s.getTo(), s.getTo(), s.getFrom(),
							String.valueOf(s.getAnonymous()) });
		}
	}

	/**
	 * The owner's sessions of this anonymous type with a chat since the given time, latest first.
	 */
	public ArrayList<LeChatSession> getRecentSessions(long since, int anonymous) {
		ArrayList<LeChatSession> result = new ArrayList<LeChatSession>();
		String self = selfId();
		if (self == null) {
			return result;
		}
		Cursor c = ctx().getContentResolver().query(Uri.parse(DBUtil4SweetLoverBasic.URI_LeChatSession),
				null, "COL_from = ? AND COL_anonymous = ? AND COL_latestChatTime >= ?",
				new String[] { self, String.valueOf(anonymous), String.valueOf(since) },
				"COL_latestChatTime DESC");
		if (c == null) {
			return result;
		}
		try {
			while (c.moveToNext()) {
				LeChatSession s = new LeChatSession();
				DBUtil4SweetLoverBasic.MapToObject(c, s);
				synchronized (sessions) {
					LeChatSession cached = sessions.get(s.getId());
					if (cached == null) {
						loadLastPiece(s);
						sessions.put(s.getId(), s);
					} else {
						s = cached;
					}
				}
				result.add(s);
			}
		} finally {
			c.close();
		}
		return result;
	}

	/**
	 * Unread infos sent to the owner; an anonymous type of -1 counts every type.
	 */
	public int getAllUnReadCount(int anonymous) {
		String self = selfId();
		if (self == null) {
			return 0;
		}
		String where = "COL_to = ? AND COL_isRead = 0";
		String[] args = new String[] { self };
		if (anonymous != -1) {
			where += " AND COL_anonymous = ?";
			args = new String[] { self, String.valueOf(anonymous) };
		}
		Cursor c = ctx().getContentResolver().query(Uri.parse(DBUtil4SweetLoverBasic.URI_LeChatInfo),
				new String[] { "PK_id" }, where, args, null);
		if (c == null) {
			return 0;
		}
		try {
			return c.getCount();
		} finally {
			c.close();
		}
	}

	/**
	 * The infos of the owner's session with to, read from the local database on first use.
	 */
	public List<LeChatInfo> getMsgLst(String to, Integer anonymous) {
		String self = selfId();
		if (self == null) {
			return new ArrayList<LeChatInfo>();
		}
		String id = LeChatSession.getIdStr(self, to, anonymous);
		List<LeChatInfo> lst = mapInfo.get(id);
		if (lst == null) {
			lst = new ArrayList<LeChatInfo>();
			Cursor c = ctx().getContentResolver().query(Uri.parse(DBUtil4SweetLoverBasic.URI_LeChatInfo),
					null, "((COL_from = ? AND COL_to = ?) OR (COL_from = ? AND COL_to = ?)) AND COL_anonymous = ?",
					new String[] { self, to, to, self, String.valueOf(anonymous) },
					"COL_localmsgtime ASC");
			if (c != null) {
				try {
					while (c.moveToNext()) {
						LeChatInfo ci = new LeChatInfo();
						DBUtil4SweetLoverBasic.MapToObject(c, ci);
						markLoaded(ci, self);
						lst.add(ci);
					}
				} finally {
					c.close();
				}
			}
			List<LeChatInfo> listed = mapInfo.putIfAbsent(id, lst);
			if (listed != null) {
				lst = listed;
			}
		}
		return lst;
	}

	/**
	 * Loads the session's infos off the UI thread, then posts a refresh (EventChat 8) for it.
	 * getMsgLst already holds every stored info, so startId only names where the pull began.
	 */
	public void getMsgLstAsyn(final String from, final String to, final String startId, final int anonymous) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "getMsgLstAsyn " + to + " before " + startId);
				getMsgLst(to, anonymous);
				LeEventBus.getDefault().post(new EventChat(8, from, to, anonymous));
			}
		}).start();
	}

	/**
	 * Direction and persistence are not stored, so they are restored for an info read back.
	 */
	private static void markLoaded(LeChatInfo ci, String self) {
		ci.setOpposing(!self.equals(ci.getFrom()));
		ci.setPersist(true);
	}

	/**
	 * Sends the info to its recipient without the short chat limit. A persisted info also becomes
	 * its session's last piece.
	 */
	public void sendInfoNoLimit(LeChatInfo info) {
		if (info.getId() == null) {
			info.setId(UUID.randomUUID().toString());
		}
		long now = System.currentTimeMillis();
		if (info.getCreateAt() == null) {
			info.setCreateAt(now);
		}
		if (info.getLocalmsgtime() == null) {
			info.setLocalmsgtime(now);
		}
		if (info.isPersist()) {
			LeChatSession ses = getChatSession(info.getTo(), info.getAnonymous(), null, null);
			if (ses != null && ses.setLastPiece(info)) {
				saveSession(ses);
			}
		}
		getDataHelper(info.getType()).sendInLst(info);
	}

	/**
	 * Returns 1 when today's short chats with to have reached their limit, else 0.
	 */
	public int checkShortChatLimit(String to) {
		ReturnObj<ShortChat> r = TmlrFacade.getInstance().getShortChat()
				.getShortChatStatus(Long.parseLong(to));
		if (r.actual != null && r.actual.getChats() >= r.actual.getLimit()) {
			return 1;
		}
		return 0;
	}

	/**
	 * Sends the info and counts it as a short chat, unless the limit is reached (returns 1). The
	 * count is reported to the server off the UI thread.
	 */
	public int sendInfo(LeChatInfo info) {
		int r = checkShortChatLimit(info.getTo());
		if (r != 1) {
			sendInfoNoLimit(info);
			final ShortChat sc = TmlrFacade.getInstance().getShortChat()
					.increaseShortChatNumber(Long.parseLong(info.getTo()), 1).actual;
			if (sc != null) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							TmlrFacade.getInstance().getShortChat().reportShortChatStatus(sc);
						} catch (Exception e) {
							Log.d(TAG, "reportShortChatStatus:" + e);
						}
					}
				}).start();
			}
		}
		return r;
	}

	/**
	 * A note of the given type shown only in the owner's chat with peer; it is not sent.
	 */
	public void sendNotification(String peer, String text, Integer anonymous, boolean toHistory,
			int type) {
		LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(selfId(), peer, text, null,
				System.currentTimeMillis(), false);
		ci.setId(UUID.randomUUID().toString());
		ci.setType(type);
		ci.setAnonymous(anonymous);
		ci.setMsgStatus(3);
		LeChatSession ses = getChatSession(peer, anonymous, null, null);
		if (ses != null && ses.setLastPiece(ci)) {
			saveSession(ses);
		}
		getDataHelper(type).addStoreInLst(ci, toHistory);
	}

	public void sendNotification(Long peer, String text, Integer anonymous, boolean toHistory,
			int type) {
		sendNotification(String.valueOf(peer), text, anonymous, toHistory, type);
	}

	/**
	 * Sends peer a system note (type 21); persist also keeps it in the owner's chat.
	 */
	public void sendSystemNoteToRemote(String peer, String text, int anonymous, boolean persist) {
		LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(selfId(), peer, text, null,
				System.currentTimeMillis(), false);
		ci.setType(21);
		ci.setAnonymous(anonymous);
		ci.setPersist(persist);
		sendInfoNoLimit(ci);
	}

	/**
	 * Called once the sessions carry the orders read from the server.
	 */
	public void setSyncOrderSession() {
		orderSessionSynced = true;
	}

	/**
	 * Stores the order; an order in dating becomes its session's ongoing order.
	 */
	public void syncOrder(PaidOrderItem order) {
		DBUtil4SweetLoverBasic.saveORupdate(ctx(), order);
		LeChatSession ses = getChatSession(order.getOrderLoverId().toString(),
				order.getAnonymousOrder(), null, null);
		if (ses != null && order.inDating() == 1) {
			ses.setCurrentOngoingOrder(order);
		}
	}

	@Override
	public void onIncomingMessage(LeChatInfo incomingMessage, int currId) {
		Log.d(TAG, "onIncomingMessage:" + incomingMessage + ", currId:" + currId);
		getDataHelper(incomingMessage.getType()).receiveInLst(incomingMessage);
	}

	/**
	 * A sent (3) or failed (5) result updates the listed info.
	 */
	@Override
	public void onStatusChanged(LeChatInfo m, int status) {
		Log.d(TAG, "onStatusChanged:" + m + ", status:" + status);
		m.setMsgStatus(status);
		if (status == 3 || status == 5) {
			getDataHelper(m.getType()).updateSendResult(m);
		}
	}

	@Override
	public void onIMReady(int currId) {
		Log.d(TAG, "onIMReady:" + currId);
	}

	@Override
	public void onIMFailure(int status) {
		Log.d(TAG, "onIMFailure:" + status);
	}

	@Override
	public void onIMLoginFailure(int status) {
		Log.d(TAG, "onIMLoginFailure:" + status);
	}
}
