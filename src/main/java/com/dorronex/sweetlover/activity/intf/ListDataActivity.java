package com.dorronex.sweetlover.activity.intf;

import java.util.ArrayList;

/**
 * A screen or fragment that receives a list from an operation. type tells which request it
 * answers, status is 0 on success, more whether further pages follow.
 */
public interface ListDataActivity {
	void setData(int type, int status, ArrayList data, boolean more);
}
