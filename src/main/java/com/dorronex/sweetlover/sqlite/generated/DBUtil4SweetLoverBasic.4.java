package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MessageItem;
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
 * Static per-table helpers for the generated content provider, one Uri path per table. Each table
 * gets a row count and a save-or-update for a list, and most also get an async variant that defers
 * the save.
 */
public class DBUtil4SweetLoverBasic
{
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
}
