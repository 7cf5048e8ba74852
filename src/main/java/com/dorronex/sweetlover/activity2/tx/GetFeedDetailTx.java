package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

/**
 * A feed to show with cmtCount of its comments; feed is filled with the answer.
 */
public class GetFeedDetailTx extends TransactionCenter.BasicTx {
	public Long fId;
	public Integer cmtCount;
	public FeedItem feed;
}
