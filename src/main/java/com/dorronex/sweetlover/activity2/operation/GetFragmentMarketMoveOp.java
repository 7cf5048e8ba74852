/*
 * Fetches the market action for a MarketingFragment's market type and gives it back to that
 * fragment. It is the only op in this group classed BACKGROUND. heavyWork reads the type from the
 * fragment and calls the market service, and postExecOnUI calls setMarketMove on status 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.fragment.intf.MarketingFragment;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.MarketActionItem;

/**
 * use to get MarketMove data for fragment
 *
 */
public class GetFragmentMarketMoveOp extends AbstractOp<Activity>{
	
	private ReturnObj<MarketActionItem> result;
	
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}
	
	private MarketingFragment fragment;
	
	public MarketingFragment getFragment() {
		return fragment;
	}

	public GetFragmentMarketMoveOp(Activity activity, MarketingFragment f) {
		super(activity);
		fragment = f;
	}

	@Override
	protected void heavyWork() throws Exception {
		// fragment must be non-null, since its market type is read before the service call.
		result = TmlrFacade.getInstance().getMarket().verifyMarkAction(fragment.getMarketType());
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity activity = standHandleErr(result.status);
		if (activity != null) {
			if (result.status == 0) {
				// Goes to the same fragment that supplied the type, so the answer returns to the
				// requester.
				fragment.setMarketMove(result.actual);
			}
		}
	}

}
