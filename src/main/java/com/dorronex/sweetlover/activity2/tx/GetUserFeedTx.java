package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * A page of the timeline, or of one user's feeds when userId is set, after the feed lastId created
 * at seq; with cmtCount comments and praiseCount likers per feed.
 */
public class GetUserFeedTx extends TransactionCenter.BasicTx {
	public Long userId;
	public Long seq;
	public Long lastId;
	public Integer count;
	public Integer cmtCount;
	public Integer praiseCount;
	public boolean useCache;
	public ListDataActivity l;
	public SingleDataActivity s;
	public MassGetFeedCommentsTx getcmts = new MassGetFeedCommentsTx();
	public MassGetFeedPraiseTx getpraises = new MassGetFeedPraiseTx();
}
