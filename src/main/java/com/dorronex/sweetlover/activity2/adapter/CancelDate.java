/*
 * An operation whose heavyWork asks the provider facade to end the order. On status 0 it stamps
 * the local PaidOrderItem with the current time and syncs it to the chat data helper. postExecOnUI
 * then reads the stored result, shows a toast, and refreshes FragmentDate when the activity still
 * holds that fragment.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;

/**
 * Cancels a date of the date list that has not started: the server ends the order, the local copy
 * gets its end time, and the list is loaded again.
 */
public class CancelDate extends AbstractOp<Activity> {
	private PaidOrderItem order;
	/**
	 * Filled by heavyWork and read by postExecOnUI.
	 */
	private ReturnObj<Integer> result;

	public CancelDate(Activity activity, PaidOrderItem order) {
		super(activity);
		this.order = order;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider().endDate(order.getId());
		// The local copy changes only on success, so a failed cancel leaves the order as it was.
		if (result.status == 0) {
			order.setEndTime(System.currentTimeMillis());
			LeChatDataHelper.getInstance().syncOrder(order);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity a = standHandleErr(result.status);
		if (a != null && result.status == 0) {
			Toast.makeText(TmlrApplication.getAppContext(), R.string.tip_cancel_order, 2000).show();
			// When the date fragment is not found, only the toast is shown.
			FragmentDate f = (FragmentDate) a.getFragmentManager().findFragmentById(R.id.fragement_date);
			if (f != null) {
				f.refreshFragment();
			}
		}
	}

	@Override
	public int isSame(IOperation op) {
		CancelDate another = (CancelDate) op;
		// Two cancels count as the same only for the very same PaidOrderItem object. Two objects
		// with the same order id give -1.
		return another.order == this.order ? 0 : -1;
	}
}
