/*
 * Declares review access: a cache-only page read that returns a bare list, two server syncs that
 * return a ReturnObj of CommentInfo, and posting a review tied to an order.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.CommentItem;

import java.util.ArrayList;

/**
 * Reviews of providers after a date.
 */
public interface IComment {
	/**
	 * 从缓存中获取某个用户的评论列表的一页
	 */
	public ArrayList<CommentItem> getCommentListFromCache(Long userId, Long seq, Integer count) throws Exception;

	public ReturnObj<CommentInfo> syncCommentListFromServer(Long userId, Long lastId, Long seq, Integer count) throws Exception;

	/**
	 * Adds a required primitive int type to the paging arguments of the plain sync.
	 */
	public ReturnObj<CommentInfo> syncRankCommentListFromServer(Long userId, Long lastId, Long seq, Integer count, int type) throws Exception;

	/**
	 * 评价一次约会
	 */
	public ReturnObj<CommentItem> makeComment(CommentItem comment, Long orderId) throws Exception;
}
