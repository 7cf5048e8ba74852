/*
 * Declares fire-and-forget hooks for recording analytics events and exceptions: every method
 * returns void and none declares a checked exception, so a caller never learns whether recording
 * worked.
 */
package com.dorronex.sweetlover.biz.intf;

/**
 * Business analytics: the events the app records.
 */
public interface IBizIntel {
	/**
	 * 记录一个BiConstants中定义的事件
	 */
	public void rdRegularEvent(String eventId);

	public void rdTMPubFeed();

	public void rdTMPubFeedComment();

	public void rdTMEndorsement();

	public void rdTMGrabFastOrder();

	/**
	 * loverGender and loverAge are boxed, so null can be passed when they are unknown.
	 */
	public void rdTMOrder(String orderType, String schedule, int hours, Integer loverGender,
			Integer loverAge, String loverCity);

	public void rdTMSendMsg(Integer type);

	public void rdTMSentMsgSuccess(Integer type);

	public void rdTMRecharge(String channel, int money);

	public void reportException(Exception e, int level);
}
