/*
 * Feeds waiting for their likers sit in a concurrent queue; fill empties it into one batched
 * request.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Feeds waiting for their first likers.
 */
public class MassGetFeedPraiseTx extends MassGetFeedTx {
	public ConcurrentLinkedQueue<FeedItem> needPraises = new ConcurrentLinkedQueue<FeedItem>();

	public void fill() {
		fill(needPraises);
	}
}
