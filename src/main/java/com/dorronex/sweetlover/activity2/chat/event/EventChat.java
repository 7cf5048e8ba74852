package com.dorronex.sweetlover.activity2.chat.event;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

/**
 * A chat event posted on the event bus to the chat screens. type 0: sending, 1: send failed,
 * 2: sent, 4: added to history, 5: received, 8: refresh, 11: empty incoming info.
 */
public class EventChat {
	public int type;
	public String from;
	public String to;
	public Integer anonymous;
	public LeChatInfo info;

	public EventChat(int type, String from, String to, Integer anonymous) {
		this.type = type;
		this.from = from;
		this.to = to;
		this.anonymous = anonymous;
	}
}
