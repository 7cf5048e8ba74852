package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.FriendItem;

/**
 * A date invitation to a user: date type, days and whether it is anonymous.
 */
public class InvitationTx extends TransactionCenter.BasicTx {
	public Integer anonymous;
	public Integer type;
	public Integer days;
	public FriendItem to;
}
