package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;

import java.util.ArrayList;

/**
 * Converts between the table rows and the model objects, one MapToObject and one ObjectToMap per
 * type. Column names carry a "PK_" prefix for the key and "COL_" for the rest. They must match the
 * table exactly. A name changed on only one side is skipped silently when reading, with no error.
 */
public class DBUtil4SweetLoverBasic {
	
	/**
	 * Builds one ContentValues per object, in list order. An empty list gives an empty array, and
	 * a null list throws before anything is built.
	 */
	private static ContentValues[] RecmmFriendToMaps(ArrayList<RecmmFriend> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			RecmmFriend o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		// A zero-length template lets toArray allocate an array of exactly the list's size. For
		// example, three objects give an array of length 3.
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * Fills only the fields whose column is in the cursor's projection and holds a non-NULL value.
	 * Every other field keeps whatever the caller's object already held, so a partial query
	 * updates only part of the object. The cursor must already sit on a row.
	 */
	public static void MapToObject(Cursor c, RecmmFriend o){
		 
		
		// getColumnIndex gives -1 for a column the query did not select. The check below turns
		// that into "leave the field alone" rather than a failed read.
		int idx = c.getColumnIndex("PK_id");
		// The NULL check keeps a NULL cell from being read as a number. The object's own value
		// stands instead of whatever the cursor would return for NULL.
		if(idx >= 0 && !c.isNull(idx)){
			o.setId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_seq");
		if(idx >= 0 && !c.isNull(idx)){
			o.setSeq(c.getInt(idx));
		}
		
		
		
	}
    
	/**
	 * Writes every column, the key included. Used for an update, this map overwrites all columns
	 * of the row, not only the ones that changed.
	 */
	public static ContentValues ObjectToMap(RecmmFriend o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_id",o.getId());
        
        
        cv.put("COL_seq",o.getSeq());
        
        
        
		
		return cv;
	}
	private static ContentValues[] RelatedFriendCountToMaps(ArrayList<RelatedFriendCount> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			RelatedFriendCount o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, RelatedFriendCount o){
		 
		
		int idx = c.getColumnIndex("PK_userId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUserId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_customers");
		if(idx >= 0 && !c.isNull(idx)){
			o.setCustomers(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_providers");
		if(idx >= 0 && !c.isNull(idx)){
			o.setProviders(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_seeMeCount");
		if(idx >= 0 && !c.isNull(idx)){
			o.setSeeMeCount(c.getInt(idx));
		}
		
		
		
		
		
		
	}
    
	public static ContentValues ObjectToMap(RelatedFriendCount o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_userId",o.getUserId());
        
        
        cv.put("COL_customers",o.getCustomers());
        
        
        cv.put("COL_providers",o.getProviders());
        
        
        cv.put("COL_seeMeCount",o.getSeeMeCount());
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] ReservedInfoToMaps(ArrayList<ReservedInfo> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			ReservedInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, ReservedInfo o){
		 
		
		// The same absent-or-NULL rule applies to every column below. Each one is looked up by
		// name, so the order of columns in the query makes no difference.
		int idx = c.getColumnIndex("PK_id");
		if(idx >= 0 && !c.isNull(idx)){
			o.setId(c.getInt(idx));
		}
		
		// Strings are read with getString only when non-NULL. A NULL username therefore leaves the
		// object's current username in place rather than setting it to null.
		idx = c.getColumnIndex("COL_username");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUsername(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_pwd");
		if(idx >= 0 && !c.isNull(idx)){
			o.setPwd(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_touristMsg");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTouristMsg(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_startGuide");
		if(idx >= 0 && !c.isNull(idx)){
			o.setStartGuide(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideSeek");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideSeek(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideDiscover");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideDiscover(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideOuyu");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideOuyu(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideFeed");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideFeed(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_newbieFuncGuideMine");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNewbieFuncGuideMine(c.getInt(idx));
		}
		
		
		
		
		
		
		
		
		
	}
    
	/**
	 * Same contract as the other ObjectToMap methods: all ten columns are always present in the
	 * map, key first.
	 */
	public static ContentValues ObjectToMap(ReservedInfo o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_id",o.getId());
        
        
        // A null String put into ContentValues is stored as SQL NULL. Read back through
        // MapToObject, that column is skipped, so a null does not round-trip as null into an
        // object that already had a value.
        cv.put("COL_username",o.getUsername());
        
        
        cv.put("COL_pwd",o.getPwd());
        
        
        cv.put("COL_touristMsg",o.getTouristMsg());
        
        
        cv.put("COL_startGuide",o.getStartGuide());
        
        
        cv.put("COL_newbieFuncGuideSeek",o.getNewbieFuncGuideSeek());
        
        
        cv.put("COL_newbieFuncGuideDiscover",o.getNewbieFuncGuideDiscover());
        
        
        cv.put("COL_newbieFuncGuideOuyu",o.getNewbieFuncGuideOuyu());
        
        
        cv.put("COL_newbieFuncGuideFeed",o.getNewbieFuncGuideFeed());
        
        
        cv.put("COL_newbieFuncGuideMine",o.getNewbieFuncGuideMine());
        
        
        
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] ShortChatToMaps(ArrayList<ShortChat> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			ShortChat o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * The key here is a user id read as long. Each user id maps to at most one row of these
	 * counters.
	 */
	public static void MapToObject(Cursor c, ShortChat o){
		 
		
		int idx = c.getColumnIndex("PK_userId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUserId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_chats");
		if(idx >= 0 && !c.isNull(idx)){
			o.setChats(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_limit");
		if(idx >= 0 && !c.isNull(idx)){
			o.setLimit(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_syncDate");
		if(idx >= 0 && !c.isNull(idx)){
			o.setSyncDate(c.getInt(idx));
		}
		
		
		
		
		
		
	}
    
	/**
	 * The key is written with the counters, so the map can be used to insert or replace the row
	 * for this user id.
	 */
	public static ContentValues ObjectToMap(ShortChat o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_userId",o.getUserId());
        
        
        cv.put("COL_chats",o.getChats());
        
        
        cv.put("COL_limit",o.getLimit());
        
        
        cv.put("COL_syncDate",o.getSyncDate());
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] SignOnRecordToMaps(ArrayList<SignOnRecord> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			SignOnRecord o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, SignOnRecord o){
		 
		
		int idx = c.getColumnIndex("PK_userId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUserId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_signOnDays");
		if(idx >= 0 && !c.isNull(idx)){
			o.setSignOnDays(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_isNew");
		if(idx >= 0 && !c.isNull(idx)){
			o.setIsNew(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_userScore");
		if(idx >= 0 && !c.isNull(idx)){
			o.setUserScore(c.getInt(idx));
		}
		
		
		
		
		
		
	}
    
	public static ContentValues ObjectToMap(SignOnRecord o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_userId",o.getUserId());
        
        
        cv.put("COL_signOnDays",o.getSignOnDays());
        
        
        cv.put("COL_isNew",o.getIsNew());
        
        
        cv.put("COL_userScore",o.getUserScore());
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] TopProviderRecordToMaps(ArrayList<TopProviderRecord> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			TopProviderRecord o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, TopProviderRecord o){
		 
		
		int idx = c.getColumnIndex("PK_friendId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setFriendId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_ts");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTs(c.getLong(idx));
		}
		
		
		
		
		
		
	}
    
	public static ContentValues ObjectToMap(TopProviderRecord o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_friendId",o.getFriendId());
        
        
        cv.put("COL_ts",o.getTs());
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] UserAuthToMaps(ArrayList<UserAuth> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			UserAuth o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * String and numeric columns follow the same rule: a NULL cell leaves the field untouched.
	 * Clearing a field in the table does not clear it on an object that is being reused.
	 */
	public static void MapToObject(Cursor c, UserAuth o){
		 
		
		int idx = c.getColumnIndex("PK_id");
		if(idx >= 0 && !c.isNull(idx)){
			o.setId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_passport");
		if(idx >= 0 && !c.isNull(idx)){
			o.setPassport(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_token");
		if(idx >= 0 && !c.isNull(idx)){
			o.setToken(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_loginType");
		if(idx >= 0 && !c.isNull(idx)){
			o.setLoginType(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_passwd");
		if(idx >= 0 && !c.isNull(idx)){
			o.setPasswd(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_balance");
		if(idx >= 0 && !c.isNull(idx)){
			o.setBalance(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_balanceWithDraw");
		if(idx >= 0 && !c.isNull(idx)){
			o.setBalanceWithDraw(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_imToken");
		if(idx >= 0 && !c.isNull(idx)){
			o.setImToken(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_account");
		if(idx >= 0 && !c.isNull(idx)){
			o.setAccount(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_imToken2");
		if(idx >= 0 && !c.isNull(idx)){
			o.setImToken2(c.getString(idx));
		}
		
		
		
		
		
		
		
		
		
	}
    
	/**
	 * Every credential and balance column is written, null strings as SQL NULL. An update with
	 * this map replaces the whole stored record for the key.
	 */
	public static ContentValues ObjectToMap(UserAuth o){
		ContentValues cv = new ContentValues();
		
		
        cv.put("PK_id",o.getId());
        
        
        cv.put("COL_passport",o.getPassport());
        
        
        cv.put("COL_token",o.getToken());
        
        
        cv.put("COL_loginType",o.getLoginType());
        
        
        cv.put("COL_passwd",o.getPasswd());
        
        
        cv.put("COL_balance",o.getBalance());
        
        
        cv.put("COL_balanceWithDraw",o.getBalanceWithDraw());
        
        
        cv.put("COL_imToken",o.getImToken());
        
        
        cv.put("COL_account",o.getAccount());
        
        
        cv.put("COL_imToken2",o.getImToken2());
        
        
        
        
        
        
        
        
        
		
		return cv;
	}
	private static ContentValues[] LeChatInfoToMaps(ArrayList<LeChatInfo> objects){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0 ; i< objects.size() ; i++){
			LeChatInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * This type has by far the most columns. It relies entirely on the per-column presence check,
	 * so queries can select any subset without touching the other fields.
	 */
	public static void MapToObject(Cursor c, LeChatInfo o){
		 
		
		// Unlike the other types, this key is text and is read with getString.
		int idx = c.getColumnIndex("PK_id");
		if(idx >= 0 && !c.isNull(idx)){
			o.setId(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_engineId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setEngineId(c.getString(idx));
		}
		
		// Time columns are read as long so values beyond the int range are kept whole.
		idx = c.getColumnIndex("COL_createAt");
		if(idx >= 0 && !c.isNull(idx)){
			o.setCreateAt(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_localmsgtime");
		if(idx >= 0 && !c.isNull(idx)){
			o.setLocalmsgtime(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_remotemsgtime");
		if(idx >= 0 && !c.isNull(idx)){
			o.setRemotemsgtime(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_type");
		if(idx >= 0 && !c.isNull(idx)){
			o.setType(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_from");
		if(idx >= 0 && !c.isNull(idx)){
			o.setFrom(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_to");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTo(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_isRead");
		if(idx >= 0 && !c.isNull(idx)){
			o.setIsRead(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_isPlay");
		if(idx >= 0 && !c.isNull(idx)){
			o.setIsPlay(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_msgStatus");
		if(idx >= 0 && !c.isNull(idx)){
			o.setMsgStatus(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_content");
		if(idx >= 0 && !c.isNull(idx)){
			o.setContent(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_anonymous");
		if(idx >= 0 && !c.isNull(idx)){
			o.setAnonymous(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_timeLen");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTimeLen(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_storedURL");
		if(idx >= 0 && !c.isNull(idx)){
			o.setStoredURL(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_netURL");
		if(idx >= 0 && !c.isNull(idx)){
			o.setNetURL(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_imageLocalUrl");
		if(idx >= 0 && !c.isNull(idx)){
			o.setImageLocalUrl(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_imageNetUrl");
		if(idx >= 0 && !c.isNull(idx)){
			o.setImageNetUrl(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_mediaRate");
		if(idx >= 0 && !c.isNull(idx)){
			o.setMediaRate(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_ration");
		if(idx >= 0 && !c.isNull(idx)){
			o.setRation(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_oriention");
		if(idx >= 0 && !c.isNull(idx)){
			o.setOriention(c.getInt(idx));
		}
		
		// The score columns are read as float. The table value is converted by the cursor, and a
		// NULL score leaves the field as it was.
		idx = c.getColumnIndex("COL_score");
		if(idx >= 0 && !c.isNull(idx)){
			o.setScore(c.getFloat(idx));
		}
		
		idx = c.getColumnIndex("COL_score1");
		if(idx >= 0 && !c.isNull(idx)){
			o.setScore1(c.getFloat(idx));
		}
		
		idx = c.getColumnIndex("COL_score2");
		if(idx >= 0 && !c.isNull(idx)){
			o.setScore2(c.getFloat(idx));
		}
		
		idx = c.getColumnIndex("COL_score3");
		if(idx >= 0 && !c.isNull(idx)){
			o.setScore3(c.getFloat(idx));
		}
		
		idx = c.getColumnIndex("COL_orderId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setOrderId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_cmtStatus");
		if(idx >= 0 && !c.isNull(idx)){
			o.setCmtStatus(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_inValid");
		if(idx >= 0 && !c.isNull(idx)){
			o.setInValid(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_orderType");
		if(idx >= 0 && !c.isNull(idx)){
			o.setOrderType(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_orderDays");
		if(idx >= 0 && !c.isNull(idx)){
			o.setOrderDays(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_invitationId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setInvitationId(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_giftId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setGiftId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_count");
		if(idx >= 0 && !c.isNull(idx)){
			o.setCount(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_giftType");
		if(idx >= 0 && !c.isNull(idx)){
			o.setGiftType(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_giftName");
		if(idx >= 0 && !c.isNull(idx)){
			o.setGiftName(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_diceNum");
		if(idx >= 0 && !c.isNull(idx)){
			o.setDiceNum(c.getInt(idx));
		}
		
		idx = c.getColumnIndex("COL_title");
		if(idx >= 0 && !c.isNull(idx)){
			o.setTitle(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_chatlimit");
		if(idx >= 0 && !c.isNull(idx)){
			o.setChatlimit(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_feedContent");
		if(idx >= 0 && !c.isNull(idx)){
			o.setFeedContent(c.getString(idx));
		}
		
		idx = c.getColumnIndex("COL_feedId");
		if(idx >= 0 && !c.isNull(idx)){
			o.setFeedId(c.getLong(idx));
		}
		
		idx = c.getColumnIndex("COL_matchingState");
		if(idx >= 0 && !c.isNull(idx)){
			o.setMatchingState(c.getInt(idx));
		}
		
		
		
		
		
		
		
	}
    
}
