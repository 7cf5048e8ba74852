package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.model.FriendItem;

/**
 * Builds the version stamps under which PersistentMgr caches lists and single objects.
 */
public class DataStampUtils {
	public static final String CONFIG_LIST = "ListDataStamp.CONFIGVERSION";

	/**
	 * The server config list: one list, versioned by the server time of the sync.
	 */
	public static DataStamp obtainConfigList(Long serverTime, Integer itemCount) {
		DataStamp ds = new DataStamp();
		ds.setListName(CONFIG_LIST);
		ds.setCreateAt(0L);
		ds.setUpdateAt(serverTime);
		ds.setCount(itemCount);
		return ds;
	}

	/**
	 * A single user, versioned by the stamp the server gave it.
	 */
	public static DataStamp obtainFriend(Long stamp, String listName, FriendItem f) {
		DataStamp ds = obtainFriend(listName, f.getId());
		ds.setUpdateAt(stamp);
		return ds;
	}

	/**
	 * A single user looked up by id, with no version of its own.
	 */
	public static DataStamp obtainFriend(String listName, Long userId) {
		DataStamp ds = new DataStamp();
		ds.setListName(listName + "." + userId);
		ds.setObjId(userId);
		ds.setCreateAt(0L);
		ds.setCount(1);
		ds.setWhere("PK_id = " + userId);
		return ds;
	}
}
