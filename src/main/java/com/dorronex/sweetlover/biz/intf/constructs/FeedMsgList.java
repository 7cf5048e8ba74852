package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedMessageItem;

import java.util.ArrayList;

/**
 * The unread notifications about one feed.
 */
public class FeedMsgList {
	public Long feedId;
	public ArrayList<FeedMessageItem> items = new ArrayList<FeedMessageItem>();
}
