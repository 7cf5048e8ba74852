package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One request for the first count items of several feeds, from their start.
 */
public abstract class MassGetFeedTx extends TransactionCenter.BasicTx {
	public int count = 5;
	public long[] objIds;
	public long[] lastIds;
	public int[] counts;
	public long[] seqs;
	public SingleDataActivity l;

	/**
	 * Takes the waiting feeds out of need into the request arrays.
	 */
	protected void fill(ConcurrentLinkedQueue<FeedItem> need) {
		ArrayList<FeedItem> feeds = new ArrayList<FeedItem>();
		FeedItem f;
		while ((f = need.poll()) != null) {
			feeds.add(f);
		}
		objIds = new long[feeds.size()];
		lastIds = new long[feeds.size()];
		counts = new int[feeds.size()];
		seqs = new long[feeds.size()];
		for (int i = 0; i < objIds.length; i++) {
			objIds[i] = feeds.get(i).getObjectId();
			counts[i] = count;
		}
	}
}
