package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.AuditNewFeedActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;

/**
 * Claims a batch of new feeds to audit and hands them to the audit screen.
 */
public class AcquirePreAuditFeed extends AbstractOp<AuditNewFeedActivity> {
	private static final int BATCH_SIZE = 10;
	private ReturnObj<ArrayList<FeedItem>> result;

	public AcquirePreAuditFeed(AuditNewFeedActivity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeed().preAcquireFeeds(BATCH_SIZE);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		AuditNewFeedActivity a = standHandleErr(result.status);
		if (a != null) {
			a.dismissLoadingDialog();
			// An empty batch leaves the screen empty; asking again at once would repeat forever.
			if (result.status == 0 && result.actual != null && result.actual.size() > 0) {
				a.setToBeAuditedFeed(result.actual);
				a.showNext();
			}
		}
	}
}
