/*
 * Saves an edited profile through a chain of server calls, each made only after the previous one
 * returns status 0: the picture wall, then the user record. For a provider whose tag or voice
 * message differs from the current owner's, a provider update carrying the new labels and audio
 * goes first. result holds the status of the last call made, so a failure stops the chain with
 * that call's status; postExecOnUI does nothing with it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.text.TextUtils;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class UpdateProfileInfoOp extends AbstractOp{
	private OwnerInfo editinfo;
	protected ReturnObj<Integer> result;
	
	public UpdateProfileInfoOp(Activity activity, OwnerInfo editinfo){
		super(activity);
		this.editinfo = editinfo;
	}
	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// Comparing through Integer.valueOf(1).equals means a null provider flag counts as not a
		// provider instead of throwing.
		if(Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())){
			DateProviderApplication app = new DateProviderApplication();
			// Stays false when the tag and voice message are both empty or both unchanged, and
			// then the provider request is skipped.
			boolean isProviderEdit = false;
			if (!TextUtils.isEmpty(editinfo.getTag())&&
					!editinfo.getTag().equals(CommonUtils.getOwnerInfo().getTag())) {
				// The tag splits on single spaces into labels, so "a b" gives the two labels a and
				// b.
				String[] split = editinfo.getTag().split(" ");
				app.setLabels(split);
				isProviderEdit = true;
			}
			if (!TextUtils.isEmpty(editinfo.getVoicemsg())
					&& !editinfo.getVoicemsg().equals(CommonUtils.getOwnerInfo().getVoicemsg())) {
				app.setAudio(editinfo.getVoicemsg());
				isProviderEdit = true;
			}
		if(isProviderEdit){
			result = TmlrFacade.getInstance().getProvider().apply4updatingProviderInfo(app);
			if(result.status == 0){
				result = TmlrFacade.getInstance().getPicWall().savePicWallInfo(editinfo.getPics());
				if(result.status == 0){
					result = TmlrFacade.getInstance().getOwner().saveCurrentUser(editinfo);
				}
					
				}
				
			}else{
				result = TmlrFacade.getInstance().getPicWall().savePicWallInfo(editinfo.getPics());
				if(result.status == 0){
					result = TmlrFacade.getInstance().getOwner().saveCurrentUser(editinfo);
				}
			}
		}else{
			result = TmlrFacade.getInstance().getPicWall().savePicWallInfo(editinfo.getPics());
			if(result.status == 0){
				result = TmlrFacade.getInstance().getOwner().saveCurrentUser(editinfo);
			}
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		
	}
}
