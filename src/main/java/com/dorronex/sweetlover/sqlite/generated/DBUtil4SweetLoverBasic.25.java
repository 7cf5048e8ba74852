package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static delete helpers for the feed tables behind one content provider authority. Each table gets
 * synchronous methods that return the resolver's row count, plus Async twins that post the same
 * call to that table's handler and drop the result.
 */
public class DBUtil4SweetLoverBasic {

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
