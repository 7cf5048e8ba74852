/*
 * Wraps the service's marketing and discovery calls for the signed-in owner. Each server method
 * builds one generated transaction, runs it with the owner's token, and copies the reply into a
 * ReturnObj whose status is the server's and whose actual is filled only when status is 0. Users
 * in replies go through FriendsImpl so the friend cache holds them. Several lists are also written
 * to local tables so the matching FromCache method can rebuild them in order without the network:
 * top providers, fresh providers per urlKey, gifts, provider tags and the first topic page.
 * Promotions are cached only in memory, per screen type. setOwner must be called before any server
 * method, since every one reads the token from it; setPersistentMgr supplies the manager handed to
 * the friend syncs.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.IMarketMove;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopicList;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderFilter;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.ConversationBGTx;
import com.dorronex.sweetlover.proto.generated.ConversationTopicsTx;
import com.dorronex.sweetlover.proto.generated.DailySignOnTx;
import com.dorronex.sweetlover.proto.generated.GetFeedAndPraiseCountTx;
import com.dorronex.sweetlover.proto.generated.GetFree20MinCountTx;
import com.dorronex.sweetlover.proto.generated.GetMarketGiftListTx;
import com.dorronex.sweetlover.proto.generated.GetOperationContentTx;
import com.dorronex.sweetlover.proto.generated.GetPersonalGiftListTx;
import com.dorronex.sweetlover.proto.generated.GetProviderListTx;
import com.dorronex.sweetlover.proto.generated.LatestEventListTx;
import com.dorronex.sweetlover.proto.generated.ListLoverAllTagsTx;
import com.dorronex.sweetlover.proto.generated.ListNewUsersTx;
import com.dorronex.sweetlover.proto.generated.ListUserLikeTagTx;
import com.dorronex.sweetlover.proto.generated.ListUserLikeTopicsTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.SearchNewConversationTopicTx;
import com.dorronex.sweetlover.proto.generated.SingleRankTx;
import com.dorronex.sweetlover.proto.generated.TopProvidersTx;
import com.dorronex.sweetlover.proto.generated.TryLuckForFreeDateTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * What the service offers around the users: sign-on, ranks, provider lists, gifts, events, tags,
 * topics and promotions. Lists shown before the server answers are kept in the database.
 */
public class MarketingImpl implements IMarketMove {
	/**
	 * Values stored in FastOrderTopic.topicType by verifyFastOrderTopics. When the cache is read
	 * back, only 1 counts as hot, and anything else, null included, goes to the regular list.
	 */
	private static final int TOPIC_HOT = 1;
	private static final int TOPIC_REGULAR = 2;

