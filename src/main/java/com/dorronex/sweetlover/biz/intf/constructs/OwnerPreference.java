/*
 * Keeps the owner's settings and counters in one bean. Each field is a nullable wrapper or String
 * with a plain getter and setter, and no method reads or checks any other field. The imported
 * annotations mark the class @Persistent, with id as its @PrimaryKey and IMPORT as its upgrade
 * strategy. ReservedInfo and FeedCommentInfo use the same strategy, while FeedComment and FeedItem
 * use DROP. A field never set stays null, so unboxing it into an int or long throws
 * NullPointerException.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
@Persistent
public class OwnerPreference {
	@PrimaryKey
	private Long id;

	/**
	 * freeTrialTimeStamp is a Long, while freeTrialTimes further down is an Integer, so the two
	 * cannot be swapped without a type change.
	 */
	private Long freeTrialTimeStamp;

	private Integer preferedGender;

	private Integer picIntentType;

	/**
	 * endorsementDate and commentDate are Integers, not Longs like the two timestamp fields. A
	 * millisecond time such as 1,700,000,000,000 is larger than Integer.MAX_VALUE (2,147,483,647)
	 * and would not fit.
	 */
	private Integer endorsementDate;

	private Integer commentDate;

	private String conversationBG;

	private Integer freeTrialTimes;

	private Integer inputType;

	/**
	 * The recv and news fields are Integers, not booleans, and the class sets no default for them.
	 * Each one reads null until its setter runs.
	 */
	private Integer recvNews;

	private Integer newsOnNotification;

	private Integer newsBing;

	private Integer newsViberate;

	private Integer recvProvidersNews;

	private Integer recvCustomerNews;

	private Integer recvVisitProfile;

	private Integer randomChatAvailable;

	private Integer fisrtRandomChatOpenHint;

	/**
	 * recvMsgTs is a Long, so unlike the Integer date fields above it is wide enough for a
	 * millisecond time.
	 */
	private Long recvMsgTs;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFreeTrialTimeStamp() {
		return freeTrialTimeStamp;
	}

	public void setFreeTrialTimeStamp(Long freeTrialTimeStamp) {
		this.freeTrialTimeStamp = freeTrialTimeStamp;
	}

	public Integer getPreferedGender() {
		return preferedGender;
	}

	public void setPreferedGender(Integer preferedGender) {
		this.preferedGender = preferedGender;
	}

	public Integer getPicIntentType() {
		return picIntentType;
	}

	public void setPicIntentType(Integer picIntentType) {
		this.picIntentType = picIntentType;
	}

	public Integer getEndorsementDate() {
		return endorsementDate;
	}

	public void setEndorsementDate(Integer endorsementDate) {
		this.endorsementDate = endorsementDate;
	}

	public Integer getCommentDate() {
		return commentDate;
	}

	public void setCommentDate(Integer commentDate) {
		this.commentDate = commentDate;
	}

	public String getConversationBG() {
		return conversationBG;
	}

	public void setConversationBG(String conversationBG) {
		this.conversationBG = conversationBG;
	}

	public Integer getFreeTrialTimes() {
		return freeTrialTimes;
	}

	public void setFreeTrialTimes(Integer freeTrialTimes) {
		this.freeTrialTimes = freeTrialTimes;
	}

	public Integer getInputType() {
		return inputType;
	}

	public void setInputType(Integer inputType) {
		this.inputType = inputType;
	}

	public Integer getRecvNews() {
		return recvNews;
	}

	public void setRecvNews(Integer recvNews) {
		this.recvNews = recvNews;
	}

	public Integer getNewsOnNotification() {
		return newsOnNotification;
	}

	public void setNewsOnNotification(Integer newsOnNotification) {
		this.newsOnNotification = newsOnNotification;
	}

	public Integer getNewsBing() {
		return newsBing;
	}

	public void setNewsBing(Integer newsBing) {
		this.newsBing = newsBing;
	}

	public Integer getNewsViberate() {
		return newsViberate;
	}

	public void setNewsViberate(Integer newsViberate) {
		this.newsViberate = newsViberate;
	}

	public Integer getRecvProvidersNews() {
		return recvProvidersNews;
	}

	public void setRecvProvidersNews(Integer recvProvidersNews) {
		this.recvProvidersNews = recvProvidersNews;
	}

	public Integer getRecvCustomerNews() {
		return recvCustomerNews;
	}

	public void setRecvCustomerNews(Integer recvCustomerNews) {
		this.recvCustomerNews = recvCustomerNews;
	}

	public Integer getRecvVisitProfile() {
		return recvVisitProfile;
	}

	public void setRecvVisitProfile(Integer recvVisitProfile) {
		this.recvVisitProfile = recvVisitProfile;
	}

	public Integer getRandomChatAvailable() {
		return randomChatAvailable;
	}

	public void setRandomChatAvailable(Integer randomChatAvailable) {
		this.randomChatAvailable = randomChatAvailable;
	}

	public Integer getFisrtRandomChatOpenHint() {
		return fisrtRandomChatOpenHint;
	}

	public void setFisrtRandomChatOpenHint(Integer fisrtRandomChatOpenHint) {
		this.fisrtRandomChatOpenHint = fisrtRandomChatOpenHint;
	}

	public Long getRecvMsgTs() {
		return recvMsgTs;
	}

	public void setRecvMsgTs(Long recvMsgTs) {
		this.recvMsgTs = recvMsgTs;
	}
}
