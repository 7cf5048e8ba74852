package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

/**
 * The feed the owner likes.
 */
public class EndorsementTx extends TransactionCenter.BasicTx {
	public FeedItem f;
}
