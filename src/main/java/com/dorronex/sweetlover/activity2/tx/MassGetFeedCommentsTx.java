/*
 * Feeds waiting for their comments sit in a concurrent queue; fill empties it into one batched
 * request.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Feeds waiting for their first comments.
 */
public class MassGetFeedCommentsTx extends MassGetFeedTx {
	public ConcurrentLinkedQueue<FeedItem> needCmts = new ConcurrentLinkedQueue<FeedItem>();

	public void fill() {
		fill(needCmts);
	}
}
