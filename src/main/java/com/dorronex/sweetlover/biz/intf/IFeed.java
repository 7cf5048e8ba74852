package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.FeedCommentList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.biz.intf.constructs.UserFeedAuditInfo;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Calls returning ReturnObj go to the server and declare Exception. getFeedItemFromCache and
 * getPersonalFeedItemFromCache return plain values and declare no checked exception.
 */
public interface IFeed {
	/**
	 * publish a feed
	 * 
	 * @param fItem
	 * @throws Exception
	 */
	public ReturnObj<String> publishFeed(FeedItem fItem) throws Exception;
	
	/**
	 * get feed list
	 * 
	 * @throws Exception
	 */
	public ReturnObjList<ArrayList> getFeedList(
			Long lastId, Long ownerId, Integer page, Integer offset, Integer binds) throws Exception;
	
	/**
	 * The parameter order differs from getFeedList: ownerId comes first and lastId third. Both are
	 * Long, so swapped arguments still compile. The raw ArrayList leaves element types unchecked,
	 * so callers cast each item.
	 */
	public ReturnObjList<ArrayList> getPersonalFeedList(
			Long ownerId, Integer page, Long lastId, Long userId, Integer offset, Integer binds) throws Exception;
	
	public ReturnObj<FeedItem> getSpecifiedFeedItem(
			Long ownerId, Integer binds) throws Exception;
	
	/**
	 * 清除服务器端缓存的feed
	 */
	public void clearAcquiredFeeds() throws Exception;
	
	/**
	 * 从服务器端获取当前最新的feed
	 */
	public ReturnObj<ArrayList<FeedItem>> preAcquireFeeds(int batchsize) throws Exception;
	
	/**
	 * 从客户端缓存中获取最新的feed列表的一页
	 */
	public ArrayList getFeedListFromCache(Long ownerId, Integer page) throws Exception;
	
	/**
	 * Also returns a raw ArrayList. Unlike getFeedListFromCache, it takes userId as well as
	 * ownerId and page.
	 */
	public ArrayList getPersonalFeedListFromCache(Long ownerId, Integer page, Long userId) throws Exception;
	
	/**
	 * Looked up by feed id alone, while the personal variant below needs the owner id too.
	 */
	public FeedItem getFeedItemFromCache(Long id);
	
	public PersonalFeedItem getPersonalFeedItemFromCache(Long ownerId, Long feedId);
	
	/**
	 * 获取用户最新发表的feed
	 */
	public ReturnObj<LastFeedStatus> getUserLastFeed(Long userId) throws Exception;
	
	/**
	 * 获取某条feed的点赞列表
	 * 
	 * @param feedId
	 * @param page
	 * @param pageSize
	 * @throws Exception
	 */
	public ReturnObjList<ArrayList<FeedPraiseUser>> getEndorsementList(Long feedId, Integer page, Integer pageSize) throws Exception;
	/**
	 * 批量获取多个feed点赞列表
	 * 
	 * @param feedIds
	 * @param pages
	 * @param lastIds
	 * @param pageSizes
	 * @param userIds
	 * @throws Exception
	 */
	public ReturnObj<HashMap<Long, FeedPraiseList>> massGetFeedPraises(
			long[] feedIds, int[] pages, long[] lastIds, int[] pageSizes,
			long[] userIds) throws Exception;

	/**
	 * 点赞某条feed
	 * 
	 * @param endorsement
	 * @throws Exception
	 */
	public ReturnObj<Integer> endorseFeed(FeedPraiseUser endorsement) throws Exception;

	/**
	 * 获取某条feed的评论列表
	 * 
	 * @param feedId
	 * @param page
	 * @param lastId
	 * @param pageSize
	 * @param userId
	 * @throws Exception
	 */
	public ReturnObjList<ArrayList<FeedComment>> getFeedCommentList(Long feedId,
			Integer page, Long lastId, Integer pageSize, Long userId) throws Exception;
	
	/**
	 * Unlike the single-item cache lookups, this cache read declares Exception, so callers must
	 * catch it.
	 */
	public ArrayList<FeedComment> getFeedCommentListFromCache(Long feedId,
			Integer page, Long lastId) throws Exception;
	
	/**
	 * 批量获取多条feed评论列表
	 * 
	 * @param feedIds
	 * @param pages
	 * @param lastIds
	 * @param pageSizes
	 * @param userIds
	 * @throws Exception
	 */
	public ReturnObj<HashMap<Long, FeedCommentList>> massGetFeedComments(
			long[] feedIds, int[] pages, long[] lastIds, int[] pageSizes,
			long[] userIds) throws Exception;

	/**
	 * 评论某条feed
	 * 
	 * @param comment
	 * @throws Exception
	 */
	public ReturnObj<Long> publishFeedComment(FeedComment comment) throws Exception;

	
	/**
	 * 删除某条评论
	 * 
	 * @param commentId
	 * @throws Exception
	 */
	public ReturnObj<Integer> deleteFeedComment(Long commentId)
			throws Exception;
	
	/**
	 * 将未读feed消息标记为已读
	 */
	public void changeFeedMsgToRead();
	
	/**
	 * 获取缓存的未读feed消息列表
	 */
	public ArrayList<FeedMsgList> getUnFeedMessagesFromCache();
	
	/**
	 * 获取未读feed消息条数
	 */
	public int getUnReadFeedMessageCount();
	
	/***
	 * 更新feed状态
	 * @param item
	 * @param auditStatus
	 * @param auditMemo
	 * @throws Exception
	 */
	public ReturnObj<Integer> auditFeed(FeedItem item, int auditStatus, String auditMemo) throws Exception;
	
	
	/**
	 * 批量获取用户的feed审核信息
	 * @param userIds
	 * @throws Exception
	 */
	public ReturnObj<HashMap<Long, UserFeedAuditInfo>> massGetUserFeedAuditInfo(ArrayList<Long> userIds) throws Exception;
	
	/**
	 * 删除某条feed
	 * @param feedId
	 * @param userId
	 * @throws Exception
	 */
	public ReturnObj<Integer> deleteFeed(Long feedId, Long userId) throws Exception;
	
}