	private IOwner owner;
	private PersistentMgr persist;
	/**
	 * Last promotion the server gave for each screen type, filled by verifyMarkAction and read by
	 * getMarkActionFromCache. A type maps to null once the server has answered with none. Every
	 * access locks the map itself.
	 */
	private HashMap<Integer, MarketActionItem> actions = new HashMap<Integer, MarketActionItem>();

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr p) {
		persist = p;
	}

	/**
	 * Application context used for every local table read and write in this class.
	 */
	private Context ctx() {
		return TmlrApplication.getAppContext();
	}

	/**
	 * The cached users, in the order of ids.
	 */
	private ArrayList<FriendItem> friendsInOrder(ArrayList<Long> ids) {
		// Looks all ids up in the friend cache in one call, then walks ids so the result follows
		// their order, dropping ids with no cached user. For ids [5, 3, 9] with 3 missing from the
		// cache, the list is [5, 9]; an id given twice appears twice.
		HashMap<Long, FriendItem> map = TmlrFacade.getInstance().getIFriends().getFriendsFromCache(ids);
		ArrayList<FriendItem> list = new ArrayList<FriendItem>();
		for (Long id : ids) {
			FriendItem f = map.get(id);
			if (f != null) {
				list.add(f);
			}
		}
		return list;
	}

	@Override
	public ReturnObj<SignOnRecord> signOn() throws Exception {
		DailySignOnTx tx = new DailySignOnTx();
		// Sign-on is a one-off action, so the transaction is marked not repeatable, as is the
		// free-date draw further down.
		tx.setRepeatable(false);
		ReturnObj<Protocol.DailySignOn.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<SignOnRecord> result = new ReturnObj<SignOnRecord>();
		result.status = ret.status;
		// Status 0 is success throughout this class. On any other status the server's code is
		// passed back with actual left null, and nothing is written locally.
		if (result.status == 0) {
			SignOnRecord r = new SignOnRecord();
			// The record belongs to the owner as cached at this moment; the day count, new flag
			// and score come from the reply, and the row is saved so it outlives the call.
			r.setUserId(owner.getCurrentUserFromCache().getId());
			r.setSignOnDays(ret.actual.signOnDays);
			r.setIsNew(ret.actual.isNew);
			r.setUserScore(ret.actual.userScore);
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), r);
			result.actual = r;
		}
		return result;
	}

	@Override
	public ReturnObj<Ranking> getUserRanking(Long userId) throws Exception {
		SingleRankTx tx = new SingleRankTx();
		ReturnObj<Protocol.SingleRank.S2C> ret = tx.transact(owner.getToken(), userId);
		ReturnObj<Ranking> result = new ReturnObj<Ranking>();
		result.status = ret.status;
		if (result.status == 0) {
			Ranking r = new Ranking();
			// A missing rank is read as 0, and a missing previous rank falls back to the current
			// one, so the change reads as none: ranking 12 with no preRanking gives 12 and 12.
			r.ranking = ret.actual.ranking == null ? 0 : ret.actual.ranking;
			r.preRanking = ret.actual.preRanking == null ? r.ranking : ret.actual.preRanking;
			// Each attached entry is copied in server order, with a null rank or score read as 0.
			for (int i = 0; i < ret.actual.attached.length; i++) {
				Ranking.RankingInfo info = new Ranking.RankingInfo();
				info.ranking = ret.actual.attached[i].ranking == null ? 0 : ret.actual.attached[i].ranking;
				info.score = ret.actual.attached[i].score == null ? 0 : ret.actual.attached[i].score;
				r.attachedInfo.add(info);
			}
			result.actual = r;
		}
		return result;
	}

	/**
	 * The list replaces the cached one; its order is kept in the records' ts, newest first.
	 */
	@Override
	public ReturnObj<ArrayList<FriendItem>> syncTopProvidersWithServer(TopProviderFilter filter)
			throws Exception {
		// A null filter is replaced by a default one for the request, but the original filter
		// argument is still what decides caching below.
		TopProviderFilter f = filter == null ? new TopProviderFilter() : filter;
		TopProvidersTx tx = new TopProvidersTx();
		ReturnObj<Protocol.TopProviders.S2C> ret = tx.transact(owner.getToken(), 1, f.gender,
				f.ageFrom, f.ageTo, f.occupation, f.tag, f.priceFrom, f.priceTo, 0, 0);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			// The users go through FriendsImpl.syncFriends with this class's PersistentMgr, and
			// the list it returns is what the caller gets.
			result.actual = FriendsImpl.syncFriends(persist, ret.actual.users);
			// Only the unfiltered list is cached, so a filtered search never overwrites what
			// getTopProvidersFromCache shows.
			if (filter == null) {
				// The table is emptied first so users missing from the new list drop out.
				DBUtil4SweetLoverBasic.truncateTopProviderRecord(ctx());
				long now = System.currentTimeMillis();
				for (int i = 0; i < result.actual.size(); i++) {
					TopProviderRecord r = new TopProviderRecord();
					r.setFriendId(result.actual.get(i).getId());
					// Timestamps fall by one per position, so sorting on ts descending restores
					// the server order: with now at 1000 and three users they get 1000, 999 and
					// 998.
					r.setTs(now - i);
					DBUtil4SweetLoverBasic.saveORupdate(ctx(), r);
				}
			}
		}
		return result;
	}

	@Override
	public ArrayList<FriendItem> getTopProvidersFromCache() throws Exception {
		ArrayList<Long> ids = new ArrayList<Long>();
		// Reads rows newest ts first, matching how syncTopProvidersWithServer wrote them. The
		// users come from the friend cache, so any no longer cached are left out.
		for (TopProviderRecord r : DBUtil4SweetLoverBasic.queryTopProviderRecord(ctx(), null, "COL_ts desc")) {
			ids.add(r.getFriendId());
		}
		return friendsInOrder(ids);
	}

	/**
	 * The first page last fetched for the list named by urlKey.
	 */
	@Override
	public ArrayList<FriendItem> getFreshProviderCache(String urlKey) {
		ArrayList<Long> ids = new ArrayList<Long>();
		// Rows are read in ascending seq, the position written by getFreshProviderList, and kept
		// only when their urlKey equals the one asked for, with null matching only null.
		for (NewProvider p : DBUtil4SweetLoverBasic.queryNewProvider(ctx(), null, "COL_seq")) {
			if (urlKey == null ? p.getUrlKey() == null : urlKey.equals(p.getUrlKey())) {
				ids.add(p.getId());
			}
		}
		return friendsInOrder(ids);
	}

	/**
	 * Arguments as the callers pass them: start, count, gender and the config key naming the
	 * list's address (the provider list when it names none).
	 */
	@Override
	public ReturnObj<ArrayList<FriendItem>> getFreshProviderList(Integer start, Integer count,
			Integer gender, String urlKey) throws Exception {
		GetProviderListTx tx = new GetProviderListTx();
		// A urlKey is looked up in the API config. The path is used only when it starts with a
		// slash; otherwise the transaction keeps its own address.
		String path = urlKey == null ? null : ConfigManager.getInstance().getApiConfig(urlKey);
		if (path != null && path.startsWith("/")) {
			tx.setTargetUrl("http://" + CommonUtils.getServerAddr() + "/" + path);
		}
		// The transaction takes gender before start and count, unlike this method's parameter
		// order.
		ReturnObj<Protocol.GetProviderList.S2C> ret = tx.transact(owner.getToken(), gender, start,
				count, 0, 0);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = FriendsImpl.syncFriends(persist, ret.actual.users);
			// Only the first page (start null or 0) is cached. Rows of the same urlKey are
			// deleted, then this page is saved with seq equal to its position, leaving other keys'
			// rows in place. Later pages are returned but not stored.
			if (start == null || start == 0) {
				for (NewProvider p : DBUtil4SweetLoverBasic.queryNewProvider(ctx(), null, null)) {
					if (urlKey == null ? p.getUrlKey() == null : urlKey.equals(p.getUrlKey())) {
						DBUtil4SweetLoverBasic.deleteNewProvider(ctx(), p.getId());
					}
				}
				for (int i = 0; i < result.actual.size(); i++) {
					NewProvider p = new NewProvider();
					p.setId(result.actual.get(i).getId());
					p.setSeq(i);
					p.setUrlKey(urlKey);
					DBUtil4SweetLoverBasic.saveORupdate(ctx(), p);
				}
			}
		}
		return result;
	}

	@Override
	public ReturnObj<String> tryLuckFreeDate(Long peerId) throws Exception {
		TryLuckForFreeDateTx tx = new TryLuckForFreeDateTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.TryLuckForFreeDate.S2C> ret = tx.transact(owner.getToken(), peerId);
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ret.actual.result;
		}
		return result;
	}

	/**
	 * The newest users of the given gender.
	 */
	@Override
	public ReturnObj<ArrayList<FriendItem>> getFreshUsers(int gender) throws Exception {
		ListNewUsersTx tx = new ListNewUsersTx();
		ReturnObj<Protocol.ListNewUsers.S2C> ret = tx.transact(owner.getToken(), gender, null);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = FriendsImpl.syncFriends(persist, ret.actual.users);
		}
		return result;
	}

	@Override
	public ArrayList<String> getLableListFromCache() throws Exception {
		ArrayList<String> l = new ArrayList<String>();
		// Returns the labels last saved by getLoverAllTags, which stays empty until that call has
		// succeeded once. Rows are read with no ordering given.
		for (InputLabels label : DBUtil4SweetLoverBasic.queryInputLabels(ctx(), null, null)) {
			l.add(label.getLabel());
		}
		return l;
	}

	@Override
	public ReturnObj<ArrayList<GiftItem>> syncGiftListWithServer() throws Exception {
		GetMarketGiftListTx tx = new GetMarketGiftListTx();
		ReturnObj<Protocol.GetMarketGiftList.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<ArrayList<GiftItem>> result = new ReturnObj<ArrayList<GiftItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<GiftItem>();
			// Each server gift is converted in order. The table is then emptied and refilled in
			// one bulk write, so after success the cache holds exactly this list; a failed call
			// leaves the old list in place.
			for (int i = 0; i < ret.actual.gifts.length; i++) {
				result.actual.add(ProtoConverter.getGiftItemFromGift(ret.actual.gifts[i]));
			}
			DBUtil4SweetLoverBasic.truncateGiftItem(ctx());
			DBUtil4SweetLoverBasic.bulkSaveORupdateGiftItem(ctx(), result.actual);
		}
		return result;
	}

	@Override
	public ReturnObj<PersonalGiftListInfo> syncPersonalGiftListWithServer(Long userId,
			Integer start, Integer count, Integer order) throws Exception {
		GetPersonalGiftListTx tx = new GetPersonalGiftListTx();
		ReturnObj<Protocol.GetPersonalGiftList.S2C> ret = tx.transact(owner.getToken(), userId,
				start, count, order, false);
		ReturnObj<PersonalGiftListInfo> result = new ReturnObj<PersonalGiftListInfo>();
		result.status = ret.status;
		if (result.status == 0) {
			PersonalGiftListInfo info = new PersonalGiftListInfo();
			for (int i = 0; i < ret.actual.items.length; i++) {
				Protocol.GetPersonalGiftList.S2C.PersonalGift g = ret.actual.items[i];
				PersonalGiftItem item = new PersonalGiftItem();
				item.setGift(ProtoConverter.getGiftItemFromGift(g.gift));
				item.setCount(g.count);
				item.setAnonymous(g.anonymous);
				// Senders are attached only when the reply carries one, and that user is stored
				// through syncFriend first; the anonymous flag is copied either way.
				if (g.sender != null) {
					item.setSenders(FriendsImpl.syncFriend(persist,
							ProtoConverter.getFriendItemFromUser(g.sender)));
				}
				info.getItems().add(item);
			}
			// When the server sends no total, total is the number of items on this page: three
			// items and a null total give 3.
			info.setTotal(ret.actual.total == null ? info.getItems().size() : ret.actual.total);
			result.actual = info;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> getFree20MinCount() throws Exception {
		GetFree20MinCountTx tx = new GetFree20MinCountTx();
		ReturnObj<Protocol.GetFree20MinCount.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// A null count is read as 0.
			result.actual = ret.actual.count == null ? 0 : ret.actual.count;
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<OngoingEvent>> syncOngoingEventWithServer() throws Exception {
		LatestEventListTx tx = new LatestEventListTx();
		ReturnObj<Protocol.LatestEventList.S2C> ret = tx.transact(owner.getToken(), null, null);
		ReturnObj<ArrayList<OngoingEvent>> result = new ReturnObj<ArrayList<OngoingEvent>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<OngoingEvent>();
			// Events keep server order. A user is attached only when present, after being stored
			// through syncFriend.
			for (int i = 0; i < ret.actual.events.length; i++) {
				OngoingEvent e = new OngoingEvent();
				e.setType(ret.actual.events[i].type);
				if (ret.actual.events[i].user != null) {
					e.setUser(FriendsImpl.syncFriend(persist,
							ProtoConverter.getFriendItemFromUser(ret.actual.events[i].user)));
				}
				result.actual.add(e);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<FeedUserInfoHeader> getFeedAndPraiseCount(Long userId) throws Exception {
		GetFeedAndPraiseCountTx tx = new GetFeedAndPraiseCountTx();
		ReturnObj<Protocol.GetFeedAndPraiseCount.S2C> ret = tx.transact(owner.getToken(), userId);
		ReturnObj<FeedUserInfoHeader> result = new ReturnObj<FeedUserInfoHeader>();
		result.status = ret.status;
		if (result.status == 0) {
			FeedUserInfoHeader h = new FeedUserInfoHeader();
			// The header's user is set only when the reply has one, while the feed and praise
			// counts are copied as sent.
			if (ret.actual.user != null) {
				h.setUserInfo(FriendsImpl.syncFriend(persist,
						ProtoConverter.getFriendItemFromUser(ret.actual.user)));
			}
			h.setFeedCount(ret.actual.feedCount);
			h.setPraiseCount(ret.actual.praiseCount);
			result.actual = h;
		}
		return result;
	}

	/**
	 * The tags users liked that contain tagPart.
	 */
	@Override
	public ReturnObj<ArrayList<String>> getUserLikedTags(String tagPart) throws Exception {
		ListUserLikeTagTx tx = new ListUserLikeTagTx();
		ReturnObj<Protocol.ListUserLikeTag.S2C> ret = tx.transact(owner.getToken(), tagPart);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if (result.status == 0) {
			// Copied into a new ArrayList because Arrays.asList is fixed-size, so callers can add
			// or remove entries.
			result.actual = new ArrayList<String>(Arrays.asList(ret.actual.tags));
		}
		return result;
	}

	/**
	 * Every tag providers of the gender may carry; kept as the cached label list.
	 */
	@Override
	public ReturnObj<ArrayList<String>> getLoverAllTags(int gender) throws Exception {
		ListLoverAllTagsTx tx = new ListLoverAllTagsTx();
		ReturnObj<Protocol.ListLoverAllTags.S2C> ret = tx.transact(owner.getToken(), gender);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if (result.status == 0) {
			// The tags replace the cached label list whatever the gender, so getLableListFromCache
			// returns the list for the gender fetched last.
			result.actual = new ArrayList<String>(Arrays.asList(ret.actual.tags));
			DBUtil4SweetLoverBasic.truncateInputLabels(ctx());
			ArrayList<InputLabels> rows = new ArrayList<InputLabels>();
			for (String t : result.actual) {
				InputLabels l = new InputLabels();
				l.setLabel(t);
				rows.add(l);
			}
			DBUtil4SweetLoverBasic.bulkSaveORupdateInputLabels(ctx(), rows);
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<String>> getUserLikedTopics(Integer start, Integer count)
			throws Exception {
		ListUserLikeTopicsTx tx = new ListUserLikeTopicsTx();
		ReturnObj<Protocol.ListUserLikeTopics.S2C> ret = tx.transact(owner.getToken(), start, count);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<String>(Arrays.asList(ret.actual.topics));
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<String>> searchFastOrderTopic(String fastOderTitle)
			throws Exception {
		// The title is sent as the search text, and the matching topics are returned without any
		// local caching.
		SearchNewConversationTopicTx tx = new SearchNewConversationTopicTx();
		ReturnObj<Protocol.SearchNewConversationTopic.S2C> ret = tx.transact(owner.getToken(),
				fastOderTitle);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<String>(Arrays.asList(ret.actual.topics));
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<String>> getConversationBGList(Integer start, Integer count)
			throws Exception {
		ConversationBGTx tx = new ConversationBGTx();
		ReturnObj<Protocol.ConversationBG.S2C> ret = tx.transact(owner.getToken(), start, count);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if (result.status == 0) {
			// The urls are returned as plain strings and are not cached locally.
			result.actual = new ArrayList<String>(Arrays.asList(ret.actual.urls));
		}
		return result;
	}

	/**
	 * The promotion the server runs for a screen type now, or null actual when none.
	 */
	@Override
	public ReturnObj<MarketActionItem> verifyMarkAction(Integer type) throws Exception {
		GetOperationContentTx tx = new GetOperationContentTx();
		ReturnObj<Protocol.GetOperationContent.S2C> ret = tx.transact(owner.getToken(), type);
		ReturnObj<MarketActionItem> result = new ReturnObj<MarketActionItem>();
		result.status = ret.status;
		if (result.status == 0) {
			// Only the first action of the reply is kept; with none, actual stays null.
			if (ret.actual.actions.length > 0) {
				result.actual = ProtoConverter.getMarketActionItemFromMarketAction(ret.actual.actions[0]);
			}
			// The answer is stored even when null, so a type whose promotion ended clears its
			// earlier entry; failed calls never touch the map.
			synchronized (actions) {
				actions.put(type, result.actual);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<MarketActionItem> getMarkActionFromCache(Integer type) throws Exception {
		// Purely local: status is left as a new ReturnObj has it, and actual is null for a type
		// never verified.
		ReturnObj<MarketActionItem> result = new ReturnObj<MarketActionItem>();
		synchronized (actions) {
			result.actual = actions.get(type);
		}
		return result;
	}

	/**
	 * Arguments as the callers pass them: start, count, and 1 to have the hot topics too. The
	 * first page is kept as the cached topic list.
	 */
	@Override
	public ReturnObj<FastOrderTopicList> verifyFastOrderTopics(Integer start, Integer count,
			Integer needHot) throws Exception {
		ConversationTopicsTx tx = new ConversationTopicsTx();
		ReturnObj<Protocol.ConversationTopics.S2C> ret = tx.transact(owner.getToken(), start, count,
				needHot);
		ReturnObj<FastOrderTopicList> result = new ReturnObj<FastOrderTopicList>();
		result.status = ret.status;
		if (result.status == 0) {
			FastOrderTopicList l = new FastOrderTopicList();
			l.recommended.addAll(Arrays.asList(ret.actual.recommended));
			l.regular.addAll(Arrays.asList(ret.actual.regular));
			// A missing hasMore is read as false.
			l.hasMore = ret.actual.hasMore != null && ret.actual.hasMore;
			// Only the first page is cached, replacing the whole table.
			if (start == null || start == 0) {
				DBUtil4SweetLoverBasic.truncateFastOrderTopic(ctx());
				ArrayList<FastOrderTopic> rows = new ArrayList<FastOrderTopic>();
				// Ids count up from 1 across both lists, recommended first, so ordering by PK_id
				// restores the reply: two recommended and three regular topics get ids 1 and 2 as
				// hot and 3 to 5 as regular.
				long id = 0;
				for (String t : l.recommended) {
					rows.add(topic(++id, TOPIC_HOT, t));
				}
				for (String t : l.regular) {
					rows.add(topic(++id, TOPIC_REGULAR, t));
				}
				DBUtil4SweetLoverBasic.bulkSaveORupdateFastOrderTopic(ctx(), rows);
			}
			result.actual = l;
		}
		return result;
	}

	private FastOrderTopic topic(long id, int type, String text) {
		FastOrderTopic t = new FastOrderTopic();
		t.setId(id);
		t.setTopicType(type);
		t.setTopic(text);
		return t;
	}

	@Override
	public FastOrderTopicList getFastOrderTopicsFromCache() throws Exception {
		FastOrderTopicList l = new FastOrderTopicList();
		// Rows come back in id order and are split on the stored type.
		for (FastOrderTopic t : DBUtil4SweetLoverBasic.queryFastOrderTopic(ctx(), null, "PK_id")) {
			if (t.getTopicType() != null && t.getTopicType() == TOPIC_HOT) {
				l.recommended.add(t.getTopic());
			} else {
				l.regular.add(t.getTopic());
			}
		}
		return l;
	}
}
