/*
 * Syncs the market gift list with the server and passes the gift items to the object in the
 * transaction's f field, not to the activity. The activity is used only to decide whether delivery
 * happens.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.tx.GetMarketGiftListTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.GiftItem;

import java.util.ArrayList;

public class GetMarketGiftListOp extends AbstractOp {

	ReturnObj<ArrayList<GiftItem>> result;
	GetMarketGiftListTx tx;
	
	public GetMarketGiftListOp(Activity activity,GetMarketGiftListTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().syncGiftListWithServer();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity target=standHandleErr(result.status);
		// Delivery needs both a non-null activity from standHandleErr and a status of 0. Otherwise
		// the list is dropped.
		if(target!=null && result.status == 0){
			tx.f.setData(145, result.status, result.actual, false);
		}
	}
}
