/*
 * Each server method builds a generated tx with the owner's token and copies its status. On status
 * 0 it converts the protobuf shares, comments or likes to models and usually stores them. Cache
 * readers load a whole table sorted by create time and filter and limit it in memory. Feeds of the
 * owner pass through notifyOwner, which writes unread FeedMessageItem rows. The audit flow shares
 * the acquired list: preAcquireFeeds adds ids, auditFeed removes the one it judged, and
 * clearAcquiredFeeds returns the rest. setOwner and setPersistentMgr must be called before use.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.FeedCommentList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.biz.intf.constructs.UserFeedAuditInfo;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.AuditShareTx;
import com.dorronex.sweetlover.proto.generated.CreateUserCommentTx;
import com.dorronex.sweetlover.proto.generated.CreateUserPraiseTx;
import com.dorronex.sweetlover.proto.generated.CreateUserShareTx;
import com.dorronex.sweetlover.proto.generated.DeleteUserCommentTx;
import com.dorronex.sweetlover.proto.generated.DeleteUserShareTx;
import com.dorronex.sweetlover.proto.generated.GetAuditShareTx;
import com.dorronex.sweetlover.proto.generated.GetLastUserShareTx;
import com.dorronex.sweetlover.proto.generated.GetUserShareTx;
import com.dorronex.sweetlover.proto.generated.ListUserCommentTx;
import com.dorronex.sweetlover.proto.generated.ListUserPraiseTx;
import com.dorronex.sweetlover.proto.generated.ListUserShareTx;
import com.dorronex.sweetlover.proto.generated.MassListUserCommentTx;
import com.dorronex.sweetlover.proto.generated.MassListUserPraiseTx;
import com.dorronex.sweetlover.proto.generated.PreAuditShareTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.deAuditShareTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Feeds ("moments"). The timeline is stored as FeedItem rows, each user's own list as
 * PersonalFeedItem rows, comments as FeedComment rows; pages are read back newest first (comments
 * oldest first) by create time.
 */
public class FeedImpl implements IFeed {
	/**
	 * This comment type is used when a request or a comment gives none.
	 */
	private static final int COMMENT_FEED = 4;

	private IOwner owner;
	private PersistentMgr persist;
	/**
	 * These are ids of feeds handed out by preAcquireFeeds and not yet audited. Every read and
	 * write of the list locks the list itself.
	 */
	private final ArrayList<Long> acquired = new ArrayList<Long>();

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
	 * A feed from the server, stored in the timeline, with the comments sent along.
	 */
	private FeedItem keep(Protocol.UserShare s) {
		FeedItem f = ProtoConverter.getFeedItemFromUserShare(s);
		if (f.getAuthor() != null) {
			// The author is replaced by what FriendsImpl.syncFriend returns, so the stored feed
			// points at the synced friend.
			f.setAuthor(FriendsImpl.syncFriend(persist, f.getAuthor()));
		}
		DBUtil4SweetLoverBasic.saveORupdate(ctx(), f);
		// The row is saved first and then the in-memory copy is updated, so getFeedItemFromCache
		// sees this version.
		persist.slFeedItemCache.syncInMemoryFeedItem(f.getId(), f);
		// Comments are stored under the feed's objectId, not its id. Every comment reader and
		// deleteFeed look them up by objectId.
		keepComments(s.comments, s.objectId);
		notifyOwner(s);
		return f;
	}

