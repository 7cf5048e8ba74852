/*
 * Asks the market facade to verify a market action of the given type and hands the resulting item
 * to a marketing activity. It runs in the background operation class, unlike the user-class
 * operations beside it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.MarketingActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.MarketActionItem;

public class GetMarketMoveOp<V extends BaseActivity & MarketingActivity> extends AbstractOp {

	private ReturnObj<MarketActionItem> result;
	private Integer type;
	
	public GetMarketMoveOp(Activity activity,Integer type) {
		super(activity);
		this.type = type;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().verifyMarkAction(type);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V target=(V)standHandleErr(result.status);
		if(target!=null){
			// No status-0 check guards this call. The item is forwarded for any status after which
			// standHandleErr returns an activity, and the second argument is always null.
			target.setMarketMove(result.actual, null);
		}
	}

}
