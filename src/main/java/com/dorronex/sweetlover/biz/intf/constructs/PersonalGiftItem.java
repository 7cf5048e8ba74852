/*
 * A plain bean with no persistence annotations, filled and read only through its accessors.
 * PersonalGiftListInfo holds a list of these together with a total.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;

/**
 * One kind of gift a user received: how many, and who sent it.
 */
public class PersonalGiftItem {
	private GiftItem gift;
	private Integer count;
	/**
	 * senders holds one FriendItem, not a collection.
	 */
	private FriendItem senders;
	/**
	 * anonymous is an Integer, so it reads null until set.
	 */
	private Integer anonymous;

	public GiftItem getGift() {
		return gift;
	}

	public void setGift(GiftItem gift) {
		this.gift = gift;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public FriendItem getSenders() {
		return senders;
	}

	public void setSenders(FriendItem senders) {
		this.senders = senders;
	}

	public Integer getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(Integer anonymous) {
		this.anonymous = anonymous;
	}
}
