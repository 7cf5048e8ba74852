package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Save-or-update, async save, count and bulk save helpers for the feed, user and
 * chat-related models, backed by the generated content provider.
 */
public class DBUtil4SweetLoverBasic {
	
	/**
	 * Saves one FeedAccessory: it updates the row with the same PK_id, or inserts the accessory
	 * when no row matched. Returns whether a row was written.
	 */
	public static boolean saveORupdate(final Context ctx, final FeedAccessory info) {
		boolean success = true;
		ContentValues cv = ObjectToMap(info);
		int rows = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		Object id = cv.get("PK_id");
		// A null key skips the update and goes straight to the insert.
		if (id != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + id);
			// The key is placed both in the URI path and, through convertSQL, in the where clause.
			rows = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(id), null);
		}
		// Nothing updated: insert as a new row
		if (rows <= 0) {
			try {
				Uri uri = ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"), cv);
				if (uri != null) {
					rows = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}
		// success is never changed, so this returns true exactly when a row was updated or
		// inserted.
		return rows < 1 ? false : success;
	}
	
	public static void saveORupdateAsync(final Context ctx, final FeedComment info) {
		// Saves of one type are posted to the handler ReusedHandlers gives for that type name, so
		// they run in the order posted. The boolean result is dropped, and callers cannot learn
		// whether the save worked.
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable() {
			@Override
			public void run() {
				// info is read only when this runs, so changes made to it after posting are what
				// get saved.
				saveORupdate(ctx, info);
			}
		});
	}
	
	public static boolean saveORupdate(final Context ctx, final FeedComment info) {
		boolean success = true;
		ContentValues cv = ObjectToMap(info);
		int rows = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		Object id = cv.get("PK_commentId");
		if (id != null) {
			Uri uri = Uri.parse(uristring + "/PK_commentId/" + id);
			rows = ctx.getContentResolver().update(uri, cv, "PK_commentId = " + convertSQL(id), null);
		}
		if (rows <= 0) {
			try {
				Uri uri = ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"), cv);
				if (uri != null) {
					rows = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}
		return rows < 1 ? false : success;
	}
	
	public static void saveORupdateAsync(final Context ctx, final FeedCommentInfo info) {
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}
	
	public static boolean saveORupdate(final Context ctx, final FeedCommentInfo info) {
		boolean success = true;
		ContentValues cv = ObjectToMap(info);
		int rows = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		Object id = cv.get("PK_commentId");
		if (id != null) {
			Uri uri = Uri.parse(uristring + "/PK_commentId/" + id);
			rows = ctx.getContentResolver().update(uri, cv, "PK_commentId = " + convertSQL(id), null);
		}
		if (rows <= 0) {
			try {
				Uri uri = ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"), cv);
				if (uri != null) {
					rows = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}
		return rows < 1 ? false : success;
	}
	
	public static void saveORupdateAsync(final Context ctx, final FeedItem info) {
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}
	
	/**
	 * Saves the feed row by PK_id and replaces its praise users and accessories. The return value
	 * covers only the feed row.
	 */
	public static boolean saveORupdate(final Context ctx, final FeedItem info) {
		boolean success = true;
		ContentValues cv = ObjectToMap(info);
		int rows = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
		Object id = cv.get("PK_id");
		if (id != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + id);
			rows = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(id), null);
		}
		// Replace the dependent praise users and accessories of this feed
		deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + DBUtil4SweetLoverBasic.convertSQL(id));
		bulkSaveORupdateFeedPraiseUser(ctx, info.getPraiseUser());
		deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + DBUtil4SweetLoverBasic.convertSQL(id));
		bulkSaveORupdateFeedAccessory(ctx, info.getAccessories());
		// The insert comes after the children are saved, so readers may briefly see new children
		// before a new feed row exists.
		if (rows <= 0) {
			try {
				Uri uri = ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"), cv);
				if (uri != null) {
					rows = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}
		return rows < 1 ? false : success;
	}
	
	public static void saveORupdateAsync(final Context ctx, final FeedMessageItem info) {
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}
	
	public static boolean saveORupdate(final Context ctx, final FeedMessageItem info) {
		boolean success = true;
		ContentValues cv = ObjectToMap(info);
		int rows = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem";
		Object id = cv.get("PK_id");
		if (id != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + id);
			rows = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(id), null);
		}
		if (rows <= 0) {
			try {
				Uri uri = ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), cv);
				if (uri != null) {
					rows = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}
		return rows < 1 ? false : success;
	}
	
	public static void saveORupdateAsync(final Context ctx, final FeedPraiseUser info) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}
	
	public static boolean saveORupdate(final Context ctx, final FeedPraiseUser info) {
		boolean success = true;
		ContentValues cv = ObjectToMap(info);
		int rows = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser";
		Object id = cv.get("PK_id");
		if (id != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + id);
			rows = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(id), null);
		}
		if (rows <= 0) {
			try {
				Uri uri = ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), cv);
				if (uri != null) {
					rows = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}
		return rows < 1 ? false : success;
	}
	
	public static void saveORupdateAsync(final Context ctx, final FeedPraiseUserInfo info) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}
	
	public static boolean saveORupdate(final Context ctx, final FeedPraiseUserInfo info) {
		boolean success = true;
		ContentValues cv = ObjectToMap(info);
		int rows = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo";
		Object id = cv.get("PK_id");
		if (id != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + id);
			rows = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(id), null);
		}
		if (rows <= 0) {
			try {
				Uri uri = ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), cv);
				if (uri != null) {
					rows = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}
		return rows < 1 ? false : success;
	}
	
	public static void saveORupdateAsync(final Context ctx, final PersonalFeedItem info) {
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}
	
	public static boolean saveORupdate(final Context ctx, final PersonalFeedItem info) {
		boolean success = true;
		ContentValues cv = ObjectToMap(info);
		int rows = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem";
		Object id = cv.get("PK_id");
		if (id != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + id);
			rows = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(id), null);
		}
		// Replace the dependent praise users and accessories of this feed
		deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + DBUtil4SweetLoverBasic.convertSQL(id));
		bulkSaveORupdateFeedPraiseUser(ctx, info.getPraiseUser());
		deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + DBUtil4SweetLoverBasic.convertSQL(id));
		bulkSaveORupdateFeedAccessory(ctx, info.getAccessories());
		if (rows <= 0) {
			try {
				Uri uri = ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), cv);
				if (uri != null) {
					rows = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}
		return rows < 1 ? false : success;
	}
	
	/**
	 * The list is captured, not copied. Items added or changed before the task runs are included
	 * in the save.
	 */
	public static void bulkSaveORupdateApiConfigAsync(final Context ctx, final List<ApiConfig> objects) {
		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			@Override
			public void run() {
				bulkSaveORupdateApiConfig(ctx, objects);
			}
		});
	}
	
	public static int countApiConfig(Context ctx, String where) {
		// -1 means the provider returned no cursor or no row. It is distinct from a real count of
		// zero.
		int count = -1;
		Cursor query = null;
		try {
			// The "count (1)" projection makes the result a single row holding the count. The
			// where text is passed as raw SQL with no selection arguments.
			query = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), new String[]{"count (1)"}, where, null, null);
			if (query != null && query.moveToFirst()) {
				count = query.getInt(0);
			}
		} finally {
			// The cursor is closed even if getInt throws.
			if (query != null) {
				query.close();
			}
		}
		return count;
	}
	/**
	 * Updates each ApiConfig by PK_apiKey and inserts the ones that matched no row, or had no key,
	 * in a single bulkInsert. Returns true only when that insert reports at least one row.
	 */
	public static boolean bulkSaveORupdateApiConfig(final Context ctx, final List<ApiConfig> objects) {
		boolean success2 = false;
		// A null list returns false without touching the provider.
		if (objects != null) {
			// rows is overwritten by every update and finally by bulkInsert, so this starting
			// value never reaches the result.
			int rows = 1;
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			// Update existing rows; collect the rest for one bulk insert
			for (Iterator<ApiConfig> iter = objects.iterator(); iter.hasNext();) {
				ApiConfig o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object id = cv.get("PK_apiKey");
				if (id != null) {
					rows = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), cv, "PK_apiKey = " + convertSQL(id), null);
					// An update matching no row queues the item for insert. Queued items are not
					// deduplicated, so two items carrying the same new key are both sent to
					// bulkInsert.
					if (rows <=0) {
						newobjects.add(cv);
					}
				}
				else {
					newobjects.add(cv);
				}
			}
			// bulkInsert is called even when nothing was queued, so a non-null list always costs
			// one provider call here.
			rows = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic","trying to insert " + newobjects.size() + ", result in success of " + rows);
			// The result reflects only the bulk insert count. Rows changed by the updates above do
			// not count, so a batch made entirely of updates is judged only by what bulkInsert
			// reports for an empty array.
			success2 = rows > 0;
		}
		return success2;
	}
	
	/**
	 * Bulk saves of BlacklistedUser are queued on their own named handler; the result is
	 * discarded.
	 */
	public static void bulkSaveORupdateBlacklistedUserAsync(final Context ctx, final List<BlacklistedUser> objects) {
		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			@Override
			public void run() {
				bulkSaveORupdateBlacklistedUser(ctx, objects);
			}
		});
	}
	
	public static int countBlacklistedUser(Context ctx, String where) {
		int count = -1;
		Cursor query = null;
		try {
			query = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), new String[]{"count (1)"}, where, null, null);
			if (query != null && query.moveToFirst()) {
				count = query.getInt(0);
			}
		} finally {
			if (query != null) {
				query.close();
			}
		}
		return count;
	}
	/**
	 * Same update-then-bulk-insert rule as ApiConfig, keyed by PK_id.
	 */
	public static boolean bulkSaveORupdateBlacklistedUser(final Context ctx, final List<BlacklistedUser> objects) {
		boolean success2 = false;
		if (objects != null) {
			int rows = 1;
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			for (Iterator<BlacklistedUser> iter = objects.iterator(); iter.hasNext();) {
				BlacklistedUser o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object id = cv.get("PK_id");
				if (id != null) {
					rows = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), cv, "PK_id = " + convertSQL(id), null);
					if (rows <=0) {
						newobjects.add(cv);
					}
				}
				else {
					newobjects.add(cv);
				}
			}
			rows = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic","trying to insert " + newobjects.size() + ", result in success of " + rows);
			success2 = rows > 0;
		}
		return success2;
	}
	
	public static void bulkSaveORupdateChatMsgUsageAsync(final Context ctx, final List<ChatMsgUsage> objects) {
		Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable() {
			@Override
			public void run() {
				bulkSaveORupdateChatMsgUsage(ctx, objects);
			}
		});
	}
	
	public static int countChatMsgUsage(Context ctx, String where) {
		int count = -1;
		Cursor query = null;
		try {
			query = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), new String[]{"count (1)"}, where, null, null);
			if (query != null && query.moveToFirst()) {
				count = query.getInt(0);
			}
		} finally {
			if (query != null) {
				query.close();
			}
		}
		return count;
	}
	/**
	 * Same update-then-bulk-insert rule, keyed by PK_userId, so there is at most one usage row per
	 * user key.
	 */
	public static boolean bulkSaveORupdateChatMsgUsage(final Context ctx, final List<ChatMsgUsage> objects) {
		boolean success2 = false;
		if (objects != null) {
			int rows = 1;
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			for (Iterator<ChatMsgUsage> iter = objects.iterator(); iter.hasNext();) {
				ChatMsgUsage o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object id = cv.get("PK_userId");
				if (id != null) {
					rows = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), cv, "PK_userId = " + convertSQL(id), null);
					if (rows <=0) {
						newobjects.add(cv);
					}
				}
				else {
					newobjects.add(cv);
				}
			}
			rows = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic","trying to insert " + newobjects.size() + ", result in success of " + rows);
			success2 = rows > 0;
		}
		return success2;
	}
	
	public static void bulkSaveORupdateCommentItemAsync(final Context ctx, final List<CommentItem> objects) {
		Handler h = ReusedHandlers.inst.getHandler("CommentItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				bulkSaveORupdateCommentItem(ctx, objects);
			}
		});
	}
	
	public static int countCommentItem(Context ctx, String where) {
		int count = -1;
		Cursor query = null;
		try {
			query = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), new String[]{"count (1)"}, where, null, null);
			if (query != null && query.moveToFirst()) {
				count = query.getInt(0);
			}
		} finally {
			if (query != null) {
				query.close();
			}
		}
		return count;
	}
	public static boolean bulkSaveORupdateCommentItem(final Context ctx, final List<CommentItem> objects) {
		boolean success2 = false;
		if (objects != null) {
			int rows = 1;
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			for (Iterator<CommentItem> iter = objects.iterator(); iter.hasNext();) {
				CommentItem o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object id = cv.get("PK_id");
				if (id != null) {
					rows = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), cv, "PK_id = " + convertSQL(id), null);
					if (rows <=0) {
						newobjects.add(cv);
					}
				}
				else {
					newobjects.add(cv);
				}
			}
			rows = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic","trying to insert " + newobjects.size() + ", result in success of " + rows);
			success2 = rows > 0;
		}
		return success2;
	}
	
	public static void bulkSaveORupdateFriendItemAsync(final Context ctx, final List<FriendItem> objects) {
		Handler h = ReusedHandlers.inst.getHandler("FriendItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				bulkSaveORupdateFriendItem(ctx, objects);
			}
		});
	}
	
	public static int countFriendItem(Context ctx, String where) {
		int count = -1;
		Cursor query = null;
		try {
			query = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), new String[]{"count (1)"}, where, null, null);
			if (query != null && query.moveToFirst()) {
				count = query.getInt(0);
			}
		} finally {
			if (query != null) {
				query.close();
			}
		}
		return count;
	}
	/**
	 * Besides the update-then-bulk-insert of the friends, each friend's picture wall rows for
	 * COL_userId are deleted and rewritten from getPics.
	 */
	public static boolean bulkSaveORupdateFriendItem(final Context ctx, final List<FriendItem> objects) {
		boolean success2 = false;
		if (objects != null) {
			int rows = 1;
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			for (Iterator<FriendItem> iter = objects.iterator(); iter.hasNext();) {
				FriendItem o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object id = cv.get("PK_id");
				if (id != null) {
					rows = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), cv, "PK_id = " + convertSQL(id), null);
					if (rows <=0) {
						newobjects.add(cv);
					}
				}
				else {
					newobjects.add(cv);
				}
				// Replace the friend's picture wall
				deletePicWallItemListOnCondition(ctx, "COL_userId=" + DBUtil4SweetLoverBasic.convertSQL(id));
				bulkSaveORupdatePicWallItem(ctx, o.getPics());
			}
			rows = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic","trying to insert " + newobjects.size() + ", result in success of " + rows);
			success2 = rows > 0;
		}
		return success2;
	}
	
	/**
	 * The GiftItem list is saved later on the handler named for GiftItem; the result is discarded.
	 */
	public static void bulkSaveORupdateGiftItemAsync(final Context ctx, final List<GiftItem> objects) {
		Handler h = ReusedHandlers.inst.getHandler("GiftItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				bulkSaveORupdateGiftItem(ctx, objects);
			}
		});
	}
	
}
