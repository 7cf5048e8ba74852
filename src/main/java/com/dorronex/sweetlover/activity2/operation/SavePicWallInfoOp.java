/*
 * Saves the given picture wall list to the server on the worker thread, then passes the returned
 * status to the shared error handling on the UI thread.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;

public class SavePicWallInfoOp extends AbstractOp{
	private ReturnObj<Integer> result;
	ArrayList<PicWallItem> picList;
	public SavePicWallInfoOp(Activity activity, ArrayList<PicWallItem> picList){
		super(activity);
		this.picList = picList;
	}
	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPicWall().savePicWallInfo(picList);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Only the status is used; the returned integer value is ignored.
		standHandleErr(result.status);
	}
	
}
