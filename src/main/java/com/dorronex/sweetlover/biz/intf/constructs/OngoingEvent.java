package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;

/**
 * An official event shown on the timeline (type 1 or 2) about a user.
 */
public class OngoingEvent {
	private Integer type;
	private FriendItem user;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public FriendItem getUser() {
		return user;
	}

	public void setUser(FriendItem user) {
		this.user = user;
	}
}
