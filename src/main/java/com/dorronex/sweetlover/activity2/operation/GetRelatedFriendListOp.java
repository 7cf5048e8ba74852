/*
 * Fetches a page of related friends of tx.type from the payment facade and sends it to the list
 * activity under code 144 without appending, whatever the status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetRelatedFriendListTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetRelatedFriendListOp<V extends Activity & ListDataActivity> extends AbstractOp {
	private final static int TYPE_RELATED_LOVERS = 1;
	private final static int TYPE_RELATED_CUSTOMERS = 2;
	GetRelatedFriendListTx tx;
	ReturnObj<ArrayList<FriendItem>> result;

	public GetRelatedFriendListOp(V activity, GetRelatedFriendListTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
			// tx.type, tx.start and tx.count are passed through unchanged to select the list and
			// page.
			result = TmlrFacade.getInstance().getPayment()
					.syncRelatedFriendListWithServer(tx.type, tx.start,tx.count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// If standHandleErr returns null the page is dropped.
		V a = (V) standHandleErr(result.status);
		if (a != null) {
			((ListDataActivity) a).setData(144, result.status,
					result.actual, false);
		}
	}
}
