/*
 * Submits a complaint to the server. When standHandleErr hands back the activity, it shows a
 * success toast and closes the report screen.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.widget.Toast;

import com.dorronex.sweetlover.activity2.ReportIllegalActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.Complaint;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;

public class FileCompaintOp extends AbstractOp<ReportIllegalActivity> {

	private Complaint comlaint;
	private ReturnObj<Integer> result;

	public FileCompaintOp(ReportIllegalActivity activity, Complaint complaint) {
		super(activity);
		this.comlaint = complaint;

	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeedback()
				.makeComplaint(comlaint);
		
	}

	@Override
	protected void postExecOnUI() throws Exception {
		ReportIllegalActivity activity = standHandleErr(result.status);
		// The success path depends only on standHandleErr returning a non-null activity;
		// result.status is not compared again here.
		if (activity != null) {
			Toast.makeText(activity, R.string.complain_success, Toast.LENGTH_SHORT).show();
			activity.finish();
		}

	}

}
