package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.LogHelper;

/**
 * Database helper methods that convert model objects to content values and save or
 * update them through the content resolver, plus the URI constants they use.
 */
public class DBUtil4SweetLoverBasic {

	private static final String TAG = "DBUtil4SweetLoverBasic";

	/**
	 * Each table is addressed as this authority followed by the table name. Row-level URIs below
	 * append "/<key column>/<key value>".
	 */
	public static final String URI_DataStamp = "content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp";
	public static final String URI_FastOrderTopic = "content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic";
	public static final String URI_FeedAccessory = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
	public static final String URI_FeedComment = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
	public static final String URI_FeedCommentInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
	public static final String URI_FeedItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
	public static final String URI_FeedMessageItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem";
	public static final String URI_FeedPraiseUser = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser";
	public static final String URI_FeedPraiseUserInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo";
	public static final String URI_FilteredFriend = "content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend";
	public static final String URI_Greeting = "content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting";
	public static final String URI_LeChatInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo";
	public static final String URI_LeChatSession = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
	public static final String URI_NewProvider = "content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider";
	public static final String URI_OwnerPreference = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference";
	public static final String URI_PersonalFeedItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem";
	public static final String URI_ProviderFreeDate = "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate";
	public static final String URI_RecmmFriend = "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend";
	public static final String URI_RelatedFriendCount = "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount";
	public static final String URI_ReservedInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo";
	public static final String URI_ShortChat = "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat";
	public static final String URI_SignOnRecord = "content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord";
	public static final String URI_TopProviderRecord = "content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord";
	public static final String URI_UserAuth = "content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth";

	/**
	 * String values come back wrapped in single quotes with embedded quotes doubled, so they can
	 * be spliced into a where clause. For example, O'Brien becomes 'O''Brien'. Any other value,
	 * including null, is returned unchanged and is later rendered through string concatenation, so
	 * a Long 42 becomes 42 with no quotes.
	 */
	public static Object convertSQL(Object param) {
		if (param instanceof String)
			return DatabaseUtils.sqlEscapeString(param.toString());
		else
			return param;
	}

	public static final String URI_ApiConfig = "content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig";

