/*
 * Loads top providers for a list target that is separate from the activity used for error
 * handling. With useCache set, it first shows the cached providers, minus those of the owner's
 * gender, then fetches from the server. Only a successful server result reaches the target in
 * postExecOnUI.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class GetTopProviderOp<V extends ListDataActivity> extends AbstractOp {
	protected ReturnObj<ArrayList<FriendItem>> result;
	protected ListDataActivity fragment;
	private boolean useCache;
	
	public GetTopProviderOp(Activity activity, ListDataActivity a, boolean cache) {
		super(activity);
		fragment = a;
		useCache = cache;
	}
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	public int isSame(IOperation op) {
		// Returns 1 for any op passed, without comparing it.
		return 1;
	}
	
	@Override
	public boolean networkHint() {
		// Network is hinted only when no cache pass is made.
		return !useCache;
	}
	
	@Override
	protected void heavyWork() throws Exception {
		if (useCache) {
			ArrayList<FriendItem> tmp = TmlrFacade.getInstance().getMarket().getTopProvidersFromCache();
			if ((tmp != null) && (tmp.size() > 0)) {
				// drop providers of the owner's own gender
				Iterator<FriendItem> iter = tmp.iterator();
				while (iter.hasNext()) {
					FriendItem f = iter.next();
					if (f.getGender() == CommonUtils.getOwnerInfo().getGender())
						iter.remove();
				}

				if ((tmp != null) && (tmp.size() > 0)) {
					// Called from heavyWork rather than postExecOnUI, with status 1 rather than
					// the 0 used for the server list.
					fragment.setData(116, 1, tmp, false);
				}
			}
		}
		
		result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = 0;
		
		// null is passed as the only argument, and this result replaces the one set just above.
		result = TmlrFacade.getInstance().getMarket().syncTopProvidersWithServer(null);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity a = standHandleErr(result.status);
		if ( a != null && result.status == 0) {
			fragment.setData(116, result.status, result.actual, false);
		}
	}
}
