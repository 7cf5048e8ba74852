/*
 * Declares photo wall calls that all wrap their result in ReturnObj and declare Exception; removal
 * answers with a list of PicWallItem rather than a count.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;

/**
 * A user's photo wall.
 */
public interface IPicWall {
	public ReturnObj<ArrayList<PicWallItem>> verifyFriendPicWallWithServer(Long userId) throws Exception;

	public ReturnObj<Integer> savePicWallInfo(ArrayList<PicWallItem> pics) throws Exception;

	public ReturnObj<ArrayList<PicWallItem>> removePicFromWall(Long picId) throws Exception;
}
