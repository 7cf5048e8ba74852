/*
 * Fetches one user's ranking in heavyWork. When the status is 0 and a ranking came back, it hands
 * that ranking to the activity through setData with type 4248. V must be both an Activity and a
 * SingleDataActivity. Because the base class is raw, standHandleErr's return value has to be cast
 * back to V.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Loads a provider's rank and hands it to a single-data screen (type 4248).
 */
public class GetLoverRankOp<V extends Activity & SingleDataActivity> extends AbstractOp {

	private Long userId;

	private ReturnObj<Ranking> result;

	public GetLoverRankOp(V activity, Long userId) {
		super(activity);
		this.userId = userId;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().getUserRanking(userId);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V target = (V) standHandleErr(result.status);
		// A null target, a non-zero status or a missing ranking leaves the screen as it is, so
		// setData only ever receives status 0.
		if (target != null && result.status == 0 && result.actual != null) {
			target.setData(result.actual, 4248, result.status);
		}
	}

}
