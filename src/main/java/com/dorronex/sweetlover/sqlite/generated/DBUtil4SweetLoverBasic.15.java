package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Query helpers for each stored entity. Every entity gets the same six methods: a provider query,
 * a single-row query, a lookup by key, single and list populate steps, and a whole-table read from
 * an open database.
 */
public class DBUtil4SweetLoverBasic{

	/**
	 * Returns an empty list, never null, when the provider gives no cursor or no rows. The cursor
	 * is closed in the finally block on every path, including the early return and any exception.
	 */
	public static ArrayList<AnonymousInitial> queryAnonymousInitial(Context ctx, String where, String orderBy){
		ArrayList<AnonymousInitial> ret = new ArrayList<AnonymousInitial>();
		Cursor c = null;
		try{
			// The URI is the provider authority plus the table name as the path. The selection
			// arguments are null, so any values in where must already be written into the string.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/AnonymousInitial"), 
					null, where, null, orderBy);
			// moveToFirst both detects an empty result and places the cursor on row one. That is
			// why the loop below is do/while: the first row is read before moveToNext is called.
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				AnonymousInitial o =new AnonymousInitial();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			// The populate step runs only on a non-empty list, because the early return above
			// skips it. It runs before the cursor is closed.
			ret = populateAnonymousInitialList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	/**
	 * Gives the first row, or null when nothing matches. No order is passed, so if several rows
	 * match, which one comes first is up to the provider.
	 */
	public static AnonymousInitial queryAnonymousInitialUniqueResult(Context ctx, String where){
		ArrayList<AnonymousInitial> ret = queryAnonymousInitial(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateAnonymousInitial(ctx, ret.get(0));
	}

	public static AnonymousInitial getAnonymousInitialById(Context ctx, Object keyVal){
		// The key column is the field name with a PK_ prefix, so an id of 5 yields "PK_id = "
		// followed by convertSQL(5). The exact text depends on convertSQL.
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryAnonymousInitialUniqueResult(ctx, where);
	}
	/**
	 * Returns the same instance it was given, and null for null input.
	 */
	public static AnonymousInitial populateAnonymousInitial(Context mContext, AnonymousInitial obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	/**
	 * Null or empty input is returned as is. Otherwise the same list instance comes back, not a
	 * copy.
	 */
	public static ArrayList<AnonymousInitial> populateAnonymousInitialList(Context mContext, ArrayList<AnonymousInitial> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, AnonymousInitial> pkkm = new HashMap<Object, AnonymousInitial>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<AnonymousInitial> iter = objs.iterator();
 		while(iter.hasNext()){
 			AnonymousInitial obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key. Any other type throws
 			// ClassCastException.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			// A comma goes only between entries, so ids 3, 7 and 9 build "3,7,9" with no trailing
 			// comma.
 			if(iter.hasNext())
 				pkinlist.append(",");
 			// Keyed by the raw id rather than the converted value. If two objects share an id, the
 			// later one replaces the earlier one in the map, but both stay in the list.
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * Reads every row and column of the table, with no filter or order. Unlike the provider query,
	 * it skips the populate step. It does not close db, which stays owned by the caller.
	 */
	public static ArrayList<AnonymousInitial> queryAnonymousInitial(SQLiteDatabase db){
		ArrayList<AnonymousInitial> ret = new ArrayList<AnonymousInitial>();
		Cursor c = null;
		try{
			c = db.query("AnonymousInitial", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				AnonymousInitial o =new AnonymousInitial();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	/**
	 * Same contract as queryAnonymousInitial: an empty list rather than null, and the cursor is
	 * always closed.
	 */
	public static ArrayList<AnonymousOpponent> queryAnonymousOpponent(Context ctx, String where, String orderBy){
		ArrayList<AnonymousOpponent> ret = new ArrayList<AnonymousOpponent>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/AnonymousOpponent"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				AnonymousOpponent o =new AnonymousOpponent();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateAnonymousOpponentList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static AnonymousOpponent queryAnonymousOpponentUniqueResult(Context ctx, String where){
		ArrayList<AnonymousOpponent> ret = queryAnonymousOpponent(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateAnonymousOpponent(ctx, ret.get(0));
	}

	public static AnonymousOpponent getAnonymousOpponentById(Context ctx, Object keyVal){
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryAnonymousOpponentUniqueResult(ctx, where);
	}
	public static AnonymousOpponent populateAnonymousOpponent(Context mContext, AnonymousOpponent obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	public static ArrayList<AnonymousOpponent> populateAnonymousOpponentList(Context mContext, ArrayList<AnonymousOpponent> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, AnonymousOpponent> pkkm = new HashMap<Object, AnonymousOpponent>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<AnonymousOpponent> iter = objs.iterator();
 		while(iter.hasNext()){
 			AnonymousOpponent obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<AnonymousOpponent> queryAnonymousOpponent(SQLiteDatabase db){
		ArrayList<AnonymousOpponent> ret = new ArrayList<AnonymousOpponent>();
		Cursor c = null;
		try{
			c = db.query("AnonymousOpponent", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				AnonymousOpponent o =new AnonymousOpponent();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<DataStamp> queryDataStamp(Context ctx, String where, String orderBy){
		ArrayList<DataStamp> ret = new ArrayList<DataStamp>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/DataStamp"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				DataStamp o =new DataStamp();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateDataStampList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static DataStamp queryDataStampUniqueResult(Context ctx, String where){
		ArrayList<DataStamp> ret = queryDataStamp(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateDataStamp(ctx, ret.get(0));
	}

	public static DataStamp getDataStampById(Context ctx, Object keyVal){
		// This entity is keyed by listName, so the column is PK_listName.
		String where = "PK_" + "listName" + " = " + convertSQL(keyVal);
		return queryDataStampUniqueResult(ctx, where);
	}
	public static DataStamp populateDataStamp(Context mContext, DataStamp obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getListName();
 		return obj;
	}
	public static ArrayList<DataStamp> populateDataStampList(Context mContext, ArrayList<DataStamp> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, DataStamp> pkkm = new HashMap<Object, DataStamp>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<DataStamp> iter = objs.iterator();
 		while(iter.hasNext()){
 			DataStamp obj = iter.next();
 			// The key is a String here, so the cast requires convertSQL to return a String.
 			String o0 = (String) convertSQL(obj.getListName());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getListName(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<DataStamp> queryDataStamp(SQLiteDatabase db){
		ArrayList<DataStamp> ret = new ArrayList<DataStamp>();
		Cursor c = null;
		try{
			c = db.query("DataStamp", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				DataStamp o =new DataStamp();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<FastOrderTopic> queryFastOrderTopic(Context ctx, String where, String orderBy){
		ArrayList<FastOrderTopic> ret = new ArrayList<FastOrderTopic>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/FastOrderTopic"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				FastOrderTopic o =new FastOrderTopic();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateFastOrderTopicList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static FastOrderTopic queryFastOrderTopicUniqueResult(Context ctx, String where){
		ArrayList<FastOrderTopic> ret = queryFastOrderTopic(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateFastOrderTopic(ctx, ret.get(0));
	}

	public static FastOrderTopic getFastOrderTopicById(Context ctx, Object keyVal){
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryFastOrderTopicUniqueResult(ctx, where);
	}
	public static FastOrderTopic populateFastOrderTopic(Context mContext, FastOrderTopic obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	public static ArrayList<FastOrderTopic> populateFastOrderTopicList(Context mContext, ArrayList<FastOrderTopic> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, FastOrderTopic> pkkm = new HashMap<Object, FastOrderTopic>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<FastOrderTopic> iter = objs.iterator();
 		while(iter.hasNext()){
 			FastOrderTopic obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<FastOrderTopic> queryFastOrderTopic(SQLiteDatabase db){
		ArrayList<FastOrderTopic> ret = new ArrayList<FastOrderTopic>();
		Cursor c = null;
		try{
			c = db.query("FastOrderTopic", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				FastOrderTopic o =new FastOrderTopic();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<FilteredFriend> queryFilteredFriend(Context ctx, String where, String orderBy){
		ArrayList<FilteredFriend> ret = new ArrayList<FilteredFriend>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/FilteredFriend"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				FilteredFriend o =new FilteredFriend();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateFilteredFriendList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static FilteredFriend queryFilteredFriendUniqueResult(Context ctx, String where){
		ArrayList<FilteredFriend> ret = queryFilteredFriend(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateFilteredFriend(ctx, ret.get(0));
	}

	public static FilteredFriend getFilteredFriendById(Context ctx, Object keyVal){
		// This entity is keyed by ffId, so the column is PK_ffId.
		String where = "PK_" + "ffId" + " = " + convertSQL(keyVal);
		return queryFilteredFriendUniqueResult(ctx, where);
	}
	public static FilteredFriend populateFilteredFriend(Context mContext, FilteredFriend obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getFfId();
 		return obj;
	}
	public static ArrayList<FilteredFriend> populateFilteredFriendList(Context mContext, ArrayList<FilteredFriend> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, FilteredFriend> pkkm = new HashMap<Object, FilteredFriend>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<FilteredFriend> iter = objs.iterator();
 		while(iter.hasNext()){
 			FilteredFriend obj = iter.next();
 			// The key is a String here, so the cast requires convertSQL to return a String.
 			String o0 = (String) convertSQL(obj.getFfId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getFfId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<FilteredFriend> queryFilteredFriend(SQLiteDatabase db){
		ArrayList<FilteredFriend> ret = new ArrayList<FilteredFriend>();
		Cursor c = null;
		try{
			c = db.query("FilteredFriend", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				FilteredFriend o =new FilteredFriend();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<Greeting> queryGreeting(Context ctx, String where, String orderBy){
		ArrayList<Greeting> ret = new ArrayList<Greeting>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/Greeting"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				Greeting o =new Greeting();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateGreetingList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static Greeting queryGreetingUniqueResult(Context ctx, String where){
		ArrayList<Greeting> ret = queryGreeting(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateGreeting(ctx, ret.get(0));
	}

	public static Greeting getGreetingById(Context ctx, Object keyVal){
		// This entity is keyed by friendId, so the column is PK_friendId.
		String where = "PK_" + "friendId" + " = " + convertSQL(keyVal);
		return queryGreetingUniqueResult(ctx, where);
	}
	public static Greeting populateGreeting(Context mContext, Greeting obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getFriendId();
 		return obj;
	}
	public static ArrayList<Greeting> populateGreetingList(Context mContext, ArrayList<Greeting> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, Greeting> pkkm = new HashMap<Object, Greeting>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<Greeting> iter = objs.iterator();
 		while(iter.hasNext()){
 			Greeting obj = iter.next();
 			// The cast requires convertSQL to return a Long for friendId.
 			Long o0 = (Long) convertSQL(obj.getFriendId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getFriendId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<Greeting> queryGreeting(SQLiteDatabase db){
		ArrayList<Greeting> ret = new ArrayList<Greeting>();
		Cursor c = null;
		try{
			c = db.query("Greeting", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				Greeting o =new Greeting();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<NewProvider> queryNewProvider(Context ctx, String where, String orderBy){
		ArrayList<NewProvider> ret = new ArrayList<NewProvider>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/NewProvider"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				NewProvider o =new NewProvider();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateNewProviderList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static NewProvider queryNewProviderUniqueResult(Context ctx, String where){
		ArrayList<NewProvider> ret = queryNewProvider(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateNewProvider(ctx, ret.get(0));
	}

	public static NewProvider getNewProviderById(Context ctx, Object keyVal){
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryNewProviderUniqueResult(ctx, where);
	}
	public static NewProvider populateNewProvider(Context mContext, NewProvider obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	public static ArrayList<NewProvider> populateNewProviderList(Context mContext, ArrayList<NewProvider> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, NewProvider> pkkm = new HashMap<Object, NewProvider>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<NewProvider> iter = objs.iterator();
 		while(iter.hasNext()){
 			NewProvider obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<NewProvider> queryNewProvider(SQLiteDatabase db){
		ArrayList<NewProvider> ret = new ArrayList<NewProvider>();
		Cursor c = null;
		try{
			c = db.query("NewProvider", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				NewProvider o =new NewProvider();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static ArrayList<OwnerPreference> queryOwnerPreference(Context ctx, String where, String orderBy){
		ArrayList<OwnerPreference> ret = new ArrayList<OwnerPreference>();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated."
					+ "auth"
					+ "/OwnerPreference"), 
					null, where, null, orderBy);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				OwnerPreference o =new OwnerPreference();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
			ret = populateOwnerPreferenceList(ctx, ret);
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
	public static OwnerPreference queryOwnerPreferenceUniqueResult(Context ctx, String where){
		ArrayList<OwnerPreference> ret = queryOwnerPreference(ctx, where, null);
		return (ret == null || ret.size() == 0)?null:populateOwnerPreference(ctx, ret.get(0));
	}

	public static OwnerPreference getOwnerPreferenceById(Context ctx, Object keyVal){
		String where = "PK_" + "id" + " = " + convertSQL(keyVal);
		return queryOwnerPreferenceUniqueResult(ctx, where);
	}
	public static OwnerPreference populateOwnerPreference(Context mContext, OwnerPreference obj) {
		if(obj == null){
			return null;
		}
 		Object keyVal =  obj.getId();
 		return obj;
	}
	public static ArrayList<OwnerPreference> populateOwnerPreferenceList(Context mContext, ArrayList<OwnerPreference> objs){
 		if(objs == null || objs.isEmpty())
 			return objs;
 		HashMap<Object, OwnerPreference> pkkm = new HashMap<Object, OwnerPreference>();
 		StringBuilder pkinlist = new StringBuilder();
 		Iterator<OwnerPreference> iter = objs.iterator();
 		while(iter.hasNext()){
 			OwnerPreference obj = iter.next();
 			// The cast requires convertSQL to return a Long for this key.
 			Long o0 = (Long) convertSQL(obj.getId());
 			pkinlist.append(o0);
 			if(iter.hasNext())
 				pkinlist.append(",");
 			pkkm.put(obj.getId(), obj);
 		}
 		return objs;
	}

	/**
	 * A whole-table read with no populate step. The caller keeps ownership of db.
	 */
	public static ArrayList<OwnerPreference> queryOwnerPreference(SQLiteDatabase db){
		ArrayList<OwnerPreference> ret = new ArrayList<OwnerPreference>();
		Cursor c = null;
		try{
			c = db.query("OwnerPreference", null, null,null,null,null,null);
			if(c == null || !c.moveToFirst()) {
				return ret;
			}
			do{
				OwnerPreference o =new OwnerPreference();
				MapToObject(c, o);
				ret.add(o);
			}while(c.moveToNext());
		}finally{
			if(c != null)
				c.close();
		}
		return ret;
	}
}
