package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Handler;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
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
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.LogHelper;

/**
 * Helpers that save or update records through the content resolver, and
 * asynchronous wrappers that post those saves to a handler.
 */
public class DBUtil4SweetLoverBasic {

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


}
