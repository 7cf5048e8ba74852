package com.dorronex.sweetlover.biz.intf.constructs;

import java.util.ArrayList;

/**
 * Topics offered for a quick date: hot ones, one page of regular ones and whether more follow.
 */
public class FastOrderTopicList {
	public ArrayList<String> recommended = new ArrayList<String>();
	public ArrayList<String> regular = new ArrayList<String>();
	public boolean hasMore;
}
