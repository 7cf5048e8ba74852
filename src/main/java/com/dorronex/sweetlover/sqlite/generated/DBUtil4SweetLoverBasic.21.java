package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static delete helpers for the tables behind the content provider authority
 * com.dorronex.sweetlover.sqlite.generated.auth. Each operation comes in two forms. The Async method
 * posts the work to a handler looked up by table name and returns at once. The blocking method
 * calls ContentResolver.delete directly and returns the count the provider reports.
 */
public class DBUtil4SweetLoverBasic
{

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
	
}
