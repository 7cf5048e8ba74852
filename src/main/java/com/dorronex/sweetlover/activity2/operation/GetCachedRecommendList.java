/*
 * Reads recommended friends from the local cache and passes them to the given ListDataActivity
 * with status 0, provided the owning activity is still available. networkHint always returns
 * false, and isSame returns 0 for any op.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetCachedRecommendList extends AbstractOp<Activity> {

	private ArrayList<FriendItem> result;
	private ListDataActivity fragment;

	public GetCachedRecommendList(Activity activity,
			ListDataActivity fragment) {

		super(activity);
		this.fragment = fragment;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends()
				.getRecommendedFriendsFromCache();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity activity = activity();
		// The check is made on the activity, but the data goes to the separate fragment object,
		// and the cached list is passed through as returned.
		if (activity != null) {
				fragment.setData(
						116, 0,
						result, false);

		}
	}

	@Override
	public boolean networkHint() {
		return false;
	}

	@Override
	public int isSame(IOperation op) {
		return 0;
	}
}
