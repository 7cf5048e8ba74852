/*
 * Starts a paid date order on the server and, on success, marks the local order as started now
 * with state 1 and syncs it into the chat data. postExecOnUI handles the status, shows a toast on
 * success, then opens a chat with the order's lover whenever standHandleErr returns an activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.widget.Toast;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;

public class StartDateOp extends AbstractOp<BaseActivity> {
	private PaidOrderItem order;
	private ReturnObj<Integer> result;

	public StartDateOp(BaseActivity activity, PaidOrderItem order) {
		super(activity);
		this.order = order;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider()
				.startDate(order.getId());
		if (result.status == 0) {
			// The start time is the device clock at the moment the server replied.
			order.setOrderStartTime(System.currentTimeMillis());
			order.setOrderState(1);
			LeChatDataHelper.getInstance().syncOrder(order);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		BaseActivity a = standHandleErr(result.status);
		if (result.status == 0)
			Toast.makeText(TmlrApplication.getAppContext(),
					R.string.tip_start_order_success, 2000).show();
		// Opening the chat depends only on a non-null activity, not on the status.
		if (a != null)
			LeChatTool.talkto(a, order.getOrderLover(), 0,
					order.getAnonymousOrder());
	}

	@Override
	public int isSame(IOperation op) {
		StartDateOp another = (StartDateOp) op;
		// Two operations match only when they hold the very same order object; separate objects
		// with equal ids do not.
		return another.order == this.order ? 0 : -1;
	}

}
