package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Fetches the owner's balance from the server into the cached UserAuth. No UI step; the screens
 * showing it read the cache when they refresh.
 */
public class RefreshBalanceOp extends AbstractOp<MainActivity> {
	private ReturnObj<UserAuth> result;

	public RefreshBalanceOp(MainActivity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment().refreshBalance();
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
