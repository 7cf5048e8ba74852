/*
 * Fetches users, orders, visitors, recommendations and chat data from the server and caches the
 * results. Each network method sends a transaction with the owner's token and copies the returned
 * status into a new ReturnObj. Only when that status is 0 does it convert the protocol data into
 * model objects. Users pass through syncFriend into the PersistentMgr friend cache, and orders are
 * saved to the database. The cache readers look friends up by a stamp built from FRIEND_LIST and a
 * user id. Anonymous covers live only in an in-memory map. setOwner and setPersistentMgr must both
 * be called before use.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IFriends;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousCovers;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.ChatGameQuest;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.ChatTruthOrDareTx;
import com.dorronex.sweetlover.proto.generated.EndInvitationTx;
import com.dorronex.sweetlover.proto.generated.GetActiveOrderTx;
import com.dorronex.sweetlover.proto.generated.GetAnonymousChatCoverTx;
import com.dorronex.sweetlover.proto.generated.GetOrderInfoTx;
import com.dorronex.sweetlover.proto.generated.GetProviderListTx;
import com.dorronex.sweetlover.proto.generated.GetUserInfoTx;
import com.dorronex.sweetlover.proto.generated.GetUserVisitorsTx;
import com.dorronex.sweetlover.proto.generated.InitInvitationTx;
import com.dorronex.sweetlover.proto.generated.MassGetUserInfoTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.SendGreetingToMeTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Other users as the owner sees them: profiles (kept in the friend cache of PersistentMgr under
 * their compact stamp), dates in progress, visitors, recommendations and invitations.
 */
public class FriendsImpl implements IFriends {
	/**
	 * Both the write path (syncFriend) and the read paths (getFriendInfoFromCache,
	 * getFriendsFromCache) build their stamps with this name. Changing it changes which cached
	 * entries the lookups find.
	 */
	static final String FRIEND_LIST = "DataStamp.FriendItem.Compact";

