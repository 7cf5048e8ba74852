/*
 * Fetches praise lists for several feeds in one call and hands the resulting map, keyed by id, to
 * the listener held on the transaction with tag 4243. heavyWork fills and reads the transaction,
 * and postExecOnUI delivers the result, so it has to run after heavyWork.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.tx.MassGetFeedPraiseTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.HashMap;

/**
 * 批量获取点赞信息
 */
public class MassGetFeedPraisesOp extends AbstractOp<Activity>{
	private MassGetFeedPraiseTx tx;
	private ReturnObj<HashMap<Long, FeedPraiseList>> result;
	
	public MassGetFeedPraisesOp(Activity activity, MassGetFeedPraiseTx tx){
		super(activity);
		this.tx = tx;
	}
	
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		IFeed feed =  TmlrFacade.getInstance().getFeed();
		// fill() runs before objIds, lastIds, counts and seqs are read, so whatever it sets on
		// them is what gets sent; the second argument is always null.
		tx.fill();
		result = feed.massGetFeedPraises(tx.objIds, null, tx.lastIds, tx.counts, tx.seqs);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity activity = standHandleErr(this.result.status);
		if(activity != null){
			if(result.status == 0 && tx.l != null){
				tx.l.setData(result.actual, 4243, result.status);
			}
		}
	}

}
