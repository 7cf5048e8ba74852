/*
 * Receive path that drops messages from blacklisted senders and returns 1. Messages with content
 * go through the default storage path, while empty ones only post an EventChat of kind 11 and are
 * not stored.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

public class BlacklistHelper extends DefaultDataHelper {

    public BlacklistHelper(Context ctx, MsgCache mcs) {
        super(ctx, mcs);
    }

    @Override
    public int receiveInLst(LeChatInfo info) {
        int ret = 0;
        // Check the peer first.
        if (isMsgBlocked(info)) {
            // isMsgBlocked has already sent the blocked notice to the sender where one is needed.
            ret = 1;
        } else if (!TextUtils.isEmpty(info.getContent())) {
            super.receiveInLst(info);
        } else {
            EventChat msg = new EventChat(11, info.getTo(), info.getFrom(), info.getAnonymous());
            msg.info = info;
            LeEventBus.getDefault().post(msg);
        }
        return ret;
    }

}