	/**
	 * Feed notifications reach the app with the owner's own feeds: each comment or like by
	 * another user, and the audit result, is stored once as an unread FeedMessageItem keyed by the
	 * comment's, like's or feed's id (the server draws them from one sequence).
	 */
	private void notifyOwner(Protocol.UserShare s) {
		OwnerInfo me = owner.getCurrentUserFromCache();
		// With no cached owner, or a feed written by someone else, no notification is written.
		if (me == null || !me.getId().equals(s.userId)) {
			return;
		}
		for (Protocol.UserComment c : s.comments) {
			// The owner's own comments on their feed produce no notification.
			if (!me.getId().equals(c.userId)) {
				FeedMessageItem m = message(c.id, c.userId, c.realName, c.userImgUrl, c.createAt);
				m.setCommentType(c.contentType);
				m.setCommentContent(c.content);
				// The feed's first picture, or null when it has none, is stored with the
				// notification for display.
				store(m, s.id, s.objectId, s.type, s.content, s.picUrl.length > 0 ? s.picUrl[0] : null);
			}
		}
		for (Protocol.UserPraise p : s.praises) {
			if (!me.getId().equals(p.userId)) {
				store(message(p.id, p.userId, p.realName, p.portrait, p.createAt), s.id, s.objectId, s.type,
						s.content, s.picUrl.length > 0 ? s.picUrl[0] : null);
			}
		}
		notifyAudit(s.id, s.status, s.reason);
	}

	/**
	 * The audit result of an owner's feed stored as waiting (0, or 3 while audited) that the server
	 * has now passed (1) or rejected (2): 0 passed, 1 rejected.
	 */
	private void notifyAudit(Long feedId, Integer status, String reason) {
		PersonalFeedItem p = DBUtil4SweetLoverBasic.getPersonalFeedItemById(ctx(), feedId);
		// A message is written only on a move from waiting to decided. For example, a stored
		// status of 0 and a server status of 2 give audit status 1 (rejected). A stored status
		// already 1 or 2, or no stored row, gives nothing.
		if (p != null && p.getStatus() != null && (p.getStatus() == 0 || p.getStatus() == 3) && status != null
				&& (status == 1 || status == 2)) {
			// The audit message uses the feed id as its own id, has no author, and is stamped with
			// the current time.
			FeedMessageItem m = message(feedId, null, null, null, null);
			m.setAuditStatus(status == 1 ? 0 : 1);
			m.setAuditReason(reason);
			store(m, feedId, p.getObjectId(), p.getType(), p.getContent(), p.getFirstPicUrl());
		}
	}

	private static FeedMessageItem message(Long id, Long from, String name, String portrait, Long at) {
		FeedMessageItem m = new FeedMessageItem();
		m.setId(id);
		m.setAuthorId(from);
		m.setAuthorRealName(name);
		m.setAuthorUserImgUrl(portrait);
		// A missing server time becomes the current time, so the message still sorts in
		// getUnFeedMessagesFromCache.
		m.setCreateAt(at == null ? System.currentTimeMillis() : at);
		return m;
	}

