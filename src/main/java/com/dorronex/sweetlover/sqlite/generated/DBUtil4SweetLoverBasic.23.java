package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Deletes rows and truncates tables for several entity types through the content resolver,
// either directly or posted to the entity's reused handler.
public class DBUtil4SweetLoverBasic {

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

}
