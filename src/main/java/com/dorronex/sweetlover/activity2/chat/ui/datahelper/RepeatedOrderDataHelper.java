package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

/**
 * Chat infos about repeated orders and date invitations (types 19 and 26), which carry an order
 * type, its days and the invitation id.
 */
public class RepeatedOrderDataHelper {

	/**
	 * An outgoing info of the given type from the owner (from) to to, read by the owner.
	 */
	public static LeChatInfo makeRepeatedOrderInfo(int type, Integer orderType, Integer days,
			String from, String to, Integer anonymous, String invitationId) {
		long ts = System.currentTimeMillis();
		LeChatInfo ci = new LeChatInfo();
		ci.setType(type);
		ci.setFrom(from);
		ci.setTo(to);
		ci.setCreateAt(ts);
		ci.setLocalmsgtime(ts);
		ci.setOpposing(false);
		ci.setAnonymous(anonymous);
		ci.setIsRead(1);
		ci.setOrderType(orderType);
		ci.setOrderDays(days);
		ci.setInvitationId(invitationId);
		return ci;
	}
}
