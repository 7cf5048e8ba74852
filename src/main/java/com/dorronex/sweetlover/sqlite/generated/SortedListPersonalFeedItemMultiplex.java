package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.feed.model.PersonalFeedItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PersonalFeedItem lists kept in memory, one per userId, each newest first.
 */
public class SortedListPersonalFeedItemMultiplex {

	Context ctx;

	private HashMap<Long, ArrayList<PersonalFeedItem>> lists = new HashMap<Long, ArrayList<PersonalFeedItem>>();

	public synchronized void clear() {
		lists.clear();
	}
}
