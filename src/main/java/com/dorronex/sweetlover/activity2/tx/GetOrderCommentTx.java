package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * A page of the reviews of provider uid; type is the list's kind and its data tag.
 */
public class GetOrderCommentTx extends TransactionCenter.BasicTx {
	public Long uid;
	public Long lastId;
	public Long seq;
	public Integer count;
	public int type;
	public boolean useCache;
}
