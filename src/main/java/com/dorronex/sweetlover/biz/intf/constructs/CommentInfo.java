package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.CommentItem;

import java.util.ArrayList;

/**
 * One page of a provider's reviews and how many the server holds.
 */
public class CommentInfo {
	public ArrayList<CommentItem> items;
	public Integer total;
}
