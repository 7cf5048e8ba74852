package com.dorronex.sweetlover.feed.model;

import com.dorronex.sweetlover.model.FriendItem;

/**
 * The head of a user's timeline: the user, and how many feeds and likes the user has.
 */
public class FeedUserInfoHeader {
	private FriendItem userInfo;
	private Integer feedCount;
	private Integer praiseCount;

	public FriendItem getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(FriendItem userInfo) {
		this.userInfo = userInfo;
	}

	public Integer getFeedCount() {
		return feedCount;
	}

	public void setFeedCount(Integer feedCount) {
		this.feedCount = feedCount;
	}

	public Integer getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(Integer praiseCount) {
		this.praiseCount = praiseCount;
	}
}
