/*
 * Loads one page of fresh providers for a list screen and hands it to the activity through
 * ListDataActivity.setData. For the first page it pushes the market's cached list for url_key
 * before the server call, so the screen fills early, and the server result then replaces it in
 * postExecOnUI. Later pages are sent with list code 133 and the append flag set.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetNewLoversOp<V extends BaseActivity & ListDataActivity> extends AbstractOp {
	private int start;
	private int count;
	/**
	 * The -1 default is always overwritten by the constructor, and assigning a null Integer gender
	 * there throws NullPointerException on unboxing.
	 */
	private int gender = -1;
	private String url_key;
	private ReturnObj<ArrayList<FriendItem>> result;
	
	public GetNewLoversOp(V activity, int start, int count, Integer gender, String url_key) {
		super(activity);
		this.start = start;
		this.count = count;
		this.gender = gender;
		this.url_key = url_key;
	}
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		if (start == 0) {
			// show cached providers before the server list arrives
			ArrayList<FriendItem> cache  = TmlrFacade.getInstance().getMarket().getFreshProviderCache(url_key);
			if ((cache != null) && (cache.size() > 0)) {
				V a = (V)this.activity();
				if (a != null)
					((ListDataActivity)a).setData(116, 0, cache, false);
			}
		}
		result = TmlrFacade.getInstance().getMarket().getFreshProviderList(start, count, gender, url_key);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// standHandleErr returns the activity to update, or null, in which case nothing is
		// delivered. start picks replace (116, append false) over append (133, append true).
		V a = (V)standHandleErr(result.status);
		if (a != null) {
			if (start == 0) {
				((ListDataActivity)a).setData(116, result.status, result.actual, false);
			} else {
				((ListDataActivity)a).setData(133, result.status, result.actual, true);
			}
		}
	}
	
	
}
