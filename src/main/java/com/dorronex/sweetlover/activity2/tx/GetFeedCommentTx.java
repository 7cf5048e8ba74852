package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * A page of a feed's comments after the comment lastId created at seq.
 */
public class GetFeedCommentTx extends TransactionCenter.BasicTx {
	public Long feedId;
	public Long lastId;
	public Long seq;
	public Integer count;
	public boolean useCache;
}
