package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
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
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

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


    /**
     * Upserts one record by its PK_id column. The update is tried first and the insert only if it
     * changed nothing, so existing rows keep their identity. Returns true when at least one row
     * was written.
     */
    public static boolean saveORupdate(Context ctx, AnonymousOpponent info) {
        ContentValues cv= ObjectToMap(info);
        // Starts below zero so that a record with no key value skips the update and falls straight
        // through to the insert.
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "AnonymousOpponent";
        // This is null both when the map has no PK_id entry and when the entry holds null; either
        // way the record is treated as new.
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            // Only constraint errors from the insert below are caught; any exception thrown by
            // this update reaches the caller.
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        // A zero count means no row had this key, so the same values, key included, are inserted
        // as a new row.
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                // A null URI from the provider means nothing was inserted, and r stays at or below
                // zero.
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                // A constraint violation is logged and reported as false rather than thrown. One
                // case is a row with the same key appearing between the update and this insert.
                LogHelper.logException(e);
            }
        }
        // An update that matches several rows also counts as success.
        return (r>=1);
    }

    /**
     * Queues the DataStamp save on the handler reserved for that type and returns at once. The
     * caller never learns whether the save succeeded.
     */
    public static void saveORupdateAsync(final Context ctx, final DataStamp info) {
        // Each record type has its own named handler. Saves of one type run in the order they were
        // posted, while saves of different types are not ordered against each other.
        Handler h = ReusedHandlers.inst.getHandler("DataStamp");
        h.post(new Runnable() {
            @Override
            public void run() {
                // The boolean result is dropped here, and a failed save leaves only the log entry
                // from the synchronous method.
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Same update-then-insert flow, keyed on the PK_listName column.
     */
    public static boolean saveORupdate(Context ctx, DataStamp info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "DataStamp";
        Object value = cv.get("PK_listName");
        if(value!=null) {
            // A DataStamp with PK_listName "a" targets .../DataStamp/PK_listName/a. The value goes
            // into the path unescaped.
            Uri uri = Uri.parse(uristring + "/PK_listName/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_listName = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the FastOrderTopic save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final FastOrderTopic info) {
        Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id. A missing key always leads to an insert.
     */
    public static boolean saveORupdate(Context ctx, FastOrderTopic info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "FastOrderTopic";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the FilteredFriend save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final FilteredFriend info) {
        Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_ffId rather than PK_id.
     */
    public static boolean saveORupdate(Context ctx, FilteredFriend info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "FilteredFriend";
        Object value = cv.get("PK_ffId");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_ffId/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_ffId = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the Greeting save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final Greeting info) {
        Handler h = ReusedHandlers.inst.getHandler("Greeting");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_friendId. A greeting row is located by that column alone.
     */
    public static boolean saveORupdate(Context ctx, Greeting info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "Greeting";
        Object value = cv.get("PK_friendId");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_friendId/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_friendId = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the NewProvider save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final NewProvider info) {
        Handler h = ReusedHandlers.inst.getHandler("NewProvider");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id.
     */
    public static boolean saveORupdate(Context ctx, NewProvider info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "NewProvider";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the OwnerPreference save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final OwnerPreference info) {
        Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id.
     */
    public static boolean saveORupdate(Context ctx, OwnerPreference info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "OwnerPreference";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the ProviderFreeDate save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final ProviderFreeDate info) {
        Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id.
     */
    public static boolean saveORupdate(Context ctx, ProviderFreeDate info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "ProviderFreeDate";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the RecmmFriend save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final RecmmFriend info) {
        Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id.
     */
    public static boolean saveORupdate(Context ctx, RecmmFriend info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "RecmmFriend";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the RelatedFriendCount save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final RelatedFriendCount info) {
        Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_userId, so there is at most one matching row per user unless
     * the table allows duplicates.
     */
    public static boolean saveORupdate(Context ctx, RelatedFriendCount info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "RelatedFriendCount";
        Object value = cv.get("PK_userId");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_userId/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the ReservedInfo save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final ReservedInfo info) {
        Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id.
     */
    public static boolean saveORupdate(Context ctx, ReservedInfo info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "ReservedInfo";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the ShortChat save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final ShortChat info) {
        Handler h = ReusedHandlers.inst.getHandler("ShortChat");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_userId. A newer ShortChat for the same user overwrites the
     * stored one.
     */
    public static boolean saveORupdate(Context ctx, ShortChat info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "ShortChat";
        Object value = cv.get("PK_userId");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_userId/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the SignOnRecord save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final SignOnRecord info) {
        Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_userId. Saving again for a user overwrites that user's row.
     */
    public static boolean saveORupdate(Context ctx, SignOnRecord info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "SignOnRecord";
        Object value = cv.get("PK_userId");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_userId/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the TopProviderRecord save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final TopProviderRecord info) {
        Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_friendId.
     */
    public static boolean saveORupdate(Context ctx, TopProviderRecord info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "TopProviderRecord";
        Object value = cv.get("PK_friendId");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_friendId/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_friendId = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the UserAuth save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final UserAuth info) {
        Handler h = ReusedHandlers.inst.getHandler("UserAuth");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id.
     */
    public static boolean saveORupdate(Context ctx, UserAuth info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "UserAuth";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the LeChatInfo save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final LeChatInfo info) {
        Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id.
     */
    public static boolean saveORupdate(Context ctx, LeChatInfo info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "LeChatInfo";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the LeChatSession save to its own handler. The result is not returned.
     */
    public static void saveORupdateAsync(final Context ctx, final LeChatSession info) {
        Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Update-then-insert keyed on PK_id.
     */
    public static boolean saveORupdate(Context ctx, LeChatSession info) {
        ContentValues cv= ObjectToMap(info);
        int r = -1;
        String uristring = "content://" + "com.dorronex.sweetlover.sqlite.generated.auth" + "/" + "LeChatSession";
        Object value = cv.get("PK_id");
        if(value!=null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + value);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(value),null);
        };
        if (r<=0){
            try{
                Uri nuri= ctx.getContentResolver().insert(Uri.parse(uristring), cv);
                if (nuri != null)
                    r=1;
            }catch (SQLiteConstraintException e){
                LogHelper.logException(e);
            }
        }
        return (r>=1);
    }

    /**
     * Posts the FeedAccessory save to the handler named "FeedAccessory". The result is not
     * returned.
     */
    public static void saveORupdateAsync(final Context ctx, final FeedAccessory info) {
        Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
        h.post(new Runnable() {
            @Override
            public void run() {
                DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
            }
        });
    }

	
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

	//GiftItem
	public static int countGiftItem(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			// Projecting "count (1)" yields one row with one column, so the count is read at index
			// 0. A null where counts every row of the table.
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"),
					new String []
					{"count (1)"}, where, null, null);
			// A null cursor, or one with no rows, falls through to -1.
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			// This also runs on the early return inside try, so the cursor is closed on every
			// path.
			if (itemCursor != null)
				itemCursor.close();
		}
		// -1 means no count came back. It stays distinct from 0, which is a real empty table.
		return -1;
	}

	/**
	 * Upserts each object in list order. Objects with a key are updated in place. Those whose
	 * update touched no row, plus those with no key, are inserted together in one bulkInsert at
	 * the end. Returns true only when that insert reported at least one row, so a wholly updated
	 * list, an empty list or a null list all yield false.
	 */
	public static boolean bulkSaveORupdateGiftItem(Context ctx, List<GiftItem> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<GiftItem> iter = objects.iterator();
			while (iter.hasNext())
			{
				GiftItem o = iter.next();
				ContentValues cv = ObjectToMap(o);
				// The key column name must match the name ObjectToMap puts in the values and the
				// column named in the update clause below.
				Object pk = cv.get("PK_id");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), cv, "PK_id = "
							+ convertSQL(pk), null);
					// Zero matched rows means the key is not stored yet, so the full values, key
					// included, go to the insert batch. If the list holds the same new key twice,
					// both copies land in that batch.
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			// Runs even when nothing is left to insert, passing an empty array.
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//InputLabels
	public static void bulkSaveORupdateInputLabelsAsync(final Context ctx, final List<InputLabels> objects)
	{
		// Queues the save on the handler fetched for this table's name and returns at once. The
		// boolean result of the save is dropped. The list is captured rather than copied, so
		// changes the caller makes before the runnable runs are what get saved.
		Handler h = ReusedHandlers.inst.getHandler("InputLabels");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdateInputLabels(ctx, objects);
			}
		});
	}

	public static int countInputLabels(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme as for GiftItem, keyed on PK_label.
	 */
	public static boolean bulkSaveORupdateInputLabels(Context ctx, List<InputLabels> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<InputLabels> iter = objects.iterator();
			while (iter.hasNext())
			{
				InputLabels o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_label");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), cv, "PK_label = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//MessageItem
	public static void bulkSaveORupdateMessageItemAsync(final Context ctx, final List<MessageItem> objects)
	{
		// Works like the other async variants, keyed by this table's name.
		Handler h = ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdateMessageItem(ctx, objects);
			}
		});
	}

	public static int countMessageItem(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme, keyed on PK_id.
	 */
	public static boolean bulkSaveORupdateMessageItem(Context ctx, List<MessageItem> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<MessageItem> iter = objects.iterator();
			while (iter.hasNext())
			{
				MessageItem o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), cv, "PK_id = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//OwnerInfo
	public static void bulkSaveORupdateOwnerInfoAsync(final Context ctx, final List<OwnerInfo> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdateOwnerInfo(ctx, objects);
			}
		});
	}

	public static int countOwnerInfo(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme, keyed on PK_id. Each owner's picture wall is also rewritten
	 * while that owner is handled in the loop.
	 */
	public static boolean bulkSaveORupdateOwnerInfo(Context ctx, List<OwnerInfo> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<OwnerInfo> iter = objects.iterator();
			while (iter.hasNext())
			{
				OwnerInfo o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), cv, "PK_id = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
				// replace the owner's picture wall with the pictures it currently carries
				deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(pk));
				// This runs inside the loop, before the single owner bulkInsert below. Pictures
				// are therefore written even for an owner whose insert later adds no row. A null
				// getPics() leaves the wall emptied, because the save then returns without
				// writing.
				bulkSaveORupdatePicWallItem(ctx, o.getPics());
			}
			// Owners reach the table only here, after every owner's pictures have already been
			// written.
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//PaidOrderItem
	public static void bulkSaveORupdatePaidOrderItemAsync(final Context ctx, final List<PaidOrderItem> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdatePaidOrderItem(ctx, objects);
			}
		});
	}

	public static int countPaidOrderItem(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme. The key column is spelled PK_Id here, and both the lookup
	 * and the update clause use that spelling.
	 */
	public static boolean bulkSaveORupdatePaidOrderItem(Context ctx, List<PaidOrderItem> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<PaidOrderItem> iter = objects.iterator();
			while (iter.hasNext())
			{
				PaidOrderItem o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_Id");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), cv, "PK_Id = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//PicWallItem
	public static void bulkSaveORupdatePicWallItemAsync(final Context ctx, final List<PicWallItem> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdatePicWallItem(ctx, objects);
			}
		});
	}

	public static int countPicWallItem(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme, keyed on PK_picId. OwnerInfo saving calls this once per
	 * owner.
	 */
	public static boolean bulkSaveORupdatePicWallItem(Context ctx, List<PicWallItem> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<PicWallItem> iter = objects.iterator();
			while (iter.hasNext())
			{
				PicWallItem o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_picId");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), cv, "PK_picId = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//TaskItem
	public static void bulkSaveORupdateTaskItemAsync(final Context ctx, final List<TaskItem> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("TaskItem");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdateTaskItem(ctx, objects);
			}
		});
	}

	public static int countTaskItem(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme, keyed on PK_taskId.
	 */
	public static boolean bulkSaveORupdateTaskItem(Context ctx, List<TaskItem> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<TaskItem> iter = objects.iterator();
			while (iter.hasNext())
			{
				TaskItem o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_taskId");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), cv, "PK_taskId = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//AnonymousInitial
	public static void bulkSaveORupdateAnonymousInitialAsync(final Context ctx, final List<AnonymousInitial> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdateAnonymousInitial(ctx, objects);
			}
		});
	}

	public static int countAnonymousInitial(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme, keyed on PK_id.
	 */
	public static boolean bulkSaveORupdateAnonymousInitial(Context ctx, List<AnonymousInitial> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<AnonymousInitial> iter = objects.iterator();
			while (iter.hasNext())
			{
				AnonymousInitial o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"), cv, "PK_id = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//AnonymousOpponent
	public static void bulkSaveORupdateAnonymousOpponentAsync(final Context ctx, final List<AnonymousOpponent> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdateAnonymousOpponent(ctx, objects);
			}
		});
	}

	public static int countAnonymousOpponent(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme, keyed on PK_id.
	 */
	public static boolean bulkSaveORupdateAnonymousOpponent(Context ctx, List<AnonymousOpponent> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<AnonymousOpponent> iter = objects.iterator();
			while (iter.hasNext())
			{
				AnonymousOpponent o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"), cv, "PK_id = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//DataStamp
	public static void bulkSaveORupdateDataStampAsync(final Context ctx, final List<DataStamp> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdateDataStamp(ctx, objects);
			}
		});
	}

	public static int countDataStamp(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}

	/**
	 * Same update-then-insert scheme, keyed on PK_listName. The key is passed through convertSQL
	 * like every other key type.
	 */
	public static boolean bulkSaveORupdateDataStamp(Context ctx, List<DataStamp> objects)
	{
		boolean result = false;
		if (objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<DataStamp> iter = objects.iterator();
			while (iter.hasNext())
			{
				DataStamp o = iter.next();
				ContentValues cv = ObjectToMap(o);
				Object pk = cv.get("PK_listName");
				if (pk != null)
				{
					int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), cv, "PK_listName = "
							+ convertSQL(pk), null);
					if (r <= 0)
						newobjects.add(cv);
				}
				else
					newobjects.add(cv);
			}
			int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			result = r > 0;
		}
		return result;
	}

	//FastOrderTopic
	public static void bulkSaveORupdateFastOrderTopicAsync(final Context ctx, final List<FastOrderTopic> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		h.post(new Runnable()
		{
			@Override
			public void run()
			{
				bulkSaveORupdateFastOrderTopic(ctx, objects);
			}
		});
	}

	public static int countFastOrderTopic(Context ctx, String where)
	{
		Cursor itemCursor = null;
		try
		{
			itemCursor = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"),
					new String []
					{"count (1)"}, where, null, null);
			if (itemCursor != null && itemCursor.moveToFirst())
				return itemCursor.getInt(0);
		}
		finally
		{
			if (itemCursor != null)
				itemCursor.close();
		}
		return -1;
	}


    /**
     * Writes each object as an update when it carries a key, and as an insert otherwise. A null
     * list returns false without touching the provider. Every update runs before the single
     * insert, so two objects in one list with the same new key both reach the insert batch; the
     * update pass does not merge them.
     */
    public static boolean bulkSaveORupdateFastOrderTopic(Context ctx, List<FastOrderTopic> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<FastOrderTopic> iter = objects.iterator(); iter.hasNext();) {
                  FastOrderTopic o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  // The key is read back from the same ContentValues that is written, so the
                  // update matches on the value the row will hold.
                  Object pk = cv.get("PK_id");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), cv, "PK_id = " + convertSQL(pk), null);
                      // An update that matched no row falls through to the insert, so a keyed
                      // object is written whether or not its row already existed.
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            // Only the objects left over from the update pass are inserted, and they go in one
            // batch. With 5 objects where 3 carry a PK_id and 2 of those match a row, 2 rows are
            // updated and 3 are inserted. If all 5 match, the insert batch is empty.
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            // The result reflects the insert alone. A call in which every object updated an
            // existing row still reports false, so false does not mean nothing was written.
            return r > 0;
        }
    }
    /**
     * Posts the save to the handler that ReusedHandlers gives for "FilteredFriend" and returns at
     * once; the boolean result is dropped. The list is held by reference and read only when the
     * runnable runs, so the caller must not change it after this call.
     */
    public static void bulkSaveORupdateFilteredFriendAsync(final Context ctx, final List<FilteredFriend> objects) {
         Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateFilteredFriend(ctx, objects);
             }
         });
    }
    /**
     * Counts rows matching where, which is passed as the selection with no arguments. Returns -1
     * when the provider gives no cursor or an empty one, so -1 means the count could not be read,
     * as distinct from 0.
     */
    public static int countFilteredFriend(Context ctx, String where) {
        Cursor c = null;
        try {
            // The count (1) projection yields one row with one column, which getInt(0) reads.
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Same update-or-insert rule as the FastOrderTopic save: null list gives false, and the result
     * reports only the insert batch.
     */
    public static boolean bulkSaveORupdateFilteredFriend(Context ctx, List<FilteredFriend> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<FilteredFriend> iter = objects.iterator(); iter.hasNext();) {
                  FilteredFriend o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  // FilteredFriend rows are keyed by PK_ffId, not PK_id.
                  Object pk = cv.get("PK_ffId");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), cv, "PK_ffId = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Same as the FilteredFriend async save, on the "Greeting" handler; the list must stay
     * unchanged until the save runs.
     */
    public static void bulkSaveORupdateGreetingAsync(final Context ctx, final List<Greeting> objects) {
         Handler h = ReusedHandlers.inst.getHandler("Greeting");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateGreeting(ctx, objects);
             }
         });
    }
    /**
     * Returns -1 when no count row comes back, otherwise the matching row count.
     */
    public static int countGreeting(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Update-or-insert save; true only when the insert batch reports at least one row.
     */
    public static boolean bulkSaveORupdateGreeting(Context ctx, List<Greeting> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<Greeting> iter = objects.iterator(); iter.hasNext();) {
                  Greeting o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  // Greeting rows are keyed by PK_friendId.
                  Object pk = cv.get("PK_friendId");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), cv, "PK_friendId = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Posts the NewProvider save to its own named handler; the result is dropped.
     */
    public static void bulkSaveORupdateNewProviderAsync(final Context ctx, final List<NewProvider> objects) {
         Handler h = ReusedHandlers.inst.getHandler("NewProvider");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateNewProvider(ctx, objects);
             }
         });
    }
    /**
     * -1 signals an unreadable count, not an empty table.
     */
    public static int countNewProvider(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Update-or-insert save keyed by PK_id; a list that only updates returns false.
     */
    public static boolean bulkSaveORupdateNewProvider(Context ctx, List<NewProvider> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<NewProvider> iter = objects.iterator(); iter.hasNext();) {
                  NewProvider o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  Object pk = cv.get("PK_id");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), cv, "PK_id = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Posts the OwnerPreference save to its named handler; the list is read later, not copied.
     */
    public static void bulkSaveORupdateOwnerPreferenceAsync(final Context ctx, final List<OwnerPreference> objects) {
         Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateOwnerPreference(ctx, objects);
             }
         });
    }
    /**
     * -1 when the cursor is null or has no row.
     */
    public static int countOwnerPreference(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Update-or-insert save keyed by PK_id; a null list returns false.
     */
    public static boolean bulkSaveORupdateOwnerPreference(Context ctx, List<OwnerPreference> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<OwnerPreference> iter = objects.iterator(); iter.hasNext();) {
                  OwnerPreference o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  Object pk = cv.get("PK_id");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), cv, "PK_id = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Posts the ProviderFreeDate save to its named handler; the result is dropped.
     */
    public static void bulkSaveORupdateProviderFreeDateAsync(final Context ctx, final List<ProviderFreeDate> objects) {
         Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateProviderFreeDate(ctx, objects);
             }
         });
    }
    /**
     * -1 when the cursor is null or has no row.
     */
    public static int countProviderFreeDate(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Update-or-insert save keyed by PK_id; true only if the insert batch adds rows.
     */
    public static boolean bulkSaveORupdateProviderFreeDate(Context ctx, List<ProviderFreeDate> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<ProviderFreeDate> iter = objects.iterator(); iter.hasNext();) {
                  ProviderFreeDate o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  Object pk = cv.get("PK_id");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), cv, "PK_id = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Posts the RecmmFriend save to its named handler; the list is read later, not copied.
     */
    public static void bulkSaveORupdateRecmmFriendAsync(final Context ctx, final List<RecmmFriend> objects) {
         Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateRecmmFriend(ctx, objects);
             }
         });
    }
    /**
     * -1 when the cursor is null or has no row.
     */
    public static int countRecmmFriend(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Update-or-insert save keyed by PK_id; a list that only updates returns false.
     */
    public static boolean bulkSaveORupdateRecmmFriend(Context ctx, List<RecmmFriend> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<RecmmFriend> iter = objects.iterator(); iter.hasNext();) {
                  RecmmFriend o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  Object pk = cv.get("PK_id");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), cv, "PK_id = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Posts the RelatedFriendCount save to its named handler; the result is dropped.
     */
    public static void bulkSaveORupdateRelatedFriendCountAsync(final Context ctx, final List<RelatedFriendCount> objects) {
         Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateRelatedFriendCount(ctx, objects);
             }
         });
    }
    /**
     * -1 when the cursor is null or has no row.
     */
    public static int countRelatedFriendCount(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Update-or-insert save; true only if the insert batch adds rows.
     */
    public static boolean bulkSaveORupdateRelatedFriendCount(Context ctx, List<RelatedFriendCount> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<RelatedFriendCount> iter = objects.iterator(); iter.hasNext();) {
                  RelatedFriendCount o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  // RelatedFriendCount rows are keyed by PK_userId.
                  Object pk = cv.get("PK_userId");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), cv, "PK_userId = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Posts the ReservedInfo save to its named handler; the list is read later, not copied.
     */
    public static void bulkSaveORupdateReservedInfoAsync(final Context ctx, final List<ReservedInfo> objects) {
         Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateReservedInfo(ctx, objects);
             }
         });
    }
    /**
     * -1 when the cursor is null or has no row.
     */
    public static int countReservedInfo(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Update-or-insert save keyed by PK_id; a null list returns false.
     */
    public static boolean bulkSaveORupdateReservedInfo(Context ctx, List<ReservedInfo> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<ReservedInfo> iter = objects.iterator(); iter.hasNext();) {
                  ReservedInfo o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  Object pk = cv.get("PK_id");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), cv, "PK_id = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Posts the ShortChat save to its named handler; the result is dropped.
     */
    public static void bulkSaveORupdateShortChatAsync(final Context ctx, final List<ShortChat> objects) {
         Handler h = ReusedHandlers.inst.getHandler("ShortChat");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateShortChat(ctx, objects);
             }
         });
    }
    /**
     * -1 when the cursor is null or has no row.
     */
    public static int countShortChat(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    /**
     * Update-or-insert save; true only if the insert batch adds rows.
     */
    public static boolean bulkSaveORupdateShortChat(Context ctx, List<ShortChat> objects) {
        if (objects == null) {
             return false;
        } else {
            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues> ();
            for (Iterator<ShortChat> iter = objects.iterator(); iter.hasNext();) {
                  ShortChat o = iter.next();
                  ContentValues cv = ObjectToMap(o);
                  // ShortChat rows are keyed by PK_userId.
                  Object pk = cv.get("PK_userId");
                  if (pk != null) {
                      int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), cv, "PK_userId = " + convertSQL(pk), null);
                      if (r <= 0) {
                          newobjects.add(cv);
                      }
                  } else {
                      newobjects.add(cv);
                  }
            }
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            return r > 0;
        }
    }

    /**
     * Posts the SignOnRecord save to its named handler; the list is read later, not copied.
     */
    public static void bulkSaveORupdateSignOnRecordAsync(final Context ctx, final List<SignOnRecord> objects) {
         Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
         h.post(new Runnable() {
             @Override
             public void run() {
                 bulkSaveORupdateSignOnRecord(ctx, objects);
             }
         });
    }
    /**
     * -1 when the cursor is null or has no row, otherwise the count of rows matching where.
     */
    public static int countSignOnRecord(Context ctx, String where) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), new String[] {"count (1)"}, where, null, null);
            if (c == null || !c.moveToFirst()) {
                return -1;
            }
            return c.getInt(0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }


    /**
     * Upserts each SignOnRecord. Rows whose PK_userId matches are updated in place. The rest are
     * collected and inserted in one bulkInsert at the end. A null list writes nothing and returns
     * false.
     */
    public static boolean bulkSaveORupdateSignOnRecord(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<SignOnRecord> iter = objects.iterator();
            while(iter.hasNext()){
                SignOnRecord o = iter.next();
                ContentValues cv = ObjectToMap(o);
                // The key is read from the mapped values, so an object whose PK_userId maps to
                // null skips the update and always goes to the insert batch.
                Object pk = cv.get("PK_userId");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), cv, "PK_userId = " + convertSQL(pk), null);
                    // Zero rows updated means no stored row has this key yet, so the values fall
                    // through to the insert batch instead.
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            // Each update above is its own provider call, so rows already updated stay updated
            // even if this insert fails or throws.
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            // The result reflects only the insert. A batch in which every object matched an
            // existing row returns false even though all of them were written.
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Posts the bulk save to the handler ReusedHandlers returns for the name "TopProviderRecord".
     * The list is not copied here, so changes the caller makes before the task runs are what gets
     * saved. The boolean result is dropped.
     */
    public static void bulkSaveORupdateTopProviderRecordAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord> objects) {
        Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateTopProviderRecord(ctx, objects);
            }
            });
    }

    /**
     * Counts rows matching the raw where clause, which is passed with no selection arguments; a
     * null where counts every row. Returns -1 when the provider gives no cursor or an empty one,
     * so -1 is distinct from a real count of zero.
     */
    public static int countTopProviderRecord(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"),
                        new String[]{"count (1)"},
                        where, null, null);
                // moveToFirst has to succeed before getInt, because a new cursor sits before its
                // first row.
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                // Closing here releases the cursor on both return paths and also when getInt
                // throws.
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Same upsert as for SignOnRecord, keyed on PK_friendId. Returns false for a null list or when
     * nothing new was inserted.
     */
    public static boolean bulkSaveORupdateTopProviderRecord(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<TopProviderRecord> iter = objects.iterator();
            while(iter.hasNext()){
                TopProviderRecord o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_friendId");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), cv, "PK_friendId = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateUserAuth on the "UserAuth" handler. The list is passed as is and the
     * result is dropped.
     */
    public static void bulkSaveORupdateUserAuthAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.biz.intf.constructs.UserAuth> objects) {
        Handler h = ReusedHandlers.inst.getHandler("UserAuth");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateUserAuth(ctx, objects);
            }
            });
    }

    /**
     * Row count for UserAuth, with -1 when no row comes back.
     */
    public static int countUserAuth(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Upsert keyed on PK_id. It is true only when bulkInsert reports at least one new row.
     */
    public static boolean bulkSaveORupdateUserAuth(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.biz.intf.constructs.UserAuth> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<UserAuth> iter = objects.iterator();
            while(iter.hasNext()){
                UserAuth o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_id");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), cv, "PK_id = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateLeChatInfo on the "LeChatInfo" handler, with the same uncopied list
     * and dropped result.
     */
    public static void bulkSaveORupdateLeChatInfoAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo> objects) {
        Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateLeChatInfo(ctx, objects);
            }
            });
    }

    /**
     * Row count for LeChatInfo, with -1 when no row comes back.
     */
    public static int countLeChatInfo(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Upsert keyed on PK_id. Objects without a key, or whose key matches no row, are inserted
     * together at the end.
     */
    public static boolean bulkSaveORupdateLeChatInfo(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<LeChatInfo> iter = objects.iterator();
            while(iter.hasNext()){
                LeChatInfo o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_id");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), cv, "PK_id = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateLeChatSession on the "LeChatSession" handler.
     */
    public static void bulkSaveORupdateLeChatSessionAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.activity2.chat.ui.LeChatSession> objects) {
        Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateLeChatSession(ctx, objects);
            }
            });
    }

    /**
     * Row count for LeChatSession, with -1 when no row comes back.
     */
    public static int countLeChatSession(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Upsert keyed on PK_id. It returns false when every object only updated an existing row.
     */
    public static boolean bulkSaveORupdateLeChatSession(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.activity2.chat.ui.LeChatSession> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<LeChatSession> iter = objects.iterator();
            while(iter.hasNext()){
                LeChatSession o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_id");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"), cv, "PK_id = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateFeedAccessory on the "FeedAccessory" handler.
     */
    public static void bulkSaveORupdateFeedAccessoryAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedAccessory> objects) {
        Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateFeedAccessory(ctx, objects);
            }
            });
    }

    /**
     * Row count for FeedAccessory, with -1 when no row comes back.
     */
    public static int countFeedAccessory(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Upsert keyed on PK_id. bulkSaveORupdateFeedItem also calls it for each item's accessories. A
     * null list returns false without touching the table.
     */
    public static boolean bulkSaveORupdateFeedAccessory(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedAccessory> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<FeedAccessory> iter = objects.iterator();
            while(iter.hasNext()){
                FeedAccessory o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_id");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"), cv, "PK_id = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateFeedComment on the "FeedComment" handler.
     */
    public static void bulkSaveORupdateFeedCommentAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedComment> objects) {
        Handler h = ReusedHandlers.inst.getHandler("FeedComment");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateFeedComment(ctx, objects);
            }
            });
    }

    /**
     * Row count for FeedComment, with -1 when no row comes back.
     */
    public static int countFeedComment(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Upsert keyed on PK_commentId rather than PK_id.
     */
    public static boolean bulkSaveORupdateFeedComment(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedComment> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<FeedComment> iter = objects.iterator();
            while(iter.hasNext()){
                FeedComment o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_commentId");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"), cv, "PK_commentId = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateFeedCommentInfo on the "FeedCommentInfo" handler.
     */
    public static void bulkSaveORupdateFeedCommentInfoAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedCommentInfo> objects) {
        Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateFeedCommentInfo(ctx, objects);
            }
            });
    }

    /**
     * Row count for FeedCommentInfo, with -1 when no row comes back.
     */
    public static int countFeedCommentInfo(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Upsert keyed on PK_commentId, the same key column as FeedComment.
     */
    public static boolean bulkSaveORupdateFeedCommentInfo(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedCommentInfo> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<FeedCommentInfo> iter = objects.iterator();
            while(iter.hasNext()){
                FeedCommentInfo o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_commentId");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"), cv, "PK_commentId = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateFeedItem on the "FeedItem" handler. Because that method also rewrites
     * child rows, all of that work runs on this one handler.
     */
    public static void bulkSaveORupdateFeedItemAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedItem> objects) {
        Handler h = ReusedHandlers.inst.getHandler("FeedItem");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateFeedItem(ctx, objects);
            }
            });
    }

    /**
     * Row count for FeedItem, with -1 when no row comes back.
     */
    public static int countFeedItem(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Upsert keyed on PK_id that also rewrites each item's praise-user and accessory rows. The
     * return value covers only the FeedItem insert, not the child writes.
     */
    public static boolean bulkSaveORupdateFeedItem(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedItem> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<FeedItem> iter = objects.iterator();
            while(iter.hasNext()){
                FeedItem o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_id");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"), cv, "PK_id = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }

                // replace the item's praise users and accessories with the ones it carries now
                deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + convertSQL(pk));
                // The delete on the line above runs first, so the saved list replaces the stored
                // one instead of merging with it. These child steps run for every item, whether it
                // was updated or queued for insert, and they run before the queued parent rows are
                // inserted below.
                bulkSaveORupdateFeedPraiseUser(ctx, o.getPraiseUser());
                deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + convertSQL(pk));
                // A null accessory list is skipped by bulkSaveORupdateFeedAccessory, so after the
                // delete above the item has no stored accessories.
                bulkSaveORupdateFeedAccessory(ctx, o.getAccessories());
            }

            // Parent rows for items that had no matching key are only written here, after all
            // child rows for the batch have been saved.
            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateFeedMessageItem on the "FeedMessageItem" handler.
     */
    public static void bulkSaveORupdateFeedMessageItemAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedMessageItem> objects) {
        Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateFeedMessageItem(ctx, objects);
            }
            });
    }

    /**
     * Row count for FeedMessageItem, with -1 when no row comes back.
     */
    public static int countFeedMessageItem(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }

    /**
     * Upsert keyed on PK_id, with no child tables involved.
     */
    public static boolean bulkSaveORupdateFeedMessageItem(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedMessageItem> objects){
        boolean bRet = false;
        if(objects != null){

            ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
            Iterator<FeedMessageItem> iter = objects.iterator();
            while(iter.hasNext()){
                FeedMessageItem o = iter.next();
                ContentValues cv = ObjectToMap(o);
                Object pk = cv.get("PK_id");
                if(pk != null){
                    int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), cv, "PK_id = " + convertSQL(pk), null);
                    if(r <= 0){
                        newobjects.add(cv);
                    }
                }else{
                    newobjects.add(cv);
                }
            }

            int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), newobjects.toArray(new ContentValues[0]));
            Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
            bRet = r > 0;
        }
        return bRet;
    }

    /**
     * Queues bulkSaveORupdateFeedPraiseUser on the "FeedPraiseUser" handler. The same method also
     * runs synchronously inside bulkSaveORupdateFeedItem.
     */
    public static void bulkSaveORupdateFeedPraiseUserAsync(final android.content.Context ctx, final java.util.List<com.dorronex.sweetlover.feed.model.FeedPraiseUser> objects) {
        Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateFeedPraiseUser(ctx, objects);
            }
            });
    }

    /**
     * Row count for FeedPraiseUser, with -1 when no row comes back.
     */
    public static int countFeedPraiseUser(final android.content.Context ctx, final String where) {
            Cursor c = null;
            try {
                c = ctx.getContentResolver().query(
                        Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"),
                        new String[]{"count (1)"},
                        where, null, null);
                if (c != null && c.moveToFirst()){
                    return c.getInt(0);
                }
                return -1;
            } finally {
                if(c != null) {
                    c.close();
                }
            }
    }


	/**
	 * Upsert: a row whose values carry PK_id is updated first. Rows with no PK_id, or whose update
	 * matched nothing, are gathered and written in one bulkInsert. The result reflects only that
	 * insert, so a batch handled entirely by updates returns false. A null list returns false
	 * without touching the resolver.
	 */
	public static boolean bulkSaveORupdateFeedPraiseUser(Context ctx, List<FeedPraiseUser> objects)
	{
		boolean retVal = false;
		if(objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<FeedPraiseUser> iter = objects.iterator();
			while(iter.hasNext())
			{
				FeedPraiseUser o = iter.next();
				ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if(pk != null)
				{
					// One update call per item. Only the insert step is batched.
					int r = ctx.getContentResolver().update(
							Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"),
							cv, "PK_id = " + convertSQL(pk), null);
					// Only insert when update failed
					if(r <= 0)
					{
						newobjects.add(cv);
					}
				}
				else
				{
					newobjects.add(cv);
				}
			}
			
			int r = ctx.getContentResolver().bulkInsert(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			retVal = (r > 0);
		}
		return retVal;
	}
	
	/**
	 * Runs the save on the handler obtained for this table name and discards its result. The list
	 * reference is captured without copying, so the caller must not change it until the task has
	 * run.
	 */
	public static void bulkSaveORupdateFeedPraiseUserInfoAsync(final Context ctx, final List<FeedPraiseUserInfo> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable() {

			@Override
			public void run() {
				DBUtil4SweetLoverBasic.bulkSaveORupdateFeedPraiseUserInfo(ctx, objects);
			}
			
		});
	}



	/**
	 * Returns -1 when no cursor or no row comes back; otherwise returns the single count(1) value.
	 * The where text is passed as is with no selection arguments. A null where counts every row.
	 */
	public static int countFeedPraiseUserInfo(Context ctx, String where)
	{
		int retVal = -1;
		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
					new String[]{"count (1)"},
					where, null, null);
			if (c != null && c.moveToFirst())
			{
				retVal = c.getInt(0);
			}
		}
		finally
		{
			// Closed in finally so the cursor is released even if reading the count throws.
			if (c != null)
			{
				c.close();
			}
		}
		return retVal;
	}


	
	/**
	 * Same upsert rule as the praise-user save: update by PK_id first, then batch-insert the rest.
	 * Only inserted rows count toward the result.
	 */
	public static boolean bulkSaveORupdateFeedPraiseUserInfo(Context ctx, List<FeedPraiseUserInfo> objects)
	{
		boolean retVal = false;
		if(objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<FeedPraiseUserInfo> iter = objects.iterator();
			while(iter.hasNext())
			{
				FeedPraiseUserInfo o = iter.next();
				ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if(pk != null)
				{
					int r = ctx.getContentResolver().update(
							Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
							cv, "PK_id = " + convertSQL(pk), null);
					// Only insert when update failed
					if(r <= 0)
					{
						newobjects.add(cv);
					}
				}
				else
				{
					newobjects.add(cv);
				}
			}
			
			int r = ctx.getContentResolver().bulkInsert(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			retVal = (r > 0);
		}
		return retVal;
	}
	
	/**
	 * Posts the save to the handler obtained for "PersonalFeedItem". The result is dropped, and
	 * the list must stay unchanged until the task runs.
	 */
	public static void bulkSaveORupdatePersonalFeedItemAsync(final Context ctx, final List<PersonalFeedItem> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable() {

			@Override
			public void run() {
				DBUtil4SweetLoverBasic.bulkSaveORupdatePersonalFeedItem(ctx, objects);
			}
			
		});
	}



	/**
	 * Same contract as countFeedPraiseUserInfo: -1 when nothing is returned. The where text is
	 * used verbatim.
	 */
	public static int countPersonalFeedItem(Context ctx, String where)
	{
		int retVal = -1;
		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
					new String[]{"count (1)"},
					where, null, null);
			if (c != null && c.moveToFirst())
			{
				retVal = c.getInt(0);
			}
		}
		finally
		{
			if (c != null)
			{
				c.close();
			}
		}
		return retVal;
	}


	
	/**
	 * Same upsert rule as the other saves. Each item's praise users and accessories are also
	 * replaced in the same pass.
	 */
	public static boolean bulkSaveORupdatePersonalFeedItem(Context ctx, List<PersonalFeedItem> objects)
	{
		boolean retVal = false;
		if(objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<PersonalFeedItem> iter = objects.iterator();
			while(iter.hasNext())
			{
				PersonalFeedItem o = iter.next();
				ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if(pk != null)
				{
					int r = ctx.getContentResolver().update(
							Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
							cv, "PK_id = " + convertSQL(pk), null);
					// Only insert when update failed
					if(r <= 0)
					{
						newobjects.add(cv);
					}
				}
				else
				{
					newobjects.add(cv);
				}
				// Child rows are cleared and rewritten for every feed item, whether it was updated
				// or queued for insert, so the stored praise users and accessories always mirror
				// the item's current lists. A null praise list saves nothing after the delete,
				// leaving that item with no praise rows.
				deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + convertSQL(pk));
				// Praise users are written here, before the feed items queued below are
				// bulk-inserted, so children can exist briefly before their parent row.
				bulkSaveORupdateFeedPraiseUser(ctx, o.getPraiseUser());
				deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + convertSQL(pk));
				bulkSaveORupdateFeedAccessory(ctx, o.getAccessories());
			}
			
			int r = ctx.getContentResolver().bulkInsert(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			retVal = (r > 0);
		}
		return retVal;
	}

	/**
	 * Converts each element in list order. A null list throws on size().
	 */
	private static ContentValues[] ApiConfigToMaps(ArrayList<ApiConfig> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			ApiConfig o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * A column missing from the cursor, or NULL in this row, leaves that field of o untouched. A
	 * reused object keeps its old values for such columns, and a narrow projection fills only what
	 * it selected.
	 */
	public static void MapToObject(Cursor c, ApiConfig o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_apiKey");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setApiKey(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_apiUri");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setApiUri(c.getString(idx));
		}
	}
	
	/**
	 * Every field is put, even when null, so an update with these values writes NULL over the
	 * stored column. The key column here is PK_apiKey, not PK_id, so the PK_id upsert pattern does
	 * not apply to it.
	 */
	public static ContentValues ObjectToMap(ApiConfig o)
	{
		ContentValues cv = new ContentValues();
		cv.put("PK_apiKey", o.getApiKey());
		cv.put("COL_apiUri", o.getApiUri());
		return cv;
	}

	private static ContentValues[] BlacklistedUserToMaps(ArrayList<BlacklistedUser> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			BlacklistedUser o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * The key column is read as a string, while both user columns are read as longs.
	 */
	public static void MapToObject(Cursor c, BlacklistedUser o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setId(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_badguyId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setBadguyId(c.getLong(idx));
		}
	}
	
	/**
	 * The keys match MapToObject, so a row written here reads back into the same fields.
	 */
	public static ContentValues ObjectToMap(BlacklistedUser o)
	{
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_badguyId", o.getBadguyId());
		return cv;
	}

	private static ContentValues[] ChatMsgUsageToMaps(ArrayList<ChatMsgUsage> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			ChatMsgUsage o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * The key column is PK_userId. Every counter and the record date are read as ints.
	 */
	public static void MapToObject(Cursor c, ChatMsgUsage o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_userId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_txtSent");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTxtSent(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_txtSucc");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTxtSucc(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_picSent");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPicSent(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_picSucc");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPicSucc(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_voiceSent");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoiceSent(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_voiceSucc");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoiceSucc(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_recordDate");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setRecordDate(c.getInt(idx));
		}
	}
	
	/**
	 * The key is PK_userId, so a lookup by PK_id would never find these rows.
	 */
	public static ContentValues ObjectToMap(ChatMsgUsage o)
	{
		ContentValues cv = new ContentValues();
		cv.put("PK_userId", o.getUserId());
		cv.put("COL_txtSent", o.getTxtSent());
		cv.put("COL_txtSucc", o.getTxtSucc());
		cv.put("COL_picSent", o.getPicSent());
		cv.put("COL_picSucc", o.getPicSucc());
		cv.put("COL_voiceSent", o.getVoiceSent());
		cv.put("COL_voiceSucc", o.getVoiceSucc());
		cv.put("COL_recordDate", o.getRecordDate());
		return cv;
	}

	private static ContentValues[] CommentItemToMaps(ArrayList<CommentItem> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			CommentItem o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * The four rating columns are read as floats, and the ids and the creation time are read as
	 * longs.
	 */
	public static void MapToObject(Cursor c, CommentItem o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_createAt");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCreateAt(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_content");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setContent(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_forUserId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setForUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_estimate");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setEstimate(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_speedStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSpeedStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_topicStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTopicStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_voiceStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoiceStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_commentUserId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCommentUserId(c.getLong(idx));
		}
	}
	
	/**
	 * Writes the same column set that MapToObject reads. Renaming a column means changing both
	 * methods.
	 */
	public static ContentValues ObjectToMap(CommentItem o)
	{
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_content", o.getContent());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_forUserId", o.getForUserId());
		cv.put("COL_estimate", o.getEstimate());
		cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
		cv.put("COL_topicStarNumber", o.getTopicStarNumber());
		cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
		cv.put("COL_commentUserId", o.getCommentUserId());
		return cv;
	}

	private static ContentValues[] FriendItemToMaps(ArrayList<FriendItem> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			FriendItem o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * Only columns present in the cursor and non-NULL are copied, so a narrow projection fills
	 * just those fields. The getter used for each column must match the setter's type.
	 */
	public static void MapToObject(Cursor c, FriendItem o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_Name");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_PortraitUrl");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPortraitUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Gender");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setGender(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_Birthday");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setBirthday(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_EmotionState");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setEmotionState(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Profession");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProfession(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_School");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSchool(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Company");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCompany(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_City");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCity(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_FavoriteMovie");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteMovie(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_FavoriteColor");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteColor(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_FavoriteAnimal");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteAnimal(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_FavoriteFood");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteFood(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Favor");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavor(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Speciality");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSpeciality(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Sign");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSign(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Price");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPrice(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_Estimate");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setEstimate(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_Tag");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTag(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Age");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setAge(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_professional");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProfessional(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_orderCount");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setOrderCount(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_commentCount");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCommentCount(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_Fake");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFake(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_serviceStatus");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setServiceStatus(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_constellation");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setConstellation(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_favoriteTopic");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteTopic(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_isProvider");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setIsProvider(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_introduce");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setIntroduce(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_ProviderLevel");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProviderLevel(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_ProviderScore");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProviderScore(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_ProviderType");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProviderType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_PhoneNo");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPhoneNo(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_voicemsg");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoicemsg(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_repeatedUser");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setRepeatedUser(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_hourPrice");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setHourPrice(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_userScore");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setUserScore(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_speedStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSpeedStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_topicStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTopicStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_voiceStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoiceStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_payClazz");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPayClazz(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_audioPrice");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setAudioPrice(c.getInt(idx));
		}
	}


    /**
     * Writes every FriendItem field, including the PK_id key, so the map describes a whole row. A
     * null o throws before anything is put. Key spellings must match what the readers look up,
     * since a reader quietly skips a key it cannot find.
     */
    public static ContentValues ObjectToMap(FriendItem o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_Name", o.getName());
        cv.put("COL_PortraitUrl", o.getPortraitUrl());
        cv.put("COL_Gender", o.getGender());
        cv.put("COL_Birthday", o.getBirthday());
        cv.put("COL_EmotionState", o.getEmotionState());
        cv.put("COL_Profession", o.getProfession());
        cv.put("COL_School", o.getSchool());
        cv.put("COL_Company", o.getCompany());
        cv.put("COL_City", o.getCity());
        cv.put("COL_FavoriteMovie", o.getFavoriteMovie());
        cv.put("COL_FavoriteColor", o.getFavoriteColor());
        cv.put("COL_FavoriteAnimal", o.getFavoriteAnimal());
        cv.put("COL_FavoriteFood", o.getFavoriteFood());
        cv.put("COL_Favor", o.getFavor());
        cv.put("COL_Speciality", o.getSpeciality());
        cv.put("COL_Sign", o.getSign());
        cv.put("COL_Price", o.getPrice());
        cv.put("COL_Estimate", o.getEstimate());
        cv.put("COL_Tag", o.getTag());
        cv.put("COL_Age", o.getAge());
        cv.put("COL_professional", o.getProfessional());
        cv.put("COL_orderCount", o.getOrderCount());
        cv.put("COL_commentCount", o.getCommentCount());
        cv.put("COL_Fake", o.getFake());
        cv.put("COL_serviceStatus", o.getServiceStatus());
        cv.put("COL_constellation", o.getConstellation());
        cv.put("COL_favoriteTopic", o.getFavoriteTopic());
        cv.put("COL_isProvider", o.getIsProvider());
        cv.put("COL_introduce", o.getIntroduce());
        cv.put("COL_ProviderLevel", o.getProviderLevel());
        cv.put("COL_ProviderScore", o.getProviderScore());
        cv.put("COL_ProviderType", o.getProviderType());
        cv.put("COL_PhoneNo", o.getPhoneNo());
        cv.put("COL_voicemsg", o.getVoicemsg());
        cv.put("COL_repeatedUser", o.getRepeatedUser());
        cv.put("COL_hourPrice", o.getHourPrice());
        cv.put("COL_userScore", o.getUserScore());
        cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
        cv.put("COL_topicStarNumber", o.getTopicStarNumber());
        cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
        cv.put("COL_payClazz", o.getPayClazz());
        cv.put("COL_audioPrice", o.getAudioPrice());
        return cv;
    }

    /**
     * Makes one ContentValues per item, in list order. An empty list gives an empty array, and a
     * null element throws inside ObjectToMap.
     */
    private static ContentValues[] GiftItemToMaps(ArrayList<GiftItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            GiftItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        // A zero-length argument lets toArray allocate an array of exactly the list's size.
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Fills only the fields whose column is in the cursor's projection and holds a non-NULL value
     * in the current row. Every other field keeps whatever value o already had, so reusing one
     * object across rows can carry values over from the previous row. The cursor must already be
     * positioned on a row.
     */
    public static void MapToObject(Cursor c, GiftItem o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_id");
        // getColumnIndex gives -1 when the projection lacks the column, so the index is checked
        // before isNull or the getter sees it.
        if (idx >= 0 && !c.isNull(idx)) {
            o.setId(c.getLong(idx));
        }
        // Lowercase "COL_name" here matches ObjectToMap(GiftItem), not the "COL_Name" used in the
        // owner and friend columns.
        idx = c.getColumnIndex("COL_name");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setName(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_picUrl");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPicUrl(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_price");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPrice(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_type");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setType(c.getInt(idx));
        }
        // The index is stored and read as a float, not an int.
        idx = c.getColumnIndex("COL_index");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setIndex(c.getFloat(idx));
        }
        idx = c.getColumnIndex("COL_effect");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setEffect(c.getInt(idx));
        }
    }

    /**
     * Uses the same keys as the GiftItem reader above. Renaming one side without the other leaves
     * that field unset on every read.
     */
    public static ContentValues ObjectToMap(GiftItem o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_name", o.getName());
        cv.put("COL_picUrl", o.getPicUrl());
        cv.put("COL_price", o.getPrice());
        cv.put("COL_type", o.getType());
        cv.put("COL_index", o.getIndex());
        cv.put("COL_effect", o.getEffect());
        return cv;
    }

    private static ContentValues[] InputLabelsToMaps(ArrayList<InputLabels> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            InputLabels o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The label is the only field and also the key. A row whose label is NULL leaves o as it was.
     */
    public static void MapToObject(Cursor c, InputLabels o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_label");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setLabel(c.getString(idx));
        }
    }

    public static ContentValues ObjectToMap(InputLabels o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_label", o.getLabel());
        return cv;
    }

    private static ContentValues[] MessageItemToMaps(ArrayList<MessageItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            MessageItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Same skip rules as the other readers. The message type is text, while time and user id are
     * longs.
     */
    public static void MapToObject(Cursor c, MessageItem o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_id");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_messageType");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setMessageType(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_messageTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setMessageTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_messageContent");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setMessageContent(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_bannerUrl");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setBannerUrl(c.getString(idx));
        }
        // Read is kept as an int, not a boolean, so any stored number comes back unchanged.
        idx = c.getColumnIndex("COL_Read");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setRead(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_userId");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setUserId(c.getLong(idx));
        }
    }

    /**
     * Includes PK_id, so the map carries the message's own id rather than leaving it for the
     * database to assign.
     */
    public static ContentValues ObjectToMap(MessageItem o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_messageType", o.getMessageType());
        cv.put("COL_messageTime", o.getMessageTime());
        cv.put("COL_messageContent", o.getMessageContent());
        cv.put("COL_bannerUrl", o.getBannerUrl());
        cv.put("COL_Read", o.getRead());
        cv.put("COL_userId", o.getUserId());
        return cv;
    }

    private static ContentValues[] OwnerInfoToMaps(ArrayList<OwnerInfo> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            OwnerInfo o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Reads the column names that both ObjectToMap(OwnerInfo) and ObjectToMap(FriendItem) write,
     * so either map can be read back into an OwnerInfo.
     */
    public static void MapToObject(Cursor c, OwnerInfo o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_id");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_Name");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setName(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_PortraitUrl");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPortraitUrl(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_Gender");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setGender(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_Birthday");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setBirthday(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_EmotionState");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setEmotionState(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_Profession");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setProfession(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_School");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setSchool(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_Company");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setCompany(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_City");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setCity(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_FavoriteMovie");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setFavoriteMovie(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_FavoriteColor");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setFavoriteColor(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_FavoriteAnimal");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setFavoriteAnimal(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_FavoriteFood");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setFavoriteFood(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_Favor");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setFavor(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_Speciality");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setSpeciality(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_Sign");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setSign(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_Price");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPrice(c.getInt(idx));
        }
        // Estimate is read as a float, while Price just above is an int.
        idx = c.getColumnIndex("COL_Estimate");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setEstimate(c.getFloat(idx));
        }
        idx = c.getColumnIndex("COL_Tag");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setTag(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_Age");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setAge(c.getInt(idx));
        }
        // "COL_professional" is a separate column from "COL_Profession". Both are read and
        // written.
        idx = c.getColumnIndex("COL_professional");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setProfessional(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_orderCount");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderCount(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_commentCount");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setCommentCount(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_Fake");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setFake(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_serviceStatus");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setServiceStatus(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_constellation");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setConstellation(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_favoriteTopic");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setFavoriteTopic(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_isProvider");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setIsProvider(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_introduce");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setIntroduce(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_ProviderLevel");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setProviderLevel(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_ProviderScore");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setProviderScore(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_ProviderType");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setProviderType(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_PhoneNo");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPhoneNo(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_voicemsg");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setVoicemsg(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_repeatedUser");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setRepeatedUser(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_hourPrice");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setHourPrice(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_userScore");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setUserScore(c.getInt(idx));
        }
        // The three star numbers are floats, unlike userScore and ProviderScore, which are ints.
        idx = c.getColumnIndex("COL_speedStarNumber");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setSpeedStarNumber(c.getFloat(idx));
        }
        idx = c.getColumnIndex("COL_topicStarNumber");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setTopicStarNumber(c.getFloat(idx));
        }
        idx = c.getColumnIndex("COL_voiceStarNumber");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setVoiceStarNumber(c.getFloat(idx));
        }
        idx = c.getColumnIndex("COL_payClazz");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPayClazz(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_audioPrice");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setAudioPrice(c.getInt(idx));
        }
    }

    /**
     * Writes the same key set as ObjectToMap(FriendItem), so owner and friend rows share one
     * column layout. Keep the two lists in step when adding a field.
     */
    public static ContentValues ObjectToMap(OwnerInfo o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_Name", o.getName());
        cv.put("COL_PortraitUrl", o.getPortraitUrl());
        cv.put("COL_Gender", o.getGender());
        cv.put("COL_Birthday", o.getBirthday());
        cv.put("COL_EmotionState", o.getEmotionState());
        cv.put("COL_Profession", o.getProfession());
        cv.put("COL_School", o.getSchool());
        cv.put("COL_Company", o.getCompany());
        cv.put("COL_City", o.getCity());
        cv.put("COL_FavoriteMovie", o.getFavoriteMovie());
        cv.put("COL_FavoriteColor", o.getFavoriteColor());
        cv.put("COL_FavoriteAnimal", o.getFavoriteAnimal());
        cv.put("COL_FavoriteFood", o.getFavoriteFood());
        cv.put("COL_Favor", o.getFavor());
        cv.put("COL_Speciality", o.getSpeciality());
        cv.put("COL_Sign", o.getSign());
        cv.put("COL_Price", o.getPrice());
        cv.put("COL_Estimate", o.getEstimate());
        cv.put("COL_Tag", o.getTag());
        cv.put("COL_Age", o.getAge());
        cv.put("COL_professional", o.getProfessional());
        cv.put("COL_orderCount", o.getOrderCount());
        cv.put("COL_commentCount", o.getCommentCount());
        cv.put("COL_Fake", o.getFake());
        cv.put("COL_serviceStatus", o.getServiceStatus());
        cv.put("COL_constellation", o.getConstellation());
        cv.put("COL_favoriteTopic", o.getFavoriteTopic());
        cv.put("COL_isProvider", o.getIsProvider());
        cv.put("COL_introduce", o.getIntroduce());
        cv.put("COL_ProviderLevel", o.getProviderLevel());
        cv.put("COL_ProviderScore", o.getProviderScore());
        cv.put("COL_ProviderType", o.getProviderType());
        cv.put("COL_PhoneNo", o.getPhoneNo());
        cv.put("COL_voicemsg", o.getVoicemsg());
        cv.put("COL_repeatedUser", o.getRepeatedUser());
        cv.put("COL_hourPrice", o.getHourPrice());
        cv.put("COL_userScore", o.getUserScore());
        cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
        cv.put("COL_topicStarNumber", o.getTopicStarNumber());
        cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
        cv.put("COL_payClazz", o.getPayClazz());
        cv.put("COL_audioPrice", o.getAudioPrice());
        return cv;
    }

    private static ContentValues[] PaidOrderItemToMaps(ArrayList<PaidOrderItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            PaidOrderItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * This reader's key is spelled "PK_Id" with a capital I, unlike the "PK_id" used by the other
     * types here.
     */
    public static void MapToObject(Cursor c, PaidOrderItem o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_Id");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_OrderStartTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderStartTime(c.getLong(idx));
        }
        // OrderLastTime goes through getInt while the other time columns use getLong, so a stored
        // value must fit in an int to come back intact.
        idx = c.getColumnIndex("COL_OrderLastTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderLastTime(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_OrderState");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderState(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_OrderCreateTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderCreateTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_hasComment");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setHasComment(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_reportValid");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setReportValid(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_needComment");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setNeedComment(c.getInt(idx));
        }
        // The lover and creator ids are longs, like the PK_id values of the person tables.
        idx = c.getColumnIndex("COL_orderLoverId");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderLoverId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_OrderType");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderType(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_dueEndTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setDueEndTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_dueStartTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setDueStartTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_endTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setEndTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_creatorId");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setCreatorId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_preOrderId");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPreOrderId(c.getLong(idx));
        }
        // anonymousOrder is an int column, and anonymousTopic is stored as text.
        idx = c.getColumnIndex("COL_anonymousOrder");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setAnonymousOrder(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_anonymousTopic");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setAnonymousTopic(c.getString(idx));
        }
    }


    /**
     * The PK_ column here is spelled "PK_Id", with a capital I, unlike the "PK_id" used by the
     * other types. Any reader or selection for this row must use this spelling.
     */
    public static ContentValues ObjectToMap(PaidOrderItem o){

		ContentValues cv = new ContentValues();
		cv.put("PK_Id", o.getId());
		cv.put("COL_OrderStartTime", o.getOrderStartTime());
		cv.put("COL_OrderLastTime", o.getOrderLastTime());
		cv.put("COL_OrderState", o.getOrderState());
		cv.put("COL_OrderCreateTime", o.getOrderCreateTime());
		cv.put("COL_hasComment", o.getHasComment());
		cv.put("COL_reportValid", o.getReportValid());
		cv.put("COL_needComment", o.getNeedComment());
		cv.put("COL_orderLoverId", o.getOrderLoverId());
		cv.put("COL_OrderType", o.getOrderType());
		cv.put("COL_dueEndTime", o.getDueEndTime());
		cv.put("COL_dueStartTime", o.getDueStartTime());
		cv.put("COL_endTime", o.getEndTime());
		cv.put("COL_creatorId", o.getCreatorId());
		cv.put("COL_preOrderId", o.getPreOrderId());
		cv.put("COL_anonymousOrder", o.getAnonymousOrder());
		cv.put("COL_anonymousTopic", o.getAnonymousTopic());
    return cv;
    }
    /**
     * One map per item, in list order. An empty list gives an empty array, and a null list throws
     * NullPointerException at size().
     */
    private static ContentValues[] PicWallItemToMaps(ArrayList<PicWallItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            PicWallItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        // The zero-length argument only supplies the element type; toArray allocates an array of
        // exactly the list's size.
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Fills o from the row the cursor is on now and never moves the cursor, so the caller must
     * position it first. A column missing from the projection (index -1) or holding NULL is
     * skipped and the field keeps its old value. A partial query therefore fills only the columns
     * it selected. An object reused across rows keeps the earlier row's value wherever the new row
     * is NULL.
     */
    public static void MapToObject(Cursor c, PicWallItem o) {
		int idx;
		idx = c.getColumnIndex("COL_type");
		if (idx >= 0 && !c.isNull(idx)) o.setType(c.getInt(idx));
		idx = c.getColumnIndex("COL_picUrl");
		if (idx >= 0 && !c.isNull(idx)) o.setPicUrl(c.getString(idx));
		idx = c.getColumnIndex("PK_picId");
		if (idx >= 0 && !c.isNull(idx)) o.setPicId(c.getLong(idx));
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) o.setUserId(c.getLong(idx));
		idx = c.getColumnIndex("COL_createAt");
		if (idx >= 0 && !c.isNull(idx)) o.setCreateAt(c.getLong(idx));
		idx = c.getColumnIndex("COL_index");
		if (idx >= 0 && !c.isNull(idx)) o.setIndex(c.getInt(idx));
    }
    /**
     * Writes every field, the PK_ column included, under the same names MapToObject reads. A name
     * changed on only one side breaks no call: the reader just finds index -1 and skips that
     * field.
     */
    public static ContentValues ObjectToMap(PicWallItem o){

		ContentValues cv = new ContentValues();
		cv.put("COL_type", o.getType());
		cv.put("COL_picUrl", o.getPicUrl());
		cv.put("PK_picId", o.getPicId());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_index", o.getIndex());
    return cv;
    }
    private static ContentValues[] TaskItemToMaps(ArrayList<TaskItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            TaskItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The "COL_type" name is shared with the picture-wall row, so a cursor over both tables must
     * alias one of them before this is called.
     */
    public static void MapToObject(Cursor c, TaskItem o) {
		int idx;
		idx = c.getColumnIndex("PK_taskId");
		if (idx >= 0 && !c.isNull(idx)) o.setTaskId(c.getLong(idx));
		idx = c.getColumnIndex("COL_taskName");
		if (idx >= 0 && !c.isNull(idx)) o.setTaskName(c.getString(idx));
		idx = c.getColumnIndex("COL_taskReward");
		if (idx >= 0 && !c.isNull(idx)) o.setTaskReward(c.getInt(idx));
		idx = c.getColumnIndex("COL_taskDesc");
		if (idx >= 0 && !c.isNull(idx)) o.setTaskDesc(c.getString(idx));
		idx = c.getColumnIndex("COL_finish");
		if (idx >= 0 && !c.isNull(idx)) o.setFinish(c.getInt(idx));
		idx = c.getColumnIndex("COL_type");
		if (idx >= 0 && !c.isNull(idx)) o.setType(c.getInt(idx));
    }
    public static ContentValues ObjectToMap(TaskItem o){

		ContentValues cv = new ContentValues();
		cv.put("PK_taskId", o.getTaskId());
		cv.put("COL_taskName", o.getTaskName());
		cv.put("COL_taskReward", o.getTaskReward());
		cv.put("COL_taskDesc", o.getTaskDesc());
		cv.put("COL_finish", o.getFinish());
		cv.put("COL_type", o.getType());
    return cv;
    }
    private static ContentValues[] AnonymousInitialToMaps(ArrayList<AnonymousInitial> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            AnonymousInitial o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Uses the same three column names as AnonymousOpponent, so one cursor can fill either type.
     */
    public static void MapToObject(Cursor c, AnonymousInitial o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_name");
		if (idx >= 0 && !c.isNull(idx)) o.setName(c.getString(idx));
		idx = c.getColumnIndex("COL_portraitUrl");
		if (idx >= 0 && !c.isNull(idx)) o.setPortraitUrl(c.getString(idx));
    }
    public static ContentValues ObjectToMap(AnonymousInitial o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_name", o.getName());
		cv.put("COL_portraitUrl", o.getPortraitUrl());
    return cv;
    }
    private static ContentValues[] AnonymousOpponentToMaps(ArrayList<AnonymousOpponent> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            AnonymousOpponent o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Same columns and skip rule as the AnonymousInitial reader.
     */
    public static void MapToObject(Cursor c, AnonymousOpponent o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_name");
		if (idx >= 0 && !c.isNull(idx)) o.setName(c.getString(idx));
		idx = c.getColumnIndex("COL_portraitUrl");
		if (idx >= 0 && !c.isNull(idx)) o.setPortraitUrl(c.getString(idx));
    }
    public static ContentValues ObjectToMap(AnonymousOpponent o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_name", o.getName());
		cv.put("COL_portraitUrl", o.getPortraitUrl());
    return cv;
    }
    private static ContentValues[] DataStampToMaps(ArrayList<DataStamp> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            DataStamp o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The PK_ column is the list name, a string. The stored where and order-by fragments are read
     * back as text.
     */
    public static void MapToObject(Cursor c, DataStamp o) {
		int idx;
		idx = c.getColumnIndex("PK_listName");
		if (idx >= 0 && !c.isNull(idx)) o.setListName(c.getString(idx));
		idx = c.getColumnIndex("COL_createAt");
		if (idx >= 0 && !c.isNull(idx)) o.setCreateAt(c.getLong(idx));
		idx = c.getColumnIndex("COL_updateAt");
		if (idx >= 0 && !c.isNull(idx)) o.setUpdateAt(c.getLong(idx));
		idx = c.getColumnIndex("COL_count");
		if (idx >= 0 && !c.isNull(idx)) o.setCount(c.getInt(idx));
		idx = c.getColumnIndex("COL_where");
		if (idx >= 0 && !c.isNull(idx)) o.setWhere(c.getString(idx));
		idx = c.getColumnIndex("COL_orderby");
		if (idx >= 0 && !c.isNull(idx)) o.setOrderby(c.getString(idx));
    }
    public static ContentValues ObjectToMap(DataStamp o){

		ContentValues cv = new ContentValues();
		cv.put("PK_listName", o.getListName());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_updateAt", o.getUpdateAt());
		cv.put("COL_count", o.getCount());
		cv.put("COL_where", o.getWhere());
		cv.put("COL_orderby", o.getOrderby());
    return cv;
    }
    private static ContentValues[] FastOrderTopicToMaps(ArrayList<FastOrderTopic> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            FastOrderTopic o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * topicType is read as int and topic as text, matching ObjectToMap below.
     */
    public static void MapToObject(Cursor c, FastOrderTopic o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_topicType");
		if (idx >= 0 && !c.isNull(idx)) o.setTopicType(c.getInt(idx));
		idx = c.getColumnIndex("COL_topic");
		if (idx >= 0 && !c.isNull(idx)) o.setTopic(c.getString(idx));
    }
    public static ContentValues ObjectToMap(FastOrderTopic o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_topicType", o.getTopicType());
		cv.put("COL_topic", o.getTopic());
    return cv;
    }
    private static ContentValues[] FilteredFriendToMaps(ArrayList<FilteredFriend> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            FilteredFriend o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The PK_ column is the string "PK_ffId"; "COL_id" is a separate long column, so the two must
     * not be swapped when building selections.
     */
    public static void MapToObject(Cursor c, FilteredFriend o) {
		int idx;
		idx = c.getColumnIndex("PK_ffId");
		if (idx >= 0 && !c.isNull(idx)) o.setFfId(c.getString(idx));
		idx = c.getColumnIndex("COL_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_gender");
		if (idx >= 0 && !c.isNull(idx)) o.setGender(c.getInt(idx));
		idx = c.getColumnIndex("COL_seq");
		if (idx >= 0 && !c.isNull(idx)) o.setSeq(c.getInt(idx));
		idx = c.getColumnIndex("COL_groupName");
		if (idx >= 0 && !c.isNull(idx)) o.setGroupName(c.getString(idx));
		idx = c.getColumnIndex("COL_desc");
		if (idx >= 0 && !c.isNull(idx)) o.setDesc(c.getString(idx));
    }
    public static ContentValues ObjectToMap(FilteredFriend o){

		ContentValues cv = new ContentValues();
		cv.put("PK_ffId", o.getFfId());
		cv.put("COL_id", o.getId());
		cv.put("COL_gender", o.getGender());
		cv.put("COL_seq", o.getSeq());
		cv.put("COL_groupName", o.getGroupName());
		cv.put("COL_desc", o.getDesc());
    return cv;
    }
    private static ContentValues[] GreetingToMaps(ArrayList<Greeting> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            Greeting o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Only the friend id and a time stamp are stored; any other Greeting field keeps whatever
     * value o already had.
     */
    public static void MapToObject(Cursor c, Greeting o) {
		int idx;
		idx = c.getColumnIndex("PK_friendId");
		if (idx >= 0 && !c.isNull(idx)) o.setFriendId(c.getLong(idx));
		idx = c.getColumnIndex("COL_ts");
		if (idx >= 0 && !c.isNull(idx)) o.setTs(c.getLong(idx));
    }
    public static ContentValues ObjectToMap(Greeting o){

		ContentValues cv = new ContentValues();
		cv.put("PK_friendId", o.getFriendId());
		cv.put("COL_ts", o.getTs());
    return cv;
    }
    private static ContentValues[] NewProviderToMaps(ArrayList<NewProvider> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            NewProvider o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The urlKey is stored as text and seq as int, the same types ObjectToMap writes.
     */
    public static void MapToObject(Cursor c, NewProvider o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_seq");
		if (idx >= 0 && !c.isNull(idx)) o.setSeq(c.getInt(idx));
		idx = c.getColumnIndex("COL_urlKey");
		if (idx >= 0 && !c.isNull(idx)) o.setUrlKey(c.getString(idx));
    }
    public static ContentValues ObjectToMap(NewProvider o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_seq", o.getSeq());
		cv.put("COL_urlKey", o.getUrlKey());
    return cv;
    }
    private static ContentValues[] OwnerPreferenceToMaps(ArrayList<OwnerPreference> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            OwnerPreference o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The two *Date columns, picIntentType and the flag columns are read with getInt, while the
     * time-stamp columns use getLong. Each getter must match its setter's parameter type, or the
     * call will not compile.
     */
    public static void MapToObject(Cursor c, OwnerPreference o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_freeTrialTimeStamp");
		if (idx >= 0 && !c.isNull(idx)) o.setFreeTrialTimeStamp(c.getLong(idx));
		idx = c.getColumnIndex("COL_preferedGender");
		if (idx >= 0 && !c.isNull(idx)) o.setPreferedGender(c.getInt(idx));
		idx = c.getColumnIndex("COL_picIntentType");
		if (idx >= 0 && !c.isNull(idx)) o.setPicIntentType(c.getInt(idx));
		idx = c.getColumnIndex("COL_endorsementDate");
		if (idx >= 0 && !c.isNull(idx)) o.setEndorsementDate(c.getInt(idx));
		idx = c.getColumnIndex("COL_commentDate");
		if (idx >= 0 && !c.isNull(idx)) o.setCommentDate(c.getInt(idx));
		idx = c.getColumnIndex("COL_conversationBG");
		if (idx >= 0 && !c.isNull(idx)) o.setConversationBG(c.getString(idx));
		idx = c.getColumnIndex("COL_freeTrialTimes");
		if (idx >= 0 && !c.isNull(idx)) o.setFreeTrialTimes(c.getInt(idx));
		idx = c.getColumnIndex("COL_inputType");
		if (idx >= 0 && !c.isNull(idx)) o.setInputType(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvNews");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvNews(c.getInt(idx));
		idx = c.getColumnIndex("COL_newsOnNotification");
		if (idx >= 0 && !c.isNull(idx)) o.setNewsOnNotification(c.getInt(idx));
		idx = c.getColumnIndex("COL_newsBing");
		if (idx >= 0 && !c.isNull(idx)) o.setNewsBing(c.getInt(idx));
		idx = c.getColumnIndex("COL_newsViberate");
		if (idx >= 0 && !c.isNull(idx)) o.setNewsViberate(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvProvidersNews");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvProvidersNews(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvCustomerNews");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvCustomerNews(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvVisitProfile");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvVisitProfile(c.getInt(idx));
		idx = c.getColumnIndex("COL_randomChatAvailable");
		if (idx >= 0 && !c.isNull(idx)) o.setRandomChatAvailable(c.getInt(idx));
		idx = c.getColumnIndex("COL_fisrtRandomChatOpenHint");
		if (idx >= 0 && !c.isNull(idx)) o.setFisrtRandomChatOpenHint(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvMsgTs");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvMsgTs(c.getLong(idx));
    }
    /**
     * Field order has no effect on the map, but keeping it equal to MapToObject makes a missing
     * column easy to spot.
     */
    public static ContentValues ObjectToMap(OwnerPreference o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_freeTrialTimeStamp", o.getFreeTrialTimeStamp());
		cv.put("COL_preferedGender", o.getPreferedGender());
		cv.put("COL_picIntentType", o.getPicIntentType());
		cv.put("COL_endorsementDate", o.getEndorsementDate());
		cv.put("COL_commentDate", o.getCommentDate());
		cv.put("COL_conversationBG", o.getConversationBG());
		cv.put("COL_freeTrialTimes", o.getFreeTrialTimes());
		cv.put("COL_inputType", o.getInputType());
		cv.put("COL_recvNews", o.getRecvNews());
		cv.put("COL_newsOnNotification", o.getNewsOnNotification());
		cv.put("COL_newsBing", o.getNewsBing());
		cv.put("COL_newsViberate", o.getNewsViberate());
		cv.put("COL_recvProvidersNews", o.getRecvProvidersNews());
		cv.put("COL_recvCustomerNews", o.getRecvCustomerNews());
		cv.put("COL_recvVisitProfile", o.getRecvVisitProfile());
		cv.put("COL_randomChatAvailable", o.getRandomChatAvailable());
		cv.put("COL_fisrtRandomChatOpenHint", o.getFisrtRandomChatOpenHint());
		cv.put("COL_recvMsgTs", o.getRecvMsgTs());
    return cv;
    }
    private static ContentValues[] ProviderFreeDateToMaps(ArrayList<ProviderFreeDate> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            ProviderFreeDate o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Unlike the other "PK_id" columns, this one is read as a string, so it must stay in step with
     * ObjectToMap and the setter's string type.
     */
    public static void MapToObject(Cursor c, ProviderFreeDate o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getString(idx));
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) o.setUserId(c.getLong(idx));
		idx = c.getColumnIndex("COL_used");
		if (idx >= 0 && !c.isNull(idx)) o.setUsed(c.getInt(idx));
		idx = c.getColumnIndex("COL_syncDate");
		if (idx >= 0 && !c.isNull(idx)) o.setSyncDate(c.getInt(idx));
    }
    public static ContentValues ObjectToMap(ProviderFreeDate o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_used", o.getUsed());
		cv.put("COL_syncDate", o.getSyncDate());
    return cv;
    }

	
	/**
	 * Builds one ContentValues per object, in list order. An empty list gives an empty array, and
	 * a null list throws before anything is built.
	 */
	private static ContentValues[] RecmmFriendToMaps(ArrayList<RecmmFriend> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			RecmmFriend o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		// A zero-length template lets toArray allocate an array of exactly the list's size. For
		// example, three objects give an array of length 3.
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * Fills only the fields whose column is in the cursor's projection and holds a non-NULL value.
	 * Every other field keeps whatever the caller's object already held, so a partial query
	 * updates only part of the object. The cursor must already sit on a row.
	 */
	public static void MapToObject(Cursor c, RecmmFriend o){
		 
		
		// getColumnIndex gives -1 for a column the query did not select. The check below turns
		// that into "leave the field alone" rather than a failed read.
		int idx = c.getColumnIndex("PK_id");
		// The NULL check keeps a NULL cell from being read as a number. The object's own value
		// stands instead of whatever the cursor would return for NULL.
		if(idx >= 0 && !c.isNull(idx)){
			o.setId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_seq");
		if(idx >= 0 && !c.isNull(idx)){
			o.setSeq(c.getInt(idx));
		}
		
		
		
	}
    
	/**
	 * Writes every column, the key included. Used for an update, this map overwrites all columns
	 * of the row, not only the ones that changed.
	 */
	public static ContentValues ObjectToMap(RecmmFriend o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_id",o.getId());
        
        
        cv.put("COL_seq",o.getSeq());
        
        
        
		
		return cv;
	}
	private static ContentValues[] RelatedFriendCountToMaps(ArrayList<RelatedFriendCount> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			RelatedFriendCount o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, RelatedFriendCount o){
		 
		
		int idx = c.getColumnIndex("PK_userId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUserId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_customers");
		if(idx >= 0 && !c.isNull(idx)){
			o.setCustomers(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_providers");
		if(idx >= 0 && !c.isNull(idx)){
			o.setProviders(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_seeMeCount");
		if(idx >= 0 && !c.isNull(idx)){
			o.setSeeMeCount(c.getInt(idx));
		}
		
		
		
		
		
		
	}
    
	public static ContentValues ObjectToMap(RelatedFriendCount o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_userId",o.getUserId());
        
        
        cv.put("COL_customers",o.getCustomers());
        
        
        cv.put("COL_providers",o.getProviders());
        
        
        cv.put("COL_seeMeCount",o.getSeeMeCount());
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] ReservedInfoToMaps(ArrayList<ReservedInfo> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			ReservedInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, ReservedInfo o){
		 
		
		// The same absent-or-NULL rule applies to every column below. Each one is looked up by
		// name, so the order of columns in the query makes no difference.
		int idx = c.getColumnIndex("PK_id");
		if(idx >= 0 && !c.isNull(idx)){
			o.setId(c.getInt(idx));
		}
		
		// Strings are read with getString only when non-NULL. A NULL username therefore leaves the
		// object's current username in place rather than setting it to null.
		idx = c.getColumnIndex("COL_username");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUsername(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_pwd");
		if(idx >= 0 && !c.isNull(idx)){
			o.setPwd(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_touristMsg");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTouristMsg(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_startGuide");
		if(idx >= 0 && !c.isNull(idx)){
			o.setStartGuide(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideSeek");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideSeek(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideDiscover");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideDiscover(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideOuyu");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideOuyu(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideFeed");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideFeed(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideMine");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideMine(c.getInt(idx));
		}
		
		
		
		
		
		
		
		
		
	}
    
	/**
	 * Same contract as the other ObjectToMap methods: all ten columns are always present in the
	 * map, key first.
	 */
	public static ContentValues ObjectToMap(ReservedInfo o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_id",o.getId());
        
        
        // A null String put into ContentValues is stored as SQL NULL. Read back through
        // MapToObject, that column is skipped, so a null does not round-trip as null into an
        // object that already had a value.
        cv.put("COL_username",o.getUsername());
        
        
        cv.put("COL_pwd",o.getPwd());
        
        
        cv.put("COL_touristMsg",o.getTouristMsg());
        
        
        cv.put("COL_startGuide",o.getStartGuide());
        
        
        cv.put("COL_newbieFuncGuideSeek",o.getNewbieFuncGuideSeek());
        
        
        cv.put("COL_newbieFuncGuideDiscover",o.getNewbieFuncGuideDiscover());
        
        
        cv.put("COL_newbieFuncGuideOuyu",o.getNewbieFuncGuideOuyu());
        
        
        cv.put("COL_newbieFuncGuideFeed",o.getNewbieFuncGuideFeed());
        
        
        cv.put("COL_newbieFuncGuideMine",o.getNewbieFuncGuideMine());
        
        
        
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] ShortChatToMaps(ArrayList<ShortChat> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			ShortChat o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * The key here is a user id read as long. Each user id maps to at most one row of these
	 * counters.
	 */
	public static void MapToObject(Cursor c, ShortChat o){
		 
		
		int idx = c.getColumnIndex("PK_userId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUserId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_chats");
		if(idx >= 0 && !c.isNull(idx)){
			o.setChats(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_limit");
		if(idx >= 0 && !c.isNull(idx)){
			o.setLimit(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_syncDate");
		if(idx >= 0 && !c.isNull(idx)){
			o.setSyncDate(c.getInt(idx));
		}
		
		
		
		
		
		
	}
    
	/**
	 * The key is written with the counters, so the map can be used to insert or replace the row
	 * for this user id.
	 */
	public static ContentValues ObjectToMap(ShortChat o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_userId",o.getUserId());
        
        
        cv.put("COL_chats",o.getChats());
        
        
        cv.put("COL_limit",o.getLimit());
        
        
        cv.put("COL_syncDate",o.getSyncDate());
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] SignOnRecordToMaps(ArrayList<SignOnRecord> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			SignOnRecord o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, SignOnRecord o){
		 
		
		int idx = c.getColumnIndex("PK_userId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUserId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_signOnDays");
		if(idx >= 0 && !c.isNull(idx)){
			o.setSignOnDays(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_isNew");
		if(idx >= 0 && !c.isNull(idx)){
			o.setIsNew(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_userScore");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUserScore(c.getInt(idx));
		}
		
		
		
		
		
		
	}
    
	public static ContentValues ObjectToMap(SignOnRecord o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_userId",o.getUserId());
        
        
        cv.put("COL_signOnDays",o.getSignOnDays());
        
        
        cv.put("COL_isNew",o.getIsNew());
        
        
        cv.put("COL_userScore",o.getUserScore());
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] TopProviderRecordToMaps(ArrayList<TopProviderRecord> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			TopProviderRecord o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, TopProviderRecord o){
		 
		
		int idx = c.getColumnIndex("PK_friendId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setFriendId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_ts");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTs(c.getLong(idx));
		}
		
		
		
		
		
		
	}
    
	public static ContentValues ObjectToMap(TopProviderRecord o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_friendId",o.getFriendId());
        
        
        cv.put("COL_ts",o.getTs());
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] UserAuthToMaps(ArrayList<UserAuth> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			UserAuth o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * String and numeric columns follow the same rule: a NULL cell leaves the field untouched.
	 * Clearing a field in the table does not clear it on an object that is being reused.
	 */
	public static void MapToObject(Cursor c, UserAuth o){
		 
		
		int idx = c.getColumnIndex("PK_id");
		if(idx >= 0 && !c.isNull(idx)){
			o.setId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_passport");
		if(idx >= 0 && !c.isNull(idx)){
			o.setPassport(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_token");
		if(idx >= 0 && !c.isNull(idx)){
			o.setToken(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_loginType");
		if(idx >= 0 && !c.isNull(idx)){
			o.setLoginType(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_passwd");
		if(idx >= 0 && !c.isNull(idx)){
			o.setPasswd(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_balance");
		if(idx >= 0 && !c.isNull(idx)){
			o.setBalance(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_balanceWithDraw");
		if(idx >= 0 && !c.isNull(idx)){
			o.setBalanceWithDraw(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_imToken");
		if(idx >= 0 && !c.isNull(idx)){
			o.setImToken(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_account");
		if(idx >= 0 && !c.isNull(idx)){
			o.setAccount(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_imToken2");
		if(idx >= 0 && !c.isNull(idx)){
			o.setImToken2(c.getString(idx));
		}
		
		
		
		
		
		
		
		
		
	}
    
	/**
	 * Every credential and balance column is written, null strings as SQL NULL. An update with
	 * this map replaces the whole stored record for the key.
	 */
	public static ContentValues ObjectToMap(UserAuth o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_id",o.getId());
        
        
        cv.put("COL_passport",o.getPassport());
        
        
        cv.put("COL_token",o.getToken());
        
        
        cv.put("COL_loginType",o.getLoginType());
        
        
        cv.put("COL_passwd",o.getPasswd());
        
        
        cv.put("COL_balance",o.getBalance());
        
        
        cv.put("COL_balanceWithDraw",o.getBalanceWithDraw());
        
        
        cv.put("COL_imToken",o.getImToken());
        
        
        cv.put("COL_account",o.getAccount());
        
        
        cv.put("COL_imToken2",o.getImToken2());
        
        
        
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] LeChatInfoToMaps(ArrayList<LeChatInfo> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			LeChatInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * This type has by far the most columns. It relies entirely on the per-column presence check,
	 * so queries can select any subset without touching the other fields.
	 */
	public static void MapToObject(Cursor c, LeChatInfo o){
		 
		
		// Unlike the other types, this key is text and is read with getString.
		int idx = c.getColumnIndex("PK_id");
		if(idx >= 0 && !c.isNull(idx)){
			o.setId(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_engineId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setEngineId(c.getString(idx));
		}
		
		// Time columns are read as long so values beyond the int range are kept whole.
		idx = c.getColumnIndex("COL_createAt");
		if(idx >= 0 && !c.isNull(idx)){
			o.setCreateAt(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_localmsgtime");
		if(idx >= 0 && !c.isNull(idx)){
			o.setLocalmsgtime(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_remotemsgtime");
		if(idx >= 0 && !c.isNull(idx)){
			o.setRemotemsgtime(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_type");
		if(idx >= 0 && !c.isNull(idx)){
			o.setType(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_from");
		if(idx >= 0 && !c.isNull(idx)){
			o.setFrom(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_to");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTo(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_isRead");
		if(idx >= 0 && !c.isNull(idx)){
			o.setIsRead(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_isPlay");
		if(idx >= 0 && !c.isNull(idx)){
			o.setIsPlay(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_msgStatus");
		if(idx >= 0 && !c.isNull(idx)){
			o.setMsgStatus(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_content");
		if(idx >= 0 && !c.isNull(idx)){
			o.setContent(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_anonymous");
		if(idx >= 0 && !c.isNull(idx)){
			o.setAnonymous(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_timeLen");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTimeLen(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_storedURL");
		if(idx >= 0 && !c.isNull(idx)){
			o.setStoredURL(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_netURL");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNetURL(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_imageLocalUrl");
		if(idx >= 0 && !c.isNull(idx)){
			o.setImageLocalUrl(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_imageNetUrl");
		if(idx >= 0 && !c.isNull(idx)){
			o.setImageNetUrl(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_mediaRate");
		if(idx >= 0 && !c.isNull(idx)){
			o.setMediaRate(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_ration");
		if(idx >= 0 && !c.isNull(idx)){
			o.setRation(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_oriention");
		if(idx >= 0 && !c.isNull(idx)){
			o.setOriention(c.getInt(idx));
		}
		
		// The score columns are read as float. The table value is converted by the cursor, and a
		// NULL score leaves the field as it was.
		idx = c.getColumnIndex("COL_score");
		if(idx >= 0 && !c.isNull(idx)){
			o.setScore(c.getFloat(idx));
		}
		
		idx = c.getColumnIndex("COL_score1");
		if(idx >= 0 && !c.isNull(idx)){
			o.setScore1(c.getFloat(idx));
		}
		
		idx = c.getColumnIndex("COL_score2");
		if(idx >= 0 && !c.isNull(idx)){
			o.setScore2(c.getFloat(idx));
		}
		
		idx = c.getColumnIndex("COL_score3");
		if(idx >= 0 && !c.isNull(idx)){
			o.setScore3(c.getFloat(idx));
		}
		
		idx = c.getColumnIndex("COL_orderId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setOrderId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_cmtStatus");
		if(idx >= 0 && !c.isNull(idx)){
			o.setCmtStatus(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_inValid");
		if(idx >= 0 && !c.isNull(idx)){
			o.setInValid(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_orderType");
		if(idx >= 0 && !c.isNull(idx)){
			o.setOrderType(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_orderDays");
		if(idx >= 0 && !c.isNull(idx)){
			o.setOrderDays(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_invitationId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setInvitationId(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_giftId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setGiftId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_count");
		if(idx >= 0 && !c.isNull(idx)){
			o.setCount(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_giftType");
		if(idx >= 0 && !c.isNull(idx)){
			o.setGiftType(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_giftName");
		if(idx >= 0 && !c.isNull(idx)){
			o.setGiftName(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_diceNum");
		if(idx >= 0 && !c.isNull(idx)){
			o.setDiceNum(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_title");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTitle(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_chatlimit");
		if(idx >= 0 && !c.isNull(idx)){
			o.setChatlimit(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_feedContent");
		if(idx >= 0 && !c.isNull(idx)){
			o.setFeedContent(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_feedId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setFeedId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_matchingState");
		if(idx >= 0 && !c.isNull(idx)){
			o.setMatchingState(c.getInt(idx));
		}
		
		
		
		
		
		
		
	}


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

	
		/***************************************************************************
	 * *************************************************************************
	 * Object of FriendItem
	 * *************************************************************************
	 * *************************************************************************
	 */
public static ArrayList<FriendItem> populateFriendItemList(Context ctx, ArrayList<FriendItem> lst){
		
		// A null or empty list is returned as is and no query runs, so an "in ( )" clause with no
		// ids is never built.
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator iter = lst.iterator();
			while (iter.hasNext()){
				FriendItem o = (FriendItem)iter.next();
				// The cast requires convertSQL to return a Long for this id; any other type throws
				// ClassCastException.
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
			
			// The second pass builds the id list used in the picture query and a map from id to
			// item. The map routes each picture back to its owner.
			HashMap km = new HashMap();
			StringBuilder inlist = new StringBuilder();
			iter = lst.iterator();
			while (iter.hasNext()){
				FriendItem o = (FriendItem)iter.next();
				Object pk = convertSQL(o.getId());
				inlist.append(pk);
				if (iter.hasNext()) inlist.append(",");
				km.put(o.getId(), o);
			}
			// One query loads the pictures of every item in the list. For example, ids 3 and 7
			// give "COL_userId in (3,7 )". Ordering by COL_index means each item's pictures are
			// appended in index order.
			ArrayList<PicWallItem> PicWallItemlst = queryPicWallItem(ctx,"COL_userId in (" + inlist.toString() + " )", "COL_index");
			iter = PicWallItemlst.iterator();
			while (iter.hasNext()){
				PicWallItem o = (PicWallItem)iter.next();
				// HashMap matches by equals(), so a picture is attached only when getUserId()
				// returns a value equal to the getId() key, for example both boxed as Long.
				FriendItem k = (FriendItem)km.get(o.getUserId());
				ArrayList<PicWallItem> l = ((FriendItem)k).getPics();
				// Pictures are added to whatever list the item already holds. A new list is
				// created only when the current one is null. An item with no matching picture
				// keeps its list as it was.
				if (l == null){
					l = new ArrayList();
					((FriendItem)k).setPics(l);
				}
				((ArrayList<PicWallItem>)l).add(o);
			}
		}
		return lst;
}

	/**
	 * This reads the whole table straight from the given database, bypassing the provider. No
	 * pictures are attached, unlike populateFriendItemList.
	 */
	public static ArrayList<FriendItem> queryFriendItem(SQLiteDatabase db){
		ArrayList<FriendItem> ret = new ArrayList();
		Cursor c = null;
		try{
			c = db.query("FriendItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					FriendItem o = new FriendItem();
					MapToObject(c,(FriendItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of GiftItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<GiftItem> queryGiftItem(Context ctx, String where, String orderby){
		ArrayList<GiftItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This read goes through the content provider, and the path segment after the
			// authority names the table. The where text is passed with no selection arguments.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), null,where,null, orderby);
			// A null cursor or one with no rows leaves ret empty. The populate step runs only
			// after at least one row was read.
			if ((c != null) && (c.moveToFirst())){
				do{				
					GiftItem o = new GiftItem();
					MapToObject(c,(GiftItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				// The populate call returns the same list instance it was given.
				ret = populateGiftItemList(ctx, ret);
			}
		}finally{
		// The cursor is closed in finally, so it is released even when mapping a row throws.
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static GiftItem queryGiftItemUniqueResult(Context ctx, String where){
		 ArrayList<GiftItem> ret = queryGiftItem(ctx, where, null);
		 // Only the first row is used, and no row gives null. The where gets no row limit, so
		 // every match is read and populated before the first is taken.
		 return  (ret == null || ret.size() == 0) ? null : populateGiftItem(ctx, ((GiftItem)(ret.get(0))));
	}

	public static GiftItem getGiftItemById(Context ctx, Object pk){
		// The key column for GiftItem is PK_id, and the value text comes from convertSQL.
		String where = "PK_id = " + convertSQL(pk);
		return queryGiftItemUniqueResult(ctx, where);
	}

	

	public static GiftItem populateGiftItem(Context ctx, GiftItem o){
		if (o == null)return null;
		// Apart from the null check, the argument is returned unchanged.
		Long pk = (Long)o.getId();
		
		return o;
	}
	
	public static ArrayList<GiftItem> populateGiftItemList(Context ctx, ArrayList<GiftItem> lst){
		
		// This returns the same list instance, and null or empty lists come back as is.
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<GiftItem> iter = lst.iterator();
			while (iter.hasNext()){
				GiftItem o = iter.next();
				// The cast requires convertSQL to return a Long for the gift id.
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<GiftItem> queryGiftItem(SQLiteDatabase db){
		ArrayList<GiftItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table straight from the given database and loads no related
			// rows.
			c = db.query("GiftItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					GiftItem o = new GiftItem();
					MapToObject(c,(GiftItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of InputLabels
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<InputLabels> queryInputLabels(Context ctx, String where, String orderby){
		ArrayList<InputLabels> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					InputLabels o = new InputLabels();
					MapToObject(c,(InputLabels)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populateInputLabelsList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static InputLabels queryInputLabelsUniqueResult(Context ctx, String where){
		 ArrayList<InputLabels> ret = queryInputLabels(ctx, where, null);
		 return  (ret == null || ret.size() == 0) ? null : populateInputLabels(ctx, ((InputLabels)(ret.get(0))));
	}

	public static InputLabels getInputLabelsById(Context ctx, Object pk){
		// The key column for InputLabels is PK_label, and its key is a String rather than a Long.
		String where = "PK_label = " + convertSQL(pk);
		return queryInputLabelsUniqueResult(ctx, where);
	}

	

	public static InputLabels populateInputLabels(Context ctx, InputLabels o){
		if (o == null)return null;
		String pk = (String)o.getLabel();
		
		return o;
	}
	
	public static ArrayList<InputLabels> populateInputLabelsList(Context ctx, ArrayList<InputLabels> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<InputLabels> iter = lst.iterator();
			while (iter.hasNext()){
				InputLabels o = iter.next();
				// The cast requires convertSQL to return a String here, unlike the Long ids of the
				// other types.
				String pk = (String)convertSQL(o.getLabel());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getLabel(), o);
			}
		}
		return lst;
	}

	public static ArrayList<InputLabels> queryInputLabels(SQLiteDatabase db){
		ArrayList<InputLabels> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("InputLabels",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					InputLabels o = new InputLabels();
					MapToObject(c,(InputLabels)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of MessageItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<MessageItem> queryMessageItem(Context ctx, String where, String orderby){
		ArrayList<MessageItem> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					MessageItem o = new MessageItem();
					MapToObject(c,(MessageItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populateMessageItemList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static MessageItem queryMessageItemUniqueResult(Context ctx, String where){
		 ArrayList<MessageItem> ret = queryMessageItem(ctx, where, null);
		 return  (ret == null || ret.size() == 0) ? null : populateMessageItem(ctx, ((MessageItem)(ret.get(0))));
	}

	public static MessageItem getMessageItemById(Context ctx, Object pk){
		// The key column for MessageItem is PK_id.
		String where = "PK_id = " + convertSQL(pk);
		return queryMessageItemUniqueResult(ctx, where);
	}

	

	public static MessageItem populateMessageItem(Context ctx, MessageItem o){
		if (o == null)return null;
		Long pk = (Long)o.getId();
		
		return o;
	}
	
	public static ArrayList<MessageItem> populateMessageItemList(Context ctx, ArrayList<MessageItem> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<MessageItem> iter = lst.iterator();
			while (iter.hasNext()){
				MessageItem o = iter.next();
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<MessageItem> queryMessageItem(SQLiteDatabase db){
		ArrayList<MessageItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("MessageItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					MessageItem o = new MessageItem();
					MapToObject(c,(MessageItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of OwnerInfo
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<OwnerInfo> queryOwnerInfo(Context ctx, String where, String orderby){
		ArrayList<OwnerInfo> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					OwnerInfo o = new OwnerInfo();
					MapToObject(c,(OwnerInfo)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populateOwnerInfoList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static OwnerInfo queryOwnerInfoUniqueResult(Context ctx, String where){
		 ArrayList<OwnerInfo> ret = queryOwnerInfo(ctx, where, null);
		 // Only the first row is used, and no row gives null. That row has already gone through
		 // populateOwnerInfoList before populateOwnerInfo runs on it.
		 return  (ret == null || ret.size() == 0) ? null : populateOwnerInfo(ctx, ((OwnerInfo)(ret.get(0))));
	}

	public static OwnerInfo getOwnerInfoById(Context ctx, Object pk){
		// The key column for OwnerInfo is PK_id.
		String where = "PK_id = " + convertSQL(pk);
		return queryOwnerInfoUniqueResult(ctx, where);
	}

	

	public static OwnerInfo populateOwnerInfo(Context ctx, OwnerInfo o){
		if (o == null)return null;
		Long pk = (Long)o.getId();
		// For a single owner, the pictures come from one equality query and are set as a new list
		// that replaces any list already present. Through queryOwnerInfoUniqueResult, this
		// replaces the list that populateOwnerInfoList filled for the same row.
		o.setPics(queryPicWallItem(ctx, "COL_userId=" + convertSQL(pk), "COL_index"));
		return o;
	}
	
	public static ArrayList<OwnerInfo> populateOwnerInfoList(Context ctx, ArrayList<OwnerInfo> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator iter = lst.iterator();
			while (iter.hasNext()){
				OwnerInfo o = (OwnerInfo)iter.next();
				// The cast requires convertSQL to return a Long for the owner id.
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
			
			HashMap km = new HashMap();
			StringBuilder inlist = new StringBuilder();
			iter = lst.iterator();
			while (iter.hasNext()){
				OwnerInfo o = (OwnerInfo)iter.next();
				Object pk = convertSQL(o.getId());
				inlist.append(pk);
				if (iter.hasNext()) inlist.append(",");
				km.put(o.getId(), o);
			}
			// This is the same batched picture load as for FriendItem: one "in" query for all
			// owners, with pictures appended in COL_index order.
			ArrayList<PicWallItem> PicWallItemlst = queryPicWallItem(ctx,"COL_userId in (" + inlist.toString() + " )", "COL_index");
			iter = PicWallItemlst.iterator();
			while (iter.hasNext()){
				PicWallItem o = (PicWallItem)iter.next();
				OwnerInfo k = (OwnerInfo)km.get(o.getUserId());
				ArrayList<PicWallItem> l = ((OwnerInfo)k).getPics();
				if (l == null){
					l = new ArrayList();
					((OwnerInfo)k).setPics(l);
				}
				((ArrayList<PicWallItem>)l).add(o);
			}
		}
		return lst;
}

	public static ArrayList<OwnerInfo> queryOwnerInfo(SQLiteDatabase db){
		ArrayList<OwnerInfo> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly, and no pictures are attached to the owners.
			c = db.query("OwnerInfo",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					OwnerInfo o = new OwnerInfo();
					MapToObject(c,(OwnerInfo)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of PaidOrderItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<PaidOrderItem> queryPaidOrderItem(Context ctx, String where, String orderby){
		ArrayList<PaidOrderItem> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					PaidOrderItem o = new PaidOrderItem();
					MapToObject(c,(PaidOrderItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populatePaidOrderItemList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static PaidOrderItem queryPaidOrderItemUniqueResult(Context ctx, String where){
		 ArrayList<PaidOrderItem> ret = queryPaidOrderItem(ctx, where, null);
		 return  (ret == null || ret.size() == 0) ? null : populatePaidOrderItem(ctx, ((PaidOrderItem)(ret.get(0))));
	}

	public static PaidOrderItem getPaidOrderItemById(Context ctx, Object pk){
		// The key column is spelled PK_Id for PaidOrderItem.
		String where = "PK_Id = " + convertSQL(pk);
		return queryPaidOrderItemUniqueResult(ctx, where);
	}

	

	public static PaidOrderItem populatePaidOrderItem(Context ctx, PaidOrderItem o){
		if (o == null)return null;
		Long pk = (Long)o.getId();
		
		return o;
	}
	
	public static ArrayList<PaidOrderItem> populatePaidOrderItemList(Context ctx, ArrayList<PaidOrderItem> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<PaidOrderItem> iter = lst.iterator();
			while (iter.hasNext()){
				PaidOrderItem o = iter.next();
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<PaidOrderItem> queryPaidOrderItem(SQLiteDatabase db){
		ArrayList<PaidOrderItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("PaidOrderItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					PaidOrderItem o = new PaidOrderItem();
					MapToObject(c,(PaidOrderItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of PicWallItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<PicWallItem> queryPicWallItem(Context ctx, String where, String orderby){
		ArrayList<PicWallItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// Pictures are read through the provider, and the owner lists above rely on this
			// method for their batched loads.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					PicWallItem o = new PicWallItem();
					MapToObject(c,(PicWallItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populatePicWallItemList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static PicWallItem queryPicWallItemUniqueResult(Context ctx, String where){
		 ArrayList<PicWallItem> ret = queryPicWallItem(ctx, where, null);
		 // Only the first row is used, and no row gives null.
		 return  (ret == null || ret.size() == 0) ? null : populatePicWallItem(ctx, ((PicWallItem)(ret.get(0))));
	}

	public static PicWallItem getPicWallItemById(Context ctx, Object pk){
		// The key column for PicWallItem is PK_picId, which is distinct from the COL_userId used
		// to group pictures by owner.
		String where = "PK_picId = " + convertSQL(pk);
		return queryPicWallItemUniqueResult(ctx, where);
	}

	

	public static PicWallItem populatePicWallItem(Context ctx, PicWallItem o){
		if (o == null)return null;
		Long pk = (Long)o.getPicId();
		
		return o;
	}
	
	public static ArrayList<PicWallItem> populatePicWallItemList(Context ctx, ArrayList<PicWallItem> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<PicWallItem> iter = lst.iterator();
			while (iter.hasNext()){
				PicWallItem o = iter.next();
				// The cast requires convertSQL to return a Long for the picture id.
				Long pk = (Long)convertSQL(o.getPicId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getPicId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<PicWallItem> queryPicWallItem(SQLiteDatabase db){
		ArrayList<PicWallItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("PicWallItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					PicWallItem o = new PicWallItem();
					MapToObject(c,(PicWallItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of TaskItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<TaskItem> queryTaskItem(Context ctx, String where, String orderby){
		ArrayList<TaskItem> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					TaskItem o = new TaskItem();
					MapToObject(c,(TaskItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populateTaskItemList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static TaskItem queryTaskItemUniqueResult(Context ctx, String where){
		 ArrayList<TaskItem> ret = queryTaskItem(ctx, where, null);
		 return  (ret == null || ret.size() == 0) ? null : populateTaskItem(ctx, ((TaskItem)(ret.get(0))));
	}

	public static TaskItem getTaskItemById(Context ctx, Object pk){
		// The key column for TaskItem is PK_taskId.
		String where = "PK_taskId = " + convertSQL(pk);
		return queryTaskItemUniqueResult(ctx, where);
	}

	

	public static TaskItem populateTaskItem(Context ctx, TaskItem o){
		if (o == null)return null;
		Long pk = (Long)o.getTaskId();
		
		return o;
	}
	
	public static ArrayList<TaskItem> populateTaskItemList(Context ctx, ArrayList<TaskItem> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<TaskItem> iter = lst.iterator();
			while (iter.hasNext()){
				TaskItem o = iter.next();
				// The cast requires convertSQL to return a Long for the task id.
				Long pk = (Long)convertSQL(o.getTaskId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getTaskId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<TaskItem> queryTaskItem(SQLiteDatabase db){
		ArrayList<TaskItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("TaskItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					TaskItem o = new TaskItem();
					MapToObject(c,(TaskItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}


	/**
	 * Returns an empty list, never null, when the provider gives no cursor or no rows. The cursor
	 * is closed in the finally block on every path, including the early return and any exception.
	 */
	public static ArrayList<AnonymousInitial> queryAnonymousInitial(Context ctx, String where, String orderBy){
		ArrayList<AnonymousInitial> ret = new ArrayList<AnonymousInitial>();
		Cursor c = null;
		try{
			// The URI is the provider authority plus the table name as the path. The selection
			// arguments are null, so any values in where must already be written into the string.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/AnonymousInitial"), 
					null, where, null, orderBy);
			// moveToFirst both detects an empty result and places the cursor on row one. That is
			// why the loop below is do/while: the first row is read before moveToNext is called.
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				AnonymousInitial o =new AnonymousInitial();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			// The populate step runs only on a non-empty list, because the early return above
			// skips it. It runs before the cursor is closed.
			ret = populateAnonymousInitialList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	/**
	 * Gives the first row, or null when nothing matches. No order is passed, so if several rows
	 * match, which one comes first is up to the provider.
	 */
	public static AnonymousInitial queryAnonymousInitialUniqueResult(Context ctx, String where){
		ArrayList<AnonymousInitial> ret = queryAnonymousInitial(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateAnonymousInitial(ctx, ret.get(0));
	}

	public static AnonymousInitial getAnonymousInitialById(Context ctx, Object keyVal){
		// The key column is the field name with a PK_ prefix, so an id of 5 yields "PK_id = "
		// followed by convertSQL(5). The exact text depends on convertSQL.
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryAnonymousInitialUniqueResult(ctx, where);
	}
	/**
	 * Returns the same instance it was given, and null for null input.
	 */
	public static AnonymousInitial populateAnonymousInitial(Context mContext, AnonymousInitial obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	/**
	 * Null or empty input is returned as is. Otherwise the same list instance comes back, not a
	 * copy.
	 */
	public static ArrayList<AnonymousInitial> populateAnonymousInitialList(Context mContext, ArrayList<AnonymousInitial> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, AnonymousInitial> pkkm = new HashMap<Object, AnonymousInitial>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<AnonymousInitial> iter = objs.iterator();
 		while(iter.hasNext()){
 			AnonymousInitial obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key. Any other type throws
 			// ClassCastException.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			// A comma goes only between entries, so ids 3, 7 and 9 build "3,7,9" with no trailing
 			// comma.
 			if(iter.hasNext())
 				pkinlist.append(",");
 			// Keyed by the raw id rather than the converted value. If two objects share an id, the
 			// later one replaces the earlier one in the map, but both stay in the list.
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * Reads every row and column of the table, with no filter or order. Unlike the provider query,
	 * it skips the populate step. It does not close db, which stays owned by the caller.
	 */
	public static ArrayList<AnonymousInitial> queryAnonymousInitial(SQLiteDatabase db){
		ArrayList<AnonymousInitial> ret = new ArrayList<AnonymousInitial>();
		Cursor c = null;
		try{
			c = db.query("AnonymousInitial", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				AnonymousInitial o =new AnonymousInitial();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	/**
	 * Same contract as queryAnonymousInitial: an empty list rather than null, and the cursor is
	 * always closed.
	 */
	public static ArrayList<AnonymousOpponent> queryAnonymousOpponent(Context ctx, String where, String orderBy){
		ArrayList<AnonymousOpponent> ret = new ArrayList<AnonymousOpponent>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/AnonymousOpponent"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				AnonymousOpponent o =new AnonymousOpponent();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateAnonymousOpponentList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static AnonymousOpponent queryAnonymousOpponentUniqueResult(Context ctx, String where){
		ArrayList<AnonymousOpponent> ret = queryAnonymousOpponent(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateAnonymousOpponent(ctx, ret.get(0));
	}

	public static AnonymousOpponent getAnonymousOpponentById(Context ctx, Object keyVal){
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryAnonymousOpponentUniqueResult(ctx, where);
	}
	public static AnonymousOpponent populateAnonymousOpponent(Context mContext, AnonymousOpponent obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	public static ArrayList<AnonymousOpponent> populateAnonymousOpponentList(Context mContext, ArrayList<AnonymousOpponent> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, AnonymousOpponent> pkkm = new HashMap<Object, AnonymousOpponent>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<AnonymousOpponent> iter = objs.iterator();
 		while(iter.hasNext()){
 			AnonymousOpponent obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<AnonymousOpponent> queryAnonymousOpponent(SQLiteDatabase db){
		ArrayList<AnonymousOpponent> ret = new ArrayList<AnonymousOpponent>();
		Cursor c = null;
		try{
			c = db.query("AnonymousOpponent", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				AnonymousOpponent o =new AnonymousOpponent();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<DataStamp> queryDataStamp(Context ctx, String where, String orderBy){
		ArrayList<DataStamp> ret = new ArrayList<DataStamp>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/DataStamp"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				DataStamp o =new DataStamp();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateDataStampList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static DataStamp queryDataStampUniqueResult(Context ctx, String where){
		ArrayList<DataStamp> ret = queryDataStamp(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateDataStamp(ctx, ret.get(0));
	}

	public static DataStamp getDataStampById(Context ctx, Object keyVal){
		// This entity is keyed by listName, so the column is PK_listName.
		String where = "PK_" + "listName" + " = " + convertSQL(keyVal);
		return queryDataStampUniqueResult(ctx, where);
	}
	public static DataStamp populateDataStamp(Context mContext, DataStamp obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getListName();
 		return obj;
	}
	public static ArrayList<DataStamp> populateDataStampList(Context mContext, ArrayList<DataStamp> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, DataStamp> pkkm = new HashMap<Object, DataStamp>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<DataStamp> iter = objs.iterator();
 		while(iter.hasNext()){
 			DataStamp obj = iter.next();
 			// The key is a String here, so the cast requires convertSQL to return a String.
 			String o0 = (String) convertSQL(obj.getListName());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getListName(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<DataStamp> queryDataStamp(SQLiteDatabase db){
		ArrayList<DataStamp> ret = new ArrayList<DataStamp>();
		Cursor c = null;
		try{
			c = db.query("DataStamp", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				DataStamp o =new DataStamp();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<FastOrderTopic> queryFastOrderTopic(Context ctx, String where, String orderBy){
		ArrayList<FastOrderTopic> ret = new ArrayList<FastOrderTopic>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/FastOrderTopic"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				FastOrderTopic o =new FastOrderTopic();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateFastOrderTopicList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static FastOrderTopic queryFastOrderTopicUniqueResult(Context ctx, String where){
		ArrayList<FastOrderTopic> ret = queryFastOrderTopic(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateFastOrderTopic(ctx, ret.get(0));
	}

	public static FastOrderTopic getFastOrderTopicById(Context ctx, Object keyVal){
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryFastOrderTopicUniqueResult(ctx, where);
	}
	public static FastOrderTopic populateFastOrderTopic(Context mContext, FastOrderTopic obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	public static ArrayList<FastOrderTopic> populateFastOrderTopicList(Context mContext, ArrayList<FastOrderTopic> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, FastOrderTopic> pkkm = new HashMap<Object, FastOrderTopic>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<FastOrderTopic> iter = objs.iterator();
 		while(iter.hasNext()){
 			FastOrderTopic obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<FastOrderTopic> queryFastOrderTopic(SQLiteDatabase db){
		ArrayList<FastOrderTopic> ret = new ArrayList<FastOrderTopic>();
		Cursor c = null;
		try{
			c = db.query("FastOrderTopic", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				FastOrderTopic o =new FastOrderTopic();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<FilteredFriend> queryFilteredFriend(Context ctx, String where, String orderBy){
		ArrayList<FilteredFriend> ret = new ArrayList<FilteredFriend>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/FilteredFriend"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				FilteredFriend o =new FilteredFriend();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateFilteredFriendList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static FilteredFriend queryFilteredFriendUniqueResult(Context ctx, String where){
		ArrayList<FilteredFriend> ret = queryFilteredFriend(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateFilteredFriend(ctx, ret.get(0));
	}

	public static FilteredFriend getFilteredFriendById(Context ctx, Object keyVal){
		// This entity is keyed by ffId, so the column is PK_ffId.
		String where = "PK_" + "ffId" + " = " + convertSQL(keyVal);
		return queryFilteredFriendUniqueResult(ctx, where);
	}
	public static FilteredFriend populateFilteredFriend(Context mContext, FilteredFriend obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getFfId();
 		return obj;
	}
	public static ArrayList<FilteredFriend> populateFilteredFriendList(Context mContext, ArrayList<FilteredFriend> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, FilteredFriend> pkkm = new HashMap<Object, FilteredFriend>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<FilteredFriend> iter = objs.iterator();
 		while(iter.hasNext()){
 			FilteredFriend obj = iter.next();
 			// The key is a String here, so the cast requires convertSQL to return a String.
 			String o0 = (String) convertSQL(obj.getFfId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getFfId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<FilteredFriend> queryFilteredFriend(SQLiteDatabase db){
		ArrayList<FilteredFriend> ret = new ArrayList<FilteredFriend>();
		Cursor c = null;
		try{
			c = db.query("FilteredFriend", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				FilteredFriend o =new FilteredFriend();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<Greeting> queryGreeting(Context ctx, String where, String orderBy){
		ArrayList<Greeting> ret = new ArrayList<Greeting>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/Greeting"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				Greeting o =new Greeting();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateGreetingList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static Greeting queryGreetingUniqueResult(Context ctx, String where){
		ArrayList<Greeting> ret = queryGreeting(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateGreeting(ctx, ret.get(0));
	}

	public static Greeting getGreetingById(Context ctx, Object keyVal){
		// This entity is keyed by friendId, so the column is PK_friendId.
		String where = "PK_" + "friendId" + " = " + convertSQL(keyVal);
		return queryGreetingUniqueResult(ctx, where);
	}
	public static Greeting populateGreeting(Context mContext, Greeting obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getFriendId();
 		return obj;
	}
	public static ArrayList<Greeting> populateGreetingList(Context mContext, ArrayList<Greeting> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, Greeting> pkkm = new HashMap<Object, Greeting>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<Greeting> iter = objs.iterator();
 		while(iter.hasNext()){
 			Greeting obj = iter.next();
 			// The cast requires convertSQL to return a Long for friendId.
 			Long o0 = (Long) convertSQL(obj.getFriendId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getFriendId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<Greeting> queryGreeting(SQLiteDatabase db){
		ArrayList<Greeting> ret = new ArrayList<Greeting>();
		Cursor c = null;
		try{
			c = db.query("Greeting", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				Greeting o =new Greeting();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<NewProvider> queryNewProvider(Context ctx, String where, String orderBy){
		ArrayList<NewProvider> ret = new ArrayList<NewProvider>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/NewProvider"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				NewProvider o =new NewProvider();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateNewProviderList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static NewProvider queryNewProviderUniqueResult(Context ctx, String where){
		ArrayList<NewProvider> ret = queryNewProvider(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateNewProvider(ctx, ret.get(0));
	}

	public static NewProvider getNewProviderById(Context ctx, Object keyVal){
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryNewProviderUniqueResult(ctx, where);
	}
	public static NewProvider populateNewProvider(Context mContext, NewProvider obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	public static ArrayList<NewProvider> populateNewProviderList(Context mContext, ArrayList<NewProvider> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, NewProvider> pkkm = new HashMap<Object, NewProvider>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<NewProvider> iter = objs.iterator();
 		while(iter.hasNext()){
 			NewProvider obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<NewProvider> queryNewProvider(SQLiteDatabase db){
		ArrayList<NewProvider> ret = new ArrayList<NewProvider>();
		Cursor c = null;
		try{
			c = db.query("NewProvider", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				NewProvider o =new NewProvider();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<OwnerPreference> queryOwnerPreference(Context ctx, String where, String orderBy){
		ArrayList<OwnerPreference> ret = new ArrayList<OwnerPreference>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/OwnerPreference"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				OwnerPreference o =new OwnerPreference();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateOwnerPreferenceList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static OwnerPreference queryOwnerPreferenceUniqueResult(Context ctx, String where){
		ArrayList<OwnerPreference> ret = queryOwnerPreference(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateOwnerPreference(ctx, ret.get(0));
	}

	public static OwnerPreference getOwnerPreferenceById(Context ctx, Object keyVal){
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryOwnerPreferenceUniqueResult(ctx, where);
	}
	public static OwnerPreference populateOwnerPreference(Context mContext, OwnerPreference obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	public static ArrayList<OwnerPreference> populateOwnerPreferenceList(Context mContext, ArrayList<OwnerPreference> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, OwnerPreference> pkkm = new HashMap<Object, OwnerPreference>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<OwnerPreference> iter = objs.iterator();
 		while(iter.hasNext()){
 			OwnerPreference obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<OwnerPreference> queryOwnerPreference(SQLiteDatabase db){
		ArrayList<OwnerPreference> ret = new ArrayList<OwnerPreference>();
		Cursor c = null;
		try{
			c = db.query("OwnerPreference", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				OwnerPreference o =new OwnerPreference();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}


	/**
	 * Queries the ProviderFreeDate rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<ProviderFreeDate>  object list
	 */	
	public static ArrayList<ProviderFreeDate> queryProviderFreeDate(Context ctx, String where, String orderby) {
		ArrayList<ProviderFreeDate> ret = new ArrayList<ProviderFreeDate>();
		Cursor c = null;
		try{
			// The where and orderby strings go into the query as raw SQL text, and no selection
			// arguments are passed. Any value the where clause compares against must already be
			// written into that string. A null projection asks the provider for every column of
			// the table.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), null, where, null, orderby);
			// A null cursor and an empty result both give back the empty list created above, never
			// null. Callers can iterate the result without a null check, and an empty list means
			// no row matched.
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ProviderFreeDate o; 
			// moveToFirst has already placed the cursor on the first row, so this do-while maps
			// that row before the first moveToNext. Rewriting it as a plain while loop on
			// moveToNext would silently drop the first row of every result.
			do {	
				// A fresh object is created for each row because the list keeps references.
				// Reusing one object would leave every element holding the values of the last row.
				o = new ProviderFreeDate();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			// The populate step runs while the cursor is still open, and its result replaces ret.
			// It hands back the same list instance, so the rows and their order are exactly as
			// read from the cursor.
			ret = populateProviderFreeDateList(ctx,ret );		
		}
		finally{
			// The finally block closes the cursor on every way out: the early empty return, normal
			// completion, and any exception thrown while mapping rows or running the populate
			// step.
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static ProviderFreeDate queryProviderFreeDateUniqueResult(Context ctx,String where) {
		ProviderFreeDate ret = null;

		// No order is passed here, so when several rows match, the one that becomes the result
		// depends on the order the provider returns them in. All other matches are dropped.
		ArrayList<ProviderFreeDate> lst = queryProviderFreeDate(ctx,where, null);
		// queryProviderFreeDate always returns a list, so in practice only the empty-list case
		// leads to a null result here.
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateProviderFreeDate(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static ProviderFreeDate getProviderFreeDateById(Context ctx,Object pk) {
		// The key is turned into SQL text by convertSQL and appended after the column name, giving
		// a single equality test on PK_id. When no row has that key, the unique-result lookup
		// returns null.
		String where = "PK_id = " + convertSQL(pk);
		ProviderFreeDate o = queryProviderFreeDateUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static ProviderFreeDate populateProviderFreeDate (Context ctx,ProviderFreeDate obj) {
		ProviderFreeDate ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<ProviderFreeDate> populateProviderFreeDateList (Context ctx,ArrayList<ProviderFreeDate> objlst) {
		// A null or empty list is returned as is, so the key-building loop below never runs on an
		// empty input.
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, ProviderFreeDate> pkkm = new HashMap<Object, ProviderFreeDate>();
		ProviderFreeDate o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ProviderFreeDate> iter = objlst.iterator(); iter.hasNext();) {
			o = (ProviderFreeDate)(iter.next());
			// The cast must match the type convertSQL returns for this entity's key. It is String
			// here, while the other entities cast to Long or Integer. A mismatch throws
			// ClassCastException on this line for the first element.
			String pk = (String)convertSQL(o.getId());
			pkinlist.append(pk);
			// The comma is written only when another element follows, never after the last one.
			// Keys 3, 7 and 9 give "3,7,9", and a single key 3 gives just "3".
			if (iter.hasNext())
				pkinlist.append(",");
			// When two rows share a key, the later one replaces the earlier one in the map, while
			// objlst still holds both rows.
			pkkm.put(o.getId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every ProviderFreeDate row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<ProviderFreeDate>  object list
	 */	
	public static ArrayList<ProviderFreeDate> queryProviderFreeDate(SQLiteDatabase db) {
		// The list starts empty so that an empty table or a null cursor returns an empty list
		// rather than null.
		ArrayList<ProviderFreeDate> ret = new ArrayList<ProviderFreeDate>();
		Cursor c = null;
		try{
			// This overload passes no selection and no ordering, so it reads the whole table in
			// whatever order SQLite returns. Unlike the provider-based overload, it does not run
			// the populate step.
			c = db.query("ProviderFreeDate", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ProviderFreeDate o; 
			do {	
				o = new ProviderFreeDate();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			// The cursor from the database is closed here on every path, including an exception
			// thrown while mapping a row.
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the RecmmFriend rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<RecmmFriend>  object list
	 */	
	public static ArrayList<RecmmFriend> queryRecmmFriend(Context ctx, String where, String orderby) {
		ArrayList<RecmmFriend> ret = new ArrayList<RecmmFriend>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			RecmmFriend o; 
			do {	
				o = new RecmmFriend();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateRecmmFriendList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static RecmmFriend queryRecmmFriendUniqueResult(Context ctx,String where) {
		RecmmFriend ret = null;

		ArrayList<RecmmFriend> lst = queryRecmmFriend(ctx,where, null);
		// A RecmmFriend result is null only when the list is empty, since queryRecmmFriend always
		// returns a list.
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateRecmmFriend(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static RecmmFriend getRecmmFriendById(Context ctx,Object pk) {
		// RecmmFriend is also looked up on PK_id, but its keys go through a Long cast in
		// populateRecmmFriendList.
		String where = "PK_id = " + convertSQL(pk);
		RecmmFriend o = queryRecmmFriendUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static RecmmFriend populateRecmmFriend (Context ctx,RecmmFriend obj) {
		RecmmFriend ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<RecmmFriend> populateRecmmFriendList (Context ctx,ArrayList<RecmmFriend> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, RecmmFriend> pkkm = new HashMap<Object, RecmmFriend>();
		RecmmFriend o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<RecmmFriend> iter = objlst.iterator(); iter.hasNext();) {
			o = (RecmmFriend)(iter.next());
			// Long is the type convertSQL must return for RecmmFriend keys. Any other type fails
			// this cast.
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every RecmmFriend row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<RecmmFriend>  object list
	 */	
	public static ArrayList<RecmmFriend> queryRecmmFriend(SQLiteDatabase db) {
		ArrayList<RecmmFriend> ret = new ArrayList<RecmmFriend>();
		Cursor c = null;
		try{
			c = db.query("RecmmFriend", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			RecmmFriend o; 
			do {	
				o = new RecmmFriend();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the RelatedFriendCount rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<RelatedFriendCount>  object list
	 */	
	public static ArrayList<RelatedFriendCount> queryRelatedFriendCount(Context ctx, String where, String orderby) {
		ArrayList<RelatedFriendCount> ret = new ArrayList<RelatedFriendCount>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			RelatedFriendCount o; 
			do {	
				o = new RelatedFriendCount();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateRelatedFriendCountList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static RelatedFriendCount queryRelatedFriendCountUniqueResult(Context ctx,String where) {
		RelatedFriendCount ret = null;

		ArrayList<RelatedFriendCount> lst = queryRelatedFriendCount(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateRelatedFriendCount(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static RelatedFriendCount getRelatedFriendCountById(Context ctx,Object pk) {
		// RelatedFriendCount is keyed on PK_userId rather than PK_id. Its populate helpers read
		// getUserId to match.
		String where = "PK_userId = " + convertSQL(pk);
		RelatedFriendCount o = queryRelatedFriendCountUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static RelatedFriendCount populateRelatedFriendCount (Context ctx,RelatedFriendCount obj) {
		RelatedFriendCount ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getUserId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<RelatedFriendCount> populateRelatedFriendCountList (Context ctx,ArrayList<RelatedFriendCount> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, RelatedFriendCount> pkkm = new HashMap<Object, RelatedFriendCount>();
		RelatedFriendCount o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<RelatedFriendCount> iter = objlst.iterator(); iter.hasNext();) {
			o = (RelatedFriendCount)(iter.next());
			Long pk = (Long)convertSQL(o.getUserId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getUserId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every RelatedFriendCount row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<RelatedFriendCount>  object list
	 */	
	public static ArrayList<RelatedFriendCount> queryRelatedFriendCount(SQLiteDatabase db) {
		ArrayList<RelatedFriendCount> ret = new ArrayList<RelatedFriendCount>();
		Cursor c = null;
		try{
			c = db.query("RelatedFriendCount", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			RelatedFriendCount o; 
			do {	
				o = new RelatedFriendCount();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the ReservedInfo rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<ReservedInfo>  object list
	 */	
	public static ArrayList<ReservedInfo> queryReservedInfo(Context ctx, String where, String orderby) {
		ArrayList<ReservedInfo> ret = new ArrayList<ReservedInfo>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ReservedInfo o; 
			do {	
				o = new ReservedInfo();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateReservedInfoList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static ReservedInfo queryReservedInfoUniqueResult(Context ctx,String where) {
		ReservedInfo ret = null;

		ArrayList<ReservedInfo> lst = queryReservedInfo(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateReservedInfo(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static ReservedInfo getReservedInfoById(Context ctx,Object pk) {
		String where = "PK_id = " + convertSQL(pk);
		ReservedInfo o = queryReservedInfoUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static ReservedInfo populateReservedInfo (Context ctx,ReservedInfo obj) {
		ReservedInfo ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<ReservedInfo> populateReservedInfoList (Context ctx,ArrayList<ReservedInfo> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, ReservedInfo> pkkm = new HashMap<Object, ReservedInfo>();
		ReservedInfo o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ReservedInfo> iter = objlst.iterator(); iter.hasNext();) {
			o = (ReservedInfo)(iter.next());
			// ReservedInfo keys are cast to Integer here, unlike the Long keys of most other
			// entities. convertSQL must return an Integer for them.
			Integer pk = (Integer)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every ReservedInfo row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<ReservedInfo>  object list
	 */	
	public static ArrayList<ReservedInfo> queryReservedInfo(SQLiteDatabase db) {
		ArrayList<ReservedInfo> ret = new ArrayList<ReservedInfo>();
		Cursor c = null;
		try{
			c = db.query("ReservedInfo", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ReservedInfo o; 
			do {	
				o = new ReservedInfo();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the ShortChat rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<ShortChat>  object list
	 */	
	public static ArrayList<ShortChat> queryShortChat(Context ctx, String where, String orderby) {
		ArrayList<ShortChat> ret = new ArrayList<ShortChat>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ShortChat o; 
			do {	
				o = new ShortChat();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateShortChatList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static ShortChat queryShortChatUniqueResult(Context ctx,String where) {
		ShortChat ret = null;

		ArrayList<ShortChat> lst = queryShortChat(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateShortChat(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static ShortChat getShortChatById(Context ctx,Object pk) {
		// ShortChat rows are matched on PK_userId, and its populate helpers use getUserId to stay
		// consistent with that key.
		String where = "PK_userId = " + convertSQL(pk);
		ShortChat o = queryShortChatUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static ShortChat populateShortChat (Context ctx,ShortChat obj) {
		ShortChat ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getUserId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<ShortChat> populateShortChatList (Context ctx,ArrayList<ShortChat> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, ShortChat> pkkm = new HashMap<Object, ShortChat>();
		ShortChat o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ShortChat> iter = objlst.iterator(); iter.hasNext();) {
			o = (ShortChat)(iter.next());
			Long pk = (Long)convertSQL(o.getUserId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getUserId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every ShortChat row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<ShortChat>  object list
	 */	
	public static ArrayList<ShortChat> queryShortChat(SQLiteDatabase db) {
		ArrayList<ShortChat> ret = new ArrayList<ShortChat>();
		Cursor c = null;
		try{
			c = db.query("ShortChat", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ShortChat o; 
			do {	
				o = new ShortChat();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the SignOnRecord rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<SignOnRecord>  object list
	 */	
	public static ArrayList<SignOnRecord> querySignOnRecord(Context ctx, String where, String orderby) {
		ArrayList<SignOnRecord> ret = new ArrayList<SignOnRecord>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			SignOnRecord o; 
			do {	
				o = new SignOnRecord();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateSignOnRecordList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static SignOnRecord querySignOnRecordUniqueResult(Context ctx,String where) {
		SignOnRecord ret = null;

		ArrayList<SignOnRecord> lst = querySignOnRecord(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateSignOnRecord(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static SignOnRecord getSignOnRecordById(Context ctx,Object pk) {
		// SignOnRecord rows are matched on PK_userId, the same key column as ShortChat and
		// RelatedFriendCount.
		String where = "PK_userId = " + convertSQL(pk);
		SignOnRecord o = querySignOnRecordUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static SignOnRecord populateSignOnRecord (Context ctx,SignOnRecord obj) {
		SignOnRecord ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getUserId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<SignOnRecord> populateSignOnRecordList (Context ctx,ArrayList<SignOnRecord> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, SignOnRecord> pkkm = new HashMap<Object, SignOnRecord>();
		SignOnRecord o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<SignOnRecord> iter = objlst.iterator(); iter.hasNext();) {
			o = (SignOnRecord)(iter.next());
			Long pk = (Long)convertSQL(o.getUserId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getUserId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every SignOnRecord row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<SignOnRecord>  object list
	 */	
	public static ArrayList<SignOnRecord> querySignOnRecord(SQLiteDatabase db) {
		ArrayList<SignOnRecord> ret = new ArrayList<SignOnRecord>();
		Cursor c = null;
		try{
			c = db.query("SignOnRecord", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			SignOnRecord o; 
			do {	
				o = new SignOnRecord();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the TopProviderRecord rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<TopProviderRecord>  object list
	 */	
	public static ArrayList<TopProviderRecord> queryTopProviderRecord(Context ctx, String where, String orderby) {
		ArrayList<TopProviderRecord> ret = new ArrayList<TopProviderRecord>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			TopProviderRecord o; 
			do {	
				o = new TopProviderRecord();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateTopProviderRecordList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static TopProviderRecord queryTopProviderRecordUniqueResult(Context ctx,String where) {
		TopProviderRecord ret = null;

		ArrayList<TopProviderRecord> lst = queryTopProviderRecord(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateTopProviderRecord(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static TopProviderRecord getTopProviderRecordById(Context ctx,Object pk) {
		// TopProviderRecord is the only entity keyed on PK_friendId. Its populate helpers use
		// getFriendId for the same column.
		String where = "PK_friendId = " + convertSQL(pk);
		TopProviderRecord o = queryTopProviderRecordUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static TopProviderRecord populateTopProviderRecord (Context ctx,TopProviderRecord obj) {
		TopProviderRecord ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getFriendId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<TopProviderRecord> populateTopProviderRecordList (Context ctx,ArrayList<TopProviderRecord> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, TopProviderRecord> pkkm = new HashMap<Object, TopProviderRecord>();
		TopProviderRecord o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<TopProviderRecord> iter = objlst.iterator(); iter.hasNext();) {
			o = (TopProviderRecord)(iter.next());
			// The friend key must come back from convertSQL as a Long, or this cast throws.
			Long pk = (Long)convertSQL(o.getFriendId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getFriendId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every TopProviderRecord row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<TopProviderRecord>  object list
	 */	
	public static ArrayList<TopProviderRecord> queryTopProviderRecord(SQLiteDatabase db) {
		ArrayList<TopProviderRecord> ret = new ArrayList<TopProviderRecord>();
		Cursor c = null;
		try{
			c = db.query("TopProviderRecord", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			TopProviderRecord o; 
			do {	
				o = new TopProviderRecord();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the UserAuth rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<UserAuth>  object list
	 */	
	public static ArrayList<UserAuth> queryUserAuth(Context ctx, String where, String orderby) {
		ArrayList<UserAuth> ret = new ArrayList<UserAuth>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			UserAuth o; 
			do {	
				o = new UserAuth();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateUserAuthList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static UserAuth queryUserAuthUniqueResult(Context ctx,String where) {
		UserAuth ret = null;

		ArrayList<UserAuth> lst = queryUserAuth(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateUserAuth(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static UserAuth getUserAuthById(Context ctx,Object pk) {
		// UserAuth is looked up on PK_id, and its keys go through a Long cast in
		// populateUserAuthList.
		String where = "PK_id = " + convertSQL(pk);
		UserAuth o = queryUserAuthUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static UserAuth populateUserAuth (Context ctx,UserAuth obj) {
		UserAuth ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<UserAuth> populateUserAuthList (Context ctx,ArrayList<UserAuth> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, UserAuth> pkkm = new HashMap<Object, UserAuth>();
		UserAuth o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<UserAuth> iter = objlst.iterator(); iter.hasNext();) {
			o = (UserAuth)(iter.next());
			// Long is the type required for UserAuth keys. Any other return type from convertSQL
			// makes this cast throw ClassCastException.
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every UserAuth row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<UserAuth>  object list
	 */	
	public static ArrayList<UserAuth> queryUserAuth(SQLiteDatabase db) {
		ArrayList<UserAuth> ret = new ArrayList<UserAuth>();
		Cursor c = null;
		try{
			c = db.query("UserAuth", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			UserAuth o; 
			do {	
				o = new UserAuth();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}


	/**
	 * The warning is suppressed for the cast on the populated list.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<LeChatInfo> queryLeChatInfo(Context ctx, String where, String orderby)
	{
		ArrayList<LeChatInfo> ret = new ArrayList<LeChatInfo>();
		Cursor c = null;
		try
		{
			// The where and orderby strings go to the provider unchanged, and no selection
			// arguments are passed, so any values must already be inside where.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), null, where, null, orderby);
			
			// A null cursor and an empty result both return an empty list. These query methods
			// never return null, so callers can iterate the result directly.
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				LeChatInfo o = new LeChatInfo();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			// Population runs inside the try, while the cursor is still open. For FeedItem this
			// issues further provider queries before this cursor is closed.
			ret = populateLeChatInfoList(ctx ,(ArrayList<LeChatInfo>)ret);
		}finally
		{
			// The cursor is closed on every exit, including the early return above and any
			// exception thrown while mapping rows.
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	/**
	 * Returns null when nothing matches. When several rows match, only the first in provider order
	 * is returned.
	 */
	public static LeChatInfo queryLeChatInfoUniqueResult(Context ctx, String where)
	{
		ArrayList<LeChatInfo> ret = queryLeChatInfo(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateLeChatInfo(ctx ,ret.get(0));
	}
	
	public static LeChatInfo getLeChatInfoById(Context ctx, Object pk)
	{
		// The key is concatenated into the clause as whatever convertSQL returns, so its result
		// must be valid SQL after "PK_id = ".
		String where = "PK_id = " + convertSQL(pk);
		return queryLeChatInfoUniqueResult(ctx, where);		
	}


	/**
	 * Null in gives null out. Otherwise the same object is returned and no related rows are loaded
	 * for this type.
	 */
	public static LeChatInfo populateLeChatInfo(Context ctx, LeChatInfo o)
	{
		if(o == null){
			o = null;
		}else{
			o.getId();
		}
		return o;
	}

	/**
	 * Returns the same list instance; null and empty lists are returned as they are.
	 */
	public static ArrayList<LeChatInfo> populateLeChatInfoList(Context ctx, ArrayList<LeChatInfo> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			LeChatInfo o = (LeChatInfo)iter.next();
			// The cast requires convertSQL to return a String for this id, otherwise a
			// ClassCastException is thrown.
			String pk = (String)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		return lst;
	}
	
	/**
	 * Reads every row of the table through the given database with no filter or ordering, and
	 * skips the populate step.
	 */
	public static ArrayList<LeChatInfo> queryLeChatInfo(SQLiteDatabase db)
	{
		ArrayList<LeChatInfo> ret = new ArrayList<LeChatInfo>();
		Cursor c = null;
		try
		{
			c = db.query("LeChatInfo", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				LeChatInfo o = new LeChatInfo();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<LeChatSession> queryLeChatSession(Context ctx, String where, String orderby)
	{
		ArrayList<LeChatSession> ret = new ArrayList<LeChatSession>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				LeChatSession o = new LeChatSession();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateLeChatSessionList(ctx ,(ArrayList<LeChatSession>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static LeChatSession queryLeChatSessionUniqueResult(Context ctx, String where)
	{
		ArrayList<LeChatSession> ret = queryLeChatSession(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateLeChatSession(ctx ,ret.get(0));
	}
	
	public static LeChatSession getLeChatSessionById(Context ctx, Object pk)
	{
		String where = "PK_id = " + convertSQL(pk);
		return queryLeChatSessionUniqueResult(ctx, where);		
	}


	public static LeChatSession populateLeChatSession(Context ctx, LeChatSession o)
	{
		if(o == null){
			o = null;
		}else{
			o.getId();
		}
		return o;
	}

	public static ArrayList<LeChatSession> populateLeChatSessionList(Context ctx, ArrayList<LeChatSession> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			LeChatSession o = (LeChatSession)iter.next();
			String pk = (String)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<LeChatSession> queryLeChatSession(SQLiteDatabase db)
	{
		ArrayList<LeChatSession> ret = new ArrayList<LeChatSession>();
		Cursor c = null;
		try
		{
			c = db.query("LeChatSession", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				LeChatSession o = new LeChatSession();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedAccessory> queryFeedAccessory(Context ctx, String where, String orderby)
	{
		ArrayList<FeedAccessory> ret = new ArrayList<FeedAccessory>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedAccessory o = new FeedAccessory();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedAccessoryList(ctx ,(ArrayList<FeedAccessory>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedAccessory queryFeedAccessoryUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedAccessory> ret = queryFeedAccessory(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedAccessory(ctx ,ret.get(0));
	}
	
	public static FeedAccessory getFeedAccessoryById(Context ctx, Object pk)
	{
		String where = "PK_id = " + convertSQL(pk);
		return queryFeedAccessoryUniqueResult(ctx, where);		
	}


	public static FeedAccessory populateFeedAccessory(Context ctx, FeedAccessory o)
	{
		if(o == null){
			o = null;
		}else{
			o.getId();
		}
		return o;
	}

	public static ArrayList<FeedAccessory> populateFeedAccessoryList(Context ctx, ArrayList<FeedAccessory> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedAccessory o = (FeedAccessory)iter.next();
			// The cast requires convertSQL to return a Long for this id.
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<FeedAccessory> queryFeedAccessory(SQLiteDatabase db)
	{
		ArrayList<FeedAccessory> ret = new ArrayList<FeedAccessory>();
		Cursor c = null;
		try
		{
			c = db.query("FeedAccessory", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedAccessory o = new FeedAccessory();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedComment> queryFeedComment(Context ctx, String where, String orderby)
	{
		ArrayList<FeedComment> ret = new ArrayList<FeedComment>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedComment o = new FeedComment();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedCommentList(ctx ,(ArrayList<FeedComment>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedComment queryFeedCommentUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedComment> ret = queryFeedComment(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedComment(ctx ,ret.get(0));
	}
	
	public static FeedComment getFeedCommentById(Context ctx, Object pk)
	{
		// Comments are keyed by PK_commentId, not PK_id.
		String where = "PK_commentId = " + convertSQL(pk);
		return queryFeedCommentUniqueResult(ctx, where);		
	}


	public static FeedComment populateFeedComment(Context ctx, FeedComment o)
	{
		if(o == null){
			o = null;
		}else{
			o.getCommentId();
		}
		return o;
	}

	public static ArrayList<FeedComment> populateFeedCommentList(Context ctx, ArrayList<FeedComment> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedComment o = (FeedComment)iter.next();
			Long pk = (Long)convertSQL(o.getCommentId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getCommentId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<FeedComment> queryFeedComment(SQLiteDatabase db)
	{
		ArrayList<FeedComment> ret = new ArrayList<FeedComment>();
		Cursor c = null;
		try
		{
			c = db.query("FeedComment", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedComment o = new FeedComment();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedCommentInfo> queryFeedCommentInfo(Context ctx, String where, String orderby)
	{
		ArrayList<FeedCommentInfo> ret = new ArrayList<FeedCommentInfo>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedCommentInfo o = new FeedCommentInfo();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedCommentInfoList(ctx ,(ArrayList<FeedCommentInfo>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedCommentInfo queryFeedCommentInfoUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedCommentInfo> ret = queryFeedCommentInfo(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedCommentInfo(ctx ,ret.get(0));
	}
	
	public static FeedCommentInfo getFeedCommentInfoById(Context ctx, Object pk)
	{
		// Comment info rows are also keyed by PK_commentId.
		String where = "PK_commentId = " + convertSQL(pk);
		return queryFeedCommentInfoUniqueResult(ctx, where);		
	}


	public static FeedCommentInfo populateFeedCommentInfo(Context ctx, FeedCommentInfo o)
	{
		if(o == null){
			o = null;
		}else{
			o.getCommentId();
		}
		return o;
	}

	public static ArrayList<FeedCommentInfo> populateFeedCommentInfoList(Context ctx, ArrayList<FeedCommentInfo> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedCommentInfo o = (FeedCommentInfo)iter.next();
			Long pk = (Long)convertSQL(o.getCommentId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getCommentId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<FeedCommentInfo> queryFeedCommentInfo(SQLiteDatabase db)
	{
		ArrayList<FeedCommentInfo> ret = new ArrayList<FeedCommentInfo>();
		Cursor c = null;
		try
		{
			c = db.query("FeedCommentInfo", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedCommentInfo o = new FeedCommentInfo();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedItem> queryFeedItem(Context ctx, String where, String orderby)
	{
		ArrayList<FeedItem> ret = new ArrayList<FeedItem>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedItem o = new FeedItem();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedItemList(ctx ,(ArrayList<FeedItem>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedItem queryFeedItemUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedItem> ret = queryFeedItem(ctx, where, null);
		// The first row has already been populated inside queryFeedItem. It is populated again
		// here, so for FeedItem its praise users and accessories are queried a second time.
		return ret ==null || ret.size() ==0 ? null: populateFeedItem(ctx ,ret.get(0));
	}
	
	public static FeedItem getFeedItemById(Context ctx, Object pk)
	{
		String where = "PK_id = " + convertSQL(pk);
		return queryFeedItemUniqueResult(ctx, where);		
	}


	public static FeedItem populateFeedItem(Context ctx, FeedItem o)
	{
		if(o == null){
			o = null;
		}else{
			// A single item loads its related rows by matching COL_objid and COL_feedId against
			// getId. For id 42 the clause is "COL_objid=" plus whatever convertSQL returns for 42.
			Long pk = o.getId();
			{
				// The praise users come back ordered by COL_createAt, matching the batched path.
				ArrayList<FeedPraiseUser> l = queryFeedPraiseUser(ctx, "COL_objid=" + convertSQL(pk), "COL_createAt");
				o.setPraiseUser(l);
			}			{
				ArrayList<FeedAccessory> l = queryFeedAccessory(ctx, "COL_feedId=" + convertSQL(pk), null);
				o.setAccessories(l);
			}
		}
		return o;
	}

	/**
	 * Related rows for all items are loaded with one query per related table, whatever the number
	 * of items.
	 */
	public static ArrayList<FeedItem> populateFeedItemList(Context ctx, ArrayList<FeedItem> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedItem o = (FeedItem)iter.next();
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		// query FeedPraiseUser
		{
			HashMap km = new HashMap();
			StringBuilder inlist = new StringBuilder();
			// The iterator is reset so this pass walks the items again from the start.
			iter = lst.iterator();
			while(iter.hasNext()){
					FeedItem o = (FeedItem)iter.next();
					Object pk = convertSQL(o.getObjectId());
					// A comma is added only while more items remain, so the list never ends with a
					// separator.
					inlist.append(pk);
					if(iter.hasNext()){
						inlist.append(",");
					}
					km.put(o.getObjectId(), o);
			}
			// Praise users for every item are fetched in one batched IN query rather than one
			// query per item. Three items with object ids 5, 7 and 9 give "COL_objid in (5,7,9 )".
			// Ordering by COL_createAt keeps each item's list in creation order, because rows are
			// appended in result order.
			ArrayList<FeedPraiseUser> FeedPraiseUserlst = queryFeedPraiseUser(ctx, "COL_objid in (" + inlist.toString()  + " )"  , "COL_createAt");
			iter = FeedPraiseUserlst.iterator();
			while(iter.hasNext()){
				FeedPraiseUser o =(FeedPraiseUser)iter.next();
				// Each related row is attached to the item whose getObjectId matched its getObjid.
				// If two items share an object id, the later one overwrote the earlier in km, so
				// all matching rows go to it.
				FeedItem k = (FeedItem)km.get(o.getObjid());
				ArrayList<FeedPraiseUser> l = k.getPraiseUser();
				// The list is created only on the first matching row. An item with no related rows
				// is left untouched rather than given an empty list.
				if(l == null){
					l = new ArrayList<FeedPraiseUser>();
					k.setPraiseUser(l);
				}
				l.add(o);
			}
		}
		// query FeedAccessory
		{
			HashMap km = new HashMap();
			StringBuilder inlist = new StringBuilder();
			iter = lst.iterator();
			while(iter.hasNext()){
					FeedItem o = (FeedItem)iter.next();
					Object pk = convertSQL(o.getObjectId());
					inlist.append(pk);
					if(iter.hasNext()){
						inlist.append(",");
					}
					km.put(o.getObjectId(), o);
			}
			// Accessories are batched the same way, keyed by getObjectId and matched on getFeedId,
			// with no ordering.
			ArrayList<FeedAccessory> FeedAccessorylst = queryFeedAccessory(ctx, "COL_feedId in (" + inlist.toString()  + " )"  , null);
			iter = FeedAccessorylst.iterator();
			while(iter.hasNext()){
				FeedAccessory o =(FeedAccessory)iter.next();
				FeedItem k = (FeedItem)km.get(o.getFeedId());
				ArrayList<FeedAccessory> l = k.getAccessories();
				if(l == null){
					l = new ArrayList<FeedAccessory>();
					k.setAccessories(l);
				}
				l.add(o);
			}
		}
		return lst;
	}
	
	/**
	 * Items read this way carry no praise users or accessories, because no populate step runs.
	 */
	public static ArrayList<FeedItem> queryFeedItem(SQLiteDatabase db)
	{
		ArrayList<FeedItem> ret = new ArrayList<FeedItem>();
		Cursor c = null;
		try
		{
			c = db.query("FeedItem", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedItem o = new FeedItem();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedMessageItem> queryFeedMessageItem(Context ctx, String where, String orderby)
	{
		ArrayList<FeedMessageItem> ret = new ArrayList<FeedMessageItem>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedMessageItem o = new FeedMessageItem();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedMessageItemList(ctx ,(ArrayList<FeedMessageItem>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedMessageItem queryFeedMessageItemUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedMessageItem> ret = queryFeedMessageItem(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedMessageItem(ctx ,ret.get(0));
	}
	
	public static FeedMessageItem getFeedMessageItemById(Context ctx, Object pk)
	{
		String where = "PK_id = " + convertSQL(pk);
		return queryFeedMessageItemUniqueResult(ctx, where);		
	}


	public static FeedMessageItem populateFeedMessageItem(Context ctx, FeedMessageItem o)
	{
		if(o == null){
			o = null;
		}else{
			o.getId();
		}
		return o;
	}

	public static ArrayList<FeedMessageItem> populateFeedMessageItemList(Context ctx, ArrayList<FeedMessageItem> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedMessageItem o = (FeedMessageItem)iter.next();
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<FeedMessageItem> queryFeedMessageItem(SQLiteDatabase db)
	{
		ArrayList<FeedMessageItem> ret = new ArrayList<FeedMessageItem>();
		Cursor c = null;
		try
		{
			c = db.query("FeedMessageItem", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedMessageItem o = new FeedMessageItem();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedPraiseUser> queryFeedPraiseUser(Context ctx, String where, String orderby)
	{
		ArrayList<FeedPraiseUser> ret = new ArrayList<FeedPraiseUser>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedPraiseUser o = new FeedPraiseUser();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedPraiseUserList(ctx ,(ArrayList<FeedPraiseUser>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	/**
	 * Praise users have no further related rows, so this only selects the first match or null.
	 */
	public static FeedPraiseUser queryFeedPraiseUserUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedPraiseUser> ret = queryFeedPraiseUser(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedPraiseUser(ctx ,ret.get(0));
	}


    /*
     * get, populateList and populate methods for FeedPraiseUser
     */

    public static FeedPraiseUser getFeedPraiseUserById(Context ctx, Object key)
    {
        String where = "PK_id = " + convertSQL(key);

        return queryFeedPraiseUserUniqueResult(ctx, where);
    }

    /**
     * Returns the same instance with nothing loaded into it. Null in gives null out.
     */
    public static FeedPraiseUser populateFeedPraiseUser(Context ctx, FeedPraiseUser o)
    {
        if(o == null){
            return null;
        }
        FeedPraiseUser ret = o;
        Long pk = o.getId();


        return ret;
    }

    /**
     * Returns the same list object unchanged. Null and empty lists come back as given.
     */
    public static ArrayList<FeedPraiseUser> populateFeedPraiseUserList(Context ctx, ArrayList<FeedPraiseUser> lst)
    {
        if(lst == null || lst.isEmpty())
        {
            return lst;
        }

        HashMap pkkm = new HashMap();
        StringBuilder pkinlist = new StringBuilder();
        Iterator iter = lst.iterator();
        while(iter.hasNext()){
            FeedPraiseUser o = (FeedPraiseUser)iter.next();
            Long pk = (Long)convertSQL(o.getId());
            pkinlist.append(pk);
            if(iter.hasNext()){
                pkinlist.append(",");
            }
            pkkm.put(o.getId(), o);
        }



        return lst;
    }

    public static ArrayList<FeedPraiseUser> queryFeedPraiseUser(SQLiteDatabase db)
    {
        ArrayList<FeedPraiseUser> ret = new ArrayList<FeedPraiseUser>();

        Cursor c = null;

        try{
            // Reads every row straight from the database, bypassing the provider and any where or
            // order. No child lists are loaded on this path.
            c = db.query("FeedPraiseUser", 
                null,null,null,null,null,null);
            if(c == null || !c.moveToFirst()){
                return ret;
            }
            do{
                FeedPraiseUser o = new FeedPraiseUser();
                MapToObject(c, o);
                ret.add(o);
            }while(c.moveToNext());
        }
        finally{
            // The cursor is closed even when the loop throws or the method returns early on an
            // empty table.
            if(c != null){
                c.close();
                c = null;
            }
            db = null;
        }
        return ret;
    }




    /*
     * get, populateList and populate methods for FeedPraiseUserInfo
     */

    public static ArrayList<FeedPraiseUserInfo> queryFeedPraiseUserInfo(Context ctx, String where, String orderby)
    {
        ArrayList<FeedPraiseUserInfo> ret = new ArrayList<FeedPraiseUserInfo>();
        Cursor c = null;

        try{
            ContentResolver resolver = ctx.getContentResolver();
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo");
            c = resolver.query(uri, null, where, null, orderby);
            // No matching rows gives an empty list, not null.
            if(c == null || !c.moveToFirst()){
                return ret;
            }
            do{
                FeedPraiseUserInfo o = new FeedPraiseUserInfo();
                MapToObject(c, o);
                ret.add(o);
            }while(c.moveToNext());
            // Runs before the finally block closes the cursor. An empty result returns earlier and
            // skips this step, so callers get an empty list, never null.
            ret = populateFeedPraiseUserInfoList(ctx, ret);
        }
        finally{
            if(c != null){
                c.close();
                c = null;
            }
        }

        return ret;
    }

    public static FeedPraiseUserInfo queryFeedPraiseUserInfoUniqueResult(Context ctx, String where)
    {
        ArrayList<FeedPraiseUserInfo> ret = queryFeedPraiseUserInfo(ctx, where, null);

        // Returns null when no row matches the condition.
        if(ret == null || ret.size() == 0){
            return null;
        }else{
            // Only the first row is used when several match. It is passed through the single-item
            // populate step before being returned.
            return populateFeedPraiseUserInfo(ctx, ret.get(0));
        }
    }

    public static FeedPraiseUserInfo getFeedPraiseUserInfoById(Context ctx, Object key)
    {
        String where = "PK_id = " + convertSQL(key);

        return queryFeedPraiseUserInfoUniqueResult(ctx, where);
    }

    public static FeedPraiseUserInfo populateFeedPraiseUserInfo(Context ctx, FeedPraiseUserInfo o)
    {
        if(o == null){
            return null;
        }
        FeedPraiseUserInfo ret = o;
        Long pk = o.getId();


        return ret;
    }

    public static ArrayList<FeedPraiseUserInfo> populateFeedPraiseUserInfoList(Context ctx, ArrayList<FeedPraiseUserInfo> lst)
    {
        if(lst == null || lst.isEmpty())
        {
            return lst;
        }

        HashMap pkkm = new HashMap();
        StringBuilder pkinlist = new StringBuilder();
        Iterator iter = lst.iterator();
        while(iter.hasNext()){
            FeedPraiseUserInfo o = (FeedPraiseUserInfo)iter.next();
            Long pk = (Long)convertSQL(o.getId());
            pkinlist.append(pk);
            if(iter.hasNext()){
                pkinlist.append(",");
            }
            pkkm.put(o.getId(), o);
        }



        return lst;
    }

    public static ArrayList<FeedPraiseUserInfo> queryFeedPraiseUserInfo(SQLiteDatabase db)
    {
        ArrayList<FeedPraiseUserInfo> ret = new ArrayList<FeedPraiseUserInfo>();

        Cursor c = null;

        try{
            c = db.query("FeedPraiseUserInfo", 
                null,null,null,null,null,null);
            if(c == null || !c.moveToFirst()){
                return ret;
            }
            do{
                FeedPraiseUserInfo o = new FeedPraiseUserInfo();
                MapToObject(c, o);
                ret.add(o);
            }while(c.moveToNext());
        }
        finally{
            if(c != null){
                c.close();
                c = null;
            }
            db = null;
        }
        return ret;
    }




    /*
     * get, populateList and populate methods for PersonalFeedItem
     */

    public static ArrayList<PersonalFeedItem> queryPersonalFeedItem(Context ctx, String where, String orderby)
    {
        ArrayList<PersonalFeedItem> ret = new ArrayList<PersonalFeedItem>();
        Cursor c = null;

        try{
            ContentResolver resolver = ctx.getContentResolver();
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem");
            c = resolver.query(uri, null, where, null, orderby);
            if(c == null || !c.moveToFirst()){
                return ret;
            }
            do{
                PersonalFeedItem o = new PersonalFeedItem();
                MapToObject(c, o);
                ret.add(o);
            }while(c.moveToNext());
            ret = populatePersonalFeedItemList(ctx, ret);
        }
        finally{
            if(c != null){
                c.close();
                c = null;
            }
        }

        return ret;
    }

    public static PersonalFeedItem queryPersonalFeedItemUniqueResult(Context ctx, String where)
    {
        ArrayList<PersonalFeedItem> ret = queryPersonalFeedItem(ctx, where, null);

        if(ret == null || ret.size() == 0){
            return null;
        }else{
            // For PersonalFeedItem, this populate step sets the praise and accessory lists again
            // from per-item queries. The setters replace the lists filled by the batched list
            // pass.
            return populatePersonalFeedItem(ctx, ret.get(0));
        }
    }

    public static PersonalFeedItem getPersonalFeedItemById(Context ctx, Object key)
    {
        String where = "PK_id = " + convertSQL(key);

        return queryPersonalFeedItemUniqueResult(ctx, where);
    }

    public static PersonalFeedItem populatePersonalFeedItem(Context ctx, PersonalFeedItem o)
    {
        if(o == null){
            return null;
        }
        PersonalFeedItem ret = o;
        Long pk = o.getId();

        // The single-item path matches praise users by this item's id, ordered by COL_createAt.
        // The list path matches by objectId.
        ArrayList<FeedPraiseUser> FeedPraiseUserlst = queryFeedPraiseUser(ctx,
            "COL_objid=" + convertSQL(pk), 
            "COL_createAt");
        ret.setPraiseUser(FeedPraiseUserlst);
        
        // Accessories are matched on COL_feedId against the same id.
        ArrayList<FeedAccessory> FeedAccessorylst = queryFeedAccessory(ctx,
            "COL_feedId=" + convertSQL(pk), 
            null);
        ret.setAccessories(FeedAccessorylst);

        return ret;
    }

    public static ArrayList<PersonalFeedItem> populatePersonalFeedItemList(Context ctx, ArrayList<PersonalFeedItem> lst)
    {
        // A null or empty list is returned as given. No child queries run, so no empty "in ( )"
        // clause is ever built.
        if(lst == null || lst.isEmpty())
        {
            return lst;
        }

        // query internal data in batch

        HashMap pkkm = new HashMap();
        StringBuilder pkinlist = new StringBuilder();
        Iterator iter = lst.iterator();
        while(iter.hasNext()){
            PersonalFeedItem o = (PersonalFeedItem)iter.next();
            Long pk = (Long)convertSQL(o.getId());
            pkinlist.append(pk);
            if(iter.hasNext()){
                pkinlist.append(",");
            }
            pkkm.put(o.getId(), o);
        }



        {
            // Maps each item's objectId to the item, so each returned child row can be attached to
            // its owner. The same key set builds the "in" list.
            HashMap km = new HashMap();
            StringBuilder inlist = new StringBuilder();
            iter = lst.iterator();
            while(iter.hasNext()){
                PersonalFeedItem o = (PersonalFeedItem)iter.next();
                Object vo = convertSQL(o.getObjectId());
                inlist.append(vo);
                if(iter.hasNext()){
                    inlist.append(",");
                }
                // If two items share an objectId, the later one replaces the earlier in the map,
                // and only the later one receives the matching children.
                km.put(o.getObjectId(), o);
            }

            // One batched query loads the praise users for every item in the list instead of one
            // query per item. The where clause joins the convertSQL forms with commas, so three
            // items give "COL_objid in (a,b,c )". Ordering by COL_createAt keeps each item's
            // praise list in creation order, because rows are appended in result order.
            ArrayList<FeedPraiseUser> FeedPraiseUserlst = queryFeedPraiseUser(ctx
                , "COL_objid in (" + inlist.toString() + " )"
                , "COL_createAt");
                iter = FeedPraiseUserlst.iterator();
            while(iter.hasNext()){
                FeedPraiseUser o = (FeedPraiseUser)iter.next();
                PersonalFeedItem k = (PersonalFeedItem)km.get(o.getObjid());
                ArrayList<FeedPraiseUser> l = k.getPraiseUser();
                // Children are appended to any list the item already holds. A new list is created
                // only when the item has none. An item with no matching rows keeps whatever list
                // it had, possibly null.
                if(l == null){
                    l = new ArrayList<FeedPraiseUser>();
                    k.setPraiseUser(l);
                }
                l.add(o);
            }
        }
        
        {
            // Same batching for accessories: the items' objectIds are matched against COL_feedId,
            // and no ordering is requested.
            HashMap km = new HashMap();
            StringBuilder inlist = new StringBuilder();
            iter = lst.iterator();
            while(iter.hasNext()){
                PersonalFeedItem o = (PersonalFeedItem)iter.next();
                Object vo = convertSQL(o.getObjectId());
                inlist.append(vo);
                if(iter.hasNext()){
                    inlist.append(",");
                }
                km.put(o.getObjectId(), o);
            }

            ArrayList<FeedAccessory> FeedAccessorylst = queryFeedAccessory(ctx
                , "COL_feedId in (" + inlist.toString() + " )"
                , null);
                iter = FeedAccessorylst.iterator();
            while(iter.hasNext()){
                FeedAccessory o = (FeedAccessory)iter.next();
                PersonalFeedItem k = (PersonalFeedItem)km.get(o.getFeedId());
                ArrayList<FeedAccessory> l = k.getAccessories();
                if(l == null){
                    l = new ArrayList<FeedAccessory>();
                    k.setAccessories(l);
                }
                l.add(o);
            }
        }

        return lst;
    }

    public static ArrayList<PersonalFeedItem> queryPersonalFeedItem(SQLiteDatabase db)
    {
        ArrayList<PersonalFeedItem> ret = new ArrayList<PersonalFeedItem>();

        Cursor c = null;

        try{
            c = db.query("PersonalFeedItem", 
                null,null,null,null,null,null);
            if(c == null || !c.moveToFirst()){
                return ret;
            }
            do{
                PersonalFeedItem o = new PersonalFeedItem();
                MapToObject(c, o);
                ret.add(o);
            }while(c.moveToNext());
        }
        finally{
            if(c != null){
                c.close();
                c = null;
            }
            db = null;
        }
        return ret;
    }




   
    /*
     * delete methods for ApiConfig
     */

    /*
     * truncate table in background
     */
    public static void truncateApiConfigAsync(final Context ctx){
        // The work goes to the handler ReusedHandlers returns for the key "ApiConfig". Posts to
        // one Handler run in posting order, so queued deletes on that handler run in the order
        // they were queued. The row count is discarded, and ctx stays referenced until the
        // runnable has run.
        Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
        h.post(new Runnable() {
            @Override
            public void run() {
                truncateApiConfig(ctx);
            }
        });
    }

    /*
     * truncate table in foreground
     */
    public static boolean truncateApiConfig(Context ctx)
    {
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig");

        // The always-true condition selects every row in the table.
        int r = resolver.delete(uri, "1 = 1", null);

        Log.i("DBUtil4SweetLoverBasic","truncate table ApiConfig, records: " + r);

        // Returns true whatever the count; the count is only logged.
        return true;
    }

    /*
     * delete on condition in background
     */
    public static void deleteApiConfigListOnConditionAsync(final Context ctx, final String where){
        Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteApiConfigListOnCondition(ctx, where);
            }
        });
    }

    /*
     * delete on condition in foreground
     */
    public static int deleteApiConfigListOnCondition(Context ctx, String where){
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig");

        int r = resolver.delete(uri, where, null);

        Log.i("DBUtil4SweetLoverBasic","deleted conditioned list ApiConfig of " + r);

        return r;
    }
    
    /*
     * delete list in background
     */
    public static void deleteApiConfigListAsync(final Context ctx, final List ids)
    {
        Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteApiConfigList(ctx, ids);
            }
        });
    }
    
    /*
     * delete list in foreground
     */
    public static int deleteApiConfigList(Context ctx, List ids)
    {
        // A null or empty id list returns 0 without calling the provider.
        if (ids != null && ids.size() != 0)
        {
            StringBuilder sb = new StringBuilder("(");
            String pre = "PK_apiKey in ";
            Iterator iter = ids.iterator();
            while (iter.hasNext())
            {
                // Each id is cast to String, so any other element type throws ClassCastException
                // before the delete runs.
                String s = (String)iter.next();
                sb.append(convertSQL(s));
                if (iter.hasNext())
                    sb.append(",");
                else
                {
                    // The closing parenthesis is added after the last id. Two ids give "PK_apiKey
                    // in (x,y)", where x and y are the convertSQL forms.
                    sb.append(")");
                }
            }
            ContentResolver resolver = ctx.getContentResolver();
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig");
            int r = resolver.delete(uri, pre + sb.toString(), null);
            Log.i("DBUtil4SweetLoverBasic","deleted list ApiConfig of " + r);
            return r;
        }
        else
        {
            return 0;
        }
    }
    
    /*
     * delete object list in background
     */
    public static void deleteApiConfigObjectListAsync(final Context ctx, final List<ApiConfig> objects)
    {
        Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteApiConfigObjectList(ctx, objects);
            }
        });
    }
    
    /*
     * delete object list in foreground
     */
    public static int deleteApiConfigObjectList(Context ctx, List<ApiConfig> objects)
    {
        if(objects != null && objects.size() != 0)
        {
            ArrayList<String> idlist = new ArrayList<String>();
            Iterator<ApiConfig> iter = objects.iterator();
            while(iter.hasNext())
            {
                ApiConfig o = iter.next();
                idlist.add(o.getApiKey());
            }
            // Collects the api keys in list order and delegates, so the count is whatever the
            // id-list delete reports.
            return deleteApiConfigList(ctx, idlist);
        }
        return 0;
    }

    /*
     * delete single object in background
     */
    public static void deleteApiConfigAsync(final Context ctx, final String id){
        Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteApiConfig(ctx, id);
            }
        });

    }

    /*
     * delete single object in foreground
     */
    public static int deleteApiConfig(Context ctx, String id)
    {
        // The key goes both into the URI path and into the where clause. The provider receives
        // both.
        final String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig/PK_apiKey/" + id;
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.parse(iduri);

        int r = resolver.delete(uri, "PK_apiKey = " + convertSQL(id), null);

        Log.i("DBUtil4SweetLoverBasic","deleted ApiConfig of " + id + ", result:" + r);

        return r;
    }

    /*
     * truncate table in background
     */
    public static void truncateBlacklistedUserAsync(final Context ctx){
        Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
        h.post(new Runnable() {
            @Override
            public void run() {
                truncateBlacklistedUser(ctx);
            }
        });
    }

    /*
     * truncate table in foreground
     */
    public static boolean truncateBlacklistedUser(Context ctx)
    {
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser");

        int r = resolver.delete(uri, "1 = 1", null);

        Log.i("DBUtil4SweetLoverBasic","truncate table BlacklistedUser, records: " + r);

        return true;
    }

    /*
     * delete on condition in background
     */
    public static void deleteBlacklistedUserListOnConditionAsync(final Context ctx, final String where){
        Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteBlacklistedUserListOnCondition(ctx, where);
            }
        });
    }

    /*
     * delete on condition in foreground
     */
    public static int deleteBlacklistedUserListOnCondition(Context ctx, String where){
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser");

        int r = resolver.delete(uri, where, null);

        Log.i("DBUtil4SweetLoverBasic","deleted conditioned list BlacklistedUser of " + r);

        return r;
    }
    
    /*
     * delete list in background
     */
    public static void deleteBlacklistedUserListAsync(final Context ctx, final List ids)
    {
        Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteBlacklistedUserList(ctx, ids);
            }
        });
    }
    
    /*
     * delete list in foreground
     */
    public static int deleteBlacklistedUserList(Context ctx, List ids)
    {
        if (ids != null && ids.size() != 0)
        {
            StringBuilder sb = new StringBuilder("(");
            String pre = "PK_id in ";
            Iterator iter = ids.iterator();
            while (iter.hasNext())
            {
                // Ids for this table are cast to String and matched against PK_id.
                String s = (String)iter.next();
                sb.append(convertSQL(s));
                if (iter.hasNext())
                    sb.append(",");
                else
                {
                    sb.append(")");
                }
            }
            ContentResolver resolver = ctx.getContentResolver();
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser");
            int r = resolver.delete(uri, pre + sb.toString(), null);
            Log.i("DBUtil4SweetLoverBasic","deleted list BlacklistedUser of " + r);
            return r;
        }
        else
        {
            return 0;
        }
    }
    
    /*
     * delete object list in background
     */
    public static void deleteBlacklistedUserObjectListAsync(final Context ctx, final List<BlacklistedUser> objects)
    {
        Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteBlacklistedUserObjectList(ctx, objects);
            }
        });
    }
    
    /*
     * delete object list in foreground
     */
    public static int deleteBlacklistedUserObjectList(Context ctx, List<BlacklistedUser> objects)
    {
        if(objects != null && objects.size() != 0)
        {
            ArrayList<String> idlist = new ArrayList<String>();
            Iterator<BlacklistedUser> iter = objects.iterator();
            while(iter.hasNext())
            {
                BlacklistedUser o = iter.next();
                // Collects getId() of each object and delegates. Null or empty input returns 0.
                idlist.add(o.getId());
            }
            return deleteBlacklistedUserList(ctx, idlist);
        }
        return 0;
    }

    /*
     * delete single object in background
     */
    public static void deleteBlacklistedUserAsync(final Context ctx, final String id){
        Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteBlacklistedUser(ctx, id);
            }
        });

    }

    /*
     * delete single object in foreground
     */
    public static int deleteBlacklistedUser(Context ctx, String id)
    {
        // As with ApiConfig, the id appears in the URI path and in the where clause.
        final String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser/PK_id/" + id;
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.parse(iduri);

        int r = resolver.delete(uri, "PK_id = " + convertSQL(id), null);

        Log.i("DBUtil4SweetLoverBasic","deleted BlacklistedUser of " + id + ", result:" + r);

        return r;
    }





    /*
     * truncate table in background
     */
    public static void truncateChatMsgUsageAsync(final Context ctx){
        Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
        h.post(new Runnable() {
            @Override
            public void run() {
                truncateChatMsgUsage(ctx);
            }
        });
    }

    /*
     * truncate table in foreground
     */
    public static boolean truncateChatMsgUsage(Context ctx)
    {
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage");

        int r = resolver.delete(uri, "1 = 1", null);

        Log.i("DBUtil4SweetLoverBasic","truncate table ChatMsgUsage, records: " + r);

        return true;
    }

    /*
     * delete on condition in background
     */
    public static void deleteChatMsgUsageListOnConditionAsync(final Context ctx, final String where){
        Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteChatMsgUsageListOnCondition(ctx, where);
            }
        });
    }

    /*
     * delete on condition in foreground
     */
    public static int deleteChatMsgUsageListOnCondition(Context ctx, String where){
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage");

        int r = resolver.delete(uri, where, null);

        Log.i("DBUtil4SweetLoverBasic","deleted conditioned list ChatMsgUsage of " + r);

        return r;
    }
    
    /*
     * delete list in background
     */
    public static void deleteChatMsgUsageListAsync(final Context ctx, final List ids)
    {
        Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteChatMsgUsageList(ctx, ids);
            }
        });
    }
    
    /*
     * delete list in foreground
     */
    public static int deleteChatMsgUsageList(Context ctx, List ids)
    {
        if (ids != null && ids.size() != 0)
        {
            StringBuilder sb = new StringBuilder("(");
            String pre = "PK_userId in ";
            Iterator iter = ids.iterator();
            while (iter.hasNext())
            {
                // ChatMsgUsage keys are Long and matched against PK_userId, so String elements
                // throw ClassCastException here.
                Long s = (Long)iter.next();
                sb.append(convertSQL(s));
                if (iter.hasNext())
                    sb.append(",");
                else
                {
                    sb.append(")");
                }
            }
            ContentResolver resolver = ctx.getContentResolver();
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage");
            int r = resolver.delete(uri, pre + sb.toString(), null);
            Log.i("DBUtil4SweetLoverBasic","deleted list ChatMsgUsage of " + r);
            return r;
        }
        else
        {
            return 0;
        }
    }
    
    /*
     * delete object list in background
     */
    public static void deleteChatMsgUsageObjectListAsync(final Context ctx, final List<ChatMsgUsage> objects)
    {
        Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteChatMsgUsageObjectList(ctx, objects);
            }
        });
    }
    
    /*
     * delete object list in foreground
     */
    public static int deleteChatMsgUsageObjectList(Context ctx, List<ChatMsgUsage> objects)
    {
        if(objects != null && objects.size() != 0)
        {
            // Keys are gathered as Long to match the cast in deleteChatMsgUsageList.
            ArrayList<Long> idlist = new ArrayList<Long>();
            Iterator<ChatMsgUsage> iter = objects.iterator();
            while(iter.hasNext())
            {
                ChatMsgUsage o = iter.next();
                idlist.add(o.getUserId());
            }
            return deleteChatMsgUsageList(ctx, idlist);
        }
        return 0;
    }


	public static void deleteChatMsgUsageAsync(final Context ctx, final Long id) {
		
        // The work is queued on the handler obtained for "ChatMsgUsage", so the row count is
        // discarded. ctx and id are captured and held until the runnable runs.
        Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteChatMsgUsage(ctx, id);
            }
        });
	}
	
	public static int deleteChatMsgUsage(Context ctx, Long id) {
		// The row is addressed twice, once by the id in the URI path and once by the PK_userId
		// selection. The id is concatenated straight into the path, so a null id yields the path
		// segment "null".
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage/PK_userId"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_userId = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted ChatMsgUsage of " + id + ", result:" + r);		
		return r;	
	}
	
	public static void truncateCommentItemAsync(final Context ctx) {
		
		// Posted to the "CommentItem" handler, the same one every CommentItem helper here uses.
		Handler h = ReusedHandlers.inst.getHandler("CommentItem");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateCommentItem(ctx);
	        }
	    });
	}
	
	public static boolean truncateCommentItem(Context ctx) {
		
		// A "1 = 1" selection matches every row, which is how the whole table is cleared.
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table CommentItem, records: " + r);
		
		// This returns true no matter how many rows were removed, including zero. The count only
		// goes to the log.
		return true;
	}
	
	public static void deleteCommentItemListOnConditionAsync(final Context ctx, final String where) {
		
        Handler h = ReusedHandlers.inst.getHandler("CommentItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteCommentItemListOnCondition(ctx, where);
            }
        });
	}
	
	/**
	 * The where text goes to the provider exactly as given with no selection arguments, so any
	 * values in it must already be SQL literals.
	 */
	public static int deleteCommentItemListOnCondition(Context ctx, String where) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list CommentItem of " + r);		
		return r;	
	}
	
	public static void deleteCommentItemListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("CommentItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteCommentItemList(ctx, ids);
            }
        });
	}
	
	public static int deleteCommentItemList(Context ctx, List ids) {
		
		int r = 0;
		
		// A null or empty list returns 0 without calling the provider, so no unclosed "in ("
		// clause is ever sent.
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		String pre = "PK_id in ";

		StringBuilder sb = new StringBuilder();
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// The raw List must hold Longs. Any other element type throws ClassCastException
			// before the delete runs.
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		// The count returned is whatever the provider reports for the combined in clause.
		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list CommentItem of " + r);		
		
		return r;
	}
	
	public static void deleteCommentItemObjectListAsync(final Context ctx, final List<CommentItem> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("CommentItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteCommentItemObjectList(ctx, objects);
            }
        });
	}
	
	public static int deleteCommentItemObjectList(Context ctx, List<CommentItem> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<CommentItem> iter = objects.iterator();
		while (iter.hasNext()) {
			CommentItem o = iter.next();
			// Only the ids are used, so each object just needs a key. Duplicate ids simply repeat
			// inside the in list.
			idlist.add(o.getId());
		}
		
		r = deleteCommentItemList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteCommentItemAsync(final Context ctx, final Long id) {

        Handler h = ReusedHandlers.inst.getHandler("CommentItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteCommentItem(ctx, id);
            }
        });		
	}
	
	public static int deleteCommentItem(Context ctx, Long id) {

		// The id is given twice, once in the URI path and once in the PK_id selection.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem/PK_id"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_id = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted CommentItem of " + id + ", result:" + r);
		
		return r;
	}
	
	public static void truncateFriendItemAsync(final Context ctx) {
		
		// Posted to the "FriendItem" handler. The picture wall cleanup inside the delete also runs
		// on that handler rather than on the picture wall's own handler.
		Handler h = ReusedHandlers.inst.getHandler("FriendItem");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateFriendItem(ctx);
	        }
	    });
	}
	
	public static boolean truncateFriendItem(Context ctx) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table FriendItem, records: " + r);
		
		return true;
	}
	
	public static void deleteFriendItemListOnConditionAsync(final Context ctx, final String where) {
		
        // The query, the picture wall delete and the friend delete all run together inside this
        // one posted runnable.
        Handler h = ReusedHandlers.inst.getHandler("FriendItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteFriendItemListOnCondition(ctx, where);
            }
        });
	}
	
	/**
	 * Unlike the other conditional deletes, this one also cascades to the picture wall rows of
	 * every friend that matches.
	 */
	public static int deleteFriendItemListOnCondition(Context ctx, String where) {

		// remove the picture wall items of the matching friends first
		ArrayList<FriendItem> rlist = queryFriendItem(ctx, where, null);
		ArrayList<PicWallItem> rlistPicWallItem = new ArrayList<PicWallItem>();
		Iterator<FriendItem> iter = rlist.iterator();
		while (iter.hasNext()) {
			FriendItem o = iter.next();
			// Each matching friend's pictures are gathered into one list, so the picture wall sees
			// a single batch delete.
			rlistPicWallItem.addAll(o.getPics());
		}			
		deletePicWallItemObjectList(ctx, rlistPicWallItem);
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FriendItem of " + r);		
		return r;	
	}
	
	public static void deleteFriendItemListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("FriendItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteFriendItemList(ctx, ids);
            }
        });
	}
	
	public static int deleteFriendItemList(Context ctx, List ids) {
		
		int r = 0;
		
		// A null or empty list returns 0 without calling the provider. It also never builds an "in
		// (" clause with no closing paren, and the picture wall cleanup is skipped as well.
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		String pre = "PK_id in ";

		StringBuilder sb = new StringBuilder();
		// The opening paren goes in before the loop. The closing one is added only after the last
		// element, so the list must be non-empty, which the early return above guarantees. With
		// ids [3, 7] the clause is "PK_id in (" + convertSQL(3) + "," + convertSQL(7) + ")".
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// Every element must be a Long, because the raw List is cast element by element. Any
			// other type throws ClassCastException partway through, before anything is deleted.
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		// The count returned covers friend rows only. Picture wall rows deleted afterwards are not
		// added to it.
		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FriendItem of " + r);		
		
			// This reuses the "(a,b)" text already built for the friend ids, so picture wall rows
			// whose COL_userId is in that id set go too. It runs after the friend delete whatever
			// count it returned.
			deletePicWallItemListOnCondition(ctx, "COL_userId in " + sb.toString());
		
		return r;
	}
	
	public static void deleteFriendItemObjectListAsync(final Context ctx, final List<FriendItem> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("FriendItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteFriendItemObjectList(ctx, objects);
            }
        });
	}
	
	/**
	 * Going through deleteFriendItemList means the picture wall rows of these friends are deleted
	 * as well.
	 */
	public static int deleteFriendItemObjectList(Context ctx, List<FriendItem> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FriendItem> iter = objects.iterator();
		while (iter.hasNext()) {
			FriendItem o = iter.next();
			// The friend's id doubles as the COL_userId of its picture wall rows in the cascade.
			idlist.add(o.getId());
		}
		
		r = deleteFriendItemList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteFriendItemAsync(final Context ctx, final Long id) {

        Handler h = ReusedHandlers.inst.getHandler("FriendItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteFriendItem(ctx, id);
            }
        });		
	}
	
	public static int deleteFriendItem(Context ctx, Long id) {

		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem/PK_id"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_id = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted FriendItem of " + id + ", result:" + r);
		
			// Picture wall rows owned by this user are removed even when no friend row matched and
			// r is 0.
			deletePicWallItemListOnCondition(ctx, "COL_userId = " + convertSQL(id));
		
		return r;
	}
	
	public static void truncateGiftItemAsync(final Context ctx) {
		
		Handler h = ReusedHandlers.inst.getHandler("GiftItem");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateGiftItem(ctx);
	        }
	    });
	}
	
	public static boolean truncateGiftItem(Context ctx) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table GiftItem, records: " + r);
		
		return true;
	}
	
	public static void deleteGiftItemListOnConditionAsync(final Context ctx, final String where) {
		
        Handler h = ReusedHandlers.inst.getHandler("GiftItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteGiftItemListOnCondition(ctx, where);
            }
        });
	}
	
	public static int deleteGiftItemListOnCondition(Context ctx, String where) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list GiftItem of " + r);		
		return r;	
	}
	
	public static void deleteGiftItemListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("GiftItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteGiftItemList(ctx, ids);
            }
        });
	}
	
	public static int deleteGiftItemList(Context ctx, List ids) {
		
		int r = 0;
		
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		String pre = "PK_id in ";

		StringBuilder sb = new StringBuilder();
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list GiftItem of " + r);		
		
		return r;
	}
	
	public static void deleteGiftItemObjectListAsync(final Context ctx, final List<GiftItem> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("GiftItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteGiftItemObjectList(ctx, objects);
            }
        });
	}
	
	public static int deleteGiftItemObjectList(Context ctx, List<GiftItem> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<GiftItem> iter = objects.iterator();
		while (iter.hasNext()) {
			GiftItem o = iter.next();
			idlist.add(o.getId());
		}
		
		r = deleteGiftItemList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteGiftItemAsync(final Context ctx, final Long id) {

        Handler h = ReusedHandlers.inst.getHandler("GiftItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteGiftItem(ctx, id);
            }
        });		
	}
	
	public static int deleteGiftItem(Context ctx, Long id) {

		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem/PK_id"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_id = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted GiftItem of " + id + ", result:" + r);
		
		return r;
	}
	
	public static void truncateInputLabelsAsync(final Context ctx) {
		
		Handler h = ReusedHandlers.inst.getHandler("InputLabels");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateInputLabels(ctx);
	        }
	    });
	}
	
	public static boolean truncateInputLabels(Context ctx) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table InputLabels, records: " + r);
		
		return true;
	}
	
	public static void deleteInputLabelsListOnConditionAsync(final Context ctx, final String where) {
		
        Handler h = ReusedHandlers.inst.getHandler("InputLabels");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteInputLabelsListOnCondition(ctx, where);
            }
        });
	}
	
	public static int deleteInputLabelsListOnCondition(Context ctx, String where) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list InputLabels of " + r);		
		return r;	
	}
	
	public static void deleteInputLabelsListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("InputLabels");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteInputLabelsList(ctx, ids);
            }
        });
	}
	
	public static int deleteInputLabelsList(Context ctx, List ids) {
		
		int r = 0;
		
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		// InputLabels rows are keyed by their label text in PK_label, not by a numeric PK_id.
		String pre = "PK_label in ";

		StringBuilder sb = new StringBuilder();
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// Labels are the key of this table, so the elements here must be Strings rather than
			// Longs.
			String s = (String) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list InputLabels of " + r);		
		
		return r;
	}
	
	public static void deleteInputLabelsObjectListAsync(final Context ctx, final List<InputLabels> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("InputLabels");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteInputLabelsObjectList(ctx, objects);
            }
        });
	}
	
	public static int deleteInputLabelsObjectList(Context ctx, List<InputLabels> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<InputLabels> iter = objects.iterator();
		while (iter.hasNext()) {
			InputLabels o = iter.next();
			// The label is the key passed on to deleteInputLabelsList.
			idlist.add(o.getLabel());
		}
		
		r = deleteInputLabelsList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteInputLabelsAsync(final Context ctx, final String id) {

        Handler h = ReusedHandlers.inst.getHandler("InputLabels");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteInputLabels(ctx, id);
            }
        });		
	}
	
	/**
	 * The raw label is appended to the URI path, while the selection uses convertSQL(id).
	 */
	public static int deleteInputLabels(Context ctx, String id) {

		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels/PK_label"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_label = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted InputLabels of " + id + ", result:" + r);
		
		return r;
	}
	
	public static void truncateMessageItemAsync(final Context ctx) {
		
		Handler h = ReusedHandlers.inst.getHandler("MessageItem");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateMessageItem(ctx);
	        }
	    });
	}
	
	public static boolean truncateMessageItem(Context ctx) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table MessageItem, records: " + r);
		
		return true;
	}
	
	public static void deleteMessageItemListOnConditionAsync(final Context ctx, final String where) {
		
        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteMessageItemListOnCondition(ctx, where);
            }
        });
	}
	
	public static int deleteMessageItemListOnCondition(Context ctx, String where) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list MessageItem of " + r);		
		return r;	
	}
	
	public static void deleteMessageItemListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteMessageItemList(ctx, ids);
            }
        });
	}
	
	public static int deleteMessageItemList(Context ctx, List ids) {
		
		int r = 0;
		
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		String pre = "PK_id in ";

		StringBuilder sb = new StringBuilder();
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list MessageItem of " + r);		
		
		return r;
	}
	
	public static void deleteMessageItemObjectListAsync(final Context ctx, final List<MessageItem> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteMessageItemObjectList(ctx, objects);
            }
        });
	}
	
	public static int deleteMessageItemObjectList(Context ctx, List<MessageItem> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<MessageItem> iter = objects.iterator();
		while (iter.hasNext()) {
			MessageItem o = iter.next();
			idlist.add(o.getId());
		}
		
		r = deleteMessageItemList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteMessageItemAsync(final Context ctx, final Long id) {

        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteMessageItem(ctx, id);
            }
        });		
	}
	
	public static int deleteMessageItem(Context ctx, Long id) {

		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem/PK_id"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_id = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted MessageItem of " + id + ", result:" + r);
		
		return r;
	}
	
	public static void truncateOwnerInfoAsync(final Context ctx) {
		
		// Queued on the "OwnerInfo" handler. ctx is held until the runnable runs.
		Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateOwnerInfo(ctx);
	        }
	    });
	}


    public static boolean truncateOwnerInfo(Context ctx) {
        // The "1 = 1" clause matches every row, so the whole table is cleared. The count r is only
        // logged, and the method returns true whatever it is. Unlike the other OwnerInfo deletes,
        // this removes no PicWallItem rows.
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table OwnerInfo, records: "+r);
        return true;
    }

    /**
     * Runs the conditional delete later on the handler that ReusedHandlers gives for the key
     * "OwnerInfo". The caller gets no row count, and where is captured as it is at the time of the
     * call.
     */
    public static void deleteOwnerInfoListOnConditionAsync(final Context ctx, final String where) {
        Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
        h.post(new Runnable(){
            public void run() {
                deleteOwnerInfoListOnCondition(ctx, where);
            }
        });
    }

	public static int deleteOwnerInfoListOnCondition(Context ctx, String where) {
		// Owners are queried before anything is deleted because their PicWallItem children can
		// only be found while the owner rows still match where. Deleting the owners first would
		// leave their pictures behind.
		ArrayList<OwnerInfo> rlist = queryOwnerInfo(ctx, where, null);
		
		ArrayList<PicWallItem> rlistPicWallItem = new ArrayList<PicWallItem>();
		for(Iterator<OwnerInfo> iter = rlist.iterator(); iter.hasNext(); ) {
			OwnerInfo o = iter.next();
			// The pictures of every matched owner are gathered into one list, so they are removed
			// in a single list delete.
			rlistPicWallItem.addAll(o.getPics());
		}
        // Pictures are deleted before the owners. If the query matched nothing, the list is empty
        // and this call does nothing.
        deletePicWallItemObjectList(ctx, rlistPicWallItem);
        // where is passed through unchanged with no selection arguments, so the caller must supply
        // a complete clause with its values already written in.
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), where, null);
        Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list OwnerInfo of "+r);
        return r;
    }

    public static void deleteOwnerInfoListAsync(final Context ctx, final List ids) {
        Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
        h.post(new Runnable(){
            public void run() {
                deleteOwnerInfoList(ctx, ids);
            }
        });
    }

    /**
     * Deletes owners by primary key, then their pictures by COL_userId. Returns only the owner row
     * count.
     */
    public static int deleteOwnerInfoList(Context ctx, List ids) {
        int r = 0;
        // A null or empty list returns 0 without calling the provider. Without this guard, the
        // loop would leave a lone "(" and the IN clause would be malformed.
        if(ids != null && ids.size() != 0) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder("(");
            for(Iterator iter = ids.iterator(); iter.hasNext(); ) {
                    // The list is raw, so each element must be a Long. Any other type throws
                    // ClassCastException here, before any delete has run.
                    Long s = (Long) iter.next();
                    sb.append(convertSQL(s));
                    // The parenthesis closes after the last element. Two ids give text shaped
                    // "(a,b)", where each a is what convertSQL returns for that id.
                    if(iter.hasNext()) sb.append(",");
                    else sb.append(")");
            }
            r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), pre + sb.toString(), null);
            Log.i("DBUtil4SweetLoverBasic", "deleted list OwnerInfo of "+r);
			// The same "(...)" text is reused as an IN list on COL_userId, so pictures of the
			// deleted owners go too. This runs after the owner delete and even when r is 0.
			deletePicWallItemListOnCondition(ctx, "COL_userId in "+sb.toString());
        }
        return r;
    }

    public static void deleteOwnerInfoObjectListAsync(final Context ctx, final List<OwnerInfo> objects) {
        Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
        h.post(new Runnable(){
            public void run() {
                deleteOwnerInfoObjectList(ctx, objects);
            }
        });
    }

    /**
     * Reduces the objects to their getId values and reuses the id-list path, so the picture
     * cascade applies here as well. Null or empty input returns 0.
     */
    public static int deleteOwnerInfoObjectList(Context ctx, List<OwnerInfo> objects) {
        int r = 0;
        if(objects != null && objects.size() != 0) {
            ArrayList<Long> idlist = new ArrayList<Long>();
            for(Iterator<OwnerInfo> iter = objects.iterator(); iter.hasNext(); ) {
                OwnerInfo o = iter.next();
                idlist.add(o.getId());
            }
            r = deleteOwnerInfoList(ctx, idlist);
        }
        return r;
    }

    public static void deleteOwnerInfoAsync(final Context ctx, final Long id) {
        Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
        h.post(new Runnable(){
            public void run() {
                deleteOwnerInfo(ctx, id);
            }
        });
    }

    /**
     * Deletes one owner, then its pictures. Returns the owner row count only.
     */
    public static int deleteOwnerInfo(Context ctx, Long id) {
        int r;
        // The id is concatenated as it is, so a null id yields a path ending in "/PK_id/null". The
        // id is sent both in the path and in the where clause.
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo/"+"PK_id"+"/"+id;
        r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
	    Log.i("DBUtil4SweetLoverBasic", "deleted OwnerInfo of "+id+", result:"+r);
	    // The picture cleanup runs whether or not an owner row was actually removed.
	    deletePicWallItemListOnCondition(ctx, "COL_userId = "+convertSQL(id));
        return r;
    }

    public static void truncatePaidOrderItemAsync(final Context ctx) {
        Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
        h.post(new Runnable(){
            public void run() {
                truncatePaidOrderItem(ctx);
            }
        });
    }

    /**
     * Clears the whole table; always returns true, and the count is only logged.
     */
    public static boolean truncatePaidOrderItem(Context ctx) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table PaidOrderItem, records: "+r);
        return true;
    }

    public static void deletePaidOrderItemListOnConditionAsync(final Context ctx, final String where) {
        Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
        h.post(new Runnable(){
            public void run() {
                deletePaidOrderItemListOnCondition(ctx, where);
            }
        });
    }

    /**
     * Plain delete with no child tables involved; where must be a complete clause.
     */
    public static int deletePaidOrderItemListOnCondition(Context ctx, String where) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), where, null);
        Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list PaidOrderItem of "+r);
        return r;
    }

    public static void deletePaidOrderItemListAsync(final Context ctx, final List ids) {
        Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
        h.post(new Runnable(){
            public void run() {
                deletePaidOrderItemList(ctx, ids);
            }
        });
    }

    /**
     * Same IN-list building as the owner version, but with no cascade.
     */
    public static int deletePaidOrderItemList(Context ctx, List ids) {
        int r = 0;
        if(ids != null && ids.size() != 0) {
            // This table's key column is "PK_Id", with a capital I, unlike "PK_id" elsewhere. Each
            // literal must match the column name its own table uses.
            String pre = "PK_Id in ";
            StringBuilder sb = new StringBuilder("(");
            for(Iterator iter = ids.iterator(); iter.hasNext(); ) {
                    Long s = (Long) iter.next();
                    sb.append(convertSQL(s));
                    if(iter.hasNext()) sb.append(",");
                    else sb.append(")");
            }
            r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), pre + sb.toString(), null);
            Log.i("DBUtil4SweetLoverBasic", "deleted list PaidOrderItem of "+r);
        }
        return r;
    }

    public static void deletePaidOrderItemObjectListAsync(final Context ctx, final List<PaidOrderItem> objects) {
        Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
        h.post(new Runnable(){
            public void run() {
                deletePaidOrderItemObjectList(ctx, objects);
            }
        });
    }

    /**
     * Ids come from getId; null or empty input returns 0.
     */
    public static int deletePaidOrderItemObjectList(Context ctx, List<PaidOrderItem> objects) {
        int r = 0;
        if(objects != null && objects.size() != 0) {
            ArrayList<Long> idlist = new ArrayList<Long>();
            for(Iterator<PaidOrderItem> iter = objects.iterator(); iter.hasNext(); ) {
                PaidOrderItem o = iter.next();
                idlist.add(o.getId());
            }
            r = deletePaidOrderItemList(ctx, idlist);
        }
        return r;
    }

    public static void deletePaidOrderItemAsync(final Context ctx, final Long id) {
        Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
        h.post(new Runnable(){
            public void run() {
                deletePaidOrderItem(ctx, id);
            }
        });
    }

    /**
     * Single-row delete; the id appears in both the path and the where clause.
     */
    public static int deletePaidOrderItem(Context ctx, Long id) {
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem/"+"PK_Id"+"/"+id;
        r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_Id = "+convertSQL(id), null);
	    Log.i("DBUtil4SweetLoverBasic", "deleted PaidOrderItem of "+id+", result:"+r);
        return r;
    }

    public static void truncatePicWallItemAsync(final Context ctx) {
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable(){
            public void run() {
                truncatePicWallItem(ctx);
            }
        });
    }

    /**
     * Clears every picture row regardless of owner. Always returns true.
     */
    public static boolean truncatePicWallItem(Context ctx) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table PicWallItem, records: "+r);
        return true;
    }

    public static void deletePicWallItemListOnConditionAsync(final Context ctx, final String where) {
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable(){
            public void run() {
                deletePicWallItemListOnCondition(ctx, where);
            }
        });
    }

    /**
     * Also the target of the owner cascades, which pass clauses on COL_userId.
     */
    public static int deletePicWallItemListOnCondition(Context ctx, String where) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), where, null);
        Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list PicWallItem of "+r);
        return r;
    }

    public static void deletePicWallItemListAsync(final Context ctx, final List ids) {
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable(){
            public void run() {
                deletePicWallItemList(ctx, ids);
            }
        });
    }

    public static int deletePicWallItemList(Context ctx, List ids) {
        int r = 0;
        if(ids != null && ids.size() != 0) {
            // Pictures are keyed by PK_picId, not by the owner id.
            String pre = "PK_picId in ";
            StringBuilder sb = new StringBuilder("(");
            for(Iterator iter = ids.iterator(); iter.hasNext(); ) {
                    Long s = (Long) iter.next();
                    sb.append(convertSQL(s));
                    if(iter.hasNext()) sb.append(",");
                    else sb.append(")");
            }
            r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), pre + sb.toString(), null);
            Log.i("DBUtil4SweetLoverBasic", "deleted list PicWallItem of "+r);
        }
        return r;
    }

    public static void deletePicWallItemObjectListAsync(final Context ctx, final List<PicWallItem> objects) {
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable(){
            public void run() {
                deletePicWallItemObjectList(ctx, objects);
            }
        });
    }

    /**
     * Ids come from getPicId, matching the PK_picId key used by the list delete.
     */
    public static int deletePicWallItemObjectList(Context ctx, List<PicWallItem> objects) {
        int r = 0;
        if(objects != null && objects.size() != 0) {
            ArrayList<Long> idlist = new ArrayList<Long>();
            for(Iterator<PicWallItem> iter = objects.iterator(); iter.hasNext(); ) {
                PicWallItem o = iter.next();
                idlist.add(o.getPicId());
            }
            r = deletePicWallItemList(ctx, idlist);
        }
        return r;
    }

    public static void deletePicWallItemAsync(final Context ctx, final Long id) {
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable(){
            public void run() {
                deletePicWallItem(ctx, id);
            }
        });
    }

    /**
     * Deletes one picture by PK_picId; owner rows are untouched.
     */
    public static int deletePicWallItem(Context ctx, Long id) {
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem/"+"PK_picId"+"/"+id;
        r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_picId = "+convertSQL(id), null);
	    Log.i("DBUtil4SweetLoverBasic", "deleted PicWallItem of "+id+", result:"+r);
        return r;
    }

    public static void truncateTaskItemAsync(final Context ctx) {
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable(){
            public void run() {
                truncateTaskItem(ctx);
            }
        });
    }

    /**
     * Clears the whole table; always returns true.
     */
    public static boolean truncateTaskItem(Context ctx) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table TaskItem, records: "+r);
        return true;
    }

    public static void deleteTaskItemListOnConditionAsync(final Context ctx, final String where) {
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable(){
            public void run() {
                deleteTaskItemListOnCondition(ctx, where);
            }
        });
    }

    public static int deleteTaskItemListOnCondition(Context ctx, String where) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), where, null);
        Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list TaskItem of "+r);
        return r;
    }

    public static void deleteTaskItemListAsync(final Context ctx, final List ids) {
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable(){
            public void run() {
                deleteTaskItemList(ctx, ids);
            }
        });
    }

    /**
     * Same IN-list building, keyed on PK_taskId. Elements must be Long.
     */
    public static int deleteTaskItemList(Context ctx, List ids) {
        int r = 0;
        if(ids != null && ids.size() != 0) {
            String pre = "PK_taskId in ";
            StringBuilder sb = new StringBuilder("(");
            for(Iterator iter = ids.iterator(); iter.hasNext(); ) {
                    Long s = (Long) iter.next();
                    sb.append(convertSQL(s));
                    if(iter.hasNext()) sb.append(",");
                    else sb.append(")");
            }
            r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), pre + sb.toString(), null);
            Log.i("DBUtil4SweetLoverBasic", "deleted list TaskItem of "+r);
        }
        return r;
    }

    public static void deleteTaskItemObjectListAsync(final Context ctx, final List<TaskItem> objects) {
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable(){
            public void run() {
                deleteTaskItemObjectList(ctx, objects);
            }
        });
    }

    /**
     * Ids come from getTaskId; null or empty input returns 0.
     */
    public static int deleteTaskItemObjectList(Context ctx, List<TaskItem> objects) {
        int r = 0;
        if(objects != null && objects.size() != 0) {
            ArrayList<Long> idlist = new ArrayList<Long>();
            for(Iterator<TaskItem> iter = objects.iterator(); iter.hasNext(); ) {
                TaskItem o = iter.next();
                idlist.add(o.getTaskId());
            }
            r = deleteTaskItemList(ctx, idlist);
        }
        return r;
    }

    public static void deleteTaskItemAsync(final Context ctx, final Long id) {
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable(){
            public void run() {
                deleteTaskItem(ctx, id);
            }
        });
    }

    /**
     * Single-row delete by PK_taskId.
     */
    public static int deleteTaskItem(Context ctx, Long id) {
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem/"+"PK_taskId"+"/"+id;
        r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_taskId = "+convertSQL(id), null);
	    Log.i("DBUtil4SweetLoverBasic", "deleted TaskItem of "+id+", result:"+r);
        return r;
    }

    public static void truncateAnonymousInitialAsync(final Context ctx) {
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable(){
            public void run() {
                truncateAnonymousInitial(ctx);
            }
        });
    }

    /**
     * Clears the whole table; always returns true.
     */
    public static boolean truncateAnonymousInitial(Context ctx) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table AnonymousInitial, records: "+r);
        return true;
    }

    public static void deleteAnonymousInitialListOnConditionAsync(final Context ctx, final String where) {
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable(){
            public void run() {
                deleteAnonymousInitialListOnCondition(ctx, where);
            }
        });
    }

    public static int deleteAnonymousInitialListOnCondition(Context ctx, String where) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"), where, null);
        Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list AnonymousInitial of "+r);
        return r;
    }

    public static void deleteAnonymousInitialListAsync(final Context ctx, final List ids) {
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable(){
            public void run() {
                deleteAnonymousInitialList(ctx, ids);
            }
        });
    }

    /**
     * Keyed on PK_id, like OwnerInfo, but deletes no other table.
     */
    public static int deleteAnonymousInitialList(Context ctx, List ids) {
        int r = 0;
        if(ids != null && ids.size() != 0) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder("(");
            for(Iterator iter = ids.iterator(); iter.hasNext(); ) {
                    Long s = (Long) iter.next();
                    sb.append(convertSQL(s));
                    if(iter.hasNext()) sb.append(",");
                    else sb.append(")");
            }
            r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"), pre + sb.toString(), null);
            Log.i("DBUtil4SweetLoverBasic", "deleted list AnonymousInitial of "+r);
        }
        return r;
    }

    public static void deleteAnonymousInitialObjectListAsync(final Context ctx, final List<AnonymousInitial> objects) {
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable(){
            public void run() {
                deleteAnonymousInitialObjectList(ctx, objects);
            }
        });
    }

    /**
     * Ids come from getId; null or empty input returns 0.
     */
    public static int deleteAnonymousInitialObjectList(Context ctx, List<AnonymousInitial> objects) {
        int r = 0;
        if(objects != null && objects.size() != 0) {
            ArrayList<Long> idlist = new ArrayList<Long>();
            for(Iterator<AnonymousInitial> iter = objects.iterator(); iter.hasNext(); ) {
                AnonymousInitial o = iter.next();
                idlist.add(o.getId());
            }
            r = deleteAnonymousInitialList(ctx, idlist);
        }
        return r;
    }

    public static void deleteAnonymousInitialAsync(final Context ctx, final Long id) {
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable(){
            public void run() {
                deleteAnonymousInitial(ctx, id);
            }
        });
    }

    /**
     * Single-row delete by PK_id.
     */
    public static int deleteAnonymousInitial(Context ctx, Long id) {
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial/"+"PK_id"+"/"+id;
        r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
	    Log.i("DBUtil4SweetLoverBasic", "deleted AnonymousInitial of "+id+", result:"+r);
        return r;
    }

    public static void truncateAnonymousOpponentAsync(final Context ctx) {
        Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
        h.post(new Runnable(){
            public void run() {
                truncateAnonymousOpponent(ctx);
            }
        });
    }

    /**
     * Clears the whole table; always returns true whatever the count.
     */
    public static boolean truncateAnonymousOpponent(Context ctx) {
        int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table AnonymousOpponent, records: "+r);
        return true;
    }


    /**
	 * 删除table<AnonymousOpponent>在<?>条件下的数据
     **/
	public static void deleteAnonymousOpponentListOnConditionAsync(final Context ctx, final String where)
	{
		// Work for this table goes to the handler obtained under the name "AnonymousOpponent". A
		// Handler runs posted Runnables one at a time, in posting order, on its looper thread, so
		// async deletes posted to the same handler run in the order they were posted.
		Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		h.post(new Runnable()
		{
			public void run()
			{
				// The count from the blocking delete is dropped, so the async variant gives the
				// caller neither a result nor a completion signal.
				deleteAnonymousOpponentListOnCondition(ctx, where);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<AnonymousOpponent>在<?>条件下的数据
     **/
	public static int deleteAnonymousOpponentListOnCondition(Context ctx, String where)
	{
		// The where text is passed through unchanged with null selection arguments. It cannot use
		// '?' placeholders, so the caller must write any values into the string itself.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list AnonymousOpponent of " + r);
		return r;
	}
	

	/**
	 * 批量删除table<AnonymousOpponent>的数据
     **/
	public static void deleteAnonymousOpponentListAsync(final Context ctx, final List ids)
	{
		Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		// The Runnable holds the caller's list itself, not a copy, and reads it only when the
		// handler runs it. Adding or removing ids after this call changes what gets deleted, and
		// changing the list while the handler iterates it can make that iteration fail.
		h.post(new Runnable()
		{
			public void run()
			{
				deleteAnonymousOpponentList(ctx, ids);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，批量删除table<AnonymousOpponent>的数据
     **/
	public static int deleteAnonymousOpponentList(Context ctx, List ids)
	{
		int r = 0;
		// A null or empty list returns 0 without calling the provider. Without this guard, the
		// builder below would leave the clause as "PK_id in (" with no closing parenthesis.
		if (ids != null && ids.size() != 0)
		{
			String pre = "PK_id in ";
			// The closing parenthesis is appended only after the last element, so the clause is
			// balanced only when the list has at least one entry. For ids 3 and 7 the clause is
			// "PK_id in (" + convertSQL(3) + "," + convertSQL(7) + ")".
			StringBuilder sb = new StringBuilder("(");
			Iterator iter = ids.iterator();
			while(iter.hasNext())
			{
				// Every element must be a Long, and any other type throws ClassCastException here.
				// The provider is called only after the whole clause is built, so a bad element
				// means nothing is deleted.
				Long s = (Long)iter.next();
				sb.append(convertSQL(s));
				if (iter.hasNext())
					sb.append(",");
				else
					sb.append(")");
			}
			
			// All ids go out in a single delete call, so r is the total the provider reports for
			// the whole list, not a per-id result.
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list AnonymousOpponent of " + r);
		}
		return r;
	}
	

	/**
	 * 根据对象列表批量删除table<AnonymousOpponent>的数据
     **/
	public static void deleteAnonymousOpponentObjectListAsync(final Context ctx, final List<AnonymousOpponent> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteAnonymousOpponentObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，根据对象列表批量删除table<AnonymousOpponent>的数据
     **/
	public static int deleteAnonymousOpponentObjectList(Context ctx, List<AnonymousOpponent> objects)
	{
		int r = 0;
		if (objects != null && objects.size() != 0)
		{
			ArrayList<Long> idlist = new ArrayList<Long>();
			Iterator<AnonymousOpponent> iter = objects.iterator();
			while(iter.hasNext())
			{
				AnonymousOpponent o = iter.next();
				// Each object contributes its getId() value. A null object in the list throws
				// NullPointerException here, before any delete runs. Duplicate ids just repeat
				// inside the IN list and match the same row.
				idlist.add(o.getId());
			}

			// Delegating reuses the id-list guard and clause builder, so an object list produces
			// the same delete as passing its ids directly.
			r = deleteAnonymousOpponentList(ctx, idlist);
		}
		return r;
	}
	

	/**
	 * 删除table<AnonymousOpponent>一条数据
     **/
	public static void deleteAnonymousOpponentAsync(final Context ctx, final Long id)
	{
		Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteAnonymousOpponent(ctx, id);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<AnonymousOpponent>一条数据
     **/
	public static int deleteAnonymousOpponent(Context ctx, Long id)
	{
		// The id is used twice, as the last path segment of the URI and again in the PK_id
		// selection. A null id becomes the path segment "null" through string concatenation.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted AnonymousOpponent of " + id + ", result:" + r);
		return r;
	}
	

	/**
	 * 删除table<DataStamp>表所有数据
     **/
	public static void truncateDataStampAsync(final Context ctx)
	{
		Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable()
		{
			public void run()
			{
				truncateDataStamp(ctx);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<DataStamp>所有数据
     **/
	public static boolean truncateDataStamp(Context ctx)
	{
		// The selection "1 = 1" matches every row. The method returns true whatever r is, so the
		// result says nothing about how many rows were removed. The count only reaches the log.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table DataStamp, records: " + r);
		return true;
	}
	

    /**
	 * 删除table<DataStamp>在<?>条件下的数据
     **/
	public static void deleteDataStampListOnConditionAsync(final Context ctx, final String where)
	{
		Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteDataStampListOnCondition(ctx, where);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<DataStamp>在<?>条件下的数据
     **/
	public static int deleteDataStampListOnCondition(Context ctx, String where)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list DataStamp of " + r);
		return r;
	}
	

	/**
	 * 批量删除table<DataStamp>的数据
     **/
	public static void deleteDataStampListAsync(final Context ctx, final List ids)
	{
		Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteDataStampList(ctx, ids);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，批量删除table<DataStamp>的数据
     **/
	public static int deleteDataStampList(Context ctx, List ids)
	{
		int r = 0;
		if (ids != null && ids.size() != 0)
		{
			String pre = "PK_listName in ";
			StringBuilder sb = new StringBuilder("(");
			Iterator iter = ids.iterator();
			while(iter.hasNext())
			{
				// DataStamp rows are keyed by PK_listName, so here every element must be a String,
				// not a Long.
				String s = (String)iter.next();
				sb.append(convertSQL(s));
				if (iter.hasNext())
					sb.append(",");
				else
					sb.append(")");
			}
			
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list DataStamp of " + r);
		}
		return r;
	}
	

	/**
	 * 根据对象列表批量删除table<DataStamp>的数据
     **/
	public static void deleteDataStampObjectListAsync(final Context ctx, final List<DataStamp> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteDataStampObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，根据对象列表批量删除table<DataStamp>的数据
     **/
	public static int deleteDataStampObjectList(Context ctx, List<DataStamp> objects)
	{
		int r = 0;
		if (objects != null && objects.size() != 0)
		{
			ArrayList<String> idlist = new ArrayList<String>();
			Iterator<DataStamp> iter = objects.iterator();
			while(iter.hasNext())
			{
				DataStamp o = iter.next();
				// The list name is the key that deleteDataStampList matches against PK_listName.
				idlist.add(o.getListName());
			}

			r = deleteDataStampList(ctx, idlist);
		}
		return r;
	}
	

	/**
	 * 删除table<DataStamp>一条数据
     **/
	public static void deleteDataStampAsync(final Context ctx, final String id)
	{
		Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteDataStamp(ctx, id);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<DataStamp>一条数据
     **/
	public static int deleteDataStamp(Context ctx, String id)
	{
		// The String id is appended to the URI without encoding, so it must not contain '/', '?'
		// or '#'. Uri.parse would treat those as path, query or fragment separators and change the
		// path.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp/PK_listName/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_listName = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted DataStamp of " + id + ", result:" + r);
		return r;
	}
	

	/**
	 * 删除table<FastOrderTopic>表所有数据
     **/
	public static void truncateFastOrderTopicAsync(final Context ctx)
	{
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		h.post(new Runnable()
		{
			public void run()
			{
				truncateFastOrderTopic(ctx);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<FastOrderTopic>所有数据
     **/
	public static boolean truncateFastOrderTopic(Context ctx)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FastOrderTopic, records: " + r);
		return true;
	}
	

    /**
	 * 删除table<FastOrderTopic>在<?>条件下的数据
     **/
	public static void deleteFastOrderTopicListOnConditionAsync(final Context ctx, final String where)
	{
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteFastOrderTopicListOnCondition(ctx, where);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<FastOrderTopic>在<?>条件下的数据
     **/
	public static int deleteFastOrderTopicListOnCondition(Context ctx, String where)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FastOrderTopic of " + r);
		return r;
	}
	

	/**
	 * 批量删除table<FastOrderTopic>的数据
     **/
	public static void deleteFastOrderTopicListAsync(final Context ctx, final List ids)
	{
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteFastOrderTopicList(ctx, ids);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，批量删除table<FastOrderTopic>的数据
     **/
	public static int deleteFastOrderTopicList(Context ctx, List ids)
	{
		int r = 0;
		if (ids != null && ids.size() != 0)
		{
			String pre = "PK_id in ";
			StringBuilder sb = new StringBuilder("(");
			Iterator iter = ids.iterator();
			while(iter.hasNext())
			{
				Long s = (Long)iter.next();
				sb.append(convertSQL(s));
				if (iter.hasNext())
					sb.append(",");
				else
					sb.append(")");
			}
			
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list FastOrderTopic of " + r);
		}
		return r;
	}
	

	/**
	 * 根据对象列表批量删除table<FastOrderTopic>的数据
     **/
	public static void deleteFastOrderTopicObjectListAsync(final Context ctx, final List<FastOrderTopic> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteFastOrderTopicObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，根据对象列表批量删除table<FastOrderTopic>的数据
     **/
	public static int deleteFastOrderTopicObjectList(Context ctx, List<FastOrderTopic> objects)
	{
		int r = 0;
		if (objects != null && objects.size() != 0)
		{
			ArrayList<Long> idlist = new ArrayList<Long>();
			Iterator<FastOrderTopic> iter = objects.iterator();
			while(iter.hasNext())
			{
				FastOrderTopic o = iter.next();
				idlist.add(o.getId());
			}

			r = deleteFastOrderTopicList(ctx, idlist);
		}
		return r;
	}
	

	/**
	 * 删除table<FastOrderTopic>一条数据
     **/
	public static void deleteFastOrderTopicAsync(final Context ctx, final Long id)
	{
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteFastOrderTopic(ctx, id);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<FastOrderTopic>一条数据
     **/
	public static int deleteFastOrderTopic(Context ctx, Long id)
	{
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FastOrderTopic of " + id + ", result:" + r);
		return r;
	}
	

	/**
	 * 删除table<FilteredFriend>表所有数据
     **/
	public static void truncateFilteredFriendAsync(final Context ctx)
	{
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable()
		{
			public void run()
			{
				truncateFilteredFriend(ctx);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<FilteredFriend>所有数据
     **/
	public static boolean truncateFilteredFriend(Context ctx)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FilteredFriend, records: " + r);
		return true;
	}
	

    /**
	 * 删除table<FilteredFriend>在<?>条件下的数据
     **/
	public static void deleteFilteredFriendListOnConditionAsync(final Context ctx, final String where)
	{
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteFilteredFriendListOnCondition(ctx, where);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<FilteredFriend>在<?>条件下的数据
     **/
	public static int deleteFilteredFriendListOnCondition(Context ctx, String where)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FilteredFriend of " + r);
		return r;
	}
	

	/**
	 * 批量删除table<FilteredFriend>的数据
     **/
	public static void deleteFilteredFriendListAsync(final Context ctx, final List ids)
	{
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteFilteredFriendList(ctx, ids);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，批量删除table<FilteredFriend>的数据
     **/
	public static int deleteFilteredFriendList(Context ctx, List ids)
	{
		int r = 0;
		if (ids != null && ids.size() != 0)
		{
			// FilteredFriend rows are keyed by the String column PK_ffId, so the ids must be
			// Strings.
			String pre = "PK_ffId in ";
			StringBuilder sb = new StringBuilder("(");
			Iterator iter = ids.iterator();
			while(iter.hasNext())
			{
				String s = (String)iter.next();
				sb.append(convertSQL(s));
				if (iter.hasNext())
					sb.append(",");
				else
					sb.append(")");
			}
			
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list FilteredFriend of " + r);
		}
		return r;
	}
	

	/**
	 * 根据对象列表批量删除table<FilteredFriend>的数据
     **/
	public static void deleteFilteredFriendObjectListAsync(final Context ctx, final List<FilteredFriend> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteFilteredFriendObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，根据对象列表批量删除table<FilteredFriend>的数据
     **/
	public static int deleteFilteredFriendObjectList(Context ctx, List<FilteredFriend> objects)
	{
		int r = 0;
		if (objects != null && objects.size() != 0)
		{
			ArrayList<String> idlist = new ArrayList<String>();
			Iterator<FilteredFriend> iter = objects.iterator();
			while(iter.hasNext())
			{
				FilteredFriend o = iter.next();
				idlist.add(o.getFfId());
			}

			r = deleteFilteredFriendList(ctx, idlist);
		}
		return r;
	}
	

	/**
	 * 删除table<FilteredFriend>一条数据
     **/
	public static void deleteFilteredFriendAsync(final Context ctx, final String id)
	{
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteFilteredFriend(ctx, id);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<FilteredFriend>一条数据
     **/
	public static int deleteFilteredFriend(Context ctx, String id)
	{
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend/PK_ffId/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_ffId = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FilteredFriend of " + id + ", result:" + r);
		return r;
	}
	

	/**
	 * 删除table<Greeting>表所有数据
     **/
	public static void truncateGreetingAsync(final Context ctx)
	{
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable()
		{
			public void run()
			{
				truncateGreeting(ctx);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<Greeting>所有数据
     **/
	public static boolean truncateGreeting(Context ctx)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table Greeting, records: " + r);
		return true;
	}
	

    /**
	 * 删除table<Greeting>在<?>条件下的数据
     **/
	public static void deleteGreetingListOnConditionAsync(final Context ctx, final String where)
	{
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteGreetingListOnCondition(ctx, where);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<Greeting>在<?>条件下的数据
     **/
	public static int deleteGreetingListOnCondition(Context ctx, String where)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list Greeting of " + r);
		return r;
	}
	

	/**
	 * 批量删除table<Greeting>的数据
     **/
	public static void deleteGreetingListAsync(final Context ctx, final List ids)
	{
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteGreetingList(ctx, ids);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，批量删除table<Greeting>的数据
     **/
	public static int deleteGreetingList(Context ctx, List ids)
	{
		int r = 0;
		if (ids != null && ids.size() != 0)
		{
			// Greeting rows are keyed by PK_friendId, so the ids here are friend ids held as Long.
			String pre = "PK_friendId in ";
			StringBuilder sb = new StringBuilder("(");
			Iterator iter = ids.iterator();
			while(iter.hasNext())
			{
				Long s = (Long)iter.next();
				sb.append(convertSQL(s));
				if (iter.hasNext())
					sb.append(",");
				else
					sb.append(")");
			}
			
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list Greeting of " + r);
		}
		return r;
	}
	

	/**
	 * 根据对象列表批量删除table<Greeting>的数据
     **/
	public static void deleteGreetingObjectListAsync(final Context ctx, final List<Greeting> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteGreetingObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，根据对象列表批量删除table<Greeting>的数据
     **/
	public static int deleteGreetingObjectList(Context ctx, List<Greeting> objects)
	{
		int r = 0;
		if (objects != null && objects.size() != 0)
		{
			ArrayList<Long> idlist = new ArrayList<Long>();
			Iterator<Greeting> iter = objects.iterator();
			while(iter.hasNext())
			{
				Greeting o = iter.next();
				// Each Greeting is identified by getFriendId(), which matches the PK_friendId
				// column used in deleteGreetingList.
				idlist.add(o.getFriendId());
			}

			r = deleteGreetingList(ctx, idlist);
		}
		return r;
	}
	

	/**
	 * 删除table<Greeting>一条数据
     **/
	public static void deleteGreetingAsync(final Context ctx, final Long id)
	{
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteGreeting(ctx, id);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<Greeting>一条数据
     **/
	public static int deleteGreeting(Context ctx, Long id)
	{
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting/PK_friendId/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_friendId = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted Greeting of " + id + ", result:" + r);
		return r;
	}
	

	/**
	 * 删除table<NewProvider>表所有数据
     **/
	public static void truncateNewProviderAsync(final Context ctx)
	{
		// NewProvider has no entity import here. Its helpers address the table only by name, in
		// the URI and the handler key.
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable()
		{
			public void run()
			{
				truncateNewProvider(ctx);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<NewProvider>所有数据
     **/
	public static boolean truncateNewProvider(Context ctx)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table NewProvider, records: " + r);
		return true;
	}
	

    /**
	 * 删除table<NewProvider>在<?>条件下的数据
     **/
	public static void deleteNewProviderListOnConditionAsync(final Context ctx, final String where)
	{
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteNewProviderListOnCondition(ctx, where);
			}
		});
	}
	
	/**
	 * 需要在子线程调用，删除table<NewProvider>在<?>条件下的数据
     **/
	public static int deleteNewProviderListOnCondition(Context ctx, String where)
	{
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list NewProvider of " + r);
		return r;
	}
	

	/**
	 * 批量删除table<NewProvider>的数据
     **/
	public static void deleteNewProviderListAsync(final Context ctx, final List ids)
	{
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable()
		{
			public void run()
			{
				deleteNewProviderList(ctx, ids);
			}
		});
	}

	/**
	 * Returns 0 without calling the provider for a null or empty list. Without this guard the loop
	 * below never appends the closing ")", leaving the clause "PK_id in (" unclosed.
	 */
	public static int deleteNewProviderList(final Context ctx, List ids) {	
		if ((ids == null) || (ids.size() == 0)) {
			return 0;
		}		
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		// Builds "(a,b,...)". For ids [3, 7] the clause is "PK_id in (" + convertSQL(3) + "," +
		// convertSQL(7) + ")". The ")" is written only after the last element. Duplicate ids are
		// harmless in an IN list.
		for (Iterator iter = ids.iterator(); iter.hasNext();) {
			// The list is raw, so every element must be a Long. Any other type throws
			// ClassCastException here, before anything is deleted.
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}		
		// The return value is the row count the provider reports, which may be less than
		// ids.size() if some ids are absent.
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), pre
		        + sb.toString(), null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted list NewProvider of " + r);			
		return r;
	}

	/**
	 * Fire-and-forget: the count is discarded. The list is passed on, not copied here, so it is
	 * read only when the task runs on the handler named "NewProvider".
	 */
	public static void deleteNewProviderObjectListAsync(final Context ctx, final List<NewProvider> objects) {
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable(){@Override public void run() {
			deleteNewProviderObjectList(ctx, objects);
		}});
	}

	/**
	 * Collects each object's getId() and delegates to the id-list delete. A null element in the
	 * list throws NullPointerException here.
	 */
	public static int deleteNewProviderObjectList(final Context ctx, final List<NewProvider> objects) {
		if ((objects == null) || (objects.size() == 0)) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		for (Iterator<NewProvider> iter = objects.iterator();  iter.hasNext(); ) {
			NewProvider o = iter.next();
			idlist.add(o.getId());
		}
		return deleteNewProviderList(ctx, idlist);
	}
	public static void deleteNewProviderAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable(){@Override public void run() {
			deleteNewProvider(ctx, id);
		}});
	}

	/**
	 * The id appears both in the URI path and in the selection, so the provider can match the row
	 * either way.
	 */
	public static int deleteNewProvider(final Context ctx, final Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
		             "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted NewProvider of " + id + ", result:" + r);		
		return r;	
	}
	public static void truncateOwnerPreferenceAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable(){@Override public void run() {
			truncateOwnerPreference(ctx);
		}});
	}

	/**
	 * The selection "1 = 1" matches every row in the table. The deleted count is only logged; the
	 * method returns true whatever that count is.
	 */
	public static boolean truncateOwnerPreference(final Context ctx) {
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table OwnerPreference, records: " + r);
		return true;
	}

	public static void deleteOwnerPreferenceListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable(){@Override public void run() {
			deleteOwnerPreferenceListOnCondition(ctx, where);
		}});
	}	

	/**
	 * The caller's text is used as the selection verbatim, with no selection arguments. Any values
	 * must already be written into it.
	 */
	public static int deleteOwnerPreferenceListOnCondition(final Context ctx,
			final String where) {
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), where, null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list OwnerPreference of " + r);			
		return r;
	}	


	/**
	 * Same queueing as the other async wrappers. The ids list is read when the task runs, not when
	 * this method is called.
	 */
	public static void deleteOwnerPreferenceListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable(){@Override public void run() {
			deleteOwnerPreferenceList(ctx, ids);
		}});
	}

	/**
	 * Same clause building and empty-list guard as deleteNewProviderList. Elements must be Long.
	 */
	public static int deleteOwnerPreferenceList(final Context ctx, List ids) {	
		if ((ids == null) || (ids.size() == 0)) {
			return 0;
		}		
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		for (Iterator iter = ids.iterator(); iter.hasNext();) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}		
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), pre
		        + sb.toString(), null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted list OwnerPreference of " + r);			
		return r;
	}

	public static void deleteOwnerPreferenceObjectListAsync(final Context ctx, final List<OwnerPreference> objects) {
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable(){@Override public void run() {
			deleteOwnerPreferenceObjectList(ctx, objects);
		}});
	}

	/**
	 * Maps objects to getId() before delegating, so the objects' ids must be Long values.
	 */
	public static int deleteOwnerPreferenceObjectList(final Context ctx, final List<OwnerPreference> objects) {
		if ((objects == null) || (objects.size() == 0)) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		for (Iterator<OwnerPreference> iter = objects.iterator();  iter.hasNext(); ) {
			OwnerPreference o = iter.next();
			idlist.add(o.getId());
		}
		return deleteOwnerPreferenceList(ctx, idlist);
	}
	public static void deleteOwnerPreferenceAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable(){@Override public void run() {
			deleteOwnerPreference(ctx, id);
		}});
	}

	/**
	 * The key is PK_id, matched by both the URI path segment and the selection.
	 */
	public static int deleteOwnerPreference(final Context ctx, final Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
		             "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted OwnerPreference of " + id + ", result:" + r);		
		return r;	
	}
	public static void truncateProviderFreeDateAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable(){@Override public void run() {
			truncateProviderFreeDate(ctx);
		}});
	}

	/**
	 * Empties the whole table. Callers get true even when no row was removed.
	 */
	public static boolean truncateProviderFreeDate(final Context ctx) {
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table ProviderFreeDate, records: " + r);
		return true;
	}

	public static void deleteProviderFreeDateListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable(){@Override public void run() {
			deleteProviderFreeDateListOnCondition(ctx, where);
		}});
	}	

	/**
	 * The caller's where text is passed through unchanged to this table's URI.
	 */
	public static int deleteProviderFreeDateListOnCondition(final Context ctx,
			final String where) {
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), where, null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ProviderFreeDate of " + r);			
		return r;
	}	


	public static void deleteProviderFreeDateListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable(){@Override public void run() {
			deleteProviderFreeDateList(ctx, ids);
		}});
	}

	/**
	 * This table's key is a String, so the cast is to String, not Long. Passing Long ids here
	 * throws ClassCastException on the first element.
	 */
	public static int deleteProviderFreeDateList(final Context ctx, List ids) {	
		if ((ids == null) || (ids.size() == 0)) {
			return 0;
		}		
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		for (Iterator iter = ids.iterator(); iter.hasNext();) {
			// Each String id goes through convertSQL before being placed inside the IN list.
			String s = (String) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}		
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), pre
		        + sb.toString(), null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted list ProviderFreeDate of " + r);			
		return r;
	}

	public static void deleteProviderFreeDateObjectListAsync(final Context ctx, final List<ProviderFreeDate> objects) {
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable(){@Override public void run() {
			deleteProviderFreeDateObjectList(ctx, objects);
		}});
	}

	/**
	 * Collects String ids, matching the String cast in deleteProviderFreeDateList.
	 */
	public static int deleteProviderFreeDateObjectList(final Context ctx, final List<ProviderFreeDate> objects) {
		if ((objects == null) || (objects.size() == 0)) {
			return 0;
		}
		ArrayList<String> idlist = new ArrayList<String>();
		for (Iterator<ProviderFreeDate> iter = objects.iterator();  iter.hasNext(); ) {
			ProviderFreeDate o = iter.next();
			idlist.add(o.getId());
		}
		return deleteProviderFreeDateList(ctx, idlist);
	}
	public static void deleteProviderFreeDateAsync(final Context ctx, final String id) {
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable(){@Override public void run() {
			deleteProviderFreeDate(ctx, id);
		}});
	}

	/**
	 * The String id is appended raw to the URI path but passed through convertSQL in the
	 * selection.
	 */
	public static int deleteProviderFreeDate(final Context ctx, final String id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
		             "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ProviderFreeDate of " + id + ", result:" + r);		
		return r;	
	}
	public static void truncateRecmmFriendAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable(){@Override public void run() {
			truncateRecmmFriend(ctx);
		}});
	}

	/**
	 * Deletes all rows. The count goes to the log only, and the result is always true.
	 */
	public static boolean truncateRecmmFriend(final Context ctx) {
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table RecmmFriend, records: " + r);
		return true;
	}

	public static void deleteRecmmFriendListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable(){@Override public void run() {
			deleteRecmmFriendListOnCondition(ctx, where);
		}});
	}	

	public static int deleteRecmmFriendListOnCondition(final Context ctx,
			final String where) {
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), where, null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list RecmmFriend of " + r);			
		return r;
	}	


	public static void deleteRecmmFriendListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable(){@Override public void run() {
			deleteRecmmFriendList(ctx, ids);
		}});
	}

	/**
	 * Long ids, key column PK_id. A null or empty list returns 0 before any provider call.
	 */
	public static int deleteRecmmFriendList(final Context ctx, List ids) {	
		if ((ids == null) || (ids.size() == 0)) {
			return 0;
		}		
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		for (Iterator iter = ids.iterator(); iter.hasNext();) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}		
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), pre
		        + sb.toString(), null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted list RecmmFriend of " + r);			
		return r;
	}

	public static void deleteRecmmFriendObjectListAsync(final Context ctx, final List<RecmmFriend> objects) {
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable(){@Override public void run() {
			deleteRecmmFriendObjectList(ctx, objects);
		}});
	}

	/**
	 * Objects are reduced to getId() before the id-list delete.
	 */
	public static int deleteRecmmFriendObjectList(final Context ctx, final List<RecmmFriend> objects) {
		if ((objects == null) || (objects.size() == 0)) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		for (Iterator<RecmmFriend> iter = objects.iterator();  iter.hasNext(); ) {
			RecmmFriend o = iter.next();
			idlist.add(o.getId());
		}
		return deleteRecmmFriendList(ctx, idlist);
	}
	public static void deleteRecmmFriendAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable(){@Override public void run() {
			deleteRecmmFriend(ctx, id);
		}});
	}

	/**
	 * Deletes one row by PK_id. The result is the provider's count, 0 when no row matched.
	 */
	public static int deleteRecmmFriend(final Context ctx, final Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
		             "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted RecmmFriend of " + id + ", result:" + r);		
		return r;	
	}
	public static void truncateRelatedFriendCountAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable(){@Override public void run() {
			truncateRelatedFriendCount(ctx);
		}});
	}

	/**
	 * Deletes all rows via "1 = 1" and returns true regardless of the count.
	 */
	public static boolean truncateRelatedFriendCount(final Context ctx) {
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table RelatedFriendCount, records: " + r);
		return true;
	}

	public static void deleteRelatedFriendCountListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable(){@Override public void run() {
			deleteRelatedFriendCountListOnCondition(ctx, where);
		}});
	}	

	public static int deleteRelatedFriendCountListOnCondition(final Context ctx,
			final String where) {
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), where, null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list RelatedFriendCount of " + r);			
		return r;
	}	


	public static void deleteRelatedFriendCountListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable(){@Override public void run() {
			deleteRelatedFriendCountList(ctx, ids);
		}});
	}

	/**
	 * This table is keyed by PK_userId, not PK_id, so the IN clause names that column.
	 */
	public static int deleteRelatedFriendCountList(final Context ctx, List ids) {	
		if ((ids == null) || (ids.size() == 0)) {
			return 0;
		}		
		// For ids [5] the selection is "PK_userId in (" + convertSQL(5) + ")".
		String pre = "PK_userId in ";
		StringBuilder sb = new StringBuilder("(");
		for (Iterator iter = ids.iterator(); iter.hasNext();) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}		
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), pre
		        + sb.toString(), null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted list RelatedFriendCount of " + r);			
		return r;
	}

	public static void deleteRelatedFriendCountObjectListAsync(final Context ctx, final List<RelatedFriendCount> objects) {
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable(){@Override public void run() {
			deleteRelatedFriendCountObjectList(ctx, objects);
		}});
	}

	/**
	 * Uses getUserId(), not getId(), because the delete matches PK_userId.
	 */
	public static int deleteRelatedFriendCountObjectList(final Context ctx, final List<RelatedFriendCount> objects) {
		if ((objects == null) || (objects.size() == 0)) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		for (Iterator<RelatedFriendCount> iter = objects.iterator();  iter.hasNext(); ) {
			RelatedFriendCount o = iter.next();
			idlist.add(o.getUserId());
		}
		return deleteRelatedFriendCountList(ctx, idlist);
	}
	public static void deleteRelatedFriendCountAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable(){@Override public void run() {
			deleteRelatedFriendCount(ctx, id);
		}});
	}

	/**
	 * Both the URI path segment and the selection use PK_userId for this table.
	 */
	public static int deleteRelatedFriendCount(final Context ctx, final Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount/PK_userId/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
		             "PK_userId = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted RelatedFriendCount of " + id + ", result:" + r);		
		return r;	
	}
	public static void truncateReservedInfoAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
		h.post(new Runnable(){@Override public void run() {
			truncateReservedInfo(ctx);
		}});
	}

	/**
	 * Deletes every row with "1 = 1". Only the log records how many were removed.
	 */
	public static boolean truncateReservedInfo(final Context ctx) {
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table ReservedInfo, records: " + r);
		return true;
	}

	public static void deleteReservedInfoListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
		h.post(new Runnable(){@Override public void run() {
			deleteReservedInfoListOnCondition(ctx, where);
		}});
	}	

	/**
	 * The selection string is forwarded as-is, with no arguments.
	 */
	public static int deleteReservedInfoListOnCondition(final Context ctx,
			final String where) {
		int r = ctx.getContentResolver().delete(Uri
		        .parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), where, null);		
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ReservedInfo of " + r);			
		return r;
	}	


	/**
	 * Queued on the handler named "ReservedInfo", like the other operations on this table. The
	 * count is discarded.
	 */
	public static void deleteReservedInfoListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
		h.post(new Runnable(){@Override public void run() {
			deleteReservedInfoList(ctx, ids);
		}});
	}


	public static int deleteReservedInfoList(Context currContext, List ids) {
		int r = 0;
		// A null or empty list returns 0 without calling the resolver. Skipping it also matters
		// for the clause: with no ids the loop never runs, and the builder would hold only "("
		// with no closing parenthesis.
		if (ids == null || ids.size() == 0) return r;
		
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// Every element must be an Integer; a Long or String element throws ClassCastException
			// partway through, and nothing is deleted.
			Integer id = (Integer) iter.next();
			Object o = convertSQL(id);
			sb.append(o);
			// The closing parenthesis is added only after the last id, so ids [a, b] produce
			// "PK_id in (" + convertSQL(a) + "," + convertSQL(b) + ")".
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo");
		// The whole condition is built into the selection string and no selection arguments are
		// passed. The return value is the count the resolver reports.
		r = currContext.getContentResolver().delete(uri, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list ReservedInfo of " + r);
		
		return r;
	}

	public static void deleteReservedInfoObjectListAsync(final Context currContext, final List<ReservedInfo> ls) {
		// All async calls for one entity name use the same handler. Their runnables therefore run
		// one after another, in posting order, on that handler's looper.
		Handler handler = ReusedHandlers.inst.getHandler("ReservedInfo");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				// The caller's list is captured as-is, not copied. Changes made to it before the
				// runnable runs change which rows are deleted. The deleted count is dropped.
				deleteReservedInfoObjectList(currContext, ls);
			}
		});
	}

	/**
	 * Collects each object's id and deletes them in one "in" clause. A null or empty list returns
	 * 0.
	 */
	public static int deleteReservedInfoObjectList(final Context currContext, final List<ReservedInfo> ls) {
		int r = 0;
		if (ls == null || ls.size() == 0) return r;
		
		List<Integer> idlist = new ArrayList<Integer>();
		Iterator<ReservedInfo> iter = ls.iterator();
		while (iter.hasNext()) {
			ReservedInfo o = iter.next();
			// The ids are gathered into a List<Integer>, which matches the Integer cast in
			// deleteReservedInfoList.
			idlist.add(o.getId());
		}
		
		r = deleteReservedInfoList(currContext, idlist);
		return r;
	}

	public static void deleteReservedInfoAsync(final Context currContext, final Integer id) {
		Handler handler = ReusedHandlers.inst.getHandler("ReservedInfo");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteReservedInfo(currContext, id);
			}
		});
	}

	public static int deleteReservedInfo(final Context currContext, Integer id) {
		// The id appears both in the URI path and in the selection. A null id becomes the text
		// "null" in the path through string concatenation.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo/PK_id/" + id;
		Uri uri = Uri.parse(iduri);
		int r = currContext.getContentResolver().delete(uri, "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ReservedInfo of " + id + ", result:" + r);
		return r;
	}

	public static void truncateShortChatAsync(final Context currContext) {
		Handler handler = ReusedHandlers.inst.getHandler("ShortChat");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				truncateShortChat(currContext);
			}
		});
	}

	public static boolean truncateShortChat(final Context currContext) {
		boolean rb = true;
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat");
		// "1 = 1" matches every row, so this empties the whole table.
		int r = currContext.getContentResolver().delete(uri, "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table ShortChat, records: " + r);
		// This is always true, whatever the count; the deleted count appears only in the log.
		return rb;
	}

	public static void deleteShortChatListOnConditionAsync(final Context currContext, final String cond) {
		Handler handler = ReusedHandlers.inst.getHandler("ShortChat");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteShortChatListOnCondition(currContext, cond);
			}
		});
	}

	public static int deleteShortChatListOnCondition(final Context currContext,
			String cond) {
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat");
		// The caller's condition is passed unchanged as the entire where clause, with no selection
		// arguments.
		int r = currContext.getContentResolver().delete(uri, cond, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ShortChat of " + r);
		return r;
	}

	public static void deleteShortChatListAsync(final Context currContext, final List ids) {
		Handler handler = ReusedHandlers.inst.getHandler("ShortChat");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteShortChatList(currContext, ids);
			}
		});
	}

	public static int deleteShortChatList(final Context currContext, final List ids) {
		int r = 0;
		if (ids == null || ids.size() == 0) return r;
		
		// ShortChat rows are keyed by PK_userId, not PK_id.
		String pre = "PK_userId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// Elements must be Long. Integer ids fail this cast, even though
			// deleteReservedInfoList requires Integer.
			Long id = (Long) iter.next();
			Object o = convertSQL(id);
			sb.append(o);
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat");
		r = currContext.getContentResolver().delete(uri, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list ShortChat of " + r);
		
		return r;
	}

	public static void deleteShortChatObjectListAsync(final Context currContext, final List<ShortChat> ls) {
		Handler handler = ReusedHandlers.inst.getHandler("ShortChat");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteShortChatObjectList(currContext, ls);
			}
		});
	}

	public static int deleteShortChatObjectList(final Context currContext, final List<ShortChat> ls) {
		int r = 0;
		if (ls == null || ls.size() == 0) return r;
		
		List<Long> idlist = new ArrayList<Long>();
		Iterator<ShortChat> iter = ls.iterator();
		while (iter.hasNext()) {
			ShortChat o = iter.next();
			// The ids are the objects' user ids, which matches the PK_userId key used in
			// deleteShortChatList.
			idlist.add(o.getUserId());
		}
		
		r = deleteShortChatList(currContext, idlist);
		return r;
	}

	public static void deleteShortChatAsync(final Context currContext, final Long id) {
		Handler handler = ReusedHandlers.inst.getHandler("ShortChat");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteShortChat(currContext, id);
			}
		});
	}

	public static int deleteShortChat(final Context currContext, Long id) {
		// The key column in both the path and the selection is PK_userId, the same as in the list
		// delete.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat/PK_userId/" + id;
		Uri uri = Uri.parse(iduri);
		int r = currContext.getContentResolver().delete(uri, "PK_userId = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ShortChat of " + id + ", result:" + r);
		return r;
	}

	public static void truncateSignOnRecordAsync(final Context currContext) {
		Handler handler = ReusedHandlers.inst.getHandler("SignOnRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				truncateSignOnRecord(currContext);
			}
		});
	}

	public static boolean truncateSignOnRecord(final Context currContext) {
		boolean rb = true;
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord");
		int r = currContext.getContentResolver().delete(uri, "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table SignOnRecord, records: " + r);
		return rb;
	}

	public static void deleteSignOnRecordListOnConditionAsync(final Context currContext, final String cond) {
		Handler handler = ReusedHandlers.inst.getHandler("SignOnRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteSignOnRecordListOnCondition(currContext, cond);
			}
		});
	}

	public static int deleteSignOnRecordListOnCondition(final Context currContext,
			String cond) {
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord");
		int r = currContext.getContentResolver().delete(uri, cond, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list SignOnRecord of " + r);
		return r;
	}

	public static void deleteSignOnRecordListAsync(final Context currContext, final List ids) {
		Handler handler = ReusedHandlers.inst.getHandler("SignOnRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteSignOnRecordList(currContext, ids);
			}
		});
	}

	public static int deleteSignOnRecordList(final Context currContext, final List ids) {
		int r = 0;
		if (ids == null || ids.size() == 0) return r;
		
		// SignOnRecord is also keyed by PK_userId, and its list elements must be Long.
		String pre = "PK_userId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long id = (Long) iter.next();
			Object o = convertSQL(id);
			sb.append(o);
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord");
		r = currContext.getContentResolver().delete(uri, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list SignOnRecord of " + r);
		
		return r;
	}

	public static void deleteSignOnRecordObjectListAsync(final Context currContext, final List<SignOnRecord> ls) {
		Handler handler = ReusedHandlers.inst.getHandler("SignOnRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteSignOnRecordObjectList(currContext, ls);
			}
		});
	}

	public static int deleteSignOnRecordObjectList(final Context currContext, final List<SignOnRecord> ls) {
		int r = 0;
		if (ls == null || ls.size() == 0) return r;
		
		List<Long> idlist = new ArrayList<Long>();
		Iterator<SignOnRecord> iter = ls.iterator();
		while (iter.hasNext()) {
			SignOnRecord o = iter.next();
			// User ids are collected to match the PK_userId column.
			idlist.add(o.getUserId());
		}
		
		r = deleteSignOnRecordList(currContext, idlist);
		return r;
	}

	public static void deleteSignOnRecordAsync(final Context currContext, final Long id) {
		Handler handler = ReusedHandlers.inst.getHandler("SignOnRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteSignOnRecord(currContext, id);
			}
		});
	}

	public static int deleteSignOnRecord(final Context currContext, Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord/PK_userId/" + id;
		Uri uri = Uri.parse(iduri);
		int r = currContext.getContentResolver().delete(uri, "PK_userId = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted SignOnRecord of " + id + ", result:" + r);
		return r;
	}

	public static void truncateTopProviderRecordAsync(final Context currContext) {
		Handler handler = ReusedHandlers.inst.getHandler("TopProviderRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				truncateTopProviderRecord(currContext);
			}
		});
	}

	public static boolean truncateTopProviderRecord(final Context currContext) {
		boolean rb = true;
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord");
		int r = currContext.getContentResolver().delete(uri, "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table TopProviderRecord, records: " + r);
		return rb;
	}

	public static void deleteTopProviderRecordListOnConditionAsync(final Context currContext, final String cond) {
		Handler handler = ReusedHandlers.inst.getHandler("TopProviderRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteTopProviderRecordListOnCondition(currContext, cond);
			}
		});
	}

	public static int deleteTopProviderRecordListOnCondition(final Context currContext,
			String cond) {
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord");
		int r = currContext.getContentResolver().delete(uri, cond, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list TopProviderRecord of " + r);
		return r;
	}

	public static void deleteTopProviderRecordListAsync(final Context currContext, final List ids) {
		Handler handler = ReusedHandlers.inst.getHandler("TopProviderRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteTopProviderRecordList(currContext, ids);
			}
		});
	}

	public static int deleteTopProviderRecordList(final Context currContext, final List ids) {
		int r = 0;
		if (ids == null || ids.size() == 0) return r;
		
		// TopProviderRecord is keyed by PK_friendId, and its list elements must be Long.
		String pre = "PK_friendId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long id = (Long) iter.next();
			Object o = convertSQL(id);
			sb.append(o);
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord");
		r = currContext.getContentResolver().delete(uri, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list TopProviderRecord of " + r);
		
		return r;
	}

	public static void deleteTopProviderRecordObjectListAsync(final Context currContext, final List<TopProviderRecord> ls) {
		Handler handler = ReusedHandlers.inst.getHandler("TopProviderRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteTopProviderRecordObjectList(currContext, ls);
			}
		});
	}

	public static int deleteTopProviderRecordObjectList(final Context currContext, final List<TopProviderRecord> ls) {
		int r = 0;
		if (ls == null || ls.size() == 0) return r;
		
		List<Long> idlist = new ArrayList<Long>();
		Iterator<TopProviderRecord> iter = ls.iterator();
		while (iter.hasNext()) {
			TopProviderRecord o = iter.next();
			// Friend ids are collected because the table key is PK_friendId.
			idlist.add(o.getFriendId());
		}
		
		r = deleteTopProviderRecordList(currContext, idlist);
		return r;
	}

	public static void deleteTopProviderRecordAsync(final Context currContext, final Long id) {
		Handler handler = ReusedHandlers.inst.getHandler("TopProviderRecord");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteTopProviderRecord(currContext, id);
			}
		});
	}

	public static int deleteTopProviderRecord(final Context currContext, Long id) {
		// The key column in both the path and the selection is PK_friendId.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord/PK_friendId/" + id;
		Uri uri = Uri.parse(iduri);
		int r = currContext.getContentResolver().delete(uri, "PK_friendId = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted TopProviderRecord of " + id + ", result:" + r);
		return r;
	}

	public static void truncateUserAuthAsync(final Context currContext) {
		Handler handler = ReusedHandlers.inst.getHandler("UserAuth");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				truncateUserAuth(currContext);
			}
		});
	}

	public static boolean truncateUserAuth(final Context currContext) {
		boolean rb = true;
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth");
		int r = currContext.getContentResolver().delete(uri, "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table UserAuth, records: " + r);
		return rb;
	}

	public static void deleteUserAuthListOnConditionAsync(final Context currContext, final String cond) {
		Handler handler = ReusedHandlers.inst.getHandler("UserAuth");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteUserAuthListOnCondition(currContext, cond);
			}
		});
	}

	public static int deleteUserAuthListOnCondition(final Context currContext,
			String cond) {
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth");
		int r = currContext.getContentResolver().delete(uri, cond, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list UserAuth of " + r);
		return r;
	}

	public static void deleteUserAuthListAsync(final Context currContext, final List ids) {
		Handler handler = ReusedHandlers.inst.getHandler("UserAuth");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteUserAuthList(currContext, ids);
			}
		});
	}

	public static int deleteUserAuthList(final Context currContext, final List ids) {
		int r = 0;
		if (ids == null || ids.size() == 0) return r;
		
		// UserAuth uses PK_id like ReservedInfo, but its list elements must be Long rather than
		// Integer.
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long id = (Long) iter.next();
			Object o = convertSQL(id);
			sb.append(o);
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth");
		r = currContext.getContentResolver().delete(uri, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list UserAuth of " + r);
		
		return r;
	}

	public static void deleteUserAuthObjectListAsync(final Context currContext, final List<UserAuth> ls) {
		Handler handler = ReusedHandlers.inst.getHandler("UserAuth");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteUserAuthObjectList(currContext, ls);
			}
		});
	}

	public static int deleteUserAuthObjectList(final Context currContext, final List<UserAuth> ls) {
		int r = 0;
		if (ls == null || ls.size() == 0) return r;
		
		List<Long> idlist = new ArrayList<Long>();
		Iterator<UserAuth> iter = ls.iterator();
		while (iter.hasNext()) {
			UserAuth o = iter.next();
			// The ids are collected as Long to match the cast in deleteUserAuthList.
			idlist.add(o.getId());
		}
		
		r = deleteUserAuthList(currContext, idlist);
		return r;
	}

	public static void deleteUserAuthAsync(final Context currContext, final Long id) {
		Handler handler = ReusedHandlers.inst.getHandler("UserAuth");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteUserAuth(currContext, id);
			}
		});
	}

	public static int deleteUserAuth(final Context currContext, Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth/PK_id/" + id;
		Uri uri = Uri.parse(iduri);
		int r = currContext.getContentResolver().delete(uri, "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted UserAuth of " + id + ", result:" + r);
		return r;
	}

	public static void truncateLeChatInfoAsync(final Context currContext) {
		// The handler name "LeChatInfo" keeps these posts in order with the other LeChatInfo async
		// calls only.
		Handler handler = ReusedHandlers.inst.getHandler("LeChatInfo");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				truncateLeChatInfo(currContext);
			}
		});
	}

	public static boolean truncateLeChatInfo(final Context currContext) {
		boolean rb = true;
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo");
		int r = currContext.getContentResolver().delete(uri, "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table LeChatInfo, records: " + r);
		return rb;
	}

	public static void deleteLeChatInfoListOnConditionAsync(final Context currContext, final String cond) {
		Handler handler = ReusedHandlers.inst.getHandler("LeChatInfo");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteLeChatInfoListOnCondition(currContext, cond);
			}
		});
	}

	public static int deleteLeChatInfoListOnCondition(final Context currContext,
			String cond) {
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo");
		int r = currContext.getContentResolver().delete(uri, cond, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list LeChatInfo of " + r);
		return r;
	}

	public static void deleteLeChatInfoListAsync(final Context currContext, final List ids) {
		Handler handler = ReusedHandlers.inst.getHandler("LeChatInfo");
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				deleteLeChatInfoList(currContext, ids);
			}
		});
	}

	public static int deleteLeChatInfoList(final Context currContext, final List ids) {
		int r = 0;
		if (ids == null || ids.size() == 0) return r;
		
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// LeChatInfo ids are Strings. convertSQL is therefore called with a String argument
			// here, while the other tables pass Integer or Long ids.
			String id = (String) iter.next();
			Object o = convertSQL(id);
			sb.append(o);
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo");
		r = currContext.getContentResolver().delete(uri, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list LeChatInfo of " + r);
		
		return r;
	}


	public static void deleteLeChatInfoObjectListAsync(final Context ctx, final List<LeChatInfo> objects){
		// The list is captured by reference, not copied, so changes made to it before the posted
		// task runs change what gets deleted.
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatInfoObjectList(ctx, objects);
			}
			
		});
	}
	
	public static int deleteLeChatInfoObjectList(Context ctx, List<LeChatInfo> objects){
		
		int r = 0;
		// A null or empty list returns 0 and never reaches the resolver.
		if(objects == null || objects.size() == 0){
			return r;
		}
		// Ids are collected in list order; duplicates are passed on as they are.
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<LeChatInfo> iter = objects.iterator();
		while(iter.hasNext()){
			LeChatInfo o = iter.next();
			idlist.add(o.getId());
		}
		r = deleteLeChatInfoList(ctx, idlist);
		return r;
	}
	
	public static void deleteLeChatInfoAsync(final Context ctx, final String id){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatInfo(ctx, id);
			}
			
		});
	}
	
	public static int deleteLeChatInfo(Context ctx, String id){
		
		int r = 0;
		
		// The id is appended to the path as is, while the where clause uses convertSQL(id), so
		// both the URI and the selection name the same row.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo/PK_id/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted LeChatInfo of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateLeChatSessionAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateLeChatSession(ctx);
			}
			
		});
	}
	
	/**
	 * Deletes every LeChatSession row and always returns true, whatever count the resolver
	 * reports; the count is only logged.
	 */
	public static boolean truncateLeChatSession(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
		// "1 = 1" is a selection that matches every row.
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table LeChatSession, records: " + r);
		return true;
	}
	
	public static void deleteLeChatSessionListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatSessionListOnCondition(ctx, where);
			}
			
		});
	}
	
	/**
	 * The where string goes to the resolver unchanged with no selection arguments, so any literal
	 * values must already be written into it. The count the resolver returns is passed back.
	 */
	public static int deleteLeChatSessionListOnCondition(Context ctx, String where){
		
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list LeChatSession of " + r);
		return r;
	}
	
	@SuppressWarnings("rawtypes")
	public static void deleteLeChatSessionListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatSessionList(ctx, ids);
			}
			
		});
	}
	
	/**
	 * Each element must be a String, because of the cast below; any other element type throws
	 * ClassCastException part way through the list.
	 */
	@SuppressWarnings("rawtypes")
	public static int deleteLeChatSessionList(Context ctx, List ids){
		int r = 0;
		// Returning early here keeps the loop below from producing an unclosed "(" clause.
		if(ids == null || ids.size() == 0){
			return r;
		}
		String pre = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
		
		String where = "PK_id in ";
		// Builds a clause such as "PK_id in (a,b)" from the convertSQL forms of the ids. The
		// closing parenthesis is written only after the last element, so the list must not change
		// while this loop runs.
		StringBuilder tmpuri = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			String s = (String) iter.next();
			tmpuri.append(convertSQL(s));
			if(iter.hasNext()){
				tmpuri.append(",");
			}else{
				tmpuri.append(")");
			}
		}
		// All ids go in one delete call, so the result is the total count for the whole list.
		r = ctx.getContentResolver().delete(Uri.parse(pre), where + tmpuri.toString(),null);
		
		Log.i("DBUtil4SweetLoverBasic","deleted list LeChatSession of " + r);
		return r;
	}
	
	public static void deleteLeChatSessionObjectListAsync(final Context ctx, final List<LeChatSession> objects){
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatSessionObjectList(ctx, objects);
			}
			
		});
	}
	
	/**
	 * LeChatSession ids are Strings here, which matches the String cast in
	 * deleteLeChatSessionList.
	 */
	public static int deleteLeChatSessionObjectList(Context ctx, List<LeChatSession> objects){
		
		int r = 0;
		if(objects == null || objects.size() == 0){
			return r;
		}
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<LeChatSession> iter = objects.iterator();
		while(iter.hasNext()){
			LeChatSession o = iter.next();
			idlist.add(o.getId());
		}
		r = deleteLeChatSessionList(ctx, idlist);
		return r;
	}
	
	public static void deleteLeChatSessionAsync(final Context ctx, final String id){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatSession(ctx, id);
			}
			
		});
	}
	
	public static int deleteLeChatSession(Context ctx, String id){
		
		int r = 0;
		
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession/PK_id/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted LeChatSession of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateFeedAccessoryAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateFeedAccessory(ctx);
			}
			
		});
	}
	
	/**
	 * Same rule as truncateLeChatSession: always returns true and only logs the deleted count.
	 */
	public static boolean truncateFeedAccessory(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table FeedAccessory, records: " + r);
		return true;
	}
	
	public static void deleteFeedAccessoryListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedAccessoryListOnCondition(ctx, where);
			}
			
		});
	}
	
	public static int deleteFeedAccessoryListOnCondition(Context ctx, String where){
		
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list FeedAccessory of " + r);
		return r;
	}
	
	@SuppressWarnings("rawtypes")
	public static void deleteFeedAccessoryListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedAccessoryList(ctx, ids);
			}
			
		});
	}
	
	/**
	 * Elements must be Long here, unlike the String ids of LeChatSession; a String element throws
	 * ClassCastException.
	 */
	@SuppressWarnings("rawtypes")
	public static int deleteFeedAccessoryList(Context ctx, List ids){
		int r = 0;
		if(ids == null || ids.size() == 0){
			return r;
		}
		String pre = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		
		String where = "PK_id in ";
		StringBuilder tmpuri = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long) iter.next();
			tmpuri.append(convertSQL(s));
			if(iter.hasNext()){
				tmpuri.append(",");
			}else{
				tmpuri.append(")");
			}
		}
		r = ctx.getContentResolver().delete(Uri.parse(pre), where + tmpuri.toString(),null);
		
		Log.i("DBUtil4SweetLoverBasic","deleted list FeedAccessory of " + r);
		return r;
	}
	
	public static void deleteFeedAccessoryObjectListAsync(final Context ctx, final List<FeedAccessory> objects){
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedAccessoryObjectList(ctx, objects);
			}
			
		});
	}
	
	public static int deleteFeedAccessoryObjectList(Context ctx, List<FeedAccessory> objects){
		
		int r = 0;
		if(objects == null || objects.size() == 0){
			return r;
		}
		// Builds a List of Long so the cast in deleteFeedAccessoryList holds.
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedAccessory> iter = objects.iterator();
		while(iter.hasNext()){
			FeedAccessory o = iter.next();
			idlist.add(o.getId());
		}
		r = deleteFeedAccessoryList(ctx, idlist);
		return r;
	}
	
	public static void deleteFeedAccessoryAsync(final Context ctx, final Long id){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedAccessory(ctx, id);
			}
			
		});
	}
	
	/**
	 * For a FeedAccessory with id 42 the URI ends in "/FeedAccessory/PK_id/42", and the selection
	 * is "PK_id = " followed by convertSQL(42).
	 */
	public static int deleteFeedAccessory(Context ctx, Long id){
		
		int r = 0;
		
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory/PK_id/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted FeedAccessory of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateFeedCommentAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateFeedComment(ctx);
			}
			
		});
	}
	
	public static boolean truncateFeedComment(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table FeedComment, records: " + r);
		return true;
	}
	
	public static void deleteFeedCommentListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentListOnCondition(ctx, where);
			}
			
		});
	}
	
	public static int deleteFeedCommentListOnCondition(Context ctx, String where){
		
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list FeedComment of " + r);
		return r;
	}
	
	@SuppressWarnings("rawtypes")
	public static void deleteFeedCommentListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentList(ctx, ids);
			}
			
		});
	}
	
	/**
	 * FeedComment rows are keyed by PK_commentId, not PK_id, and the elements must be Long.
	 */
	@SuppressWarnings("rawtypes")
	public static int deleteFeedCommentList(Context ctx, List ids){
		int r = 0;
		if(ids == null || ids.size() == 0){
			return r;
		}
		String pre = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		
		String where = "PK_commentId in ";
		StringBuilder tmpuri = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long) iter.next();
			tmpuri.append(convertSQL(s));
			if(iter.hasNext()){
				tmpuri.append(",");
			}else{
				tmpuri.append(")");
			}
		}
		r = ctx.getContentResolver().delete(Uri.parse(pre), where + tmpuri.toString(),null);
		
		Log.i("DBUtil4SweetLoverBasic","deleted list FeedComment of " + r);
		return r;
	}
	
	public static void deleteFeedCommentObjectListAsync(final Context ctx, final List<FeedComment> objects){
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentObjectList(ctx, objects);
			}
			
		});
	}
	
	public static int deleteFeedCommentObjectList(Context ctx, List<FeedComment> objects){
		
		int r = 0;
		if(objects == null || objects.size() == 0){
			return r;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedComment> iter = objects.iterator();
		while(iter.hasNext()){
			FeedComment o = iter.next();
			// Uses getCommentId, which matches the PK_commentId key used in deleteFeedCommentList.
			idlist.add(o.getCommentId());
		}
		r = deleteFeedCommentList(ctx, idlist);
		return r;
	}
	
	public static void deleteFeedCommentAsync(final Context ctx, final Long id){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedComment(ctx, id);
			}
			
		});
	}
	
	public static int deleteFeedComment(Context ctx, Long id){
		
		int r = 0;
		
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment/PK_commentId/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_commentId = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted FeedComment of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateFeedCommentInfoAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateFeedCommentInfo(ctx);
			}
			
		});
	}
	
	/**
	 * Always returns true; the number of deleted FeedCommentInfo rows is only logged.
	 */
	public static boolean truncateFeedCommentInfo(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table FeedCommentInfo, records: " + r);
		return true;
	}
	
	public static void deleteFeedCommentInfoListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentInfoListOnCondition(ctx, where);
			}
			
		});
	}
	
	public static int deleteFeedCommentInfoListOnCondition(Context ctx, String where){
		
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list FeedCommentInfo of " + r);
		return r;
	}
	
	@SuppressWarnings("rawtypes")
	public static void deleteFeedCommentInfoListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentInfoList(ctx, ids);
			}
			
		});
	}
	
	/**
	 * FeedCommentInfo shares the PK_commentId key name with FeedComment, but the rows are deleted
	 * from its own table URI.
	 */
	@SuppressWarnings("rawtypes")
	public static int deleteFeedCommentInfoList(Context ctx, List ids){
		int r = 0;
		if(ids == null || ids.size() == 0){
			return r;
		}
		String pre = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		
		String where = "PK_commentId in ";
		StringBuilder tmpuri = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long) iter.next();
			tmpuri.append(convertSQL(s));
			if(iter.hasNext()){
				tmpuri.append(",");
			}else{
				tmpuri.append(")");
			}
		}
		r = ctx.getContentResolver().delete(Uri.parse(pre), where + tmpuri.toString(),null);
		
		Log.i("DBUtil4SweetLoverBasic","deleted list FeedCommentInfo of " + r);
		return r;
	}
	
	public static void deleteFeedCommentInfoObjectListAsync(final Context ctx, final List<FeedCommentInfo> objects){
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentInfoObjectList(ctx, objects);
			}
			
		});
	}
	
	public static int deleteFeedCommentInfoObjectList(Context ctx, List<FeedCommentInfo> objects){
		
		int r = 0;
		if(objects == null || objects.size() == 0){
			return r;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedCommentInfo> iter = objects.iterator();
		while(iter.hasNext()){
			FeedCommentInfo o = iter.next();
			idlist.add(o.getCommentId());
		}
		r = deleteFeedCommentInfoList(ctx, idlist);
		return r;
	}
	
	public static void deleteFeedCommentInfoAsync(final Context ctx, final Long id){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentInfo(ctx, id);
			}
			
		});
	}
	
	public static int deleteFeedCommentInfo(Context ctx, Long id){
		
		int r = 0;
		
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo/PK_commentId/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_commentId = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted FeedCommentInfo of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateFeedItemAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateFeedItem(ctx);
			}
			
		});
	}
	
	/**
	 * Deletes every FeedItem row and always returns true. Unlike deleteFeedItemListOnCondition, it
	 * removes no praise users or accessories.
	 */
	public static boolean truncateFeedItem(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table FeedItem, records: " + r);
		return true;
	}
	
	public static void deleteFeedItemListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedItemListOnCondition(ctx, where);
			}
			
		});
	}
	
	/**
	 * Child rows are removed before the FeedItem rows. The query must run first, while the
	 * matching items still exist. If the order were reversed, the query would find nothing and the
	 * children would remain.
	 */
	public static int deleteFeedItemListOnCondition(Context ctx, String where){
		int r = 0;
		// The same where string selects the items here and in the final delete. The two calls can
		// only match the same rows if nothing changes the table in between.
		ArrayList<FeedItem> rlist = queryFeedItem(ctx, where, null);
		
			// remove the praise users and accessories of the matching items first
			ArrayList<FeedPraiseUser> rlistFeedPraiseUser = new ArrayList<FeedPraiseUser>();
			Iterator<FeedItem> iter = rlist.iterator();
			while(iter.hasNext()){
				FeedItem o = iter.next();
				rlistFeedPraiseUser.addAll(o.getPraiseUser());
			}
			// Praise users of all matching items are gathered into one list, so they are removed
			// in a single call.
			deleteFeedPraiseUserObjectList(ctx, rlistFeedPraiseUser);
		
			ArrayList<FeedAccessory> rlistFeedAccessory = new ArrayList<FeedAccessory>();
			iter = rlist.iterator();
			while(iter.hasNext()){
				FeedItem o = iter.next();
				rlistFeedAccessory.addAll(o.getAccessories());
			}
			// An empty list here returns 0 without touching the resolver, so items with no
			// accessories cost no delete call.
			deleteFeedAccessoryObjectList(ctx, rlistFeedAccessory);
		
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
		// The count returned covers only FeedItem rows; rows removed from the child tables are not
		// added to it.
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list FeedItem of " + r);
		return r;
	}
	
	/**
	 * Posts to the FeedItem handler, so tasks for this table posted to that handler run in the
	 * order they were posted.
	 */
	@SuppressWarnings("rawtypes")
	public static void deleteFeedItemListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedItemList(ctx, ids);
			}
			
		});
	}


	/**
	 * Deletes FeedItem rows by primary key, then the praise users and accessories that point at
	 * those keys. A null or empty list returns 0 without touching the provider. Elements are read
	 * as Long, so a list holding anything else fails with a ClassCastException.
	 */
	public static int deleteFeedItemList(Context ctx, List ids) {
		int r = 0;
		if (ids != null && ids.size() != 0) {
			String pre = "PK_id in ";
			StringBuilder sb = new StringBuilder();
			sb.append("(");
			// The closing parenthesis is added only after the last element, so the clause is well
			// formed only because the size check above rules out an empty list. For two ids the
			// text has the form "(a,b)", with each id rendered by convertSQL.
			for (Iterator<Long> iter = ids.iterator(); iter.hasNext();) {
				Long s = iter.next();
				sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
				if (iter.hasNext()) {
					sb.append(",");
				} else {
					sb.append(")");
				}
			}
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list FeedItem of " + r);
			// The same parenthesised list is reused for the child tables, matched on their own
			// foreign-key columns instead of PK_id. It runs after the parent delete, and the child
			// counts are not added to the returned value.
			deleteFeedPraiseUserListOnCondition(ctx, "COL_objid in " + sb.toString());
			deleteFeedAccessoryListOnCondition(ctx, "COL_feedId in " + sb.toString());
		}
		return r;
	}
	
	/**
	 * Runs on the handler named "FeedItem", so FeedItem deletes run in the order they were posted.
	 * The cascade to praise users and accessories runs on this same handler, not on theirs. The
	 * list is read when the task runs, not when it is posted.
	 */
	public static void deleteFeedItemObjectListAsync(final Context ctx, final List<FeedItem> objects) {
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedItemObjectList(ctx, objects);
			}
		});
	}

	/**
	 * Only the ids are taken from the objects. Any cascade happens in deleteFeedItemList, so this
	 * path removes the same child rows as the id path.
	 */
	public static int deleteFeedItemObjectList(Context ctx, List<FeedItem> objects) {
		int r = 0;
		if (objects != null && objects.size() != 0) {
			ArrayList<Long> idlist = new ArrayList<Long>();
			for (Iterator<FeedItem> iter = objects.iterator(); iter.hasNext();) {
				FeedItem o = iter.next();
				idlist.add(o.getId());
			}
			r = deleteFeedItemList(ctx, idlist);
		}
		return r;
	}

	public static void deleteFeedItemAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedItem(ctx, id);
			}
		});
	}

	/**
	 * The id goes both into the item URI and into the where clause. The return value counts only
	 * FeedItem rows, not the child rows removed afterwards.
	 */
	public static int deleteFeedItem(Context ctx, Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FeedItem of " + id + ", result:" + r);
		deleteFeedPraiseUserListOnCondition(ctx, "COL_objid = " + DBUtil4SweetLoverBasic.convertSQL(id));
		deleteFeedAccessoryListOnCondition(ctx, "COL_feedId = " + DBUtil4SweetLoverBasic.convertSQL(id));
		return r;
	}

	public static void truncateFeedMessageItemAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				truncateFeedMessageItem(ctx);
			}
		});
	}

	/**
	 * "1 = 1" matches every row, so this clears the whole table. It returns true whatever the
	 * count, which is only logged.
	 */
	public static boolean truncateFeedMessageItem(Context ctx) {
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FeedMessageItem, records: " + r);
		return true;
	}

	public static void deleteFeedMessageItemListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedMessageItemListOnCondition(ctx, where);
			}
		});
	}

	/**
	 * The where text is passed to the provider unchanged, so its column names must be those of the
	 * FeedMessageItem table.
	 */
	public static int deleteFeedMessageItemListOnCondition(Context ctx, String where) {
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedMessageItem of " + r);
		return r;
	}

	public static void deleteFeedMessageItemListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedMessageItemList(ctx, ids);
			}
		});
	}

	/**
	 * Unlike the FeedItem and PersonalFeedItem list deletes, this one removes no related rows in
	 * other tables.
	 */
	public static int deleteFeedMessageItemList(Context ctx, List ids) {
		int r = 0;
		if (ids != null && ids.size() != 0) {
			String pre = "PK_id in ";
			StringBuilder sb = new StringBuilder();
			sb.append("(");
			for (Iterator<Long> iter = ids.iterator(); iter.hasNext();) {
				Long s = iter.next();
				sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
				if (iter.hasNext()) {
					sb.append(",");
				} else {
					sb.append(")");
				}
			}
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list FeedMessageItem of " + r);
		}
		return r;
	}

	public static void deleteFeedMessageItemObjectListAsync(final Context ctx, final List<FeedMessageItem> objects) {
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedMessageItemObjectList(ctx, objects);
			}
		});
	}

	public static int deleteFeedMessageItemObjectList(Context ctx, List<FeedMessageItem> objects) {
		int r = 0;
		if (objects != null && objects.size() != 0) {
			ArrayList<Long> idlist = new ArrayList<Long>();
			for (Iterator<FeedMessageItem> iter = objects.iterator(); iter.hasNext();) {
				FeedMessageItem o = iter.next();
				idlist.add(o.getId());
			}
			r = deleteFeedMessageItemList(ctx, idlist);
		}
		return r;
	}

	public static void deleteFeedMessageItemAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedMessageItem(ctx, id);
			}
		});
	}

	/**
	 * No cascade here. Only the FeedMessageItem row with this key is removed.
	 */
	public static int deleteFeedMessageItem(Context ctx, Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FeedMessageItem of " + id + ", result:" + r);
		return r;
	}

	public static void truncateFeedPraiseUserAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable() {
			@Override
			public void run() {
				truncateFeedPraiseUser(ctx);
			}
		});
	}

	public static boolean truncateFeedPraiseUser(Context ctx) {
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FeedPraiseUser, records: " + r);
		return true;
	}

	public static void deleteFeedPraiseUserListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedPraiseUserListOnCondition(ctx, where);
			}
		});
	}

	/**
	 * Also used by the FeedItem and PersonalFeedItem deletes to cascade, with COL_objid conditions
	 * built from their ids.
	 */
	public static int deleteFeedPraiseUserListOnCondition(Context ctx, String where) {
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedPraiseUser of " + r);
		return r;
	}

	public static void deleteFeedPraiseUserListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedPraiseUserList(ctx, ids);
			}
		});
	}

	public static int deleteFeedPraiseUserList(Context ctx, List ids) {
		int r = 0;
		if (ids != null && ids.size() != 0) {
			String pre = "PK_id in ";
			StringBuilder sb = new StringBuilder();
			sb.append("(");
			for (Iterator<Long> iter = ids.iterator(); iter.hasNext();) {
				Long s = iter.next();
				sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
				if (iter.hasNext()) {
					sb.append(",");
				} else {
					sb.append(")");
				}
			}
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list FeedPraiseUser of " + r);
		}
		return r;
	}

	public static void deleteFeedPraiseUserObjectListAsync(final Context ctx, final List<FeedPraiseUser> objects) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedPraiseUserObjectList(ctx, objects);
			}
		});
	}

	public static int deleteFeedPraiseUserObjectList(Context ctx, List<FeedPraiseUser> objects) {
		int r = 0;
		if (objects != null && objects.size() != 0) {
			ArrayList<Long> idlist = new ArrayList<Long>();
			for (Iterator<FeedPraiseUser> iter = objects.iterator(); iter.hasNext();) {
				FeedPraiseUser o = iter.next();
				idlist.add(o.getId());
			}
			r = deleteFeedPraiseUserList(ctx, idlist);
		}
		return r;
	}

	public static void deleteFeedPraiseUserAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedPraiseUser(ctx, id);
			}
		});
	}

	public static int deleteFeedPraiseUser(Context ctx, Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FeedPraiseUser of " + id + ", result:" + r);
		return r;
	}

	public static void truncateFeedPraiseUserInfoAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				truncateFeedPraiseUserInfo(ctx);
			}
		});
	}

	public static boolean truncateFeedPraiseUserInfo(Context ctx) {
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FeedPraiseUserInfo, records: " + r);
		return true;
	}

	public static void deleteFeedPraiseUserInfoListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedPraiseUserInfoListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteFeedPraiseUserInfoListOnCondition(Context ctx, String where) {
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedPraiseUserInfo of " + r);
		return r;
	}

	public static void deleteFeedPraiseUserInfoListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedPraiseUserInfoList(ctx, ids);
			}
		});
	}

	public static int deleteFeedPraiseUserInfoList(Context ctx, List ids) {
		int r = 0;
		if (ids != null && ids.size() != 0) {
			String pre = "PK_id in ";
			StringBuilder sb = new StringBuilder();
			sb.append("(");
			for (Iterator<Long> iter = ids.iterator(); iter.hasNext();) {
				Long s = iter.next();
				sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
				if (iter.hasNext()) {
					sb.append(",");
				} else {
					sb.append(")");
				}
			}
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list FeedPraiseUserInfo of " + r);
		}
		return r;
	}

	public static void deleteFeedPraiseUserInfoObjectListAsync(final Context ctx, final List<FeedPraiseUserInfo> objects) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedPraiseUserInfoObjectList(ctx, objects);
			}
		});
	}

	public static int deleteFeedPraiseUserInfoObjectList(Context ctx, List<FeedPraiseUserInfo> objects) {
		int r = 0;
		if (objects != null && objects.size() != 0) {
			ArrayList<Long> idlist = new ArrayList<Long>();
			for (Iterator<FeedPraiseUserInfo> iter = objects.iterator(); iter.hasNext();) {
				FeedPraiseUserInfo o = iter.next();
				idlist.add(o.getId());
			}
			r = deleteFeedPraiseUserInfoList(ctx, idlist);
		}
		return r;
	}

	public static void deleteFeedPraiseUserInfoAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				deleteFeedPraiseUserInfo(ctx, id);
			}
		});
	}

	public static int deleteFeedPraiseUserInfo(Context ctx, Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FeedPraiseUserInfo of " + id + ", result:" + r);
		return r;
	}

	public static void truncatePersonalFeedItemAsync(final Context ctx) {
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				truncatePersonalFeedItem(ctx);
			}
		});
	}

	public static boolean truncatePersonalFeedItem(Context ctx) {
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table PersonalFeedItem, records: " + r);
		return true;
	}

	public static void deletePersonalFeedItemListOnConditionAsync(final Context ctx, final String where) {
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deletePersonalFeedItemListOnCondition(ctx, where);
			}
		});
	}

	/**
	 * The condition is written against PersonalFeedItem columns, so the child rows cannot be
	 * matched by it directly. The matching items are loaded first so their own praise users and
	 * accessories can be deleted by the children's primary keys.
	 */
	public static int deletePersonalFeedItemListOnCondition(Context ctx, String where) {
		// remove the praise users and accessories of the matching items before the items themselves
		ArrayList<PersonalFeedItem> rlist = queryPersonalFeedItem(ctx, where, null);
		ArrayList<FeedPraiseUser> rlistFeedPraiseUser = new ArrayList<FeedPraiseUser>();
		for (Iterator<PersonalFeedItem> iter = rlist.iterator(); iter.hasNext();) {
			PersonalFeedItem o = iter.next();
			// An item with no praise users adds nothing. If the combined list is empty, the
			// object-list delete returns 0 without calling the provider.
			rlistFeedPraiseUser.addAll(o.getPraiseUser());
		}
		deleteFeedPraiseUserObjectList(ctx, rlistFeedPraiseUser);
		ArrayList<FeedAccessory> rlistFeedAccessory = new ArrayList<FeedAccessory>();
		for (Iterator<PersonalFeedItem> iter = rlist.iterator(); iter.hasNext();) {
			PersonalFeedItem o = iter.next();
			rlistFeedAccessory.addAll(o.getAccessories());
		}
		deleteFeedAccessoryObjectList(ctx, rlistFeedAccessory);
		// The same where text is evaluated a second time here. Rows that come to match between the
		// query and this delete are removed without their children.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list PersonalFeedItem of " + r);
		return r;
	}

	public static void deletePersonalFeedItemListAsync(final Context ctx, final List ids) {
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deletePersonalFeedItemList(ctx, ids);
			}
		});
	}

	/**
	 * Same shape as deleteFeedItemList: the parent rows go first, then children matched by
	 * COL_objid and COL_feedId against the same id list. Only the parent count is returned.
	 */
	public static int deletePersonalFeedItemList(Context ctx, List ids) {
		int r = 0;
		if (ids != null && ids.size() != 0) {
			String pre = "PK_id in ";
			StringBuilder sb = new StringBuilder();
			sb.append("(");
			for (Iterator<Long> iter = ids.iterator(); iter.hasNext();) {
				Long s = iter.next();
				sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
				if (iter.hasNext()) {
					sb.append(",");
				} else {
					sb.append(")");
				}
			}
			r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), pre + sb.toString(), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted list PersonalFeedItem of " + r);
			deleteFeedPraiseUserListOnCondition(ctx, "COL_objid in " + sb.toString());
			deleteFeedAccessoryListOnCondition(ctx, "COL_feedId in " + sb.toString());
		}
		return r;
	}

	public static void deletePersonalFeedItemObjectListAsync(final Context ctx, final List<PersonalFeedItem> objects) {
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deletePersonalFeedItemObjectList(ctx, objects);
			}
		});
	}

	/**
	 * Children are removed by foreign key in deletePersonalFeedItemList, not by the praise-user
	 * and accessory objects these items carry.
	 */
	public static int deletePersonalFeedItemObjectList(Context ctx, List<PersonalFeedItem> objects) {
		int r = 0;
		if (objects != null && objects.size() != 0) {
			ArrayList<Long> idlist = new ArrayList<Long>();
			for (Iterator<PersonalFeedItem> iter = objects.iterator(); iter.hasNext();) {
				PersonalFeedItem o = iter.next();
				idlist.add(o.getId());
			}
			r = deletePersonalFeedItemList(ctx, idlist);
		}
		return r;
	}

	public static void deletePersonalFeedItemAsync(final Context ctx, final Long id) {
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				deletePersonalFeedItem(ctx, id);
			}
		});
	}

	/**
	 * Same order as deleteFeedItem: the item row first, then its praise users and accessories by
	 * foreign key. The return value counts the item row only.
	 */
	public static int deletePersonalFeedItem(Context ctx, Long id) {
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem/PK_id/" + id;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted PersonalFeedItem of " + id + ", result:" + r);
		deleteFeedPraiseUserListOnCondition(ctx, "COL_objid = " + DBUtil4SweetLoverBasic.convertSQL(id));
		deleteFeedAccessoryListOnCondition(ctx, "COL_feedId = " + DBUtil4SweetLoverBasic.convertSQL(id));
		return r;
	}

}
