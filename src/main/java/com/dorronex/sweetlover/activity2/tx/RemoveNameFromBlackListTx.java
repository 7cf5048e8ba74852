package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.FriendItem;

/**
 * A blacklist entry to drop and the user the list shows for it.
 */
public class RemoveNameFromBlackListTx extends TransactionCenter.BasicTx {
	public BlacklistedUser user;
	public FriendItem item;
}
