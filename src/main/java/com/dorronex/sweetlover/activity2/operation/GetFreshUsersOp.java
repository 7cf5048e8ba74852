/*
 * Fetches fresh users of the given gender from the market service and sends them to a
 * ListDataActivity under code 116. The list goes to the target passed at construction, and only on
 * status 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetFreshUsersOp<V extends ListDataActivity> extends AbstractOp {
	
	private Integer gender;
	
	private ListDataActivity fragment;
	
	private ReturnObj<ArrayList<FriendItem>> result;
	
	
	public GetFreshUsersOp(Activity activity, final Integer gender, ListDataActivity f) {
		super(activity);
		this.gender = gender;
		fragment = f;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().getFreshUsers(gender);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The returned activity is not used, because the update goes to the separate target f.
		standHandleErr(result.status);
		if (result.status == 0) {
			fragment.setData(116, result.status, result.actual, false);
		}
	}

}
