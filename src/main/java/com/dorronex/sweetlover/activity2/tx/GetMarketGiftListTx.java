/*
 * A transaction holding only the list screen that receives the gift catalog.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * Where the gift catalog goes.
 */
public class GetMarketGiftListTx extends TransactionCenter.BasicTx {
	public ListDataActivity f;
}
