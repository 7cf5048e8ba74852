/*
 * Declares blacklist, report and complaint calls; all except the cache read return a ReturnObj and
 * declare Exception, so only getBlackListFromCache can be called without handling a checked
 * exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.Complaint;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.BlacklistedUser;

import java.util.ArrayList;

/**
 * Blacklist, reports and complaints.
 */
public interface IFeedback {
	public ReturnObj<Integer> blackList(Long userId) throws Exception;

	/**
	 * Takes the whole BlacklistedUser, unlike blackList, which takes only an id.
	 */
	public ReturnObj<Integer> removeBlackNameFromList(BlacklistedUser user) throws Exception;

	/**
	 * 本地缓存的黑名单，不访问服务器
	 */
	public ArrayList<BlacklistedUser> getBlackListFromCache();

	public ReturnObj<ArrayList<BlacklistedUser>> syncBlackList() throws Exception;

	public ReturnObj<Integer> reportIllegal(Long userId, Integer reason, String reasonTxt) throws Exception;

	public ReturnObj<Integer> makeComplaint(Complaint complaint) throws Exception;
}
