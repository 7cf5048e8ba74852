/*
 * Changes the provider's service status through the provider facade. On success, it mirrors the
 * new status into the FragmentMine shown by the activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.fragment.FragmentMine;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.newapp.R;

public class ChangeServiceStatus extends AbstractOp<Activity> {

	private ReturnObj<Integer> result;
	private Integer status;
	
	public ChangeServiceStatus(Activity activity, Integer status) {
		super(activity);
		this.status = status;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider().changeServiceStatus(status);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The value standHandleErr returns is used as the activity. When it is null, the fragment
		// update is skipped.
		Activity thiz = standHandleErr(result.status);
		if (thiz != null && result.status == 0) {
			// Only a status of 0 updates the fragment, and only if the fragment with id
			// fragement_mine is present.
			FragmentMine userFrag= (FragmentMine) thiz.getFragmentManager().findFragmentById(R.id.fragement_mine);
			if(userFrag != null){
                userFrag.changeStatus(status);
			}
		}
	}

}
