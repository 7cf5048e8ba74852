package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.AnonymousCovers;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.ChatGameQuest;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The cache reads here have different contracts. getDatingFriendsFromCache wraps its result in
 * ReturnObj and declares Exception. getFriendInfoFromCache, getAnonymousCovers and
 * getFriendsFromCache return plain values and declare no checked exception.
 */
public interface IFriends {
	/**
	 * get current items of tables shown in dating home, they're friends freshly
	 * involved into current dating stage
	 * 
	 * @param type
	 *            used to identify valid/all records of curFriends
	 * @return the current items of curFriends
	 */
	public abstract ReturnObj<ArrayList<FriendItem>> getDatingFriendsFromCache(
			Integer type) throws Exception;

	/**
	 * verify the validity of order records currently used in dating UI.
	 */
	public abstract ReturnObj<ArrayList<PaidOrderItem>> verifyDatingFriends()
			throws Exception;
	
	/**
	 * Order ids are Long here but Integer in endInvitation, so passing one to the other needs an
	 * explicit conversion. Narrowing a Long to an Integer drops the bits above 32.
	 */
	public abstract ReturnObj<PaidOrderItem> verifyOrderInfoWithServer(Long orderId) throws Exception;

	/**
	 * Server counterpart of getFriendInfoFromCache; this one declares Exception and the cache read
	 * does not.
	 */
	public abstract ReturnObj<FriendItem> findFriendInfoInServer(Long userId) throws Exception;
	
	/**
	 * look up a friend info from friendCache
	 * 
	 * @param userId
	 * @return the friendInfo found
	 */
	public abstract FriendItem getFriendInfoFromCache(Long userId);

	/**
	 * sync anonymous covers information from server
	 * 
	 * @return AnonymousCovers
	 */
	public abstract ReturnObj<AnonymousCovers> syncAnonymousCoversWithServer(Long userId) throws Exception;

	/**
	 * get cached anonymous covers
	 * 
	 * @return the cache
	 */
	public abstract AnonymousCovers getAnonymousCovers(Long currentUserId);

	/**
	 * The result is a HashMap keyed by Long user id, so duplicate ids in the input list collapse
	 * into one entry.
	 */
	public abstract HashMap<Long, FriendItem> getFriendsFromCache(
			ArrayList<Long> list);

	/**
	 * 刷新一些用户与owner的关系
	 * @param userIds
	 * @throws Exception
	 */
	public ReturnObj<ArrayList<FriendItem>> getRelatedFriends(ArrayList<Long> userIds) throws Exception;

	/**
	 * 获取最近访问过我的用户列表
	 * @param lastId
	 * @throws Exception
	 */
	public ReturnObj<ArrayList<FriendItem>> getRecentVisitors(Long lastId) throws Exception;

	/**
	 * 借助服务器，通知对方
	 * @param peerId
	 * @param greetType
	 * @throws Exception
	 */
	public ReturnObj<Integer> tryToGreetFriend(Long peerId, int greetType) throws Exception;

	/**
	 * 初始化一次惊喜约会
	 * @param type
	 * @param peerId
	 * @param localTime
	 * @param localDate
	 * @param duration
	 * @throws Exception
	 */
	public ReturnObj<String> initInvitation(Integer type, Long peerId, Integer localTime, Integer localDate, Integer duration) throws Exception;

	/**
	 * 结束一次惊喜约会
	 * @param invitationId
	 * @param orderId
	 * @throws Exception
	 */
	public ReturnObj<Integer> endInvitation(String invitationId, Integer orderId) throws Exception;
	
	/**
	 * 获取推荐用户列表
	 * @param page
	 * @param pageSize
	 * @param type
	 * @throws Exception
	 */
	public ReturnObj<RecommendedFriends> findRecommendedFriends(Integer page, Integer pageSize, Integer type) throws Exception;

	/**
	 * 当前的推荐用户列表缓存
	 * @throws Exception
	 */
	public ArrayList<FriendItem> getRecommendedFriendsFromCache() throws Exception;

	/**
	 * 保存匿名聊天的双方信息
	 * @param pendingInitial
	 * @param pendingOpponent
	 */
	public void persistAnonymoustChat(AnonymousInitial pendingInitial,
			AnonymousOpponent pendingOpponent);

	public ReturnObj<ChatGameQuest> fireTruthOrDareQuest(
			Long peerId) throws Exception;

}
