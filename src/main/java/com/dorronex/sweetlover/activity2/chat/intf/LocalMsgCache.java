/*
 * Stores chat infos through the generated database helper with the application context, either at
 * once or queued for later.
 */
package com.dorronex.sweetlover.activity2.chat.intf;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;

/**
 * Keeps chat infos in the local database.
 */
public class LocalMsgCache implements MsgCache {

	@Override
	public boolean insertOrUpdateMsg(LeChatInfo info, boolean async) {
		// The queued path returns true immediately, before the write has run, so a failed write is
		// not reported to the caller.
		if (async) {
			DBUtil4SweetLoverBasic.saveORupdateAsync(TmlrApplication.getAppContext(), info);
			return true;
		}
		return DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), info);
	}
}
