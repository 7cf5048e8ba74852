package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Bulk save-or-update, async save and row-count helpers for the sweetlover data tables.
 */
public class DBUtil4SweetLoverBasic {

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

}
