/*
 * Sends the read mark for notice id as a BACKGROUND operation. On the UI thread it only runs
 * standHandleErr on the status. The screen gets no callback, and this operation makes no call that
 * would undo the local mark when the request fails.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MyMessageActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Tells the server a notice was read. The screen has already marked it read locally.
 */
public class MarkMessageReadOp extends AbstractOp<MyMessageActivity> {

	private Long id;
	private ReturnObj<Integer> result;

	public MarkMessageReadOp(MyMessageActivity activity, Long id) {
		super(activity);
		this.id = id;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getNotice().markNoticeRead(id);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		standHandleErr(result.status);
	}
}
