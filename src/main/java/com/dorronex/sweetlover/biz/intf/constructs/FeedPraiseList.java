package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedPraiseUser;

import java.util.ArrayList;

/**
 * The first likers of one feed and how many it has.
 */
public class FeedPraiseList {
	public ArrayList<FeedPraiseUser> items;
	public Integer num;
}
