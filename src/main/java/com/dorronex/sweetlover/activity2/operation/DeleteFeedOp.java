/*
 * Deletes one feed item on the server, then updates the screen that showed it. heavyWork stores
 * the server reply in result, and postExecOnUI reads it. On status 0, postExecOnUI shows a toast
 * and uses tx.from to choose the follow-up.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.activity2.UserFeedListActivity;
import com.dorronex.sweetlover.activity2.fragment.FragmentFeed;
import com.dorronex.sweetlover.activity2.tx.DeleteFeedTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.newapp.R;

public class DeleteFeedOp extends AbstractOp<Activity> {
	/**
	 * Carries the item to delete and the from code that selects the UI update after deletion.
	 */
	private DeleteFeedTx tx;
	private ReturnObj<Integer> result;
	
	public DeleteFeedOp(Activity activity, DeleteFeedTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// Both the item's id and its object id are sent with the delete request.
		result = TmlrFacade.getInstance().getFeed().deleteFeed(tx.item.getId(), tx.item.getObjectId());
	}

	@Override
	protected void postExecOnUI() throws Exception {
        Activity activity = standHandleErr(result.status);
		
		// The value returned by standHandleErr is used as the live activity. A null return skips
		// all UI work, and so does any status other than 0.
		if ((activity != null) && (result.status == 0)){
			ToastUtil.showMessage(activity, activity.getResources().getString(R.string.delete_feed_succ));
			
			// from 1 removes the item from the fragment tagged my_feed. from 2 refreshes the user
			// feed list activity found through the activity tracker. Any other value closes the
			// current activity.
			if (tx.from == 1) {// my feed
				FragmentFeed ff = (FragmentFeed)activity.getFragmentManager().findFragmentByTag("my_feed");
				ff.removeFeed(tx.item);
			} else if (tx.from == 2) {// other user's feed
				
				UserFeedListActivity feedActivity = (UserFeedListActivity)ActivityTracker.getAT()
						.getUniqueActivityInStack(UserFeedListActivity.class.getName());
				feedActivity.refreshUI(tx.item);
			}else {// otherwise just finish
				activity.finish();
			}
		}
	}
}
