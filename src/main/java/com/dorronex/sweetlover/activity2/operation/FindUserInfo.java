/*
 * Loads a user's details in two passes. The first reads the local cache and hands the result to
 * the activity straight away; the second asks the server and hands the result over in
 * postExecOnUI. For the owner's own id, both passes use the owner's profile; for other ids, they
 * use the friends cache and friend lookup. The activity must implement SingleDataActivity, and
 * each pass calls setData with a different code.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * get existing user detail info
 */
public class FindUserInfo<V extends Activity & SingleDataActivity> extends AbstractOp{
	private static final String TAG = "FindUserInfo";
	private Long id;
	private ReturnObj<FriendItem> result;
	public FindUserInfo(V activity,Long id) {
		super(activity);
		this.id = id;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = new ReturnObj<FriendItem>();
		FriendItem f = null;
		if (CommonUtils.getOwnerInfo().getId().equals(id)) {
			f = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		} else {
			f = TmlrFacade.getInstance().getIFriends()
					.getFriendInfoFromCache(id);
		}
		if (f != null) {
			result.actual = f;
			result.status = 0;
			// The cached result is pushed from heavyWork itself, before the server call. On a
			// cache miss nothing is sent at this stage.
			SingleDataActivity a = (SingleDataActivity) activity();
			if (a != null) {
				a.setData(result.actual, 4249, result.status);
			}
		}
		// For the owner, the refreshed OwnerInfo and status overwrite the same result object. For
		// others, result is replaced by the server's reply.
		if (CommonUtils.getOwnerInfo().getId().equals(id)) {
			ReturnObj<OwnerInfo> oobj = TmlrFacade.getInstance().getOwner()
					.refreshUserStatusWithServer();
			this.result.status = oobj.status;
			this.result.actual = oobj.actual;
		} else {
			result = TmlrFacade.getInstance().getIFriends()
					.findFriendInfoInServer(id);
		}
	}

	@Override
	public boolean networkHint() {
		// Asks for the network hint only when the friends cache has no entry for this id, even
		// when the id is the owner's.
		FriendItem f = TmlrFacade.getInstance().getIFriends()
				.getFriendInfoFromCache(id);
		return f == null;
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V activity = (V) standHandleErr(result.status);
		// Server data reaches the activity only on status 0.
		if (activity != null && result.status == 0) {
			((SingleDataActivity) activity).setData(result.actual,
					4232,
					result.status);
		}
	}

}
