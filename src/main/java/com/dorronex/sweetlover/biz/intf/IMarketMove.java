/*
 * Declares market and promotion operations for the current user: sign-on, rankings, provider
 * discovery, gifts, events, tags, topics and mark actions. Several features come as a server call
 * paired with a local cache reader. Examples are syncTopProvidersWithServer with
 * getTopProvidersFromCache, getFreshProviderList with getFreshProviderCache, verifyMarkAction with
 * getMarkActionFromCache, and verifyFastOrderTopics with getFastOrderTopicsFromCache. Every method
 * here that is not a cache reader wraps its result in ReturnObj and declares Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopicList;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderFilter;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.MarketActionItem;

import java.util.ArrayList;

public interface IMarketMove {

	/**
	 * sign on record into server
	 * 
	 * @return 签到
	 * @throws Exception
	 */
	public abstract ReturnObj<SignOnRecord> signOn() throws Exception;

	/**
	 * get user ranking information
	 * 
	 * @param userId
	 * @throws Exception
	 */
	public abstract ReturnObj<Ranking> getUserRanking(Long userId)
			throws Exception;

	/**
	 * sync with server and get the newest top provider list
	 * 
	 * @throws Exception
	 */
	public abstract ReturnObj<ArrayList<FriendItem>> syncTopProvidersWithServer(
			TopProviderFilter filter) throws Exception;

	/**
	 * get top provider cache
	 * 
	 * @throws Exception
	 */
	public abstract ArrayList<FriendItem> getTopProvidersFromCache()
			throws Exception;

	/**
	 * Local reader for fresh providers; the page comes in as a String, while the server call
	 * getFreshProviderList takes an Integer page plus a String start.
	 */
	public abstract ArrayList<FriendItem> getFreshProviderCache(String page);

	/**
	 * Server query for fresh providers, paged by offset and page, with provider as an Integer
	 * filter.
	 */
	public abstract ReturnObj<ArrayList<FriendItem>> getFreshProviderList(
			Integer offset, Integer provider, Integer page, String start)
			throws Exception;

	/**
	 * Takes the peer's Long id and returns a String result wrapped in ReturnObj.
	 */
	public ReturnObj<String> tryLuckFreeDate(Long peerId) throws Exception;

	/**
	 * 新人发现
	 * 
	 * @param start
	 * @throws Exception
	 */
	public ReturnObj<ArrayList<FriendItem>> getFreshUsers(int start)
			throws Exception;

	/**
	 * get the lableList
	 * 
	 * @throws Exception
	 */
	public abstract ArrayList<String> getLableListFromCache() throws Exception;

	/**
	 * sync gift list with server
	 * 
	 * @throws Exception
	 */
	public abstract ReturnObj<ArrayList<GiftItem>> syncGiftListWithServer()
			throws Exception;

	/**
	 * Pages an owner's gift list by page and pagesize, narrowed by an Integer level.
	 */
	public abstract ReturnObj<PersonalGiftListInfo> syncPersonalGiftListWithServer(
			Long ownerId, Integer page, Integer pagesize, Integer level)
			throws Exception;

	/**
	 * Returns a count wrapped in ReturnObj.
	 */
	public ReturnObj<Integer> getFree20MinCount() throws Exception;

	/**
	 * sync ongoing events with server
	 * 
	 * @throws Exception
	 */
	public abstract ReturnObj<ArrayList<OngoingEvent>> syncOngoingEventWithServer(
	) throws Exception;

	/**
	 * 获取关联的用户的发表和获赞
	 * 
	 * @throws Exception
	 */
	public abstract ReturnObj<FeedUserInfoHeader> getFeedAndPraiseCount(
			Long parseLong) throws Exception;

	/**
	 * 获取言聊被点亮的标签
	 * 
	 * @param ownerId
	 * @throws Exception
	 */
	public abstract ReturnObj<ArrayList<String>> getUserLikedTags(
			String ownerId) throws Exception;

	/**
	 * Takes ownerId as an int, while getUserLikedTags takes it as a String, so callers convert
	 * differently for each.
	 */
	public abstract ReturnObj<ArrayList<String>> getLoverAllTags(int ownerId)
			throws Exception;

	/**
	 * Paged by offset and pageSize, like getConversationBGList.
	 */
	public ReturnObj<ArrayList<String>> getUserLikedTopics(Integer offset,
			Integer pageSize) throws Exception;

	/**
	 * Searches topics by the given title text and returns matching strings.
	 */
	public abstract ReturnObj<ArrayList<String>> searchFastOrderTopic(
			String fastOderTitle) throws Exception;

	public ReturnObj<ArrayList<String>> getConversationBGList(Integer offset,
			Integer pageSize) throws Exception;

	/**
	 * Server-side check for the mark action of the given type; getMarkActionFromCache reads the
	 * local copy for the same type.
	 */
	public abstract ReturnObj<MarketActionItem> verifyMarkAction(Integer type)
			throws Exception;

	public abstract ReturnObj<MarketActionItem> getMarkActionFromCache(
			Integer type) throws Exception;

	/**
	 * Uses an Integer userId, where most other ids here are Long; count and offset page the
	 * topics.
	 */
	public abstract ReturnObj<FastOrderTopicList> verifyFastOrderTopics(
			Integer userId, Integer count, Integer offset) throws Exception;

	/**
	 * Local counterpart of verifyFastOrderTopics; it returns the topic list directly rather than
	 * in ReturnObj.
	 */
	public abstract FastOrderTopicList getFastOrderTopicsFromCache()
			throws Exception;
}
