package com.dorronex.sweetlover.activity2.chat.intf;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

/**
 * Where chat infos are kept.
 */
public interface MsgCache {
	/**
	 * Stores the info, replacing the one with the same id. With async the write runs later on the
	 * cache's own thread.
	 */
	boolean insertOrUpdateMsg(LeChatInfo info, boolean async);
}
