package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Static helpers that map rows to model objects and query the tables through the content provider.
 * Each type has a filtered query, a first-row lookup, a lookup by key, populate hooks and a
 * full-table read that goes straight to the database.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * Copies one cursor row into o. A column that is missing from the cursor or holds SQL NULL is
	 * skipped, so that field keeps whatever o already held instead of being reset. Pass a fresh
	 * object for each row.
	 */
	public static void MapToObject(Cursor c, PersonalFeedItem o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_type");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setType(c.getInt(idx));
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setUserId(c.getLong(idx));
		idx = c.getColumnIndex("COL_content");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setContent(c.getString(idx));
		idx = c.getColumnIndex("COL_linkUrl");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setLinkUrl(c.getString(idx));
		idx = c.getColumnIndex("COL_createAt");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setCreateAt(c.getLong(idx));
		idx = c.getColumnIndex("COL_width");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setWidth(c.getInt(idx));
		idx = c.getColumnIndex("COL_height");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setHeight(c.getInt(idx));
		idx = c.getColumnIndex("COL_position");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setPosition(c.getInt(idx));
		idx = c.getColumnIndex("COL_sendByMe");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setSendByMe(c.getInt(idx));
		idx = c.getColumnIndex("COL_editId");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setEditId(c.getInt(idx));
		idx = c.getColumnIndex("COL_mapDesc");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setMapDesc(c.getString(idx));
		idx = c.getColumnIndex("COL_zoomLevel");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setZoomLevel(c.getInt(idx));
		idx = c.getColumnIndex("COL_tid");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setTid(c.getString(idx));
		idx = c.getColumnIndex("COL_commentCount");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setCommentCount(c.getInt(idx));
		idx = c.getColumnIndex("COL_shareCount");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setShareCount(c.getInt(idx));
		idx = c.getColumnIndex("COL_filesize");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setFilesize(c.getInt(idx));
		idx = c.getColumnIndex("COL_ratio");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setRatio(c.getString(idx));
		idx = c.getColumnIndex("COL_timelen");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setTimelen(c.getInt(idx));
		idx = c.getColumnIndex("COL_month");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setMonth(c.getString(idx));
		idx = c.getColumnIndex("COL_firstPicUrl");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setFirstPicUrl(c.getString(idx));
		idx = c.getColumnIndex("COL_temp");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setTemp(c.getInt(idx));
		idx = c.getColumnIndex("COL_toUserId");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setToUserId(c.getLong(idx));
		idx = c.getColumnIndex("COL_giftId");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setGiftId(c.getLong(idx));
		idx = c.getColumnIndex("COL_audioUrl");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setAudioUrl(c.getString(idx));
		idx = c.getColumnIndex("COL_topic");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setTopic(c.getString(idx));
		idx = c.getColumnIndex("COL_anonymous");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setAnonymous(c.getInt(idx));
		idx = c.getColumnIndex("COL_status");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setStatus(c.getInt(idx));
		idx = c.getColumnIndex("COL_publishType");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setPublishType(c.getInt(idx));
		idx = c.getColumnIndex("COL_reason");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setReason(c.getString(idx));
		idx = c.getColumnIndex("COL_auditTime");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setAuditTime(c.getLong(idx));
		idx = c.getColumnIndex("COL_auditorId");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setAuditorId(c.getLong(idx));
		idx = c.getColumnIndex("COL_firstFrameLocalUrl");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setFirstFrameLocalUrl(c.getString(idx));
		idx = c.getColumnIndex("COL_category");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setCategory(c.getInt(idx));
		idx = c.getColumnIndex("COL_userpraise");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setUserpraise(c.getInt(idx));
		idx = c.getColumnIndex("COL_hasPraised");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setHasPraised(c.getInt(idx));
		idx = c.getColumnIndex("COL_displayTime");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setDisplayTime(c.getString(idx));
		idx = c.getColumnIndex("COL_objectId");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setObjectId(c.getLong(idx));
		idx = c.getColumnIndex("COL_timestap");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setTimestap(c.getLong(idx));
		idx = c.getColumnIndex("COL_errorCode");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setErrorCode(c.getString(idx));
		idx = c.getColumnIndex("COL_age");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setAge(c.getInt(idx));
		idx = c.getColumnIndex("COL_sign");
		if (idx >= 0 && !c.isNull(idx)) 
			o.setSign(c.getString(idx));
	}

	/**
	 * Writes every mapped column, PK_id included, so a row written from this map takes its key
	 * from the object. The column names must match those read in MapToObject, or a field is
	 * silently lost on a round trip.
	 */
	public static ContentValues ObjectToMap(PersonalFeedItem o) {
		ContentValues cv = new ContentValues();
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

	// ApiConfig
	public static ArrayList<ApiConfig> queryApiConfig(Context ctx, String where, String orderby) {
		ArrayList<ApiConfig> ret = new ArrayList<ApiConfig>();
		Cursor c = null;
		try {
			// The where and orderby text go to the provider as they are, with no selection
			// arguments, so any quoting must already be in them.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), null, where, null, orderby);
			// A null cursor or one with no rows gives an empty list, never null.
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				ApiConfig o = new ApiConfig();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
			// Populate runs only when at least one row was read.
			ret = populateApiConfigList(ctx, ret);
		} finally {
			// This also runs on the early empty return, so the cursor is closed on every path.
			if (c != null) 
				c.close();
		}
		return ret;

	}

	public static ApiConfig queryApiConfigUniqueResult(Context ctx, String where) {
		ArrayList<ApiConfig> ret = queryApiConfig(ctx, where, null);
		// Only the first row is kept. Extra matches are ignored and no match gives null. The
		// populate hook then runs on that single row.
		return ret == null || ret.size() == 0 ? null : populateApiConfig(ctx, ret.get(0));
	}

	public static ApiConfig getApiConfigById(Context ctx, Object pk) {
		// The key goes through convertSQL and is concatenated into the where text. The pk passed
		// in must suit what that method expects for this key column.
		String where = "PK_apiKey = " + convertSQL(pk);
		return queryApiConfigUniqueResult(ctx, where);
	}

	/**
	 * A null input returns null. Otherwise the same object is returned.
	 */
	public static ApiConfig populateApiConfig (Context ctx, ApiConfig o) {
		if (o == null)
			return null;
		else {
			o.getApiKey();
		}
		return o;
	}

	/**
	 * Returns the same list instance with the same members. Null or empty input comes back as
	 * given.
	 */
	public static ArrayList<ApiConfig> populateApiConfigList(Context ctx, ArrayList<ApiConfig> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<String, ApiConfig> pkkm = new HashMap<String, ApiConfig>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ApiConfig> iter = lst.iterator(); iter.hasNext();) {
			ApiConfig o = iter.next();
			// The cast requires convertSQL to return a String for this key, or a
			// ClassCastException ends the query.
			String pk = (String) convertSQL(o.getApiKey());
			pkinlist.append(pk);
			if(iter.hasNext()) 
				pkinlist.append(",");
			pkkm.put(o.getApiKey(), o);
		}
		return lst;

	}

	/**
	 * Reads the whole table directly from the given database. It skips the content provider and
	 * the populate step and applies no filter or order.
	 */
	public static ArrayList<ApiConfig> queryApiConfig(SQLiteDatabase db) {
		ArrayList<ApiConfig> ret = new ArrayList<ApiConfig>();
		Cursor c = null;
		try {
			c = db.query("ApiConfig", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				ApiConfig o = new ApiConfig();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	// BlacklistedUser
	public static ArrayList<BlacklistedUser> queryBlacklistedUser(Context ctx, String where, String orderby) {
		ArrayList<BlacklistedUser> ret = new ArrayList<BlacklistedUser>();
		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), null, where, null, orderby);
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				BlacklistedUser o = new BlacklistedUser();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
			ret = populateBlacklistedUserList(ctx, ret);
		} finally {
			if (c != null) 
				c.close();
		}
		return ret;

	}

	public static BlacklistedUser queryBlacklistedUserUniqueResult(Context ctx, String where) {
		ArrayList<BlacklistedUser> ret = queryBlacklistedUser(ctx, where, null);
		return ret == null || ret.size() == 0 ? null : populateBlacklistedUser(ctx, ret.get(0));
	}

	public static BlacklistedUser getBlacklistedUserById(Context ctx, Object pk) {
		String where = "PK_id = " + convertSQL(pk);
		return queryBlacklistedUserUniqueResult(ctx, where);
	}

	public static BlacklistedUser populateBlacklistedUser (Context ctx, BlacklistedUser o) {
		if (o == null)
			return null;
		else {
			o.getId();
		}
		return o;
	}

	public static ArrayList<BlacklistedUser> populateBlacklistedUserList(Context ctx, ArrayList<BlacklistedUser> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<String, BlacklistedUser> pkkm = new HashMap<String, BlacklistedUser>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<BlacklistedUser> iter = lst.iterator(); iter.hasNext();) {
			BlacklistedUser o = iter.next();
			String pk = (String) convertSQL(o.getId());
			pkinlist.append(pk);
			if(iter.hasNext()) 
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;

	}

	public static ArrayList<BlacklistedUser> queryBlacklistedUser(SQLiteDatabase db) {
		ArrayList<BlacklistedUser> ret = new ArrayList<BlacklistedUser>();
		Cursor c = null;
		try {
			c = db.query("BlacklistedUser", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				BlacklistedUser o = new BlacklistedUser();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	// ChatMsgUsage
	public static ArrayList<ChatMsgUsage> queryChatMsgUsage(Context ctx, String where, String orderby) {
		ArrayList<ChatMsgUsage> ret = new ArrayList<ChatMsgUsage>();
		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), null, where, null, orderby);
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				ChatMsgUsage o = new ChatMsgUsage();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
			ret = populateChatMsgUsageList(ctx, ret);
		} finally {
			if (c != null) 
				c.close();
		}
		return ret;

	}

	public static ChatMsgUsage queryChatMsgUsageUniqueResult(Context ctx, String where) {
		ArrayList<ChatMsgUsage> ret = queryChatMsgUsage(ctx, where, null);
		return ret == null || ret.size() == 0 ? null : populateChatMsgUsage(ctx, ret.get(0));
	}

	public static ChatMsgUsage getChatMsgUsageById(Context ctx, Object pk) {
		String where = "PK_userId = " + convertSQL(pk);
		return queryChatMsgUsageUniqueResult(ctx, where);
	}

	public static ChatMsgUsage populateChatMsgUsage (Context ctx, ChatMsgUsage o) {
		if (o == null)
			return null;
		else {
			o.getUserId();
		}
		return o;
	}

	public static ArrayList<ChatMsgUsage> populateChatMsgUsageList(Context ctx, ArrayList<ChatMsgUsage> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, ChatMsgUsage> pkkm = new HashMap<Long, ChatMsgUsage>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ChatMsgUsage> iter = lst.iterator(); iter.hasNext();) {
			ChatMsgUsage o = iter.next();
			// Here the key is a Long, so convertSQL must return a Long for it or the cast throws.
			Long pk = (Long) convertSQL(o.getUserId());
			pkinlist.append(pk);
			if(iter.hasNext()) 
				pkinlist.append(",");
			pkkm.put(o.getUserId(), o);
		}
		return lst;

	}

	public static ArrayList<ChatMsgUsage> queryChatMsgUsage(SQLiteDatabase db) {
		ArrayList<ChatMsgUsage> ret = new ArrayList<ChatMsgUsage>();
		Cursor c = null;
		try {
			c = db.query("ChatMsgUsage", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				ChatMsgUsage o = new ChatMsgUsage();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	// CommentItem
	public static ArrayList<CommentItem> queryCommentItem(Context ctx, String where, String orderby) {
		ArrayList<CommentItem> ret = new ArrayList<CommentItem>();
		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), null, where, null, orderby);
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				CommentItem o = new CommentItem();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
			ret = populateCommentItemList(ctx, ret);
		} finally {
			if (c != null) 
				c.close();
		}
		return ret;

	}

	public static CommentItem queryCommentItemUniqueResult(Context ctx, String where) {
		ArrayList<CommentItem> ret = queryCommentItem(ctx, where, null);
		return ret == null || ret.size() == 0 ? null : populateCommentItem(ctx, ret.get(0));
	}

	public static CommentItem getCommentItemById(Context ctx, Object pk) {
		String where = "PK_id = " + convertSQL(pk);
		return queryCommentItemUniqueResult(ctx, where);
	}

	public static CommentItem populateCommentItem (Context ctx, CommentItem o) {
		if (o == null)
			return null;
		else {
			o.getId();
		}
		return o;
	}

	public static ArrayList<CommentItem> populateCommentItemList(Context ctx, ArrayList<CommentItem> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, CommentItem> pkkm = new HashMap<Long, CommentItem>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<CommentItem> iter = lst.iterator(); iter.hasNext();) {
			CommentItem o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if(iter.hasNext()) 
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;

	}

	public static ArrayList<CommentItem> queryCommentItem(SQLiteDatabase db) {
		ArrayList<CommentItem> ret = new ArrayList<CommentItem>();
		Cursor c = null;
		try {
			c = db.query("CommentItem", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				CommentItem o = new CommentItem();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	// FriendItem
	public static ArrayList<FriendItem> queryFriendItem(Context ctx, String where, String orderby) {
		ArrayList<FriendItem> ret = new ArrayList<FriendItem>();
		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), null, where, null, orderby);
			if (c == null || !c.moveToFirst())
				return ret;
			do {
				FriendItem o = new FriendItem();
				MapToObject(c, o);
				ret.add(o);
			} while (c.moveToNext());
			ret = populateFriendItemList(ctx, ret);
		} finally {
			if (c != null) 
				c.close();
		}
		return ret;

	}

	public static FriendItem queryFriendItemUniqueResult(Context ctx, String where) {
		ArrayList<FriendItem> ret = queryFriendItem(ctx, where, null);
		return ret == null || ret.size() == 0 ? null : populateFriendItem(ctx, ret.get(0));
	}

	public static FriendItem getFriendItemById(Context ctx, Object pk) {
		String where = "PK_id = " + convertSQL(pk);
		return queryFriendItemUniqueResult(ctx, where);
	}

	// Loads the friend's picture wall entries, ordered by index
	public static FriendItem populateFriendItem (Context ctx, FriendItem o) {
		if (o == null)
			return null;
		else {
			Long pk = o.getId();
			// The friend's own id is matched against the picture rows' COL_userId. Every call runs
			// one more provider query, so populating many friends costs one query per friend.
			o.setPics(queryPicWallItem(ctx, "COL_userId=" + convertSQL(pk), "COL_index"));
		}
		return o;
	}


}
