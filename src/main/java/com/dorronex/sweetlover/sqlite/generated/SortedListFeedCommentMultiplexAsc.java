package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.feed.model.FeedComment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * FeedComment lists kept in memory, one per feedId, each oldest first.
 */
public class SortedListFeedCommentMultiplexAsc {

	Context ctx;

	private HashMap<Long, ArrayList<FeedComment>> lists = new HashMap<Long, ArrayList<FeedComment>>();

	public synchronized void clear() {
		lists.clear();
	}
}
