/*
 * Sends an endorsement of a feed item and, when the server accepts it, updates the item locally.
 * heavyWork builds a FeedPraiseUser from the item and the owner's profile, then submits it. On
 * success it raises the count, marks the item praised, saves it to the local database and puts the
 * new endorser first in the praise list. postExecOnUI only runs the shared error handling on the
 * stored status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.tx.EndorsementTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;

public class EndorsementOp extends AbstractOp<Activity>{
	
	protected EndorsementTx tx;
	protected ReturnObj<Integer> result;
	
	public EndorsementOp(Activity activity, EndorsementTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		
		FeedPraiseUser endorsementUser = new FeedPraiseUser();
		
		endorsementUser.setObjid(tx.f.getObjectId());
		// The value 4 is passed unchanged to the endorse call.
		endorsementUser.setType(4);
		endorsementUser.setUserid(tx.f.getUserId());
		endorsementUser.setRealName(CommonUtils.getOwnerInfo().getName());
		endorsementUser.setPortrait(CommonUtils.getOwnerInfo().getPortraitUrl());
		endorsementUser.setCreateAt(System.currentTimeMillis());
		
		result = TmlrFacade.getInstance().getFeed().endorseFeed(endorsementUser);
		// Status 1 counts as success only while the local count is 0. For example, status 1 with
		// userpraise 0 sets the count to 1, while status 1 with userpraise 3 leaves it at 3 and
		// changes nothing.
		if (result.status == 0 || (result.status == 1 && tx.f.getUserpraise() == 0)){
			tx.f.setUserpraise(tx.f.getUserpraise() + 1);
			tx.f.setHasPraised(1);
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), tx.f);
			// Index 0 puts the newest endorser at the head of the praise list.
			tx.f.getPraiseUser().add(0, endorsementUser);
			TmlrFacade.getInstance().getBizIntel().rdTMEndorsement();
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		 standHandleErr(result.status);
	}
	
	/**
	 * not consider the endorse count or users of tx and this operation
	 * @param op
	 * @return int
	 */
	@Override
	public int isSame(IOperation op) {		
		// Returns 0 when both ops target feed items with equal ids, otherwise -1. The cast
		// requires op to be an EndorsementOp; any other type throws ClassCastException.
		EndorsementOp ep = (EndorsementOp)op;
		return ep.tx.f.getId().equals(tx.f.getId()) ? 0 : -1;
	}
}
