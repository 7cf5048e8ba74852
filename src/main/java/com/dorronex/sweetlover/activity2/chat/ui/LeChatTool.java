package com.dorronex.sweetlover.activity2.chat.ui;

import java.util.List;

/**
 * Helpers around chat infos.
 */
public class LeChatTool {

	/**
	 * Returns the info in the list with the same id as info, or null when the list is null or
	 * holds none.
	 */
	public static LeChatInfo pickInfoInList(List<LeChatInfo> list, LeChatInfo info) {
		if (list == null || info.getId() == null) {
			return null;
		}
		for (LeChatInfo item : list) {
			if (info.getId().equals(item.getId())) {
				return item;
			}
		}
		return null;
	}
}
