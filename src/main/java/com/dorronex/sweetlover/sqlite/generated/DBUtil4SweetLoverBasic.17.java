package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Row-to-object helpers for the tables behind one content provider authority; the last path
 * segment of each URI is the table name. The Context methods go through the provider and populate
 * related rows, while the SQLiteDatabase overloads read a whole table directly.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * The warning is suppressed for the cast on the populated list.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<LeChatInfo> queryLeChatInfo(Context ctx, String where, String orderby)
	{
		ArrayList<LeChatInfo> ret = new ArrayList<LeChatInfo>();
		Cursor c = null;
		try
		{
			// The where and orderby strings go to the provider unchanged, and no selection
			// arguments are passed, so any values must already be inside where.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), null, where, null, orderby);
			
			// A null cursor and an empty result both return an empty list. These query methods
			// never return null, so callers can iterate the result directly.
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				LeChatInfo o = new LeChatInfo();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			// Population runs inside the try, while the cursor is still open. For FeedItem this
			// issues further provider queries before this cursor is closed.
			ret = populateLeChatInfoList(ctx ,(ArrayList<LeChatInfo>)ret);
		}finally
		{
			// The cursor is closed on every exit, including the early return above and any
			// exception thrown while mapping rows.
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	/**
	 * Returns null when nothing matches. When several rows match, only the first in provider order
	 * is returned.
	 */
	public static LeChatInfo queryLeChatInfoUniqueResult(Context ctx, String where)
	{
		ArrayList<LeChatInfo> ret = queryLeChatInfo(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateLeChatInfo(ctx ,ret.get(0));
	}
	
	public static LeChatInfo getLeChatInfoById(Context ctx, Object pk)
	{
		// The key is concatenated into the clause as whatever convertSQL returns, so its result
		// must be valid SQL after "PK_id = ".
		String where = "PK_id = " + convertSQL(pk);
		return queryLeChatInfoUniqueResult(ctx, where);		
	}


	/**
	 * Null in gives null out. Otherwise the same object is returned and no related rows are loaded
	 * for this type.
	 */
	public static LeChatInfo populateLeChatInfo(Context ctx, LeChatInfo o)
	{
		if(o == null){
			o = null;
		}else{
			o.getId();
		}
		return o;
	}

	/**
	 * Returns the same list instance; null and empty lists are returned as they are.
	 */
	public static ArrayList<LeChatInfo> populateLeChatInfoList(Context ctx, ArrayList<LeChatInfo> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			LeChatInfo o = (LeChatInfo)iter.next();
			// The cast requires convertSQL to return a String for this id, otherwise a
			// ClassCastException is thrown.
			String pk = (String)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		return lst;
	}
	
	/**
	 * Reads every row of the table through the given database with no filter or ordering, and
	 * skips the populate step.
	 */
	public static ArrayList<LeChatInfo> queryLeChatInfo(SQLiteDatabase db)
	{
		ArrayList<LeChatInfo> ret = new ArrayList<LeChatInfo>();
		Cursor c = null;
		try
		{
			c = db.query("LeChatInfo", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				LeChatInfo o = new LeChatInfo();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<LeChatSession> queryLeChatSession(Context ctx, String where, String orderby)
	{
		ArrayList<LeChatSession> ret = new ArrayList<LeChatSession>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				LeChatSession o = new LeChatSession();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateLeChatSessionList(ctx ,(ArrayList<LeChatSession>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static LeChatSession queryLeChatSessionUniqueResult(Context ctx, String where)
	{
		ArrayList<LeChatSession> ret = queryLeChatSession(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateLeChatSession(ctx ,ret.get(0));
	}
	
	public static LeChatSession getLeChatSessionById(Context ctx, Object pk)
	{
		String where = "PK_id = " + convertSQL(pk);
		return queryLeChatSessionUniqueResult(ctx, where);		
	}


	public static LeChatSession populateLeChatSession(Context ctx, LeChatSession o)
	{
		if(o == null){
			o = null;
		}else{
			o.getId();
		}
		return o;
	}

	public static ArrayList<LeChatSession> populateLeChatSessionList(Context ctx, ArrayList<LeChatSession> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			LeChatSession o = (LeChatSession)iter.next();
			String pk = (String)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<LeChatSession> queryLeChatSession(SQLiteDatabase db)
	{
		ArrayList<LeChatSession> ret = new ArrayList<LeChatSession>();
		Cursor c = null;
		try
		{
			c = db.query("LeChatSession", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				LeChatSession o = new LeChatSession();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedAccessory> queryFeedAccessory(Context ctx, String where, String orderby)
	{
		ArrayList<FeedAccessory> ret = new ArrayList<FeedAccessory>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedAccessory o = new FeedAccessory();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedAccessoryList(ctx ,(ArrayList<FeedAccessory>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedAccessory queryFeedAccessoryUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedAccessory> ret = queryFeedAccessory(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedAccessory(ctx ,ret.get(0));
	}
	
	public static FeedAccessory getFeedAccessoryById(Context ctx, Object pk)
	{
		String where = "PK_id = " + convertSQL(pk);
		return queryFeedAccessoryUniqueResult(ctx, where);		
	}


	public static FeedAccessory populateFeedAccessory(Context ctx, FeedAccessory o)
	{
		if(o == null){
			o = null;
		}else{
			o.getId();
		}
		return o;
	}

	public static ArrayList<FeedAccessory> populateFeedAccessoryList(Context ctx, ArrayList<FeedAccessory> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedAccessory o = (FeedAccessory)iter.next();
			// The cast requires convertSQL to return a Long for this id.
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<FeedAccessory> queryFeedAccessory(SQLiteDatabase db)
	{
		ArrayList<FeedAccessory> ret = new ArrayList<FeedAccessory>();
		Cursor c = null;
		try
		{
			c = db.query("FeedAccessory", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedAccessory o = new FeedAccessory();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedComment> queryFeedComment(Context ctx, String where, String orderby)
	{
		ArrayList<FeedComment> ret = new ArrayList<FeedComment>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedComment o = new FeedComment();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedCommentList(ctx ,(ArrayList<FeedComment>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedComment queryFeedCommentUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedComment> ret = queryFeedComment(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedComment(ctx ,ret.get(0));
	}
	
	public static FeedComment getFeedCommentById(Context ctx, Object pk)
	{
		// Comments are keyed by PK_commentId, not PK_id.
		String where = "PK_commentId = " + convertSQL(pk);
		return queryFeedCommentUniqueResult(ctx, where);		
	}


	public static FeedComment populateFeedComment(Context ctx, FeedComment o)
	{
		if(o == null){
			o = null;
		}else{
			o.getCommentId();
		}
		return o;
	}

	public static ArrayList<FeedComment> populateFeedCommentList(Context ctx, ArrayList<FeedComment> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedComment o = (FeedComment)iter.next();
			Long pk = (Long)convertSQL(o.getCommentId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getCommentId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<FeedComment> queryFeedComment(SQLiteDatabase db)
	{
		ArrayList<FeedComment> ret = new ArrayList<FeedComment>();
		Cursor c = null;
		try
		{
			c = db.query("FeedComment", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedComment o = new FeedComment();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedCommentInfo> queryFeedCommentInfo(Context ctx, String where, String orderby)
	{
		ArrayList<FeedCommentInfo> ret = new ArrayList<FeedCommentInfo>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedCommentInfo o = new FeedCommentInfo();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedCommentInfoList(ctx ,(ArrayList<FeedCommentInfo>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedCommentInfo queryFeedCommentInfoUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedCommentInfo> ret = queryFeedCommentInfo(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedCommentInfo(ctx ,ret.get(0));
	}
	
	public static FeedCommentInfo getFeedCommentInfoById(Context ctx, Object pk)
	{
		// Comment info rows are also keyed by PK_commentId.
		String where = "PK_commentId = " + convertSQL(pk);
		return queryFeedCommentInfoUniqueResult(ctx, where);		
	}


	public static FeedCommentInfo populateFeedCommentInfo(Context ctx, FeedCommentInfo o)
	{
		if(o == null){
			o = null;
		}else{
			o.getCommentId();
		}
		return o;
	}

	public static ArrayList<FeedCommentInfo> populateFeedCommentInfoList(Context ctx, ArrayList<FeedCommentInfo> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedCommentInfo o = (FeedCommentInfo)iter.next();
			Long pk = (Long)convertSQL(o.getCommentId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getCommentId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<FeedCommentInfo> queryFeedCommentInfo(SQLiteDatabase db)
	{
		ArrayList<FeedCommentInfo> ret = new ArrayList<FeedCommentInfo>();
		Cursor c = null;
		try
		{
			c = db.query("FeedCommentInfo", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedCommentInfo o = new FeedCommentInfo();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedItem> queryFeedItem(Context ctx, String where, String orderby)
	{
		ArrayList<FeedItem> ret = new ArrayList<FeedItem>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedItem o = new FeedItem();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedItemList(ctx ,(ArrayList<FeedItem>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedItem queryFeedItemUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedItem> ret = queryFeedItem(ctx, where, null);
		// The first row has already been populated inside queryFeedItem. It is populated again
		// here, so for FeedItem its praise users and accessories are queried a second time.
		return ret ==null || ret.size() ==0 ? null: populateFeedItem(ctx ,ret.get(0));
	}
	
	public static FeedItem getFeedItemById(Context ctx, Object pk)
	{
		String where = "PK_id = " + convertSQL(pk);
		return queryFeedItemUniqueResult(ctx, where);		
	}


	public static FeedItem populateFeedItem(Context ctx, FeedItem o)
	{
		if(o == null){
			o = null;
		}else{
			// A single item loads its related rows by matching COL_objid and COL_feedId against
			// getId. For id 42 the clause is "COL_objid=" plus whatever convertSQL returns for 42.
			Long pk = o.getId();
			{
				// The praise users come back ordered by COL_createAt, matching the batched path.
				ArrayList<FeedPraiseUser> l = queryFeedPraiseUser(ctx, "COL_objid=" + convertSQL(pk), "COL_createAt");
				o.setPraiseUser(l);
			}			{
				ArrayList<FeedAccessory> l = queryFeedAccessory(ctx, "COL_feedId=" + convertSQL(pk), null);
				o.setAccessories(l);
			}
		}
		return o;
	}

	/**
	 * Related rows for all items are loaded with one query per related table, whatever the number
	 * of items.
	 */
	public static ArrayList<FeedItem> populateFeedItemList(Context ctx, ArrayList<FeedItem> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedItem o = (FeedItem)iter.next();
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		// query FeedPraiseUser
		{
			HashMap km = new HashMap();
			StringBuilder inlist = new StringBuilder();
			// The iterator is reset so this pass walks the items again from the start.
			iter = lst.iterator();
			while(iter.hasNext()){
					FeedItem o = (FeedItem)iter.next();
					Object pk = convertSQL(o.getObjectId());
					// A comma is added only while more items remain, so the list never ends with a
					// separator.
					inlist.append(pk);
					if(iter.hasNext()){
						inlist.append(",");
					}
					km.put(o.getObjectId(), o);
			}
			// Praise users for every item are fetched in one batched IN query rather than one
			// query per item. Three items with object ids 5, 7 and 9 give "COL_objid in (5,7,9 )".
			// Ordering by COL_createAt keeps each item's list in creation order, because rows are
			// appended in result order.
			ArrayList<FeedPraiseUser> FeedPraiseUserlst = queryFeedPraiseUser(ctx, "COL_objid in (" + inlist.toString()  + " )"  , "COL_createAt");
			iter = FeedPraiseUserlst.iterator();
			while(iter.hasNext()){
				FeedPraiseUser o =(FeedPraiseUser)iter.next();
				// Each related row is attached to the item whose getObjectId matched its getObjid.
				// If two items share an object id, the later one overwrote the earlier in km, so
				// all matching rows go to it.
				FeedItem k = (FeedItem)km.get(o.getObjid());
				ArrayList<FeedPraiseUser> l = k.getPraiseUser();
				// The list is created only on the first matching row. An item with no related rows
				// is left untouched rather than given an empty list.
				if(l == null){
					l = new ArrayList<FeedPraiseUser>();
					k.setPraiseUser(l);
				}
				l.add(o);
			}
		}
		// query FeedAccessory
		{
			HashMap km = new HashMap();
			StringBuilder inlist = new StringBuilder();
			iter = lst.iterator();
			while(iter.hasNext()){
					FeedItem o = (FeedItem)iter.next();
					Object pk = convertSQL(o.getObjectId());
					inlist.append(pk);
					if(iter.hasNext()){
						inlist.append(",");
					}
					km.put(o.getObjectId(), o);
			}
			// Accessories are batched the same way, keyed by getObjectId and matched on getFeedId,
			// with no ordering.
			ArrayList<FeedAccessory> FeedAccessorylst = queryFeedAccessory(ctx, "COL_feedId in (" + inlist.toString()  + " )"  , null);
			iter = FeedAccessorylst.iterator();
			while(iter.hasNext()){
				FeedAccessory o =(FeedAccessory)iter.next();
				FeedItem k = (FeedItem)km.get(o.getFeedId());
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
	
	/**
	 * Items read this way carry no praise users or accessories, because no populate step runs.
	 */
	public static ArrayList<FeedItem> queryFeedItem(SQLiteDatabase db)
	{
		ArrayList<FeedItem> ret = new ArrayList<FeedItem>();
		Cursor c = null;
		try
		{
			c = db.query("FeedItem", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedItem o = new FeedItem();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedMessageItem> queryFeedMessageItem(Context ctx, String where, String orderby)
	{
		ArrayList<FeedMessageItem> ret = new ArrayList<FeedMessageItem>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedMessageItem o = new FeedMessageItem();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedMessageItemList(ctx ,(ArrayList<FeedMessageItem>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	public static FeedMessageItem queryFeedMessageItemUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedMessageItem> ret = queryFeedMessageItem(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedMessageItem(ctx ,ret.get(0));
	}
	
	public static FeedMessageItem getFeedMessageItemById(Context ctx, Object pk)
	{
		String where = "PK_id = " + convertSQL(pk);
		return queryFeedMessageItemUniqueResult(ctx, where);		
	}


	public static FeedMessageItem populateFeedMessageItem(Context ctx, FeedMessageItem o)
	{
		if(o == null){
			o = null;
		}else{
			o.getId();
		}
		return o;
	}

	public static ArrayList<FeedMessageItem> populateFeedMessageItemList(Context ctx, ArrayList<FeedMessageItem> lst)
	{
		if(lst == null || lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		
		while ( iter.hasNext() )
		{
			FeedMessageItem o = (FeedMessageItem)iter.next();
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if ( iter.hasNext() )
			{
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);	
		}
		return lst;
	}
	
	public static ArrayList<FeedMessageItem> queryFeedMessageItem(SQLiteDatabase db)
	{
		ArrayList<FeedMessageItem> ret = new ArrayList<FeedMessageItem>();
		Cursor c = null;
		try
		{
			c = db.query("FeedMessageItem", null, null, null, null, null, null);
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedMessageItem o = new FeedMessageItem();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<FeedPraiseUser> queryFeedPraiseUser(Context ctx, String where, String orderby)
	{
		ArrayList<FeedPraiseUser> ret = new ArrayList<FeedPraiseUser>();
		Cursor c = null;
		try
		{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), null, where, null, orderby);
			
			if (c == null || !c.moveToFirst())
				return ret;
			do{
				FeedPraiseUser o = new FeedPraiseUser();
				MapToObject(c, o); 
				ret.add(o);
			}while (c.moveToNext());
			ret = populateFeedPraiseUserList(ctx ,(ArrayList<FeedPraiseUser>)ret);
		}finally
		{
			if (c != null)
			{
				c.close();
			}
		}	
		return ret;
	}

	
	/**
	 * Praise users have no further related rows, so this only selects the first match or null.
	 */
	public static FeedPraiseUser queryFeedPraiseUserUniqueResult(Context ctx, String where)
	{
		ArrayList<FeedPraiseUser> ret = queryFeedPraiseUser(ctx, where, null);
		return ret ==null || ret.size() ==0 ? null: populateFeedPraiseUser(ctx ,ret.get(0));
	}
	
}
