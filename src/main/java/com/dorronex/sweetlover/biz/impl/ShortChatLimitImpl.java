/*
 * Tracks how many short chats the user has had with each other user per day, and the daily limit.
 * Entries are keyed by user id and stamped with a day value from CommonUtils.getDateAsInt. A
 * lazily loaded map mirrors today's rows in the database table, and serverTs holds the day of the
 * last successful server sync, with 0 meaning none yet. clearShortChatStatus creates entries,
 * getShortChatStatus reads them, and increaseShortChatNumber counts locally. verifyShortChatStatus
 * and reportShortChatStatus reconcile with the server and never lower a local count.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IShortChatLimit;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.GetShortChatListTx;
import com.dorronex.sweetlover.proto.generated.MarkShortChatTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ShortChatLimitImpl implements IShortChatLimit {

	private IOwner owner;
	/**
	 * Day value of the last successful list sync. It is 0 before the first sync and again after
	 * cleanShortChats.
	 */
	private int serverTs;
	/**
	 * Null until getAllChats first loads it; holds only rows stamped with the day of that load.
	 */
	private HashMap<Long, ShortChat> chats;
	private PersistentMgr persist;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr p) {
		persist = p;
	}

	@Override
	public ReturnObj<ShortChat> clearShortChatStatus(Long id) {
		ReturnObj<ShortChat> result = new ReturnObj<ShortChat>();
		int t = CommonUtils.getDateAsInt(System.currentTimeMillis());
		ShortChat sc = new ShortChat();
		sc.setChats(0);

		// Providers (isProvider equal to 1) get a limit of 20; everyone else, including a null
		// flag, gets 10.
		if (owner.getCurrentUserFromCache().getIsProvider() != null
				&& owner.getCurrentUserFromCache().getIsProvider() == 1) {
			sc.setLimit(20);
		} else {
			sc.setLimit(10);
		}

		sc.setUserId(id);
		sc.setSyncDate(t);
		HashMap<Long, ShortChat> all = getAllChats();
		ShortChat oldsc = all.get(id);
		// reset the existings if date changes
		if (oldsc == null || oldsc.getSyncDate() != t
				|| !oldsc.getLimit().equals(sc.getLimit())) {
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), sc);
			result.actual = sc;
			if (chats != null) {
				chats.put(id, sc);
			}
		} else {
			result.actual = oldsc;
		}

		// Status 1 signals that the server has not been synced today; the entry in actual is still
		// usable.
		if (t != serverTs) {
			result.status = 1;
		}

		return result;
	}

	private HashMap<Long, ShortChat> getAllChats() {
		if (chats == null) {
			// Only rows stamped with today are loaded, and the map is loaded once. Entries from
			// earlier days are pruned later by verifyShortChatStatus.
			int t = CommonUtils.getDateAsInt(System.currentTimeMillis());
			chats = new HashMap<Long, ShortChat>();
			ArrayList<ShortChat> existings = DBUtil4SweetLoverBasic
					.queryShortChat(TmlrApplication.getAppContext(), "COL_syncDate = "
							+ t, null);
			for (Iterator<ShortChat> iter = existings.iterator(); iter.hasNext();) {
				ShortChat s = iter.next();
				chats.put(s.getUserId(), s);
			}
		}

		return chats;
	}

	@Override
	public ReturnObj<ShortChat> increaseShortChatNumber(Long id, Integer num) {
		ReturnObj<ShortChat> result = new ReturnObj<ShortChat>();
		// When getShortChatStatus reports status 2, actual is null and nothing is counted.
		// Otherwise num is added, e.g. 3 chats plus 1 gives 4, and the entry is saved.
		result = getShortChatStatus(id);
		if (result.actual != null) {
			result.actual.setChats(result.actual.getChats() + num);
			// assume no fail
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), result.actual);
		}

		return result;
	}

	@Override
	public ReturnObj<Integer> verifyShortChatStatus() throws Exception {
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		int t = CommonUtils.getDateAsInt(System.currentTimeMillis());
		// The server is queried until one call succeeds on the current day. A failed call leaves
		// serverTs unchanged, so the next call retries.
		if (serverTs != t) {
			GetShortChatListTx tx = new GetShortChatListTx();
			ReturnObj<Protocol.GetShortChatList.S2C> ret = tx
					.transact(owner.getToken());

			result.status = ret.status;
			if (result.status == 0) {
				serverTs = t;
				chats = getAllChats();
				// Drops entries stamped with an earlier day before merging the server list.
				for (Iterator<Map.Entry<Long, ShortChat>> iter = chats.entrySet()
						.iterator(); iter.hasNext();) {
					Map.Entry<Long, ShortChat> entry = iter.next();
					if (entry.getValue().getSyncDate().intValue() != serverTs) {
						iter.remove();
					}
				}
				for (int i = 0; i < ret.actual.shortChats.length; ++i) {
					Protocol.GetShortChatList.S2C.Short_chats s = ret.actual.shortChats[i];
					ShortChat sc = chats.get(s.userId);
					if (sc == null) {
						sc = clearShortChatStatus(s.userId).actual;
					}
					sc.setLimit(s.chatLimit);
					// An entry from another day takes the server count. A same-day entry keeps the
					// larger count, e.g. local 5 and server 3 stays 5. The limit always comes from
					// the server.
					if (sc.getSyncDate() != serverTs) {
						sc.setSyncDate(serverTs);
						sc.setChats(s.chats);
					} else {
						if (sc.getChats() < s.chats) {
							sc.setChats(s.chats);
						}
					}
					DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), sc);
				}

			}
		}

		return result;
	}

	@Override
	public void reportShortChatStatus(ShortChat sc) throws Exception {
		MarkShortChatTx tx = new MarkShortChatTx();
		ReturnObj<Protocol.MarkShortChat.S2C> ret = tx.transact(
				owner.getToken(), sc.getUserId(), sc.getChats());

		if (ret.status == 0) {
			// actual is null when the day changed since the last sync, so a fresh entry with
			// today's stamp is created instead.
			ShortChat s = getShortChatStatus(sc.getUserId()).actual;
			if (s == null) {
				s = clearShortChatStatus(sc.getUserId()).actual;
			}
			// The local count only rises to match the server, while the limit is always replaced.
			if (s.getChats() < ret.actual.chats) {
				s.setChats(ret.actual.chats);
			}
			s.setLimit(ret.actual.chatLimit);
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), s);
		}

	}

	@Override
	public ReturnObj<ShortChat> getShortChatStatus(Long id) {
		ReturnObj<ShortChat> result = new ReturnObj<ShortChat>();
		int t = CommonUtils.getDateAsInt(System.currentTimeMillis());
		// the day changed since the last server sync
		if (serverTs != 0 && serverTs != t) {
			result.status = 2;
		} else {
			HashMap<Long, ShortChat> all = getAllChats();
			ShortChat sc = all.get(id);
			if (sc == null) {
				result = clearShortChatStatus(id);
			} else {
				result.actual = sc;
			}
		}

		return result;
	}

	@Override
	public void cleanShortChats() {
		if (chats != null) {
			chats.clear();
		}
		// Resetting to 0 makes the next verify fetch again and stops getShortChatStatus from
		// returning status 2.
		serverTs = 0;
		DBUtil4SweetLoverBasic.truncateShortChat(TmlrApplication.getAppContext());
	}
}
