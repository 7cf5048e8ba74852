package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;

/**
 * Saves the fields set in edit to the owner's profile; the picture wall is left alone. The
 * outcome stays in result for the caller's postExecOnUI.
 */
public class UpdateOwnerProfileOp extends AbstractOp<BaseActivity> {
	private OwnerInfo edit;
	protected ReturnObj<Integer> result;

	public UpdateOwnerProfileOp(BaseActivity activity, OwnerInfo edit) {
		super(activity);
		this.edit = edit;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getOwner().saveCurrentUser(edit);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
