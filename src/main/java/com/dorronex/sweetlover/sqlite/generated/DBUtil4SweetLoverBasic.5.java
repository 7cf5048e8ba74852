package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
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
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Per-table helpers over the content provider at authority
 * com.dorronex.sweetlover.sqlite.generated.auth. Each table gets an update-or-insert bulk save, a
 * variant posted to a handler, and a row count. The methods for different tables differ only in
 * the URI path and the key column.
 */
public class DBUtil4SweetLoverBasic {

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
}
