package com.dorronex.sweetlover.activity2.fragment.intf;

import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

/**
 * A fragment that lists the owner's ongoing paid dates, filled by GetDatingFriendListOp.
 */
public interface DatingFriendFragment {
	void setInDatingFriends(ArrayList<PaidOrderItem> dating);
}
