package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

/**
 * A feed to publish and the local picture or voice file to upload with it.
 */
public class PublishFeedTx extends TransactionCenter.BasicTx {
	public FeedItem feed;
	public String picAddr;
	public String audioLocalAddr;
}
