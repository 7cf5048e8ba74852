/*
 * Shows the blacklist in up to three steps. First, heavyWork sends the activity any cached entries
 * whose friend data is complete. Next, the list synced from the server is split: users with
 * complete cached data are shown at once, and the other ids are collected. Finally, those ids go
 * to a GetMassUserInfoOp, whose users are appended to the same list and pushed again.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BlackListActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetBlackListOp extends AbstractOp {
	ReturnObj<ArrayList<BlacklistedUser>> result;

	public GetBlackListOp(BlackListActivity ctx) {
		super(ctx);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// A fresh result supplies a status for the cache pass; it is then replaced by the sync
		// reply.
		result = new ReturnObj<ArrayList<BlacklistedUser>>();
		ArrayList<BlacklistedUser> blacks = TmlrFacade.getInstance()
				.getFeedback().getBlackListFromCache();
		// A null or empty cache skips the early display.
		if (blacks != null && blacks.size() > 0) {
			ArrayList<FriendItem> list = new ArrayList<FriendItem>();
			for (BlacklistedUser u : blacks) {
				FriendItem f = TmlrFacade.getInstance().getIFriends()
						.getFriendInfoFromCache(u.getBadguyId());
				if (f != null && f.isCompleted()) {
					list.add(f);
				}
			}
			result.status = 0;
			BlackListActivity a = (BlackListActivity) activity();
			if (a != null) {
				a.setData(137, result.status, list, false);
			}
		}
		result = TmlrFacade.getInstance().getFeedback().syncBlackList();
	}
	
	@Override
	protected void postExecOnUI() throws Exception {
		final BlackListActivity blackListActivity = (BlackListActivity) standHandleErr(result.status);
		ArrayList<BlacklistedUser> res = result.actual;
		// list is final so the anonymous op below can append to it after this method returns.
		final ArrayList<FriendItem> list = new ArrayList<FriendItem>();
		final ArrayList<Long> userIdList = new ArrayList<Long>();		
		if (blackListActivity != null && res != null && result.status == 0) {
			for (BlacklistedUser u : res) {
				FriendItem f = TmlrFacade.getInstance().getIFriends()
						.getFriendInfoFromCache(u.getBadguyId());
				if (f != null && f.isCompleted()) {
					list.add(f);
				} else {
					userIdList.add(u.getBadguyId());
				}
				
				// setData runs on every loop pass, so the activity sees the list grow. For
				// example, three complete users produce calls with 1, 2 and 3 items.
				blackListActivity.setData(137, result.status, list,
						false);
			}
			
			// Only users missing from the cache, or whose cached data is incomplete, are fetched.
			if (!userIdList.isEmpty()) {
				GetMassUserInfoOp<BlackListActivity> get = new GetMassUserInfoOp<BlackListActivity>(blackListActivity, blackListActivity,
						userIdList) {
					@Override
					protected void sendData2Target() {
						// This result is the mass op's own list of fetched users, which are added
						// after the users already shown. The whole list is then sent again.
						ArrayList<FriendItem> blacklist = result.actual;
						list.addAll(blacklist);
						fragment.setData(137, result.status, list,
								false);
					}

					@Override
					protected void postProcess() {
					}
				};
				CmdCoordinator.submit(get);
			}
		}
	}
}
