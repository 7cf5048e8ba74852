package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

/**
 * A page of recommended users, and the recommendation records the server attaches to some of them.
 */
public class RecommendedFriends {
	public ArrayList<FriendItem> friends = new ArrayList<FriendItem>();
	public ArrayList<Recommended> recommended = new ArrayList<Recommended>();

	/**
	 * Why a user is recommended: the group shown above it (groupflag bits), an operation and a
	 * reason text.
	 */
	public static class Recommended {
		public Long id;
		public String groupName;
		public int groupflag;
		public String oper;
		public String desc;
	}
}
