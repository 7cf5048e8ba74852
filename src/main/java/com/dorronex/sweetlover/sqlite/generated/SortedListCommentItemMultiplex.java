package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.model.CommentItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * CommentItem lists kept in memory, one per forUserId, each newest first.
 */
public class SortedListCommentItemMultiplex {

	Context ctx;

	private HashMap<Long, ArrayList<CommentItem>> lists = new HashMap<Long, ArrayList<CommentItem>>();

	public synchronized void clear() {
		lists.clear();
	}
}
