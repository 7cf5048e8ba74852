package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;

/**
 * FeedItem objects held in memory, newest first by createAt.
 */
public class SortedListFeedItem {

	Context ctx;

	private ArrayList<FeedItem> list = new ArrayList<FeedItem>();

	public synchronized void clear() {
		list.clear();
	}

	/**
	 * With an item, puts it in the list in place of the one with the same id. Returns the list's
	 * item with that id, read from the table (praises and accessories included) when the list has
	 * none; null when neither has it.
	 */
	public synchronized FeedItem syncInMemoryFeedItem(Long id, FeedItem item) {
		int idx = -1;
		for (int i = 0; i < list.size(); i++) {
			if (id.equals(list.get(i).getId())) {
				idx = i;
				break;
			}
		}
		if (item == null) {
			if (idx >= 0) {
				return list.get(idx);
			}
			item = DBUtil4SweetLoverBasic.getFeedItemById(ctx, id);
			if (item == null) {
				return null;
			}
		} else if (idx >= 0) {
			list.set(idx, item);
			return item;
		}
		int pos = 0;
		long t = item.getCreateAt() == null ? 0 : item.getCreateAt();
		while (pos < list.size() && list.get(pos).getCreateAt() != null && list.get(pos).getCreateAt() > t) {
			pos++;
		}
		list.add(pos, item);
		return item;
	}
}
