package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

/**
 * Progress of a quick date: state 1 matching (competitors are the providers seen so far), 2 taken
 * (order is the date), anything else ended.
 */
public class FastOrderState {
	public int state;
	public ArrayList<FriendItem> competitors;
	public PaidOrderItem order;
}
