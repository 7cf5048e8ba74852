/*
 * Keeps PaidOrderItem objects in a list in memory, guarded by the object's lock; clear empties
 * that same list in place.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

/**
 * PaidOrderItem items kept in memory, newest first.
 */
public class SortedListPaidOrderItem {

	Context ctx;

	private ArrayList<PaidOrderItem> list = new ArrayList<PaidOrderItem>();

	public synchronized void clear() {
		list.clear();
	}
}
