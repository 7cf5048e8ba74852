package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedComment;

import java.util.ArrayList;

/**
 * The first comments of one feed and how many it has.
 */
public class FeedCommentList {
	public ArrayList<FeedComment> items;
	public Integer num;
}
