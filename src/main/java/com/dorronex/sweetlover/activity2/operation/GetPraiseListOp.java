/*
 * Loads the users who praised a feed object and delivers them to PraiseListActivity under code
 * 144. heavyWork first builds a fallback list from the in-memory feed item and the friend cache,
 * then asks the server for the endorsement list. On success the praising user ids go to
 * GetMassUserInfoOp, whose sendData2Target orders the fetched users by the server list. The cached
 * friends are delivered only when the server call fails or the lookup returns no users.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.PraiseListActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Collections;

public class GetPraiseListOp extends AbstractOp {

	/**
	 * Complete cached friends for feedId's praise users; stays null when none are found.
	 */
	private ArrayList<FriendItem> friends;
	private Long feedId;
	private Long objId;
	private ReturnObj<ArrayList<FeedPraiseUser>> result;

	public GetPraiseListOp(Activity activity, Long feedId, Long objId) {
		super(activity);
		this.feedId = feedId;
		this.objId = objId;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// collect cached praising users as a fallback
		FeedItem item = TmlrFacade.getInstance().getPersist().slFeedItemCache
				.syncInMemoryFeedItem(feedId, null);
		if (item != null) {
			ArrayList<FeedPraiseUser> praiseUser = item.getPraiseUser();
			if(praiseUser!=null&&praiseUser.size()>0){
				ArrayList<FriendItem> items = new ArrayList<FriendItem>();
				for(int i =0;i<praiseUser.size();i++){
					FriendItem user = TmlrFacade.getInstance().getIFriends()
							.getFriendInfoFromCache(praiseUser.get(i).getUserid());
					// Only users already cached with complete info go into the fallback, so it can
					// be shorter than the praise list.
					if(user!=null&&user.isCompleted()){
						items.add(user);
					}
				}
				if(items.size()>0){
					if (friends == null)
						friends = new ArrayList<FriendItem>();
					friends = items;
				}
			}
		}
		// objId, not feedId, selects the server list.
		result = TmlrFacade.getInstance().getFeed().getEndorsementList(objId, 4,Integer.MAX_VALUE);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		PraiseListActivity a = (PraiseListActivity) standHandleErr(result.status);
		if (a != null) {
			ArrayList<Long> userIds = new ArrayList<Long>();
			if (result.status == 0) {
				for (int i = 0; i < result.actual.size(); i++) {
					userIds.add(result.actual.get(i).getUserid());
				}
				// An empty server list submits nothing and sends no fallback either, since the
				// fallback branch below runs only on a non-zero status.
				if (!userIds.isEmpty()) {
					GetMassUserInfoOp<PraiseListActivity> get = new GetMassUserInfoOp<PraiseListActivity>(a, a, userIds) {
						@Override
						protected void postProcess() {
						}

						@Override
						protected void sendData2Target() {
							// Here result is the user-info op's inherited result holding
							// FriendItem values, not the outer praise result; the praise order is
							// reached only through the captured userIds.
							if (result.status == 0 && result.actual != null
									&& result.actual.size() > 0) {
								// keep the order of the praise list
								ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
								ArrayList<FriendItem> ftmp = result.actual;
								// Rebuilds the fetched users in praise order, then reverses: ids
								// [5, 8] with fetched [8, 5] give [5, 8], and the reverse yields
								// [8, 5]. A fetched user whose id repeats in userIds is added once
								// per repeat.
								for (int i = 0; i < userIds.size(); i++) {
									for (int j = 0; j < ftmp.size(); j++) {
										if (userIds.get(i).equals(
												ftmp.get(j).getId())) {
											tmp.add(ftmp.get(j));
										}
									}
								}
								Collections.reverse(tmp);
								fragment.setData(
										144, result.status,
										tmp, false);
							} else if (friends != null && friends.size() > 0){
								// Falls back to the cached friends with status 0 when the lookup
								// fails or returns no users.
								fragment.setData(
										144, 0,
										friends, false);
							}
						}
					};
					CmdCoordinator.submit(get);
				}
			}else if (friends != null && friends.size() > 0){
				a.setData(144, 0, friends, false);
			}
		}
	}

}
