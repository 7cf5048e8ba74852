package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedItem;

/**
 * A user's latest feed and how many feeds the user has.
 */
public class LastFeedStatus {
	public FeedItem feed;
	public int num;
}
