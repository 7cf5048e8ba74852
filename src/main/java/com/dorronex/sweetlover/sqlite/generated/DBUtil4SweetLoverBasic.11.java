package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;

/**
 * Conversion helpers between database cursors, content values and the chat and feed model objects.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * Writes every mapped field, including the PK_id key, so an insert or replace takes the row
	 * key from the object. The keys must match the table's column names exactly, because SQLite
	 * rejects a key that names no column.
	 */
	public static ContentValues ObjectToMap(LeChatInfo o) {
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_engineId", o.getEngineId());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_localmsgtime", o.getLocalmsgtime());
		cv.put("COL_remotemsgtime", o.getRemotemsgtime());
		cv.put("COL_type", o.getType());
		cv.put("COL_from", o.getFrom());
		cv.put("COL_to", o.getTo());
		cv.put("COL_isRead", o.getIsRead());
		cv.put("COL_isPlay", o.getIsPlay());
		cv.put("COL_msgStatus", o.getMsgStatus());
		cv.put("COL_content", o.getContent());
		cv.put("COL_anonymous", o.getAnonymous());
		cv.put("COL_timeLen", o.getTimeLen());
		cv.put("COL_storedURL", o.getStoredURL());
		cv.put("COL_netURL", o.getNetURL());
		cv.put("COL_imageLocalUrl", o.getImageLocalUrl());
		cv.put("COL_imageNetUrl", o.getImageNetUrl());
		cv.put("COL_mediaRate", o.getMediaRate());
		cv.put("COL_ration", o.getRation());
		cv.put("COL_oriention", o.getOriention());
		cv.put("COL_score", o.getScore());
		cv.put("COL_score1", o.getScore1());
		cv.put("COL_score2", o.getScore2());
		cv.put("COL_score3", o.getScore3());
		cv.put("COL_orderId", o.getOrderId());
		cv.put("COL_cmtStatus", o.getCmtStatus());
		cv.put("COL_inValid", o.getInValid());
		cv.put("COL_orderType", o.getOrderType());
		cv.put("COL_orderDays", o.getOrderDays());
		cv.put("COL_invitationId", o.getInvitationId());
		cv.put("COL_giftId", o.getGiftId());
		cv.put("COL_count", o.getCount());
		cv.put("COL_giftType", o.getGiftType());
		cv.put("COL_giftName", o.getGiftName());
		cv.put("COL_diceNum", o.getDiceNum());
		cv.put("COL_title", o.getTitle());
		cv.put("COL_chatlimit", o.getChatlimit());
		cv.put("COL_feedContent", o.getFeedContent());
		cv.put("COL_feedId", o.getFeedId());
		cv.put("COL_matchingState", o.getMatchingState());
		return cv;
	}
	/**
	 * Converts the sessions in list order, and an empty list gives an empty array. The element
	 * type is LeChatSession, so the compiler picks the session overload of ObjectToMap and writes
	 * the session columns, not the message columns.
	 */
	private static ContentValues[] LeChatSessionToMaps(ArrayList<LeChatSession> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i=0;i<objects.size();i++) {
			LeChatSession o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		// Passing a zero-length typed array makes toArray return a ContentValues[] of the right
		// size rather than an Object[].
		return cvs.toArray(new ContentValues[0]);
	}
	/**
	 * Copies each column found in the cursor's current row into the session, so the cursor must
	 * already be moved to a row. A column that is missing (getColumnIndex gives -1) or holds SQL
	 * NULL leaves its field unchanged. A query that selects only some columns therefore updates
	 * only those fields, and the rest keep their earlier or default values.
	 */
	public static void MapToObject(Cursor c,LeChatSession o) {
		int idx = -1;
		idx = c.getColumnIndex("COL_inputStatus");
		// The index test must come before isNull, since isNull cannot take the -1 returned for a
		// column the query did not select.
		if(idx >= 0 && !c.isNull(idx)) {
			o.setInputStatus(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_lastMsgId");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setLastMsgId(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_latestChatTime");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setLatestChatTime(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_draft");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setDraft(c.getString(idx));
		}
		idx = c.getColumnIndex("PK_id");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setId(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_from");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setFrom(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_to");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setTo(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_protoLevel");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setProtoLevel(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_anonymous");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setAnonymous(c.getInt(idx));
		}
	}

	/**
	 * These keys mirror the ones read in MapToObject for LeChatSession. A field added to one side
	 * but not the other will not survive a write and a read.
	 */
	public static ContentValues ObjectToMap(LeChatSession o) {
		ContentValues cv = new ContentValues();
		cv.put("COL_inputStatus", o.getInputStatus());
		cv.put("COL_lastMsgId", o.getLastMsgId());
		cv.put("COL_latestChatTime", o.getLatestChatTime());
		cv.put("COL_draft", o.getDraft());
		cv.put("PK_id", o.getId());
		cv.put("COL_from", o.getFrom());
		cv.put("COL_to", o.getTo());
		cv.put("COL_protoLevel", o.getProtoLevel());
		cv.put("COL_anonymous", o.getAnonymous());
		return cv;
	}
	/**
	 * Converts the accessories in list order, and an empty list gives an empty array.
	 */
	private static ContentValues[] FeedAccessoryToMaps(ArrayList<FeedAccessory> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i=0;i<objects.size();i++) {
			FeedAccessory o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	/**
	 * Follows the same rule: a column that is missing or NULL keeps the current value. Here PK_id
	 * is read as a long, while the session reads its id as a string.
	 */
	public static void MapToObject(Cursor c,FeedAccessory o) {
		int idx = -1;
		idx = c.getColumnIndex("PK_id");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_feedId");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setFeedId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_rawX");
		if(idx >= 0 && !c.isNull(idx)) {
			// The stored coordinates are read back as float values.
			o.setRawX(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_rawY");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setRawY(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_tag");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setTag(c.getString(idx));
		}
	}

	/**
	 * PK_id is written from the object, so the caller decides the row key.
	 */
	public static ContentValues ObjectToMap(FeedAccessory o) {
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_feedId", o.getFeedId());
		cv.put("COL_rawX", o.getRawX());
		cv.put("COL_rawY", o.getRawY());
		cv.put("COL_tag", o.getTag());
		return cv;
	}
	/**
	 * Converts the comments in list order, and an empty list gives an empty array.
	 */
	private static ContentValues[] FeedCommentToMaps(ArrayList<FeedComment> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i=0;i<objects.size();i++) {
			FeedComment o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	/**
	 * FeedComment is keyed by PK_commentId rather than PK_id. A missing or NULL column leaves its
	 * field untouched.
	 */
	public static void MapToObject(Cursor c,FeedComment o) {
		int idx = -1;
		idx = c.getColumnIndex("COL_objectId");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setObjectId(c.getLong(idx));
		}
		idx = c.getColumnIndex("PK_commentId");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setCommentId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_tid");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setTid(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userid");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setUserid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_toUserid");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setToUserid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_realName");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setRealName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_toUserRealName");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setToUserRealName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userImgUrl");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setUserImgUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_contentImgUrl");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setContentImgUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_isRead");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setIsRead(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_commentType");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setCommentType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_content");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setContent(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_createAt");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setCreateAt(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_contentType");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setContentType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_isProvider");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setIsProvider(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_timeLen");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setTimeLen(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_feedId");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setFeedId(c.getLong(idx));
		}
	}

	/**
	 * Uses the same keys that MapToObject for FeedComment reads, with PK_commentId as the row key.
	 */
	public static ContentValues ObjectToMap(FeedComment o) {
		ContentValues cv = new ContentValues();
		cv.put("COL_objectId", o.getObjectId());
		cv.put("PK_commentId", o.getCommentId());
		cv.put("COL_tid", o.getTid());
		cv.put("COL_userid", o.getUserid());
		cv.put("COL_toUserid", o.getToUserid());
		cv.put("COL_realName", o.getRealName());
		cv.put("COL_toUserRealName", o.getToUserRealName());
		cv.put("COL_userImgUrl", o.getUserImgUrl());
		cv.put("COL_contentImgUrl", o.getContentImgUrl());
		cv.put("COL_isRead", o.getIsRead());
		cv.put("COL_commentType", o.getCommentType());
		cv.put("COL_content", o.getContent());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_contentType", o.getContentType());
		cv.put("COL_isProvider", o.getIsProvider());
		cv.put("COL_timeLen", o.getTimeLen());
		cv.put("COL_feedId", o.getFeedId());
		return cv;
	}
	/**
	 * Converts the comment infos in list order, and an empty list gives an empty array.
	 */
	private static ContentValues[] FeedCommentInfoToMaps(ArrayList<FeedCommentInfo> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i=0;i<objects.size();i++) {
			FeedCommentInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	/**
	 * Reads the same columns, in the same order, as the FeedComment overload, so a row written
	 * from either type reads back into either.
	 */
	public static void MapToObject(Cursor c,FeedCommentInfo o) {
		int idx = -1;
		idx = c.getColumnIndex("COL_objectId");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setObjectId(c.getLong(idx));
		}
		idx = c.getColumnIndex("PK_commentId");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setCommentId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_tid");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setTid(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userid");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setUserid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_toUserid");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setToUserid(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_realName");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setRealName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_toUserRealName");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setToUserRealName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userImgUrl");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setUserImgUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_contentImgUrl");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setContentImgUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_isRead");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setIsRead(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_commentType");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setCommentType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_content");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setContent(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_createAt");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setCreateAt(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_contentType");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setContentType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_isProvider");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setIsProvider(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_timeLen");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setTimeLen(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_feedId");
		if(idx >= 0 && !c.isNull(idx)) {
			o.setFeedId(c.getLong(idx));
		}
	}

	/**
	 * The keys are identical to the FeedComment overload, so rows from either type have the same
	 * layout.
	 */
	public static ContentValues ObjectToMap(FeedCommentInfo o) {
		ContentValues cv = new ContentValues();
		cv.put("COL_objectId", o.getObjectId());
		cv.put("PK_commentId", o.getCommentId());
		cv.put("COL_tid", o.getTid());
		cv.put("COL_userid", o.getUserid());
		cv.put("COL_toUserid", o.getToUserid());
		cv.put("COL_realName", o.getRealName());
		cv.put("COL_toUserRealName", o.getToUserRealName());
		cv.put("COL_userImgUrl", o.getUserImgUrl());
		cv.put("COL_contentImgUrl", o.getContentImgUrl());
		cv.put("COL_isRead", o.getIsRead());
		cv.put("COL_commentType", o.getCommentType());
		cv.put("COL_content", o.getContent());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_contentType", o.getContentType());
		cv.put("COL_isProvider", o.getIsProvider());
		cv.put("COL_timeLen", o.getTimeLen());
		cv.put("COL_feedId", o.getFeedId());
		return cv;
	}
	/**
	 * Converts the feed items in list order, and an empty list gives an empty array.
	 */
	private static ContentValues[] FeedItemToMaps(ArrayList<FeedItem> objects) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i=0;i<objects.size();i++) {
			FeedItem o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

}
