package com.dorronex.sweetlover.sqlite.generated;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that read and delete rows through the content provider at authority
 * com.dorronex.sweetlover.sqlite.generated.auth, one group of methods per table. The overloads that
 * take a SQLiteDatabase read the table directly instead.
 */
public class DBUtil4SweetLoverBasic{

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
}
