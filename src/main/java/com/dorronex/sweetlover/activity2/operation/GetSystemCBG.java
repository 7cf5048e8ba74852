/*
 * Loads a page of conversation background entries, as strings, from the market facade and delivers
 * them under code 121 only when the call succeeds.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetSystemCBG<V extends ListDataActivity> extends AbstractOp {

	private ReturnObj<ArrayList<String>> result;
	
	private Integer start;
	private Integer count;
	
	public GetSystemCBG(Activity activity, Integer start, Integer count) {
		super(activity);
		this.start = start;
		this.count = count;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}


	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().getConversationBGList(start, count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// V is bounded only by ListDataActivity, so the returned activity is cast straight to it;
		// a null return or a failed status sends nothing.
		V a = (V)standHandleErr(result.status);
		if (a != null) {
			if (result.status == 0) {
				// The flag is true when the page came back full: count 20 with 20 entries gives
				// true, with 12 gives false. count is an Integer, so the comparison unboxes it and
				// a null count throws.
				a.setData(121, result.status, result.actual, result.actual.size() == count);
			}
		}
	}
}
