package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedComment;

/**
 * A comment on a feed; localAddr is the recorded voice of a voice comment.
 */
public class MakeFeedCommentTx extends TransactionCenter.BasicTx {
	public FeedComment comment;
	public String localAddr;
}
