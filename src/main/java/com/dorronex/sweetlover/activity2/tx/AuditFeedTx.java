package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

/**
 * An audit verdict on a feed: result 0 passes it, 1 rejects it for reason.
 */
public class AuditFeedTx extends TransactionCenter.BasicTx {
	public FeedItem feed;
	public String reason;
	public int result;
}
