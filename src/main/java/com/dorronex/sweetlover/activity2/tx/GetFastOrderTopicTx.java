package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * A page of quick-date topics; needHotTopic 1 asks for the hot ones too.
 */
public class GetFastOrderTopicTx extends TransactionCenter.BasicTx {
	public Integer start;
	public Integer count;
	public int needHotTopic;
}
