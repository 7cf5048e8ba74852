package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

/**
 * Looks a user up on the server (which also caches it), bound to a plain Context. Callers that
 * need the answer override postExecOnUI and read result.
 */
public class FindUserInfoCtx extends AbstractCtxOp {
	private Long id;
	protected ReturnObj<FriendItem> result;

	public FindUserInfoCtx(Context ctx, Long id) {
		super(ctx);
		this.id = id;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().findFriendInfoInServer(id);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
