/*
 * Each server call builds a generated tx, sends the owner's token, and on status 0 converts the
 * reply to CommentItem models. It saves each one and attaches its author from the friend cache.
 * getCommentListFromCache reads the stored rows back and filters them in memory. setOwner must be
 * called before any server call.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IComment;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.GetCommentsListTx;
import com.dorronex.sweetlover.proto.generated.MakeCommentsTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

import java.util.ArrayList;

/**
 * Reviews of providers. Fetched reviews are stored as CommentItem rows, so a provider's review
 * pages can be shown from the database, newest first.
 */
public class CommentMgr implements IComment {
	private IOwner owner;
	private PersistentMgr persist;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr p) {
		persist = p;
	}

	/**
	 * The author comes from the friend cache; an author not cached yet is a bare user with its id.
	 */
	private CommentItem withAuthor(CommentItem c) {
		// The fallback FriendItem carries only the id, so screens must accept an author with no
		// name or portrait.
		FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(c.getUserId());
		if (f == null) {
			f = new FriendItem();
			f.setId(c.getUserId());
		}
		c.setCommentUser(f);
		c.setCommentUserId(c.getUserId());
		return c;
	}

	/**
	 * Up to count reviews of userId older than seq (a create time), or the newest ones.
	 */
	@Override
	public ArrayList<CommentItem> getCommentListFromCache(Long userId, Long seq, Integer count)
			throws Exception {
		// The whole review table is read newest first and filtered here. For example, with reviews
		// for the user created at 300, 200 and 100, seq 250 and count 2, the result is 200 and
		// 100.
		ArrayList<CommentItem> rows = DBUtil4SweetLoverBasic.queryCommentItem(
				TmlrApplication.getAppContext(), null, "COL_createAt desc");
		ArrayList<CommentItem> list = new ArrayList<CommentItem>();
		for (CommentItem c : rows) {
			// The cap is checked before each row, so exactly count matching rows are returned once
			// that many exist; a null count returns all of them.
			if (count != null && list.size() >= count) {
				break;
			}
			// When seq is given, rows with no create time are skipped.
			if (userId.equals(c.getForUserId())
					&& (seq == null || (c.getCreateAt() != null && c.getCreateAt() < seq))) {
				list.add(withAuthor(c));
			}
		}
		return list;
	}

	@Override
	public ReturnObj<CommentInfo> syncCommentListFromServer(Long userId, Long lastId, Long seq,
			Integer count) throws Exception {
		return sync(userId, lastId, seq, count, null);
	}

	@Override
	public ReturnObj<CommentInfo> syncRankCommentListFromServer(Long userId, Long lastId,
			Long seq, Integer count, int type) throws Exception {
		return sync(userId, lastId, seq, count, type);
	}

	private ReturnObj<CommentInfo> sync(Long userId, Long lastId, Long seq, Integer count,
			Integer type) throws Exception {
		GetCommentsListTx tx = new GetCommentsListTx();
		ReturnObj<Protocol.GetCommentsList.S2C> ret = tx.transact(owner.getToken(), userId, lastId,
				count, 0, seq, type);
		ReturnObj<CommentInfo> result = new ReturnObj<CommentInfo>();
		result.status = ret.status;
		// On a non-zero status, actual stays null and only the status reaches the caller.
		if (result.status == 0) {
			CommentInfo info = new CommentInfo();
			info.items = new ArrayList<CommentItem>();
			for (int i = 0; i < ret.actual.comments.length; i++) {
				CommentItem c = ProtoConverter.getCommentItemFromComment(ret.actual.comments[i]);
				// Each review is saved before its author is attached, and it is saved even when it
				// already exists, so a refetch refreshes the stored row.
				DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), c);
				info.items.add(withAuthor(c));
			}
			info.total = ret.actual.total;
			result.actual = info;
		}
		return result;
	}

	/**
	 * Reviews the date of order orderId. The review keeps the score in estimate.
	 */
	@Override
	public ReturnObj<CommentItem> makeComment(CommentItem comment, Long orderId) throws Exception {
		MakeCommentsTx tx = new MakeCommentsTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.MakeComments.S2C> ret = tx.transact(owner.getToken(),
				comment.getContent(), comment.getEstimate(), orderId, null, null,
				comment.getSpeedStarNumber(), comment.getTopicStarNumber(),
				comment.getVoiceStarNumber());
		ReturnObj<CommentItem> result = new ReturnObj<CommentItem>();
		result.status = ret.status;
		if (result.status == 0) {
			// If the server sends no review back, the caller's own object is returned as it was:
			// not stored and without an author.
			result.actual = comment;
			if (ret.actual.comment != null) {
				result.actual = ProtoConverter.getCommentItemFromComment(ret.actual.comment);
				DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), result.actual);
				withAuthor(result.actual);
			}
		}
		return result;
	}
}
