package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;

/**
 * A gift to buy for a user; anonymous 1 hides the sender.
 */
public class PayGiftTx extends TransactionCenter.BasicTx {
	public GiftItem gift;
	public FriendItem to;
	public int count;
	public int anonymous;
}
