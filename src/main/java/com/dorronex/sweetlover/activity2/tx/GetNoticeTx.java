package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * A page of notices after the notice lastId of time seq; useCache shows stored ones first.
 */
public class GetNoticeTx extends TransactionCenter.BasicTx {
	public boolean useCache;
	public Integer count;
	public Long lastId;
	public Long seq;
}
