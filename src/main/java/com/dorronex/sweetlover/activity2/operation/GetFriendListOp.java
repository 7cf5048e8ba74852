/*
 * Loads a page of recommended friends, attaches recommendation details to the matching friends,
 * and shows only complete profiles. heavyWork calls the friends service and removes incomplete
 * friends from the result. If any were removed, it submits a GetMassUserInfoOp for their ids.
 * postExecOnUI shows the complete subset. The follow-up op fills in the clone taken before removal
 * and sends that list, in server order, to the same target. A start of 0 uses code 116; any later
 * page uses code 133 with true.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Iterator;

public class GetFriendListOp<V extends ListDataActivity> extends AbstractOp<Activity> {
	private static final String TAG = "GetFriendList";
	private ReturnObj<RecommendedFriends> result;

	private ListDataActivity fragment;

	private int start;

	private int count;
	
	private int gender = -1;
	
	public GetFriendListOp(Activity activity, int start, int count, ListDataActivity fragment, Integer gender) {
		super(activity);
		this.start = start;
		this.count = count;
		this.fragment = fragment;
		// gender is unboxed into an int field, so a null Integer throws NullPointerException.
		this.gender = gender;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().findRecommendedFriends(start, count, gender);
		// l counts recommendation entries not yet matched, so the scan can stop once every entry
		// has found its friend.
		int l = (result.actual == null || result.actual.recommended == null) ? 0 : result.actual.recommended.size();
		long start = System.currentTimeMillis();
		if (result.actual != null && result.actual.recommended !=null && result.actual.recommended.size()>0) {
			for (int i = 0; i < result.actual.friends.size(); i++) {
				if(l<=0) {
					break;
				}
				FriendItem f = result.actual.friends.get(i);
				for (int j = 0; j < result.actual.recommended.size(); j++) {
					RecommendedFriends.Recommended recommended = result.actual.recommended.get(j);
					if(f.getId().equals(recommended.id)) {
						f.setRecmmd(recommended);
						// E.g. 2 entries matched by friends at positions 0 and 2 of 10: l reaches
						// 0 and the outer loop breaks at position 3.
						l--;
					}
				}
			}
		}
		final Activity activity = activity();
		// Without a live activity no follow-up op can be built, so incomplete friends stay in the
		// list postExecOnUI shows.
		if (result.status == 0 && activity != null) {
			ArrayList<FriendItem> dlist = result.actual.friends;
			//check whether is complete
			ArrayList<Long> remaining = new ArrayList<Long>();
			// The shallow clone keeps every friend in server order, incomplete ones included, so
			// postProcess can replace them in place.
			final ArrayList<FriendItem> original = (ArrayList<FriendItem>) dlist.clone();
			for (Iterator<FriendItem> iterator = result.actual.friends.iterator(); iterator.hasNext();) {
				FriendItem f = (FriendItem) iterator.next();
				if (!f.isCompleted()) {
					remaining.add(f.getId());
					// Removed from result.actual.friends itself, which postExecOnUI shows, so the
					// first display has only complete profiles.
					iterator.remove();
				}
			}
			if (!remaining.isEmpty()) {
				GetMassUserInfoOp getMassUserInfoOp = new GetMassUserInfoOp(activity, null, remaining) {
					
					@Override
					protected void postProcess() {
						//check whether is complete again, this time get from intermediate ref directly
						for (int i = 0;i<original.size();i++) {
							FriendItem f = original.get(i);
							if (!f.isCompleted()) {
								// Fetched profiles sit in intermediate keyed by id; a friend
								// missing there stays as it was and is dropped by the next loop.
								FriendItem a = (FriendItem) intermediate.get(f.getId());
								if (a != null) {
									original.set(i, a);
								} 
							}
						}
						// E.g. original [A, B, C] with B incomplete: if B's fetched profile is
						// complete the list sent is [A, B, C], otherwise [A, C].
						for (Iterator<FriendItem> iterator = original.iterator(); iterator.hasNext();) {
							FriendItem f = (FriendItem) iterator.next();
							if (!f.isCompleted()) {
								iterator.remove();
							}
						}
					}
					
					@Override
					protected void sendData2Target() {
						if (GetFriendListOp.this.start == 0) {
							fragment.setData(116, result.status, original, false);
						} else {
							fragment.setData(133, result.status, original, true);
						}
					}
				};
				CmdCoordinator.submit(getMassUserInfoOp);
			}
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity activity = standHandleErr(result.status);
		if (activity != null) {
			if (start == 0) {
				fragment.setData(116, result.status, result.actual.friends, false);
			} else {
				fragment.setData(133, result.status, result.actual.friends, true);
			}
		}
	}


}
