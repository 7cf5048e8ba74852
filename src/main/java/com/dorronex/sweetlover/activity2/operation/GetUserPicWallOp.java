/*
 * Asks the server to verify a friend's picture wall for the stored friend id and hands the result
 * to the calling list screen. heavyWork stores the reply in result, and postExecOnUI reads it
 * back, so heavyWork must run first.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;

/**
 * V must be both an Activity and a ListDataActivity, so the activity that standHandleErr returns
 * can take the list through setData.
 */
public class GetUserPicWallOp<V extends Activity & ListDataActivity> extends AbstractOp<V> {
	private Long id;
	private ReturnObj<ArrayList<PicWallItem>> result;
	
	public GetUserPicWallOp(V activity,Long id) {
		super(activity);
		this.id = id;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPicWall().verifyFriendPicWallWithServer(id);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V a = standHandleErr(result.status);
		if (a != null) {
			// The status is passed along with the list, so the screen gets the list together with
			// its status.
			a.setData(114,result.status,result.actual,false);
		}
	}

}