	private IOwner owner;
	private PersistentMgr persist;
	/**
	 * Never written to the database. It is filled by syncAnonymousCoversWithServer and read by
	 * getAnonymousCovers, and both synchronize on the map itself.
	 */
	private HashMap<Long, AnonymousCovers> covers = new HashMap<Long, AnonymousCovers>();

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr p) {
		persist = p;
	}

	private Context ctx() {
		return TmlrApplication.getAppContext();
	}

	/**
	 * Puts a user from the server into the friend cache; returns the cached object.
	 */
	static FriendItem syncFriend(PersistentMgr persist, FriendItem f) {
		// The stamp comes from the server's compact stamp. The method returns the object the cache
		// reports, not f itself.
		DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), FRIEND_LIST, f);
		return persist.syncSingleFriendItem(ds, f).actual;
	}

	static ArrayList<FriendItem> syncFriends(PersistentMgr persist, Protocol.User[] users) {
		ArrayList<FriendItem> l = new ArrayList<FriendItem>();
		// The list keeps the order of the server's array.
		for (int i = 0; i < users.length; i++) {
			l.add(syncFriend(persist, ProtoConverter.getFriendItemFromUser(users[i])));
		}
		return l;
	}

	/**
	 * An order from the server, with its covers and its lover taken into the friend cache.
	 */
	static PaidOrderItem syncOrder(PersistentMgr persist, Protocol.Order o) {
		PaidOrderItem item = ProtoConverter.getPaidOrderItemFromOrder(o);
		// The covers are read from the raw protocol order, not from the converted item.
		CommonUtils.fillPaidOrderCover(item, o);
		// A present lover is replaced by its cached instance before the order is saved. An order
		// without a lover is saved as it is.
		if (item.getOrderLover() != null) {
			item.setOrderLover(syncFriend(persist, item.getOrderLover()));
		}
		DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), item);
		return item;
	}

	/**
	 * type 1: only the dates going on now; otherwise every stored order.
	 */
	@Override
	public ReturnObj<ArrayList<FriendItem>> getDatingFriendsFromCache(Integer type)
			throws Exception {
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.actual = new ArrayList<FriendItem>();
		// Orders come newest first, so friends appear in the order of their latest order. The
		// contains check drops repeats, so lovers 7, 9, 7 give [7, 9]. That check relies on
		// FriendItem equality.
		ArrayList<PaidOrderItem> orders = DBUtil4SweetLoverBasic.queryPaidOrderItem(ctx(), null,
				"COL_orderCreateTime desc");
		for (PaidOrderItem o : orders) {
			// A null type, or any value other than 1, keeps every order. Type 1 keeps only orders
			// whose inDating() is 1.
			if (type != null && type == 1 && o.inDating() != 1) {
				continue;
			}
			// A lover who is not in the friend cache is skipped.
			FriendItem f = getFriendInfoFromCache(o.getOrderLoverId());
			if (f != null && !result.actual.contains(f)) {
				result.actual.add(f);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<PaidOrderItem>> verifyDatingFriends() throws Exception {
		GetActiveOrderTx tx = new GetActiveOrderTx();
		ReturnObj<Protocol.GetActiveOrder.S2C> ret = tx.transact(owner.getToken(), 0);
		ReturnObj<ArrayList<PaidOrderItem>> result = new ReturnObj<ArrayList<PaidOrderItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			// The list is created only on success. On failure actual stays unset.
			result.actual = new ArrayList<PaidOrderItem>();
			for (int i = 0; i < ret.actual.orders.length; i++) {
				result.actual.add(syncOrder(persist, ret.actual.orders[i]));
			}
		}
		return result;
	}

	@Override
	public ReturnObj<PaidOrderItem> verifyOrderInfoWithServer(Long orderId) throws Exception {
		GetOrderInfoTx tx = new GetOrderInfoTx();
		ReturnObj<Protocol.GetOrderInfo.S2C> ret = tx.transact(owner.getToken(), orderId, 0);
		ReturnObj<PaidOrderItem> result = new ReturnObj<PaidOrderItem>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = syncOrder(persist, ret.actual.order);
		}
		return result;
	}

	@Override
	public ReturnObj<FriendItem> findFriendInfoInServer(Long userId) throws Exception {
		GetUserInfoTx tx = new GetUserInfoTx();
		ReturnObj<Protocol.GetUserInfo.S2C> ret = tx.transact(owner.getToken(), userId);
		ReturnObj<FriendItem> result = new ReturnObj<FriendItem>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = syncFriend(persist, ProtoConverter.getFriendItemFromUser(ret.actual.user));
		}
		return result;
	}

	@Override
	public FriendItem getFriendInfoFromCache(Long userId) {
		// Reads only the cache, with no network call. Callers such as getDatingFriendsFromCache
		// check the result for null.
		return persist.getFriendItemFromCache(DataStampUtils.obtainFriend(FRIEND_LIST, userId));
	}

	@Override
	public ReturnObj<AnonymousCovers> syncAnonymousCoversWithServer(Long userId) throws Exception {
		GetAnonymousChatCoverTx tx = new GetAnonymousChatCoverTx();
		ReturnObj<Protocol.GetAnonymousChatCover.S2C> ret = tx.transact(owner.getToken(), userId);
		ReturnObj<AnonymousCovers> result = new ReturnObj<AnonymousCovers>();
		result.status = ret.status;
		if (result.status == 0) {
			// The key of the result is the requested userId. A cover the server leaves null stays
			// null here.
			AnonymousCovers c = new AnonymousCovers();
			c.providerId = userId;
			if (ret.actual.userCover != null) {
				c.userCover = new AnonymousInitial();
				c.userCover.setId(ret.actual.userCover.id);
				c.userCover.setName(ret.actual.userCover.userName);
				c.userCover.setPortraitUrl(ret.actual.userCover.userPortraitUrl);
			}
			if (ret.actual.loverCover != null) {
				c.loverCover = new AnonymousOpponent();
				c.loverCover.setId(ret.actual.loverCover.id);
				c.loverCover.setName(ret.actual.loverCover.userName);
				c.loverCover.setPortraitUrl(ret.actual.loverCover.userPortraitUrl);
			}
			synchronized (covers) {
				covers.put(userId, c);
			}
			result.actual = c;
		}
		return result;
	}

	@Override
	public AnonymousCovers getAnonymousCovers(Long currentUserId) {
		synchronized (covers) {
			// Returns null for a user whose covers were never fetched in this process.
			return covers.get(currentUserId);
		}
	}

	@Override
	public HashMap<Long, FriendItem> getFriendsFromCache(ArrayList<Long> list) {
		HashMap<Long, FriendItem> map = new HashMap<Long, FriendItem>();
		// A null or empty list returns an empty map without touching the cache.
		if (list == null || list.isEmpty()) {
			return map;
		}
		ArrayList<DataStamp> stamps = new ArrayList<DataStamp>();
		for (Long id : list) {
			stamps.add(DataStampUtils.obtainFriend(FRIEND_LIST, id));
		}
		// The map is keyed by each friend's own id. Requested ids that are not cached are simply
		// missing from it.
		for (FriendItem f : persist.getFriendItemListFromCache(stamps)) {
			map.put(f.getId(), f);
		}
		return map;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> getRelatedFriends(ArrayList<Long> userIds)
			throws Exception {
		// Each Long is unboxed into the array, so a null element in userIds throws
		// NullPointerException.
		long[] ids = new long[userIds.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = userIds.get(i);
		}
		MassGetUserInfoTx tx = new MassGetUserInfoTx();
		ReturnObj<Protocol.MassGetUserInfo.S2C> ret = tx.transact(owner.getToken(), ids);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = syncFriends(persist, ret.actual.users);
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> getRecentVisitors(Long userId) throws Exception {
		GetUserVisitorsTx tx = new GetUserVisitorsTx();
		ReturnObj<Protocol.GetUserVisitors.S2C> ret = tx.transact(owner.getToken(), userId, 0);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = syncFriends(persist, ret.actual.users);
		}
		return result;
	}

	/**
	 * Asks the server to greet the owner in peerId's name; a greeted peer is remembered.
	 */
	@Override
	public ReturnObj<Integer> tryToGreetFriend(Long peerId, int greetType) throws Exception {
		SendGreetingToMeTx tx = new SendGreetingToMeTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.SendGreetingToMe.S2C> ret = tx.transact(owner.getToken(), peerId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// A Greeting row with the peer id and the current time is stored only after the server
			// accepts the request.
			Greeting g = new Greeting();
			g.setFriendId(peerId);
			g.setTs(System.currentTimeMillis());
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), g);
		}
		return result;
	}

	/**
	 * Arguments as the callers pass them: anonymous, peer, date type, days, asProvider.
	 */
	@Override
	public ReturnObj<String> initInvitation(Integer anonymous, Long peerId, Integer type,
			Integer days, Integer asProvider) throws Exception {
		InitInvitationTx tx = new InitInvitationTx();
		tx.setRepeatable(false);
		// The protocol takes the arguments in a different order from this method's signature:
		// peer, type, days, anonymous, then asProvider.
		ReturnObj<Protocol.InitInvitation.S2C> ret = tx.transact(owner.getToken(), peerId, type,
				days, anonymous, asProvider);
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ret.actual.invitationId;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> endInvitation(String invitationId, Integer endWay) throws Exception {
		EndInvitationTx tx = new EndInvitationTx();
		ReturnObj<Protocol.EndInvitation.S2C> ret = tx.transact(owner.getToken(), invitationId,
				endWay);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		return result;
	}

	/**
	 * Arguments as the callers pass them: start, count, gender. The first page is kept as the
	 * cached recommendation list.
	 */
	@Override
	public ReturnObj<RecommendedFriends> findRecommendedFriends(Integer start, Integer count,
			Integer gender) throws Exception {
		GetProviderListTx tx = new GetProviderListTx();
		// The server's order is gender, start, count, followed by two zeros.
		ReturnObj<Protocol.GetProviderList.S2C> ret = tx.transact(owner.getToken(), gender, start,
				count, 0, 0);
		ReturnObj<RecommendedFriends> result = new ReturnObj<RecommendedFriends>();
		result.status = ret.status;
		if (result.status == 0) {
			RecommendedFriends rf = new RecommendedFriends();
			rf.friends = syncFriends(persist, ret.actual.users);
			for (int i = 0; i < ret.actual.recommended.length; i++) {
				Protocol.GetProviderList.S2C.Recommend r = ret.actual.recommended[i];
				RecommendedFriends.Recommended rec = new RecommendedFriends.Recommended();
				rec.id = r.id;
				rec.groupName = r.groupName;
				// A null groupflag from the server becomes 0.
				rec.groupflag = r.groupflag == null ? 0 : r.groupflag;
				rec.oper = r.oper;
				rec.desc = r.desc;
				rf.recommended.add(rec);
			}
			// Only the first page (start null or 0) rewrites the stored list: the table is
			// emptied, then refilled with seq set to each friend's position. Friends A, B and C
			// are stored with seq 0, 1 and 2. Later pages leave the table alone.
			if (start == null || start == 0) {
				DBUtil4SweetLoverBasic.truncateRecmmFriend(ctx());
				ArrayList<RecmmFriend> rows = new ArrayList<RecmmFriend>();
				for (int i = 0; i < rf.friends.size(); i++) {
					RecmmFriend r = new RecmmFriend();
					r.setId(rf.friends.get(i).getId());
					r.setSeq(i);
					rows.add(r);
				}
				DBUtil4SweetLoverBasic.bulkSaveORupdateRecmmFriend(ctx(), rows);
			}
			result.actual = rf;
		}
		return result;
	}

	@Override
	public ArrayList<FriendItem> getRecommendedFriendsFromCache() throws Exception {
		// Sorting by COL_seq restores the order the server gave on the first page.
		ArrayList<RecmmFriend> rows = DBUtil4SweetLoverBasic.queryRecmmFriend(ctx(), null, "COL_seq");
		ArrayList<Long> ids = new ArrayList<Long>();
		for (RecmmFriend r : rows) {
			ids.add(r.getId());
		}
		HashMap<Long, FriendItem> map = getFriendsFromCache(ids);
		ArrayList<FriendItem> list = new ArrayList<FriendItem>();
		// The loop walks ids rather than the HashMap, so the seq order is kept. Ids whose friend
		// is no longer cached are dropped.
		for (Iterator<Long> iter = ids.iterator(); iter.hasNext();) {
			FriendItem f = map.get(iter.next());
			if (f != null) {
				list.add(f);
			}
		}
		return list;
	}

	@Override
	public void persistAnonymoustChat(AnonymousInitial pendingInitial,
			AnonymousOpponent pendingOpponent) {
		// Each argument is saved on its own, and a null one is skipped.
		if (pendingInitial != null) {
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), pendingInitial);
		}
		if (pendingOpponent != null) {
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), pendingOpponent);
		}
	}

	@Override
	public ReturnObj<ChatGameQuest> fireTruthOrDareQuest(Long peerId) throws Exception {
		ChatTruthOrDareTx tx = new ChatTruthOrDareTx();
		ReturnObj<Protocol.ChatTruthOrDare.S2C> ret = tx.transact(owner.getToken(), peerId);
		ReturnObj<ChatGameQuest> result = new ReturnObj<ChatGameQuest>();
		result.status = ret.status;
		if (result.status == 0) {
			// Only the quest content is copied from the response.
			result.actual = new ChatGameQuest();
			result.actual.setContent(ret.actual.content);
		}
		return result;
	}
}
