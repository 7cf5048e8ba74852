/*
 * Fetches, saves and removes photo-wall pictures through server requests, converting each UserPic
 * in an answer into a PicWallItem tagged with the wall's user id. After every successful answer,
 * keep makes the returned list the local copy: it is set on the cached OwnerInfo when the wall is
 * the owner's, and stored as database rows otherwise. setOwner must be called first, since every
 * request uses the owner's token.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IPicWall;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.GetPicListTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.RemovePicTx;
import com.dorronex.sweetlover.proto.generated.SavePicWallInfoTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;

import java.util.ArrayList;

/**
 * Photo walls. The owner's wall is kept with the owner; a wall fetched for anyone is stored as
 * that user's PicWallItem rows.
 */
public class PicWallImpl implements IPicWall {
	private IOwner owner;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	/**
	 * pics must not be null, and the output list keeps the server's order. Each item's user id is
	 * set to userId, overwriting whatever the conversion produced.
	 */
	private ArrayList<PicWallItem> toItems(Protocol.UserPic[] pics, Long userId) {
		ArrayList<PicWallItem> l = new ArrayList<PicWallItem>();
		for (int i = 0; i < pics.length; i++) {
			PicWallItem item = ProtoConverter.getPicWallItemFromUserPic(pics[i]);
			item.setUserId(userId);
			l.add(item);
		}
		return l;
	}

	/**
	 * The wall as the server has it now becomes the stored wall of the user, and the owner's when
	 * it is the owner's.
	 */
	private void keep(Long userId, ArrayList<PicWallItem> pics) {
		OwnerInfo o = owner.getCurrentUserFromCache();
		// When no owner is cached, every wall, including the owner's own, takes the database
		// branch.
		if (o != null && o.getId().equals(userId)) {
			o.setPics(pics);
			owner.persistUserInfo();
		} else {
			// Old rows for this user are found by scanning every stored picture and are deleted
			// one by one before the new list is saved, so pictures the server no longer has also
			// disappear locally.
			for (PicWallItem p : DBUtil4SweetLoverBasic.queryPicWallItem(TmlrApplication.getAppContext(), null, null)) {
				if (userId.equals(p.getUserId())) {
					DBUtil4SweetLoverBasic.deletePicWallItem(TmlrApplication.getAppContext(), p.getPicId());
				}
			}
			DBUtil4SweetLoverBasic.bulkSaveORupdatePicWallItem(TmlrApplication.getAppContext(), pics);
		}
	}

	@Override
	public ReturnObj<ArrayList<PicWallItem>> verifyFriendPicWallWithServer(Long userId)
			throws Exception {
		GetPicListTx tx = new GetPicListTx();
		ReturnObj<Protocol.GetPicList.S2C> ret = tx.transact(owner.getToken(), userId, null, null);
		ReturnObj<ArrayList<PicWallItem>> result = new ReturnObj<ArrayList<PicWallItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = toItems(ret.actual.pics, userId);
			keep(userId, result.actual);
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> savePicWallInfo(ArrayList<PicWallItem> pics) throws Exception {
		// A null list is sent as an empty array.
		Protocol.UserPic[] list = new Protocol.UserPic[pics == null ? 0 : pics.size()];
		for (int i = 0; i < list.length; i++) {
			list[i] = ProtoConverter.getUserPicFromPicWallItem(pics.get(i));
		}
		SavePicWallInfoTx tx = new SavePicWallInfoTx();
		ReturnObj<Protocol.SavePicWallInfo.S2C> ret = tx.transact(owner.getToken(), list);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// The stored wall is rebuilt from the pictures in the server's answer rather than from
			// pics.
			Long id = owner.getCurrentUserFromCache().getId();
			keep(id, toItems(ret.actual.pics, id));
			result.actual = 0;
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<PicWallItem>> removePicFromWall(Long picId) throws Exception {
		RemovePicTx tx = new RemovePicTx();
		ReturnObj<Protocol.RemovePic.S2C> ret = tx.transact(owner.getToken(), picId);
		ReturnObj<ArrayList<PicWallItem>> result = new ReturnObj<ArrayList<PicWallItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			Long id = owner.getCurrentUserFromCache().getId();
			// The answer lists the pictures still on the wall, and that list replaces the stored
			// one and is returned.
			result.actual = toItems(ret.actual.pics, id);
			keep(id, result.actual);
		}
		return result;
	}
}
