package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;

import java.util.ArrayList;

/**
 * Cursor-to-object and object-to-ContentValues mappings for the feed model types.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * Copies one cursor row into an existing FeedItem. Each column is looked up by name, so a
	 * projection may carry any subset of columns. A column that is absent (index -1) or holds SQL
	 * NULL leaves that field as it was, not reset. Pass a fresh object, or stale values from an
	 * earlier row survive.
	 */
	public static void MapToObject(Cursor c, FeedItem o) {
		int idx = c.getColumnIndex("PK_id");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_type");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_userId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_content");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setContent(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_linkUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setLinkUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_createAt");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCreateAt(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_width");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setWidth(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_height");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setHeight(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_position");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setPosition(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_sendByMe");
		if ((idx >= 0) && (!c.isNull(idx))) {
			// sendByMe is stored as an int here, not a boolean, so whatever code the writer put in
			// the column comes back unchanged.
			o.setSendByMe(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_editId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setEditId(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_mapDesc");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setMapDesc(c.getString(idx));
		}

		idx = c.getColumnIndex("COL_zoomLevel");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setZoomLevel(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_tid");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setTid(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_commentCount");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCommentCount(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_shareCount");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setShareCount(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_filesize");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setFilesize(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_ratio");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setRatio(c.getString(idx));
		}

		idx = c.getColumnIndex("COL_timelen");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setTimelen(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_month");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setMonth(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_firstPicUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setFirstPicUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_temp");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setTemp(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_toUserId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setToUserId(c.getLong(idx));
		}

		idx = c.getColumnIndex("COL_giftId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setGiftId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_audioUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAudioUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_topic");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setTopic(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_anonymous");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAnonymous(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_status");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setStatus(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_publishType");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setPublishType(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_reason");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setReason(c.getString(idx));
		}

		idx = c.getColumnIndex("COL_auditTime");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAuditTime(c.getLong(idx));
		}

		idx = c.getColumnIndex("COL_auditorId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAuditorId(c.getLong(idx));
		}

		idx = c.getColumnIndex("COL_firstFrameLocalUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setFirstFrameLocalUrl(c.getString(idx));
		}

		idx = c.getColumnIndex("COL_category");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCategory(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_userpraise");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setUserpraise(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_hasPraised");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setHasPraised(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_displayTime");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setDisplayTime(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_objectId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setObjectId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_timestap");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setTimestap(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_errorCode");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setErrorCode(c.getString(idx));
		}

		idx = c.getColumnIndex("COL_age");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAge(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_sign");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setSign(c.getString(idx));
		}

	}

	/**
	 * Writes every FeedItem column, PK_id included, so the row key always comes from the object.
	 * An insert with an id already in the table collides with that row unless the caller's insert
	 * handles conflicts. Keys must match the names MapToObject reads, letter case included, or a
	 * value is written but never read back.
	 */
	public static ContentValues ObjectToMap(FeedItem o) {
		ContentValues cv = new ContentValues();
		// Key order carries no meaning: ContentValues is keyed by name, so moving or adding a put
		// changes only the set of columns written.
		cv.put("PK_id", o.getId());
		cv.put("COL_type", o.getType());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_content", o.getContent());
		cv.put("COL_linkUrl", o.getLinkUrl());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_width", o.getWidth());
		cv.put("COL_height", o.getHeight());
		cv.put("COL_position", o.getPosition());
		cv.put("COL_sendByMe", o.getSendByMe());
		cv.put("COL_editId", o.getEditId());
		cv.put("COL_mapDesc", o.getMapDesc());
		cv.put("COL_zoomLevel", o.getZoomLevel());
		cv.put("COL_tid", o.getTid());
		cv.put("COL_commentCount", o.getCommentCount());
		cv.put("COL_shareCount", o.getShareCount());

		cv.put("COL_filesize", o.getFilesize());
		cv.put("COL_ratio", o.getRatio());

		cv.put("COL_timelen", o.getTimelen());
		cv.put("COL_month", o.getMonth());
		cv.put("COL_firstPicUrl", o.getFirstPicUrl());
		cv.put("COL_temp", o.getTemp());
		cv.put("COL_toUserId", o.getToUserId());
		cv.put("COL_giftId", o.getGiftId());

		cv.put("COL_audioUrl", o.getAudioUrl());
		cv.put("COL_topic", o.getTopic());
		cv.put("COL_anonymous", o.getAnonymous());
		cv.put("COL_status", o.getStatus());
		cv.put("COL_publishType", o.getPublishType());
		cv.put("COL_reason", o.getReason());
		cv.put("COL_auditTime", o.getAuditTime());
		cv.put("COL_auditorId", o.getAuditorId());
		cv.put("COL_firstFrameLocalUrl", o.getFirstFrameLocalUrl());
		cv.put("COL_category", o.getCategory());

		cv.put("COL_userpraise", o.getUserpraise());
		cv.put("COL_hasPraised", o.getHasPraised());
		cv.put("COL_displayTime", o.getDisplayTime());
		cv.put("COL_objectId", o.getObjectId());
		cv.put("COL_timestap", o.getTimestap());
		cv.put("COL_errorCode", o.getErrorCode());
		cv.put("COL_age", o.getAge());
		cv.put("COL_sign", o.getSign());
		return cv;
	}

	/**
	 * Converts the list in order, one ContentValues per element, so index i of the result matches
	 * index i of the input. An empty list gives a zero-length array and a null list throws. No
	 * overload here takes PersonalFeedItem, so each element goes through an ObjectToMap overload
	 * for a type it can be assigned to. Only that type's columns are written.
	 */
	private static ContentValues[] PersonalFeedItemToMaps(ArrayList<PersonalFeedItem> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			PersonalFeedItem o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		// A zero-length template makes toArray allocate an array of exactly the list's size.
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * Same per-element, order-preserving conversion for FeedMessageItem. Empty input gives an
	 * empty array.
	 */
	private static ContentValues[] FeedMessageItemToMaps(ArrayList<FeedMessageItem> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			FeedMessageItem o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * Same absent-or-NULL rule as the FeedItem mapping: missing columns keep the object's current
	 * values. This table spells the recipient column COL_toUserid, not COL_toUserId as FeedItem
	 * and FeedPraiseUserInfo do, so a query shared between them must alias it.
	 */
	public static void MapToObject(Cursor c, FeedMessageItem o) {
		int idx = c.getColumnIndex("PK_id");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_objectId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setObjectId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_authorId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAuthorId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_authorRealName");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAuthorRealName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_authorUserImgUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAuthorUserImgUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_anonymous");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAnonymous(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_toUserid");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setToUserid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_toUserRealName");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setToUserRealName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_toUserImgUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setToUserImgUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_msgType");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setMsgType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_feedId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setFeedId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_feedType");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setFeedType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_contentImgUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setContentImgUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_contentText");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setContentText(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_contentAudioUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setContentAudioUrl(c.getString(idx));
		}

		// Read as int, while COL_commentAudioLen below is read as long. Each cursor getter must
		// match its setter's parameter type, so a change to either field's type needs both this
		// getter and the write side changed together.
		idx = c.getColumnIndex("COL_contentAudioLen");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setContentAudioLen(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_commentType");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCommentType(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_commentContent");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCommentContent(c.getString(idx));
		}

		idx = c.getColumnIndex("COL_commentAudioUrl");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCommentAudioUrl(c.getString(idx));
		}

		// Read as long, unlike COL_contentAudioLen above, which is read as int.
		idx = c.getColumnIndex("COL_commentAudioLen");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCommentAudioLen(c.getLong(idx));
		}

		idx = c.getColumnIndex("COL_auditStatus");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAuditStatus(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_auditReason");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setAuditReason(c.getString(idx));
		}

		idx = c.getColumnIndex("COL_createAt");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCreateAt(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_isRead");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setIsRead(c.getInt(idx));
		}
	}

	/**
	 * Writes every FeedMessageItem column, PK_id included. The keys repeat the names MapToObject
	 * reads, COL_toUserid spelling included.
	 */
	public static ContentValues ObjectToMap(FeedMessageItem o) {
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_objectId", o.getObjectId());
		cv.put("COL_authorId", o.getAuthorId());
		cv.put("COL_authorRealName", o.getAuthorRealName());
		cv.put("COL_authorUserImgUrl", o.getAuthorUserImgUrl());
		cv.put("COL_anonymous", o.getAnonymous());
		cv.put("COL_toUserid", o.getToUserid());
		cv.put("COL_toUserRealName", o.getToUserRealName());
		cv.put("COL_toUserImgUrl", o.getToUserImgUrl());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_msgType", o.getMsgType());
		cv.put("COL_feedId", o.getFeedId());
		cv.put("COL_feedType", o.getFeedType());
		cv.put("COL_contentImgUrl", o.getContentImgUrl());
		cv.put("COL_contentText", o.getContentText());
		cv.put("COL_contentAudioUrl", o.getContentAudioUrl());
		cv.put("COL_contentAudioLen", o.getContentAudioLen());
		cv.put("COL_commentType", o.getCommentType());
		cv.put("COL_commentContent", o.getCommentContent());
		cv.put("COL_commentAudioUrl", o.getCommentAudioUrl());
		cv.put("COL_commentAudioLen", o.getCommentAudioLen());
		cv.put("COL_auditStatus", o.getAuditStatus());
		cv.put("COL_auditReason", o.getAuditReason());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_isRead", o.getIsRead());
		return cv;
	}

	/**
	 * Same per-element, order-preserving conversion for FeedPraiseUser.
	 */
	private static ContentValues[] FeedPraiseUserToMaps(ArrayList<FeedPraiseUser> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			FeedPraiseUser o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * Like the other mappings, a column absent from the projection or NULL in the row leaves the
	 * matching field unchanged. The user column here is COL_userid, not COL_userId as in FeedItem.
	 */
	public static void MapToObject(Cursor c, FeedPraiseUser o) {
		int idx = c.getColumnIndex("PK_id");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_userid");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setUserid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_objid");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setObjid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_createAt");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCreateAt(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_type");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setType(c.getInt(idx));
		}

		idx = c.getColumnIndex("COL_realName");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setRealName(c.getString(idx));
		}

		idx = c.getColumnIndex("COL_portrait");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setPortrait(c.getString(idx));
		}
	}

	public static ContentValues ObjectToMap(FeedPraiseUser o) {
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_userid", o.getUserid());
		cv.put("COL_objid", o.getObjid());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_type", o.getType());
		cv.put("COL_realName", o.getRealName());
		cv.put("COL_portrait", o.getPortrait());
		return cv;
	}

	/**
	 * Same per-element, order-preserving conversion for FeedPraiseUserInfo.
	 */
	private static ContentValues[] FeedPraiseUserInfoToMaps(ArrayList<FeedPraiseUserInfo> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			FeedPraiseUserInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * Reads the seven FeedPraiseUser columns plus COL_isRead, COL_toUserId and COL_image. Lookup
	 * is by name, so starting with the extra columns has no effect on which value lands where.
	 */
	public static void MapToObject(Cursor c, FeedPraiseUserInfo o) {
		int idx = c.getColumnIndex("COL_isRead");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setIsRead(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_toUserId");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setToUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_image");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setImage(c.getString(idx));
		}
		idx = c.getColumnIndex("PK_id");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_userid");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setUserid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_objid");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setObjid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_createAt");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setCreateAt(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_type");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_realName");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setRealName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_portrait");
		if ((idx >= 0) && (!c.isNull(idx))) {
			o.setPortrait(c.getString(idx));
		}
	}

	/**
	 * Writes the same ten columns MapToObject reads for this type, PK_id included, so the object's
	 * id becomes the row key. Putting the extra columns first changes nothing, since ContentValues
	 * is keyed by name.
	 */
	public static ContentValues ObjectToMap(FeedPraiseUserInfo o) {
		ContentValues cv = new ContentValues();
		cv.put("COL_isRead", o.getIsRead());
		cv.put("COL_toUserId", o.getToUserId());
		cv.put("COL_image", o.getImage());
		cv.put("PK_id", o.getId());
		cv.put("COL_userid", o.getUserid());
		cv.put("COL_objid", o.getObjid());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_type", o.getType());
		cv.put("COL_realName", o.getRealName());
		cv.put("COL_portrait", o.getPortrait());
		return cv;
	}

}
