/*
 * Keeps the owner's blacklist in step between the server and the local table, and sends reports
 * and complaints. Each server call builds a transaction, sends it with the owner's token and
 * copies the returned status into a new ReturnObj. Only when that status is 0 is the local
 * BlacklistedUser table changed. The row key joins the owner id and the blocked id, so removal can
 * rebuild it. setOwner must be called before any other method, because each of them reads the
 * owner.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IFeedback;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.Complaint;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.AddToBlacklistTx;
import com.dorronex.sweetlover.proto.generated.GetCurrentBlackListTx;
import com.dorronex.sweetlover.proto.generated.RemoveFromBlacklistTx;
import com.dorronex.sweetlover.proto.generated.ReportAddTx;
import com.dorronex.sweetlover.proto.generated.ReportIllegalTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;

import java.util.ArrayList;

/**
 * The owner's blacklist (stored as BlacklistedUser rows, one per blocked user), reports and
 * complaints.
 */
public class FeedbackImpl implements IFeedback {
	/**
	 * Set through setOwner. Every method here dereferences it without a null check.
	 */
	private IOwner owner;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	private Context ctx() {
		return TmlrApplication.getAppContext();
	}

	/**
	 * The row id joins both ids with an underscore, so owner 12 blocking user 34 gives "12_34".
	 * Because of saveORupdate, blocking the same user twice still leaves one row.
	 */
	private void keepBlack(Long ownerId, Long badguyId) {
		BlacklistedUser b = new BlacklistedUser();
		b.setId(ownerId + "_" + badguyId);
		b.setUserId(ownerId);
		b.setBadguyId(badguyId);
		DBUtil4SweetLoverBasic.saveORupdate(ctx(), b);
	}

	@Override
	public ReturnObj<Integer> blackList(Long userId) throws Exception {
		AddToBlacklistTx tx = new AddToBlacklistTx();
		ReturnObj<Protocol.AddToBlacklist.S2C> ret = tx.transact(owner.getToken(), userId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		// A non-zero status leaves the local table untouched, and the caller only gets the status
		// back.
		if (result.status == 0) {
			keepBlack(owner.getCurrentUserFromCache().getId(), userId);
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> removeBlackNameFromList(BlacklistedUser user) throws Exception {
		RemoveFromBlacklistTx tx = new RemoveFromBlacklistTx();
		ReturnObj<Protocol.RemoveFromBlacklist.S2C> ret = tx.transact(owner.getToken(),
				user.getBadguyId());
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// The key is rebuilt in the same format as keepBlack, so the two must stay in step or
			// the row will not be found.
			DBUtil4SweetLoverBasic.deleteBlacklistedUser(ctx(),
					owner.getCurrentUserFromCache().getId() + "_" + user.getBadguyId());
		}
		return result;
	}

	@Override
	public ArrayList<BlacklistedUser> getBlackListFromCache() {
		ArrayList<BlacklistedUser> l = new ArrayList<BlacklistedUser>();
		OwnerInfo o = owner.getCurrentUserFromCache();
		// With no cached owner the result is an empty list, not null.
		if (o != null) {
			// Every returned row is checked against the owner id, so rows stored for other owners
			// are left out.
			for (BlacklistedUser b : DBUtil4SweetLoverBasic.queryBlacklistedUser(ctx(), null, null)) {
				if (o.getId().equals(b.getUserId())) {
					l.add(b);
				}
			}
		}
		return l;
	}

	/**
	 * The server's list replaces the stored one.
	 */
	@Override
	public ReturnObj<ArrayList<BlacklistedUser>> syncBlackList() throws Exception {
		GetCurrentBlackListTx tx = new GetCurrentBlackListTx();
		ReturnObj<Protocol.GetCurrentBlackList.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<ArrayList<BlacklistedUser>> result = new ReturnObj<ArrayList<BlacklistedUser>>();
		result.status = ret.status;
		if (result.status == 0) {
			Long id = owner.getCurrentUserFromCache().getId();
			// Only the current owner's stored rows are deleted before the server's uids are
			// written. An empty uids array therefore leaves the owner with no blacklist.
			for (BlacklistedUser b : getBlackListFromCache()) {
				DBUtil4SweetLoverBasic.deleteBlacklistedUser(ctx(), b.getId());
			}
			for (int i = 0; i < ret.actual.uids.length; i++) {
				keepBlack(id, ret.actual.uids[i]);
			}
			// The result is read back from the table, so it holds the stored rows rather than the
			// raw server ids.
			result.actual = getBlackListFromCache();
		}
		return result;
	}

	/**
	 * The server blocks the reported user as well.
	 */
	@Override
	public ReturnObj<Integer> reportIllegal(Long userId, Integer reason, String reasonTxt)
			throws Exception {
		ReportIllegalTx tx = new ReportIllegalTx();
		ReturnObj<Protocol.ReportIllegal.S2C> ret = tx.transact(owner.getToken(), userId, reason,
				reasonTxt);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// The reported user gets the same local row as one blocked through blackList.
			keepBlack(owner.getCurrentUserFromCache().getId(), userId);
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> makeComplaint(Complaint complaint) throws Exception {
		ReportAddTx tx = new ReportAddTx();
		ReturnObj<Protocol.ReportAdd.S2C> ret = tx.transact(owner.getToken(),
				complaint.getReason(), complaint.getFrom(), complaint.getFromId(),
				complaint.getPicUrls(), complaint.getContent());
		// Only the server status is returned. actual stays unset and nothing is stored locally.
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		return result;
	}
}
