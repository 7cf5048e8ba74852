package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Static helpers that delete rows from the sweetlover content provider by id,
 * by condition, or by truncating whole tables, plus async wrappers for them.
 */
public class DBUtil4SweetLoverBasic {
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

}
