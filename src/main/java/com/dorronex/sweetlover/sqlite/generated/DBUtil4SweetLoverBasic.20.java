package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Content-provider delete operations for the sweetlover tables: truncate, conditional,
 * list and single-id deletes plus their asynchronous variants.
 */
public class DBUtil4SweetLoverBasic {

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
}
