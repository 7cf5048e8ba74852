package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Static read helpers, one group per entity. Each entity gets a content-provider query that takes
 * where and order-by text and then runs the list populate step, a first-match lookup, a by-key
 * lookup, populate helpers, and a direct SQLiteDatabase read of the whole table.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * Queries the ProviderFreeDate rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<ProviderFreeDate>  object list
	 */	
	public static ArrayList<ProviderFreeDate> queryProviderFreeDate(Context ctx, String where, String orderby) {
		ArrayList<ProviderFreeDate> ret = new ArrayList<ProviderFreeDate>();
		Cursor c = null;
		try{
			// The where and orderby strings go into the query as raw SQL text, and no selection
			// arguments are passed. Any value the where clause compares against must already be
			// written into that string. A null projection asks the provider for every column of
			// the table.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), null, where, null, orderby);
			// A null cursor and an empty result both give back the empty list created above, never
			// null. Callers can iterate the result without a null check, and an empty list means
			// no row matched.
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ProviderFreeDate o; 
			// moveToFirst has already placed the cursor on the first row, so this do-while maps
			// that row before the first moveToNext. Rewriting it as a plain while loop on
			// moveToNext would silently drop the first row of every result.
			do {	
				// A fresh object is created for each row because the list keeps references.
				// Reusing one object would leave every element holding the values of the last row.
				o = new ProviderFreeDate();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			// The populate step runs while the cursor is still open, and its result replaces ret.
			// It hands back the same list instance, so the rows and their order are exactly as
			// read from the cursor.
			ret = populateProviderFreeDateList(ctx,ret );		
		}
		finally{
			// The finally block closes the cursor on every way out: the early empty return, normal
			// completion, and any exception thrown while mapping rows or running the populate
			// step.
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static ProviderFreeDate queryProviderFreeDateUniqueResult(Context ctx,String where) {
		ProviderFreeDate ret = null;

		// No order is passed here, so when several rows match, the one that becomes the result
		// depends on the order the provider returns them in. All other matches are dropped.
		ArrayList<ProviderFreeDate> lst = queryProviderFreeDate(ctx,where, null);
		// queryProviderFreeDate always returns a list, so in practice only the empty-list case
		// leads to a null result here.
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateProviderFreeDate(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static ProviderFreeDate getProviderFreeDateById(Context ctx,Object pk) {
		// The key is turned into SQL text by convertSQL and appended after the column name, giving
		// a single equality test on PK_id. When no row has that key, the unique-result lookup
		// returns null.
		String where = "PK_id = " + convertSQL(pk);
		ProviderFreeDate o = queryProviderFreeDateUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static ProviderFreeDate populateProviderFreeDate (Context ctx,ProviderFreeDate obj) {
		ProviderFreeDate ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<ProviderFreeDate> populateProviderFreeDateList (Context ctx,ArrayList<ProviderFreeDate> objlst) {
		// A null or empty list is returned as is, so the key-building loop below never runs on an
		// empty input.
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, ProviderFreeDate> pkkm = new HashMap<Object, ProviderFreeDate>();
		ProviderFreeDate o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ProviderFreeDate> iter = objlst.iterator(); iter.hasNext();) {
			o = (ProviderFreeDate)(iter.next());
			// The cast must match the type convertSQL returns for this entity's key. It is String
			// here, while the other entities cast to Long or Integer. A mismatch throws
			// ClassCastException on this line for the first element.
			String pk = (String)convertSQL(o.getId());
			pkinlist.append(pk);
			// The comma is written only when another element follows, never after the last one.
			// Keys 3, 7 and 9 give "3,7,9", and a single key 3 gives just "3".
			if (iter.hasNext())
				pkinlist.append(",");
			// When two rows share a key, the later one replaces the earlier one in the map, while
			// objlst still holds both rows.
			pkkm.put(o.getId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every ProviderFreeDate row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<ProviderFreeDate>  object list
	 */	
	public static ArrayList<ProviderFreeDate> queryProviderFreeDate(SQLiteDatabase db) {
		// The list starts empty so that an empty table or a null cursor returns an empty list
		// rather than null.
		ArrayList<ProviderFreeDate> ret = new ArrayList<ProviderFreeDate>();
		Cursor c = null;
		try{
			// This overload passes no selection and no ordering, so it reads the whole table in
			// whatever order SQLite returns. Unlike the provider-based overload, it does not run
			// the populate step.
			c = db.query("ProviderFreeDate", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ProviderFreeDate o; 
			do {	
				o = new ProviderFreeDate();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			// The cursor from the database is closed here on every path, including an exception
			// thrown while mapping a row.
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the RecmmFriend rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<RecmmFriend>  object list
	 */	
	public static ArrayList<RecmmFriend> queryRecmmFriend(Context ctx, String where, String orderby) {
		ArrayList<RecmmFriend> ret = new ArrayList<RecmmFriend>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			RecmmFriend o; 
			do {	
				o = new RecmmFriend();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateRecmmFriendList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static RecmmFriend queryRecmmFriendUniqueResult(Context ctx,String where) {
		RecmmFriend ret = null;

		ArrayList<RecmmFriend> lst = queryRecmmFriend(ctx,where, null);
		// A RecmmFriend result is null only when the list is empty, since queryRecmmFriend always
		// returns a list.
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateRecmmFriend(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static RecmmFriend getRecmmFriendById(Context ctx,Object pk) {
		// RecmmFriend is also looked up on PK_id, but its keys go through a Long cast in
		// populateRecmmFriendList.
		String where = "PK_id = " + convertSQL(pk);
		RecmmFriend o = queryRecmmFriendUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static RecmmFriend populateRecmmFriend (Context ctx,RecmmFriend obj) {
		RecmmFriend ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<RecmmFriend> populateRecmmFriendList (Context ctx,ArrayList<RecmmFriend> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, RecmmFriend> pkkm = new HashMap<Object, RecmmFriend>();
		RecmmFriend o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<RecmmFriend> iter = objlst.iterator(); iter.hasNext();) {
			o = (RecmmFriend)(iter.next());
			// Long is the type convertSQL must return for RecmmFriend keys. Any other type fails
			// this cast.
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every RecmmFriend row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<RecmmFriend>  object list
	 */	
	public static ArrayList<RecmmFriend> queryRecmmFriend(SQLiteDatabase db) {
		ArrayList<RecmmFriend> ret = new ArrayList<RecmmFriend>();
		Cursor c = null;
		try{
			c = db.query("RecmmFriend", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			RecmmFriend o; 
			do {	
				o = new RecmmFriend();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the RelatedFriendCount rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<RelatedFriendCount>  object list
	 */	
	public static ArrayList<RelatedFriendCount> queryRelatedFriendCount(Context ctx, String where, String orderby) {
		ArrayList<RelatedFriendCount> ret = new ArrayList<RelatedFriendCount>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			RelatedFriendCount o; 
			do {	
				o = new RelatedFriendCount();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateRelatedFriendCountList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static RelatedFriendCount queryRelatedFriendCountUniqueResult(Context ctx,String where) {
		RelatedFriendCount ret = null;

		ArrayList<RelatedFriendCount> lst = queryRelatedFriendCount(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateRelatedFriendCount(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static RelatedFriendCount getRelatedFriendCountById(Context ctx,Object pk) {
		// RelatedFriendCount is keyed on PK_userId rather than PK_id. Its populate helpers read
		// getUserId to match.
		String where = "PK_userId = " + convertSQL(pk);
		RelatedFriendCount o = queryRelatedFriendCountUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static RelatedFriendCount populateRelatedFriendCount (Context ctx,RelatedFriendCount obj) {
		RelatedFriendCount ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getUserId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<RelatedFriendCount> populateRelatedFriendCountList (Context ctx,ArrayList<RelatedFriendCount> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, RelatedFriendCount> pkkm = new HashMap<Object, RelatedFriendCount>();
		RelatedFriendCount o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<RelatedFriendCount> iter = objlst.iterator(); iter.hasNext();) {
			o = (RelatedFriendCount)(iter.next());
			Long pk = (Long)convertSQL(o.getUserId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getUserId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every RelatedFriendCount row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<RelatedFriendCount>  object list
	 */	
	public static ArrayList<RelatedFriendCount> queryRelatedFriendCount(SQLiteDatabase db) {
		ArrayList<RelatedFriendCount> ret = new ArrayList<RelatedFriendCount>();
		Cursor c = null;
		try{
			c = db.query("RelatedFriendCount", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			RelatedFriendCount o; 
			do {	
				o = new RelatedFriendCount();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the ReservedInfo rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<ReservedInfo>  object list
	 */	
	public static ArrayList<ReservedInfo> queryReservedInfo(Context ctx, String where, String orderby) {
		ArrayList<ReservedInfo> ret = new ArrayList<ReservedInfo>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ReservedInfo o; 
			do {	
				o = new ReservedInfo();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateReservedInfoList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static ReservedInfo queryReservedInfoUniqueResult(Context ctx,String where) {
		ReservedInfo ret = null;

		ArrayList<ReservedInfo> lst = queryReservedInfo(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateReservedInfo(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static ReservedInfo getReservedInfoById(Context ctx,Object pk) {
		String where = "PK_id = " + convertSQL(pk);
		ReservedInfo o = queryReservedInfoUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static ReservedInfo populateReservedInfo (Context ctx,ReservedInfo obj) {
		ReservedInfo ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<ReservedInfo> populateReservedInfoList (Context ctx,ArrayList<ReservedInfo> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, ReservedInfo> pkkm = new HashMap<Object, ReservedInfo>();
		ReservedInfo o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ReservedInfo> iter = objlst.iterator(); iter.hasNext();) {
			o = (ReservedInfo)(iter.next());
			// ReservedInfo keys are cast to Integer here, unlike the Long keys of most other
			// entities. convertSQL must return an Integer for them.
			Integer pk = (Integer)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every ReservedInfo row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<ReservedInfo>  object list
	 */	
	public static ArrayList<ReservedInfo> queryReservedInfo(SQLiteDatabase db) {
		ArrayList<ReservedInfo> ret = new ArrayList<ReservedInfo>();
		Cursor c = null;
		try{
			c = db.query("ReservedInfo", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ReservedInfo o; 
			do {	
				o = new ReservedInfo();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the ShortChat rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<ShortChat>  object list
	 */	
	public static ArrayList<ShortChat> queryShortChat(Context ctx, String where, String orderby) {
		ArrayList<ShortChat> ret = new ArrayList<ShortChat>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ShortChat o; 
			do {	
				o = new ShortChat();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateShortChatList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static ShortChat queryShortChatUniqueResult(Context ctx,String where) {
		ShortChat ret = null;

		ArrayList<ShortChat> lst = queryShortChat(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateShortChat(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static ShortChat getShortChatById(Context ctx,Object pk) {
		// ShortChat rows are matched on PK_userId, and its populate helpers use getUserId to stay
		// consistent with that key.
		String where = "PK_userId = " + convertSQL(pk);
		ShortChat o = queryShortChatUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static ShortChat populateShortChat (Context ctx,ShortChat obj) {
		ShortChat ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getUserId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<ShortChat> populateShortChatList (Context ctx,ArrayList<ShortChat> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, ShortChat> pkkm = new HashMap<Object, ShortChat>();
		ShortChat o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ShortChat> iter = objlst.iterator(); iter.hasNext();) {
			o = (ShortChat)(iter.next());
			Long pk = (Long)convertSQL(o.getUserId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getUserId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every ShortChat row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<ShortChat>  object list
	 */	
	public static ArrayList<ShortChat> queryShortChat(SQLiteDatabase db) {
		ArrayList<ShortChat> ret = new ArrayList<ShortChat>();
		Cursor c = null;
		try{
			c = db.query("ShortChat", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			ShortChat o; 
			do {	
				o = new ShortChat();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the SignOnRecord rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<SignOnRecord>  object list
	 */	
	public static ArrayList<SignOnRecord> querySignOnRecord(Context ctx, String where, String orderby) {
		ArrayList<SignOnRecord> ret = new ArrayList<SignOnRecord>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			SignOnRecord o; 
			do {	
				o = new SignOnRecord();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateSignOnRecordList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static SignOnRecord querySignOnRecordUniqueResult(Context ctx,String where) {
		SignOnRecord ret = null;

		ArrayList<SignOnRecord> lst = querySignOnRecord(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateSignOnRecord(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static SignOnRecord getSignOnRecordById(Context ctx,Object pk) {
		// SignOnRecord rows are matched on PK_userId, the same key column as ShortChat and
		// RelatedFriendCount.
		String where = "PK_userId = " + convertSQL(pk);
		SignOnRecord o = querySignOnRecordUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static SignOnRecord populateSignOnRecord (Context ctx,SignOnRecord obj) {
		SignOnRecord ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getUserId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<SignOnRecord> populateSignOnRecordList (Context ctx,ArrayList<SignOnRecord> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, SignOnRecord> pkkm = new HashMap<Object, SignOnRecord>();
		SignOnRecord o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<SignOnRecord> iter = objlst.iterator(); iter.hasNext();) {
			o = (SignOnRecord)(iter.next());
			Long pk = (Long)convertSQL(o.getUserId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getUserId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every SignOnRecord row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<SignOnRecord>  object list
	 */	
	public static ArrayList<SignOnRecord> querySignOnRecord(SQLiteDatabase db) {
		ArrayList<SignOnRecord> ret = new ArrayList<SignOnRecord>();
		Cursor c = null;
		try{
			c = db.query("SignOnRecord", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			SignOnRecord o; 
			do {	
				o = new SignOnRecord();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the TopProviderRecord rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<TopProviderRecord>  object list
	 */	
	public static ArrayList<TopProviderRecord> queryTopProviderRecord(Context ctx, String where, String orderby) {
		ArrayList<TopProviderRecord> ret = new ArrayList<TopProviderRecord>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			TopProviderRecord o; 
			do {	
				o = new TopProviderRecord();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateTopProviderRecordList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static TopProviderRecord queryTopProviderRecordUniqueResult(Context ctx,String where) {
		TopProviderRecord ret = null;

		ArrayList<TopProviderRecord> lst = queryTopProviderRecord(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateTopProviderRecord(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static TopProviderRecord getTopProviderRecordById(Context ctx,Object pk) {
		// TopProviderRecord is the only entity keyed on PK_friendId. Its populate helpers use
		// getFriendId for the same column.
		String where = "PK_friendId = " + convertSQL(pk);
		TopProviderRecord o = queryTopProviderRecordUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static TopProviderRecord populateTopProviderRecord (Context ctx,TopProviderRecord obj) {
		TopProviderRecord ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getFriendId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<TopProviderRecord> populateTopProviderRecordList (Context ctx,ArrayList<TopProviderRecord> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, TopProviderRecord> pkkm = new HashMap<Object, TopProviderRecord>();
		TopProviderRecord o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<TopProviderRecord> iter = objlst.iterator(); iter.hasNext();) {
			o = (TopProviderRecord)(iter.next());
			// The friend key must come back from convertSQL as a Long, or this cast throws.
			Long pk = (Long)convertSQL(o.getFriendId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getFriendId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every TopProviderRecord row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<TopProviderRecord>  object list
	 */	
	public static ArrayList<TopProviderRecord> queryTopProviderRecord(SQLiteDatabase db) {
		ArrayList<TopProviderRecord> ret = new ArrayList<TopProviderRecord>();
		Cursor c = null;
		try{
			c = db.query("TopProviderRecord", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			TopProviderRecord o; 
			do {	
				o = new TopProviderRecord();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Queries the UserAuth rows matching the where clause through the content provider.
	 * @param ctx context used to reach the content resolver
	 * @param where sqlseg: where
	 * @param orderby sqlseg: order by
	 * @return  ArrayList<UserAuth>  object list
	 */	
	public static ArrayList<UserAuth> queryUserAuth(Context ctx, String where, String orderby) {
		ArrayList<UserAuth> ret = new ArrayList<UserAuth>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), null, where, null, orderby);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			UserAuth o; 
			do {	
				o = new UserAuth();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
			ret = populateUserAuthList(ctx,ret );		
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}

	/**
	 * Returns the first object matching the where clause, or null when there is none.
	 * @param ctx
	 * @param where
	 * @return 
	 */	
	public static UserAuth queryUserAuthUniqueResult(Context ctx,String where) {
		UserAuth ret = null;

		ArrayList<UserAuth> lst = queryUserAuth(ctx,where, null);
		if (lst == null || lst.size() == 0)
			ret = null;
		else
			ret = populateUserAuth(ctx,lst.get(0));
		
		return ret;
	}


	/**
	 * Looks up the object by its primary key.
	 */
	public static UserAuth getUserAuthById(Context ctx,Object pk) {
		// UserAuth is looked up on PK_id, and its keys go through a Long cast in
		// populateUserAuthList.
		String where = "PK_id = " + convertSQL(pk);
		UserAuth o = queryUserAuthUniqueResult(ctx,where);
		return o;
	}

	/**
	 * Returns the object unchanged; no related objects are filled in.
	 */
	public static UserAuth populateUserAuth (Context ctx,UserAuth obj) {
		UserAuth ret = obj;
		if (obj == null)
			ret = null;
		else
			obj.getId();
		
		return ret;
	}

	/**
	 * Collects the primary keys of the list; the list itself is returned unchanged.
	 */
	public static ArrayList<UserAuth> populateUserAuthList (Context ctx,ArrayList<UserAuth> objlst) {
		if (objlst == null || objlst.isEmpty())
			return objlst;		
		HashMap<Object, UserAuth> pkkm = new HashMap<Object, UserAuth>();
		UserAuth o;
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<UserAuth> iter = objlst.iterator(); iter.hasNext();) {
			o = (UserAuth)(iter.next());
			// Long is the type required for UserAuth keys. Any other return type from convertSQL
			// makes this cast throw ClassCastException.
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}		

		return objlst;
	}

	/**
	 * Reads every UserAuth row straight from the database.
	 * @param db database to read from
	 * @return  ArrayList<UserAuth>  object list
	 */	
	public static ArrayList<UserAuth> queryUserAuth(SQLiteDatabase db) {
		ArrayList<UserAuth> ret = new ArrayList<UserAuth>();
		Cursor c = null;
		try{
			c = db.query("UserAuth", null, null, null,null, null, null);
			if (c == null || !(c.moveToFirst()))
				return  ret;					
			UserAuth o; 
			do {	
				o = new UserAuth();
				MapToObject(c, o);			
				ret.add(o);			
			} while (c.moveToNext());
		}
		finally{
			if (c != null)
				c.close();
		}
		
		return  ret;			
	}
}
