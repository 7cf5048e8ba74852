/*
 * Pays with a prepaid card through the facade's payment service in heavyWork and keeps the
 * string-typed result. postExecOnUI then passes only its status to standHandleErr, and the
 * result's payload is not read here.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class RechargeByPrepayCardOp extends AbstractOp {

	PrePayCardInfo cardinfo;
	/**
	 * Set by heavyWork and read by postExecOnUI, so postExecOnUI depends on heavyWork having run
	 * first.
	 */
	protected ReturnObj<String> result;
	
	public RechargeByPrepayCardOp(Activity activity, PrePayCardInfo cardinfo) {
		super(activity);
		this.cardinfo = cardinfo;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment().payByPrePayCard(cardinfo);	
	}

	@Override
	protected void postExecOnUI() throws Exception {
		standHandleErr(result.status);
	}

}
