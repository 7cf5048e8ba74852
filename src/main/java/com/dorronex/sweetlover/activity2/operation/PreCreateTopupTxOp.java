/*
 * Creates a pending top-up with the payment service for the transaction's pay type and cost. On
 * status 0 it stores the returned id on the transaction and moves the transaction to state 1. It
 * runs as a BACKGROUND operation with an empty postExecOnUI, and result is protected, leaving any
 * reaction to subclasses.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.activity2.tx.TopupTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public abstract class PreCreateTopupTxOp extends AbstractCtxOp {

	protected ReturnObj<String> result;
	private TopupTx ttx;
	private Context mCtx;

	public PreCreateTopupTxOp(Context ctx, TopupTx ttx) {
		super(ctx);
		this.ttx = ttx;
		mCtx = ctx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment().preCreatePayment(ttx.paytype, ttx.cost);
		if (result.status == 0) {
			// transit state Topup txcontext
			((TopupTx) ttx).state = 1;
			ttx.topUpId = result.actual;
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}

}
