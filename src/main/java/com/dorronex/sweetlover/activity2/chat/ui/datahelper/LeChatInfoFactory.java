package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

/**
 * Builds chat infos of each kind. The time given becomes both the creation and the local time;
 * an info made as opposing (from the peer) starts unread.
 */
public class LeChatInfoFactory {

	private static LeChatInfo make(int type, String from, String to, String content, long ts,
			boolean opposing) {
		LeChatInfo ci = new LeChatInfo();
		ci.setType(type);
		ci.setFrom(from);
		ci.setTo(to);
		ci.setContent(content);
		ci.setCreateAt(ts);
		ci.setLocalmsgtime(ts);
		ci.setOpposing(opposing);
		ci.setAnonymous(0);
		ci.setIsRead(opposing ? 0 : 1);
		return ci;
	}

	/**
	 * A text (type 1).
	 */
	public static LeChatInfo makeNormalInfo(String from, String to, String content,
			String chatlimit, long ts, boolean opposing) {
		LeChatInfo ci = make(1, from, to, content, ts, opposing);
		ci.setChatlimit(chatlimit);
		return ci;
	}

	/**
	 * The note that the sender is on the blacklist (type 24).
	 */
	public static LeChatInfo makeBlackListedInfo(String from, String to, String content, long ts,
			boolean opposing) {
		return make(24, from, to, content, ts, opposing);
	}

	/**
	 * A gift (type 28).
	 */
	public static LeChatInfo makeGiftInfo(String from, String to, String content, Long giftId,
			long ts, boolean opposing) {
		LeChatInfo ci = make(28, from, to, content, ts, opposing);
		ci.setGiftId(giftId);
		return ci;
	}

	/**
	 * A state of a random match (type 36).
	 */
	public static LeChatInfo makeRandomMatchState(String from, String to, String content, long ts,
			boolean opposing) {
		return make(36, from, to, content, ts, opposing);
	}

	/**
	 * A state of a paid call (type 37); a null room or order is left unset.
	 */
	public static LeChatInfo makeCallInfo(String from, String to, int state, Integer roomId,
			Long orderId, long ts, boolean opposing) {
		return makeCallInfo(from, to, state, roomId, orderId, null, ts, opposing, true);
	}

	public static LeChatInfo makeCallInfo(String from, String to, int state, Integer roomId,
			Long orderId, String content, long ts, boolean opposing, boolean persist) {
		LeChatInfo ci = make(37, from, to, content, ts, opposing);
		ci.setMatchingState(state);
		if (roomId != null) {
			ci.setRoomId(roomId);
		}
		if (orderId != null) {
			ci.setOrderId(orderId);
		}
		ci.setPersist(persist);
		return ci;
	}
}
