/*
 * Syncs the owner's status with the server, then redraws the Mine tab when standHandleErr returns
 * the activity and the status is 0. It accepts any Activity; for one without that fragment, the
 * lookup finds nothing and the refresh is skipped.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.fragment.FragmentMine;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;

/**
 * Refreshes the owner's info from the server, then the Mine tab if it is shown.
 */
public class RefreshUserInfo extends AbstractOp<Activity> {

	private ReturnObj<OwnerInfo> result;

	public RefreshUserInfo(Activity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getOwner().refreshUserStatusWithServer();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity thiz = standHandleErr(result.status);
		if (thiz != null && result.status == 0) {
			// The cast expects the fragment at this id to be a FragmentMine. A hidden fragment is
			// left alone here, so it shows the new data only when something else refreshes it.
			FragmentMine mine = (FragmentMine) thiz.getFragmentManager().findFragmentById(R.id.fragement_mine);
			if (mine != null && !mine.isHidden()) {
				mine.refreshFragment();
			}
		}
	}
}