	/**
	 * Returns immediately. The write is posted to the handler registered under this type's name
	 * and runs later. Its boolean result is discarded, so failures never reach the caller.
	 */
	public static void saveORupdateAsync(final Context ctx, final ApiConfig info) {
		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * Upsert: first try to update the row whose key matches, and insert only if no row was
	 * changed. Returns true when at least one row was updated or the insert returned a non-null
	 * Uri. An update that matches several rows still returns true.
	 */
	public static boolean saveORupdate(Context ctx, ApiConfig info) {
		ContentValues cv = ObjectToMap(info);
		// -1 marks that no update was attempted. If the key is absent, r keeps this value and the
		// insert branch below runs.
		int r = -1;
		// This literal duplicates URI_ApiConfig. Changing the constant alone does not change where
		// this method writes. The same holds for every saveORupdate below.
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig";
		// The key is looked up in the mapped values by column name, so this string must match the
		// name used for the key column. Each type uses its own name, such as PK_apiKey, PK_id or
		// PK_Id.
		Object pk = cv.get("PK_apiKey");
		if (pk != null) {
			// The raw key is appended to the path without escaping. The where clause passed
			// alongside uses the escaped form from convertSQL.
			Uri uri = Uri.parse(uristring + "/PK_apiKey" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_apiKey" + " = " + convertSQL(pk), null);
		}
		// Zero rows updated means the key is not stored yet, so a new row is inserted using the
		// same values.
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				// A constraint failure on insert is logged and swallowed. r stays at or below 0,
				// so the method reports false instead of throwing.
				LogHelper.logException(e);
			}
		// The caller sees only success or failure, not the number of rows affected.
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_BlacklistedUser = "content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser";

	public static void saveORupdateAsync(final Context ctx, final BlacklistedUser info) {
		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, BlacklistedUser info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser";
		// BlacklistedUser rows are keyed by PK_id. The update-then-insert rules are the same as
		// for ApiConfig.
		Object pk = cv.get("PK_id");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_id" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_ChatMsgUsage = "content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage";

	public static void saveORupdateAsync(final Context ctx, final ChatMsgUsage info) {
		Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, ChatMsgUsage info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage";
		// ChatMsgUsage uses PK_userId as its key column.
		Object pk = cv.get("PK_userId");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_userId" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_userId" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_CommentItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem";

	public static void saveORupdateAsync(final Context ctx, final CommentItem info) {
		Handler h = ReusedHandlers.inst.getHandler("CommentItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, CommentItem info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem";
		Object pk = cv.get("PK_id");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_id" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_FriendItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem";

	public static void saveORupdateAsync(final Context ctx, final FriendItem info) {
		Handler h = ReusedHandlers.inst.getHandler("FriendItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * Beyond the usual upsert, this also rewrites the user's PicWallItem rows from info.getPics()
	 * on every call.
	 */
	public static boolean saveORupdate(Context ctx, FriendItem info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem";
		Object pk = cv.get("PK_id");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_id" + " = " + convertSQL(pk), null);
		}
		// Every stored picture row for this user is deleted before the current list is written, so
		// pictures missing from the new list do not linger. This runs whether or not the update
		// matched a row, and it runs before the FriendItem row is inserted.
		deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(pk));
		bulkSaveORupdatePicWallItem(ctx, info.getPics());
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_GiftItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem";

	public static void saveORupdateAsync(final Context ctx, final GiftItem info) {
		Handler h = ReusedHandlers.inst.getHandler("GiftItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, GiftItem info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem";
		Object pk = cv.get("PK_id");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_id" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_InputLabels = "content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels";

	public static void saveORupdateAsync(final Context ctx, final InputLabels info) {
		Handler h = ReusedHandlers.inst.getHandler("InputLabels");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, InputLabels info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels";
		// PK_label is the key here. When the value is a String, it goes into the where clause
		// quoted by convertSQL, for example PK_label = 'a''b' for the label a'b.
		Object pk = cv.get("PK_label");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_label" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_label" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_MessageItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem";

	public static void saveORupdateAsync(final Context ctx, final MessageItem info) {
		Handler h = ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, MessageItem info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem";
		Object pk = cv.get("PK_id");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_id" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_OwnerInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo";

	public static void saveORupdateAsync(final Context ctx, final OwnerInfo info) {
		Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * Beyond the usual upsert, this also rewrites the owner's PicWallItem rows from info.getPics()
	 * on every call.
	 */
	public static boolean saveORupdate(Context ctx, OwnerInfo info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo";
		Object pk = cv.get("PK_id");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_id" + " = " + convertSQL(pk), null);
		}
		// This replaces the owner's pictures the same way as for FriendItem: delete all rows for
		// this user id, then write the current list. It happens before any insert of the OwnerInfo
		// row.
		deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(pk));
		bulkSaveORupdatePicWallItem(ctx, info.getPics());
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_PaidOrderItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem";

	public static void saveORupdateAsync(final Context ctx, final PaidOrderItem info) {
		Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, PaidOrderItem info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem";
		// The key column for PaidOrderItem is written PK_Id, with a capital I, both when it is
		// read from the values and in the where clause. All three uses must stay identical.
		Object pk = cv.get("PK_Id");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_Id" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_Id" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_PicWallItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem";

	public static void saveORupdateAsync(final Context ctx, final PicWallItem info) {
		Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, PicWallItem info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem";
		// PicWallItem rows are keyed by PK_picId. FriendItem and OwnerInfo also delete these rows
		// by COL_userId.
		Object pk = cv.get("PK_picId");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_picId" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_picId" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_TaskItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem";

	public static void saveORupdateAsync(final Context ctx, final TaskItem info) {
		Handler h = ReusedHandlers.inst.getHandler("TaskItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, TaskItem info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem";
		// TaskItem uses PK_taskId as its key column.
		Object pk = cv.get("PK_taskId");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_taskId" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_taskId" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_AnonymousInitial = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial";

	public static void saveORupdateAsync(final Context ctx, final AnonymousInitial info) {
		Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}

	public static boolean saveORupdate(Context ctx, AnonymousInitial info) {
		ContentValues cv = ObjectToMap(info);
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial";
		Object pk = cv.get("PK_id");
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id" + "/" + pk);
			r = ctx.getContentResolver().update(uri,
					cv, "PK_id" + " = " + convertSQL(pk), null);
		}
		if (r <= 0)
			try {
				if (ctx.getContentResolver().insert(
								Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"),
								cv) != null)
					r = 1;
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		if (r < 1)
			return false;
		else
			return true;
	}

	public static final String URI_AnonymousOpponent = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent";

	/**
	 * Like the other async variants, this queues the save on the handler named after the type and
	 * returns at once, without reporting success.
	 */
	public static void saveORupdateAsync(final Context ctx, final AnonymousOpponent info) {
		Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		h.post(new Runnable() {
			@Override
			public void run() {
				saveORupdate(ctx, info);
			}
		});
	}
}
