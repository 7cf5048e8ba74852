/*
 * Declares notice access: getNoticesFromCache returns a bare list, the other calls wrap their
 * result in ReturnObj, and every call declares Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.MessageItem;

import java.util.ArrayList;

/**
 * System notices: cached pages, updates from the server, read marks and deletion.
 */
public interface INotice {
	public ArrayList<MessageItem> getNoticesFromCache(Long lastSeq, Integer count) throws Exception;

	/**
	 * Pages by lastId and seqNo together with a count, where the cache read pages by lastSeq
	 * alone.
	 */
	public ReturnObj<ArrayList<MessageItem>> getNoticeUpdatesWithServer(Long lastId, Integer count, Long seqNo) throws Exception;

	public ReturnObj<Integer> markNoticeRead(Long lastId) throws Exception;

	public ReturnObj<Integer> removeNotice(Long id) throws Exception;

	public ReturnObj<Integer> removeAllNotices(Long ts) throws Exception;

	public ReturnObj<Integer> getUnreadNoticeCount() throws Exception;
}
