package com.dorronex.sweetlover.activity2.chat.ui;

import android.content.Context;
import android.content.Intent;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.List;

/**
 * Helpers around chat infos.
 */
public class LeChatTool {
	/** Extras of the chat screen, LeChatActivity. */
	public static final String KEY_FRIEND = "com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity.friend";
	public static final String KEY_ANONYMOUS = "com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity.anonymous";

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

	/**
	 * Opens the chat with f in the given mode (0 = plain); flags go to the intent.
	 */
	public static void talkto(Context ctx, FriendItem f, int flags, int anonymous) {
		ctx.startActivity(talkIntent(f, flags).putExtra(KEY_ANONYMOUS, anonymous));
	}

	public static Intent talkIntent(FriendItem f, int flags) {
		Intent i = new Intent(TmlrApplication.getAppContext(), LeChatActivity.class);
		i.putExtra(KEY_FRIEND, f);
		i.putExtra(KEY_ANONYMOUS, 0);
		return i.addFlags(flags);
	}

	public static Intent talkAnonymousIntent(FriendItem f, int flags) {
		return talkIntent(f, flags).putExtra(KEY_ANONYMOUS, 1);
	}
}
