/*
 * Removes the picture with picId from the wall through the facade's picture-wall service, then
 * hands only the status to standHandleErr. The returned list of wall items is kept in result but
 * not read here.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;

public class RemovePicFromWallOp extends AbstractOp {
	private Long picId;
	/**
	 * Filled by heavyWork; postExecOnUI reads its status.
	 */
	protected ReturnObj<ArrayList<PicWallItem>> result;

	public RemovePicFromWallOp(Activity activity, Long picId) {
		super(activity);
		this.picId = picId;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPicWall().removePicFromWall(picId);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		standHandleErr(result.status);
	}
}
