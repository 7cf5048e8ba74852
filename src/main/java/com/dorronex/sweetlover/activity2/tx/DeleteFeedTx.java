package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

/**
 * A feed to delete, and the screen it is deleted from (1 own feeds, 2 a user's feed list).
 */
public class DeleteFeedTx extends TransactionCenter.BasicTx {
	public FeedItem item;
	public int from;
}
