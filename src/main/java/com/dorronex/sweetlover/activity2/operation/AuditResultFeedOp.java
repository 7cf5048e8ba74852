/*
 * Sends the feed, verdict and reason held in an AuditFeedTx to the server in heavyWork. On the UI
 * thread it only passes the status through standHandleErr, so success changes nothing on the
 * screen.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.AuditNewFeedActivity;
import com.dorronex.sweetlover.activity2.tx.AuditFeedTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Sends the verdict on one audited feed to the server.
 */
public class AuditResultFeedOp extends AbstractOp<AuditNewFeedActivity> {
	private AuditFeedTx tx;
	private ReturnObj<Integer> result;

	public AuditResultFeedOp(AuditNewFeedActivity activity, AuditFeedTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// The tx fields are read here, on the worker thread, and passed to auditFeed unchanged.
		result = TmlrFacade.getInstance().getFeed().auditFeed(tx.feed, tx.result, tx.reason);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		standHandleErr(result.status);
	}

	@Override
	public int isSame(IOperation op) {
		// Each verdict is its own request.
		return -1;
	}
}