	private void store(FeedMessageItem m, Long feedId, Long objId, Integer type, String content, String pic) {
		// An id already stored is left untouched, read flag included. Fetching the same feed again
		// therefore never makes a read notification unread.
		if (DBUtil4SweetLoverBasic.getFeedMessageItemById(ctx(), m.getId()) == null) {
			// This needs a cached owner; notifyOwner checks that, but notifyAudit does not.
			m.setUserId(owner.getCurrentUserFromCache().getId());
			m.setFeedId(feedId);
			m.setObjectId(objId);
			m.setFeedType(type);
			m.setContentText(content);
			m.setContentImgUrl(pic);
			m.setIsRead(0);
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), m);
		}
	}

	private ArrayList<FeedComment> keepComments(Protocol.UserComment[] comments, Long objId) {
		ArrayList<FeedComment> l = new ArrayList<FeedComment>();
		// The array must be non-null; an empty one stores nothing and returns an empty list.
		for (int i = 0; i < comments.length; i++) {
			FeedComment c = ProtoConverter.getFeedCommentFromUserComment(comments[i]);
			c.setFeedId(objId);
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), c);
			l.add(c);
		}
		return l;
	}

	/**
	 * A stored feed gets its author from the friend cache.
	 */
	private FeedItem withAuthor(FeedItem f) {
		// Only a missing author is filled. If the friend cache has no entry, the author stays
		// null.
		if (f.getAuthor() == null && f.getUserId() != null) {
			f.setAuthor(TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(f.getUserId()));
		}
		return f;
	}

	/**
	 * This is a field-by-field copy; author is not among the fields. A field added to FeedItem
	 * must be added both here and in feed, or it is lost when the feed goes through the personal
	 * list.
	 */
	private static PersonalFeedItem personal(FeedItem f) {
		PersonalFeedItem p = new PersonalFeedItem();
		p.setId(f.getId());
		p.setObjectId(f.getObjectId());
		p.setType(f.getType());
		p.setUserId(f.getUserId());
		p.setContent(f.getContent());
		p.setLinkUrl(f.getLinkUrl());
		p.setCreateAt(f.getCreateAt());
		p.setFirstPicUrl(f.getFirstPicUrl());
		p.setAudioUrl(f.getAudioUrl());
		p.setTimelen(f.getTimelen());
		p.setFilesize(f.getFilesize());
		p.setTopic(f.getTopic());
		p.setAnonymous(f.getAnonymous());
		p.setStatus(f.getStatus());
		p.setReason(f.getReason());
		p.setCommentCount(f.getCommentCount());
		p.setUserpraise(f.getUserpraise());
		p.setHasPraised(f.getHasPraised());
		p.setToUserId(f.getToUserId());
		p.setGiftId(f.getGiftId());
		p.setMapDesc(f.getMapDesc());
		p.setPraiseUser(f.getPraiseUser());
		p.setAccessories(f.getAccessories());
		return p;
	}

	/**
	 * This is the reverse copy. The result has no author until withAuthor fills it.
	 */
	private static FeedItem feed(PersonalFeedItem p) {
		FeedItem f = new FeedItem();
		f.setId(p.getId());
		f.setObjectId(p.getObjectId());
		f.setType(p.getType());
		f.setUserId(p.getUserId());
		f.setContent(p.getContent());
		f.setLinkUrl(p.getLinkUrl());
		f.setCreateAt(p.getCreateAt());
		f.setFirstPicUrl(p.getFirstPicUrl());
		f.setAudioUrl(p.getAudioUrl());
		f.setTimelen(p.getTimelen());
		f.setFilesize(p.getFilesize());
		f.setTopic(p.getTopic());
		f.setAnonymous(p.getAnonymous());
		f.setStatus(p.getStatus());
		f.setReason(p.getReason());
		f.setCommentCount(p.getCommentCount());
		f.setUserpraise(p.getUserpraise());
		f.setHasPraised(p.getHasPraised());
		f.setToUserId(p.getToUserId());
		f.setGiftId(p.getGiftId());
		f.setMapDesc(p.getMapDesc());
		f.setPraiseUser(p.getPraiseUser());
		f.setAccessories(p.getAccessories());
		return f;
	}

	@Override
	public ReturnObj<String> publishFeed(FeedItem fItem) throws Exception {
		// At most one picture is sent: the first picture, or an empty array when there is none.
		String[] pics = fItem.getFirstPicUrl() == null ? new String[0] : new String[] { fItem.getFirstPicUrl() };
		ArrayList<FeedAccessory> acc = fItem.getAccessories();
		// Null accessories become an empty array, not null.
		Protocol.ShareAccessory[] accessories = new Protocol.ShareAccessory[acc == null ? 0 : acc.size()];
		for (int i = 0; i < accessories.length; i++) {
			accessories[i] = ProtoConverter.getShareAccessoryFromFeedAccessory(acc.get(i));
		}
		CreateUserShareTx tx = new CreateUserShareTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.CreateUserShare.S2C> ret = tx.transact(owner.getToken(), pics,
				fItem.getAudioUrl(), fItem.getLinkUrl(), fItem.getContent(), fItem.getType(),
				fItem.getFilesize(), fItem.getTimelen(), null, null, fItem.getMapDesc(), accessories,
				fItem.getTopic(), fItem.getAnonymous());
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status == 0) {
			// On success the caller's item is filled in place with the server's id and objectId
			// and the owner's id.
			fItem.setId(ret.actual.id);
			fItem.setObjectId(ret.actual.objectId);
			fItem.setUserId(owner.getCurrentUserFromCache().getId());
			// Status 0 marks the feed as waiting, one of the states notifyAudit accepts, so a
			// later pass or rejection produces a message.
			if (fItem.getStatus() == null) {
				fItem.setStatus(0);
			}
			if (fItem.getCreateAt() == null) {
				fItem.setCreateAt(System.currentTimeMillis());
			}
			// A new feed is stored only in the owner's personal list, not in the timeline table or
			// the memory cache.
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), personal(fItem));
			// The new feed's id is returned as text.
			result.actual = String.valueOf(ret.actual.id);
		}
		return result;
	}

	/**
	 * Arguments as the callers pass them: last feed id, its create time, count, and how many
	 * comments and likers to bring per feed. num is the number of feeds the server holds.
	 */
	@Override
	public ReturnObjList<ArrayList> getFeedList(Long lastId, Long seq, Integer count,
			Integer cmtCount, Integer praiseCount) throws Exception {
		ListUserShareTx tx = new ListUserShareTx();
		// This sends the same ListUserShareTx as getPersonalFeedList, with the user slot left
		// null.
		ReturnObj<Protocol.ListUserShare.S2C> ret = tx.transact(owner.getToken(), lastId, count,
				null, 0, seq, cmtCount, praiseCount, null);
		ReturnObjList<ArrayList> result = new ReturnObjList<ArrayList>();
		result.status = ret.status;
		if (result.status == 0) {
			ArrayList<FeedItem> l = new ArrayList<FeedItem>();
			for (int i = 0; i < ret.actual.shares.length; i++) {
				// keep stores each feed, its comments and any owner notifications before the feed
				// is returned.
				l.add(keep(ret.actual.shares[i]));
			}
			result.actual = l;
			result.num = ret.actual.total;
		}
		return result;
	}

	/**
	 * Arguments as the callers pass them: user, count, last feed id, its create time, comments
	 * and likers per feed.
	 */
	@Override
	public ReturnObjList<ArrayList> getPersonalFeedList(Long userId, Integer count, Long lastId,
			Long seq, Integer cmtCount, Integer praiseCount) throws Exception {
		ListUserShareTx tx = new ListUserShareTx();
		ReturnObj<Protocol.ListUserShare.S2C> ret = tx.transact(owner.getToken(), lastId, count,
				userId, 0, seq, cmtCount, praiseCount, null);
		ReturnObjList<ArrayList> result = new ReturnObjList<ArrayList>();
		result.status = ret.status;
		if (result.status == 0) {
			ArrayList<FeedItem> l = new ArrayList<FeedItem>();
			for (int i = 0; i < ret.actual.shares.length; i++) {
				// Personal feeds bypass keep: they go to the PersonalFeedItem table and never to
				// the timeline table or the memory cache.
				FeedItem f = ProtoConverter.getFeedItemFromUserShare(ret.actual.shares[i]);
				if (f.getAuthor() != null) {
					f.setAuthor(FriendsImpl.syncFriend(persist, f.getAuthor()));
				}
				// notifyOwner runs before the row below is saved, so notifyAudit still compares
				// against the previously stored status. Saving first would hide every audit
				// result.
				notifyOwner(ret.actual.shares[i]);
				DBUtil4SweetLoverBasic.saveORupdate(ctx(), personal(f));
				keepComments(ret.actual.shares[i].comments, f.getObjectId());
				l.add(f);
			}
			result.actual = l;
			result.num = ret.actual.total;
		}
		return result;
	}

	@Override
	public ReturnObj<FeedItem> getSpecifiedFeedItem(Long id, Integer cmtCount) throws Exception {
		GetUserShareTx tx = new GetUserShareTx();
		ReturnObj<Protocol.GetUserShare.S2C> ret = tx.transact(owner.getToken(), id, cmtCount);
		ReturnObj<FeedItem> result = new ReturnObj<FeedItem>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = keep(ret.actual.share);
		}
		return result;
	}

	/**
	 * Hands the feeds taken for auditing back to the server.
	 */
	@Override
	public void clearAcquiredFeeds() throws Exception {
		ArrayList<Long> ids;
		// The ids are copied and the list cleared under the lock, and the server is called after
		// the lock is released. Ids acquired meanwhile stay for the next clear. If one call
		// throws, the ids after it are neither sent nor kept.
		synchronized (acquired) {
			ids = new ArrayList<Long>(acquired);
			acquired.clear();
		}
		for (Long id : ids) {
			new deAuditShareTx().transact(owner.getToken(), id);
		}
	}

	@Override
	public ReturnObj<ArrayList<FeedItem>> preAcquireFeeds(int batchsize) throws Exception {
		PreAuditShareTx tx = new PreAuditShareTx();
		int first;
		synchronized (acquired) {
			// The flag is 1 when no feed is currently held and 0 otherwise.
			first = acquired.isEmpty() ? 1 : 0;
		}
		ReturnObj<Protocol.PreAuditShare.S2C> ret = tx.transact(owner.getToken(), batchsize, first);
		ReturnObj<ArrayList<FeedItem>> result = new ReturnObj<ArrayList<FeedItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<FeedItem>();
			for (int i = 0; i < ret.actual.shares.length; i++) {
				FeedItem f = ProtoConverter.getFeedItemFromUserShare(ret.actual.shares[i]);
				if (f.getAuthor() != null) {
					f.setAuthor(FriendsImpl.syncFriend(persist, f.getAuthor()));
				}
				synchronized (acquired) {
					// Each id stays held until auditFeed succeeds for it or clearAcquiredFeeds
					// hands it back.
					acquired.add(f.getId());
				}
				result.actual.add(f);
			}
		}
		return result;
	}

	/**
	 * Up to count timeline feeds older than seq (a create time), or the newest ones.
	 */
	@Override
	public ArrayList getFeedListFromCache(Long seq, Integer count) throws Exception {
		// The whole timeline table is read newest first and filtered here. For example, with count
		// 3, seq 500 and rows at 700, 600, 400, 300 and 200, the result is 400, 300 and 200.
		ArrayList<FeedItem> rows = DBUtil4SweetLoverBasic.queryFeedItem(ctx(), null, "COL_createAt desc");
		ArrayList<FeedItem> l = new ArrayList<FeedItem>();
		for (FeedItem f : rows) {
			if (count != null && l.size() >= count) {
				break;
			}
			// When seq is given, rows without a create time are skipped. A null seq starts at the
			// newest row.
			if (seq != null && (f.getCreateAt() == null || f.getCreateAt() >= seq)) {
				continue;
			}
			// Each row passes through the same in-memory cache that keep writes and
			// getFeedItemFromCache reads with a null item.
			l.add(persist.slFeedItemCache.syncInMemoryFeedItem(f.getId(), withAuthor(f)));
		}
		return l;
	}

	@Override
	public ArrayList getPersonalFeedListFromCache(Long userId, Integer count, Long seq)
			throws Exception {
		ArrayList<PersonalFeedItem> rows = DBUtil4SweetLoverBasic.queryPersonalFeedItem(ctx(), null,
				"COL_createAt desc");
		ArrayList<FeedItem> l = new ArrayList<FeedItem>();
		for (PersonalFeedItem p : rows) {
			if (count != null && l.size() >= count) {
				break;
			}
			// The filter keeps only rows of userId strictly older than seq. A null userId throws
			// here.
			if (!userId.equals(p.getUserId())
					|| (seq != null && (p.getCreateAt() == null || p.getCreateAt() >= seq))) {
				continue;
			}
			l.add(withAuthor(feed(p)));
		}
		return l;
	}

	@Override
	public FeedItem getFeedItemFromCache(Long id) {
		return persist.slFeedItemCache.syncInMemoryFeedItem(id, null);
	}

	@Override
	public PersonalFeedItem getPersonalFeedItemFromCache(Long ownerId, Long feedId) {
		PersonalFeedItem p = DBUtil4SweetLoverBasic.getPersonalFeedItemById(ctx(), feedId);
		// The result is null when the feed is not stored, when ownerId is null, or when the feed
		// belongs to another user.
		return p != null && ownerId != null && ownerId.equals(p.getUserId()) ? p : null;
	}

	@Override
	public ReturnObj<LastFeedStatus> getUserLastFeed(Long userId) throws Exception {
		GetLastUserShareTx tx = new GetLastUserShareTx();
		ReturnObj<Protocol.GetLastUserShare.S2C> ret = tx.transact(owner.getToken(), userId, 0);
		ReturnObj<LastFeedStatus> result = new ReturnObj<LastFeedStatus>();
		result.status = ret.status;
		if (result.status == 0) {
			LastFeedStatus s = new LastFeedStatus();
			if (ret.actual.share != null) {
				// s.feed stays null when the user has no feed, and a null total counts as 0.
				s.feed = ProtoConverter.getFeedItemFromUserShare(ret.actual.share);
			}
			s.num = ret.actual.total == null ? 0 : ret.actual.total;
			result.actual = s;
		}
		return result;
	}

	/**
	 * The first count likers of object objId; num is how many it has.
	 */
	@Override
	public ReturnObjList<ArrayList<FeedPraiseUser>> getEndorsementList(Long objId, Integer type,
			Integer count) throws Exception {
		ListUserPraiseTx tx = new ListUserPraiseTx();
		ReturnObj<Protocol.ListUserPraise.S2C> ret = tx.transact(owner.getToken(), objId, type, 0,
				count);
		ReturnObjList<ArrayList<FeedPraiseUser>> result = new ReturnObjList<ArrayList<FeedPraiseUser>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<FeedPraiseUser>();
			for (int i = 0; i < ret.actual.praises.length; i++) {
				result.actual.add(ProtoConverter.getFeedPraiseUserFromUserPraise(ret.actual.praises[i]));
			}
			result.num = ret.actual.total;
		}
		return result;
	}

	@Override
	public ReturnObj<HashMap<Long, FeedPraiseList>> massGetFeedPraises(long[] objIds, int[] types,
			long[] lastIds, int[] counts, long[] seqs) throws Exception {
		MassListUserPraiseTx tx = new MassListUserPraiseTx();
		ReturnObj<Protocol.MassListUserPraise.S2C> ret = tx.transact(owner.getToken(), objIds,
				types, lastIds, counts, seqs);
		ReturnObj<HashMap<Long, FeedPraiseList>> result = new ReturnObj<HashMap<Long, FeedPraiseList>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new HashMap<Long, FeedPraiseList>();
			// Lists are keyed by the objId the server reports; objects missing from the reply have
			// no entry, and a repeated objId keeps the last list.
			for (int i = 0; i < ret.actual.lists.length; i++) {
				Protocol.MassListUserPraise.S2C.PraiseList pl = ret.actual.lists[i];
				FeedPraiseList l = new FeedPraiseList();
				l.items = new ArrayList<FeedPraiseUser>();
				for (int j = 0; j < pl.praises.length; j++) {
					l.items.add(ProtoConverter.getFeedPraiseUserFromUserPraise(pl.praises[j]));
				}
				l.num = pl.total;
				result.actual.put(pl.objId, l);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> endorseFeed(FeedPraiseUser endorsement) throws Exception {
		CreateUserPraiseTx tx = new CreateUserPraiseTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.CreateUserPraise.S2C> ret = tx.transact(owner.getToken(),
				endorsement.getObjid(), endorsement.getUserid(), endorsement.getType());
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		// Nothing is stored locally, and actual stays null; only the status is returned.
		result.status = ret.status;
		return result;
	}

	/**
	 * Arguments as the callers pass them: object, type, last comment id, count, last create time.
	 */
	@Override
	public ReturnObjList<ArrayList<FeedComment>> getFeedCommentList(Long objId, Integer type,
			Long lastId, Integer count, Long seq) throws Exception {
		ListUserCommentTx tx = new ListUserCommentTx();
		ReturnObj<Protocol.ListUserComment.S2C> ret = tx.transact(owner.getToken(),
				new long[] { objId }, new int[] { type == null ? COMMENT_FEED : type }, lastId, count,
				seq);
		ReturnObjList<ArrayList<FeedComment>> result = new ReturnObjList<ArrayList<FeedComment>>();
		result.status = ret.status;
		if (result.status == 0) {
			// Fetched comments are saved under objId before they are returned.
			result.actual = keepComments(ret.actual.comments, objId);
			result.num = ret.actual.total;
		}
		return result;
	}

	/**
	 * Up to count stored comments of objId newer than seq (a create time), oldest first.
	 */
	@Override
	public ArrayList<FeedComment> getFeedCommentListFromCache(Long objId, Integer count, Long seq)
			throws Exception {
		// This is the forward page: rows strictly newer than seq, oldest first. For example, with
		// count 2, seq 150 and comments at 100, 200, 300 and 400, the result is 200 and 300.
		ArrayList<FeedComment> rows = DBUtil4SweetLoverBasic.queryFeedComment(ctx(), null,
				"COL_createAt asc");
		ArrayList<FeedComment> l = new ArrayList<FeedComment>();
		for (FeedComment c : rows) {
			if (count != null && l.size() >= count) {
				break;
			}
			if (objId.equals(c.getFeedId())
					&& (seq == null || (c.getCreateAt() != null && c.getCreateAt() > seq))) {
				l.add(c);
			}
		}
		return l;
	}

	@Override
	public ReturnObj<HashMap<Long, FeedCommentList>> massGetFeedComments(long[] objIds,
			int[] types, long[] lastIds, int[] counts, long[] seqs) throws Exception {
		MassListUserCommentTx tx = new MassListUserCommentTx();
		ReturnObj<Protocol.MassListUserComment.S2C> ret = tx.transact(owner.getToken(), objIds,
				types, lastIds, counts, seqs);
		ReturnObj<HashMap<Long, FeedCommentList>> result = new ReturnObj<HashMap<Long, FeedCommentList>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new HashMap<Long, FeedCommentList>();
			for (int i = 0; i < ret.actual.lists.length; i++) {
				Protocol.MassListUserComment.S2C.CommentList cl = ret.actual.lists[i];
				FeedCommentList l = new FeedCommentList();
				l.items = keepComments(cl.comments, cl.objId);
				l.num = cl.total;
				result.actual.put(cl.objId, l);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<Long> publishFeedComment(FeedComment comment) throws Exception {
		CreateUserCommentTx tx = new CreateUserCommentTx();
		tx.setRepeatable(false);
		Integer type = comment.getCommentType() == null ? COMMENT_FEED : comment.getCommentType();
		ReturnObj<Protocol.CreateUserComment.S2C> ret = tx.transact(owner.getToken(), type,
				comment.getObjectId(), null, comment.getToUserid(), comment.getContent(),
				comment.getContentType());
		ReturnObj<Long> result = new ReturnObj<Long>();
		result.status = ret.status;
		if (result.status == 0) {
			comment.setCommentId(ret.actual.id);
			// feedId is set to the objectId, the same key keepComments uses, so cache reads and
			// deleteFeed find the new comment.
			comment.setFeedId(comment.getObjectId());
			if (comment.getCreateAt() == null) {
				comment.setCreateAt(System.currentTimeMillis());
			}
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), comment);
			result.actual = ret.actual.id;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> deleteFeedComment(Long commentId) throws Exception {
		DeleteUserCommentTx tx = new DeleteUserCommentTx();
		ReturnObj<Protocol.DeleteUserComment.S2C> ret = tx.transact(owner.getToken(), commentId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// The local row is removed only after the server accepted the delete.
			DBUtil4SweetLoverBasic.deleteFeedComment(ctx(), commentId);
		}
		return result;
	}

	@Override
	public void changeFeedMsgToRead() {
		// Every unread notification is marked read and saved one at a time.
		for (FeedMessageItem m : DBUtil4SweetLoverBasic.queryFeedMessageItem(ctx(), "COL_isRead = 0", null)) {
			m.setIsRead(1);
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), m);
		}
	}

	/**
	 * The unread notifications, grouped by the feed they are about, newest first.
	 */
	@Override
	public ArrayList<FeedMsgList> getUnFeedMessagesFromCache() {
		ArrayList<FeedMsgList> l = new ArrayList<FeedMsgList>();
		HashMap<Long, FeedMsgList> byFeed = new HashMap<Long, FeedMsgList>();
		// Groups follow the time of each feed's newest unread message, and messages within a group
		// are newest first. For example, (A, 9), (B, 8), (A, 7) gives A with 9 and 7, then B with
		// 8.
		for (FeedMessageItem m : DBUtil4SweetLoverBasic.queryFeedMessageItem(ctx(), "COL_isRead = 0",
				"COL_createAt desc")) {
			FeedMsgList fl = byFeed.get(m.getFeedId());
			if (fl == null) {
				fl = new FeedMsgList();
				fl.feedId = m.getFeedId();
				byFeed.put(m.getFeedId(), fl);
				l.add(fl);
			}
			fl.items.add(m);
		}
		return l;
	}

	@Override
	public int getUnReadFeedMessageCount() {
		return DBUtil4SweetLoverBasic.countFeedMessageItem(ctx(), "COL_isRead = 0");
	}

	@Override
	public ReturnObj<Integer> auditFeed(FeedItem item, int auditStatus, String auditMemo)
			throws Exception {
		AuditShareTx tx = new AuditShareTx();
		ReturnObj<Protocol.AuditShare.S2C> ret = tx.transact(owner.getToken(), item.getId(),
				auditStatus, auditMemo);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// On success only the caller's object is updated; nothing is stored. The id is
			// released so clearAcquiredFeeds does not hand it back.
			item.setStatus(auditStatus);
			item.setReason(auditMemo);
			synchronized (acquired) {
				acquired.remove(item.getId());
			}
		}
		return result;
	}

	/**
	 * The audit state of the owner's feeds (by feed id); stored with the owner's feed list.
	 */
	@Override
	public ReturnObj<HashMap<Long, UserFeedAuditInfo>> massGetUserFeedAuditInfo(
			ArrayList<Long> feedIds) throws Exception {
		// Unboxing a null id in feedIds throws a NullPointerException.
		long[] ids = new long[feedIds.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = feedIds.get(i);
		}
		GetAuditShareTx tx = new GetAuditShareTx();
		ReturnObj<Protocol.GetAuditShare.S2C> ret = tx.transact(owner.getToken(), ids);
		ReturnObj<HashMap<Long, UserFeedAuditInfo>> result = new ReturnObj<HashMap<Long, UserFeedAuditInfo>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new HashMap<Long, UserFeedAuditInfo>();
			for (int i = 0; i < ret.actual.infos.length; i++) {
				Protocol.GetAuditShare.S2C.AuditInfo a = ret.actual.infos[i];
				UserFeedAuditInfo info = new UserFeedAuditInfo();
				info.feedId = a.shareId;
				info.status = a.status;
				info.reason = a.reason;
				result.actual.put(a.shareId, info);
				PersonalFeedItem p = DBUtil4SweetLoverBasic.getPersonalFeedItemById(ctx(), a.shareId);
				// notifyAudit reads the stored row itself, so it must run before the new status is
				// saved below; otherwise it would never see the waiting state. Feeds not stored
				// locally appear only in the returned map.
				notifyAudit(a.shareId, a.status, a.reason);
				if (p != null) {
					p.setStatus(a.status);
					p.setReason(a.reason);
					DBUtil4SweetLoverBasic.saveORupdate(ctx(), p);
				}
			}
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> deleteFeed(Long feedId, Long objectId) throws Exception {
		DeleteUserShareTx tx = new DeleteUserShareTx();
		ReturnObj<Protocol.DeleteUserShare.S2C> ret = tx.transact(owner.getToken(), feedId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// The feed is removed from both the timeline and the personal list by feedId.
			DBUtil4SweetLoverBasic.deleteFeedItem(ctx(), feedId);
			DBUtil4SweetLoverBasic.deletePersonalFeedItem(ctx(), feedId);
			// Comments are keyed by objectId, so the whole comment table is scanned. A null
			// objectId leaves every comment in place.
			for (FeedComment c : DBUtil4SweetLoverBasic.queryFeedComment(ctx(), null, null)) {
				if (objectId != null && objectId.equals(c.getFeedId())) {
					DBUtil4SweetLoverBasic.deleteFeedComment(ctx(), c.getCommentId());
				}
			}
		}
		return result;
	}
}
