package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBUtil4SweetLoverBasic {

	/**
	 * Upsert: a row whose values carry PK_id is updated first. Rows with no PK_id, or whose update
	 * matched nothing, are gathered and written in one bulkInsert. The result reflects only that
	 * insert, so a batch handled entirely by updates returns false. A null list returns false
	 * without touching the resolver.
	 */
	public static boolean bulkSaveORupdateFeedPraiseUser(Context ctx, List<FeedPraiseUser> objects)
	{
		boolean retVal = false;
		if(objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<FeedPraiseUser> iter = objects.iterator();
			while(iter.hasNext())
			{
				FeedPraiseUser o = iter.next();
				ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if(pk != null)
				{
					// One update call per item. Only the insert step is batched.
					int r = ctx.getContentResolver().update(
							Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"),
							cv, "PK_id = " + convertSQL(pk), null);
					// Only insert when update failed
					if(r <= 0)
					{
						newobjects.add(cv);
					}
				}
				else
				{
					newobjects.add(cv);
				}
			}
			
			int r = ctx.getContentResolver().bulkInsert(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			retVal = (r > 0);
		}
		return retVal;
	}
	
	/**
	 * Runs the save on the handler obtained for this table name and discards its result. The list
	 * reference is captured without copying, so the caller must not change it until the task has
	 * run.
	 */
	public static void bulkSaveORupdateFeedPraiseUserInfoAsync(final Context ctx, final List<FeedPraiseUserInfo> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable() {

			@Override
			public void run() {
				DBUtil4SweetLoverBasic.bulkSaveORupdateFeedPraiseUserInfo(ctx, objects);
			}
			
		});
	}



	/**
	 * Returns -1 when no cursor or no row comes back; otherwise returns the single count(1) value.
	 * The where text is passed as is with no selection arguments. A null where counts every row.
	 */
	public static int countFeedPraiseUserInfo(Context ctx, String where)
	{
		int retVal = -1;
		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
					new String[]{"count (1)"},
					where, null, null);
			if (c != null && c.moveToFirst())
			{
				retVal = c.getInt(0);
			}
		}
		finally
		{
			// Closed in finally so the cursor is released even if reading the count throws.
			if (c != null)
			{
				c.close();
			}
		}
		return retVal;
	}


	
	/**
	 * Same upsert rule as the praise-user save: update by PK_id first, then batch-insert the rest.
	 * Only inserted rows count toward the result.
	 */
	public static boolean bulkSaveORupdateFeedPraiseUserInfo(Context ctx, List<FeedPraiseUserInfo> objects)
	{
		boolean retVal = false;
		if(objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<FeedPraiseUserInfo> iter = objects.iterator();
			while(iter.hasNext())
			{
				FeedPraiseUserInfo o = iter.next();
				ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if(pk != null)
				{
					int r = ctx.getContentResolver().update(
							Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
							cv, "PK_id = " + convertSQL(pk), null);
					// Only insert when update failed
					if(r <= 0)
					{
						newobjects.add(cv);
					}
				}
				else
				{
					newobjects.add(cv);
				}
			}
			
			int r = ctx.getContentResolver().bulkInsert(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			retVal = (r > 0);
		}
		return retVal;
	}
	
	/**
	 * Posts the save to the handler obtained for "PersonalFeedItem". The result is dropped, and
	 * the list must stay unchanged until the task runs.
	 */
	public static void bulkSaveORupdatePersonalFeedItemAsync(final Context ctx, final List<PersonalFeedItem> objects)
	{
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable() {

			@Override
			public void run() {
				DBUtil4SweetLoverBasic.bulkSaveORupdatePersonalFeedItem(ctx, objects);
			}
			
		});
	}



	/**
	 * Same contract as countFeedPraiseUserInfo: -1 when nothing is returned. The where text is
	 * used verbatim.
	 */
	public static int countPersonalFeedItem(Context ctx, String where)
	{
		int retVal = -1;
		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
					new String[]{"count (1)"},
					where, null, null);
			if (c != null && c.moveToFirst())
			{
				retVal = c.getInt(0);
			}
		}
		finally
		{
			if (c != null)
			{
				c.close();
			}
		}
		return retVal;
	}


	
	/**
	 * Same upsert rule as the other saves. Each item's praise users and accessories are also
	 * replaced in the same pass.
	 */
	public static boolean bulkSaveORupdatePersonalFeedItem(Context ctx, List<PersonalFeedItem> objects)
	{
		boolean retVal = false;
		if(objects != null)
		{
			ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
			Iterator<PersonalFeedItem> iter = objects.iterator();
			while(iter.hasNext())
			{
				PersonalFeedItem o = iter.next();
				ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
				Object pk = cv.get("PK_id");
				if(pk != null)
				{
					int r = ctx.getContentResolver().update(
							Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
							cv, "PK_id = " + convertSQL(pk), null);
					// Only insert when update failed
					if(r <= 0)
					{
						newobjects.add(cv);
					}
				}
				else
				{
					newobjects.add(cv);
				}
				// Child rows are cleared and rewritten for every feed item, whether it was updated
				// or queued for insert, so the stored praise users and accessories always mirror
				// the item's current lists. A null praise list saves nothing after the delete,
				// leaving that item with no praise rows.
				deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + convertSQL(pk));
				// Praise users are written here, before the feed items queued below are
				// bulk-inserted, so children can exist briefly before their parent row.
				bulkSaveORupdateFeedPraiseUser(ctx, o.getPraiseUser());
				deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + convertSQL(pk));
				bulkSaveORupdateFeedAccessory(ctx, o.getAccessories());
			}
			
			int r = ctx.getContentResolver().bulkInsert(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
					newobjects.toArray(new ContentValues[0]));
			Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
			retVal = (r > 0);
		}
		return retVal;
	}

	/**
	 * Converts each element in list order. A null list throws on size().
	 */
	private static ContentValues[] ApiConfigToMaps(ArrayList<ApiConfig> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			ApiConfig o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * A column missing from the cursor, or NULL in this row, leaves that field of o untouched. A
	 * reused object keeps its old values for such columns, and a narrow projection fills only what
	 * it selected.
	 */
	public static void MapToObject(Cursor c, ApiConfig o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_apiKey");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setApiKey(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_apiUri");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setApiUri(c.getString(idx));
		}
	}
	
	/**
	 * Every field is put, even when null, so an update with these values writes NULL over the
	 * stored column. The key column here is PK_apiKey, not PK_id, so the PK_id upsert pattern does
	 * not apply to it.
	 */
	public static ContentValues ObjectToMap(ApiConfig o)
	{
		ContentValues cv = new ContentValues();
		cv.put("PK_apiKey", o.getApiKey());
		cv.put("COL_apiUri", o.getApiUri());
		return cv;
	}

	private static ContentValues[] BlacklistedUserToMaps(ArrayList<BlacklistedUser> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			BlacklistedUser o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * The key column is read as a string, while both user columns are read as longs.
	 */
	public static void MapToObject(Cursor c, BlacklistedUser o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setId(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_badguyId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setBadguyId(c.getLong(idx));
		}
	}
	
	/**
	 * The keys match MapToObject, so a row written here reads back into the same fields.
	 */
	public static ContentValues ObjectToMap(BlacklistedUser o)
	{
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_badguyId", o.getBadguyId());
		return cv;
	}

	private static ContentValues[] ChatMsgUsageToMaps(ArrayList<ChatMsgUsage> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			ChatMsgUsage o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * The key column is PK_userId. Every counter and the record date are read as ints.
	 */
	public static void MapToObject(Cursor c, ChatMsgUsage o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_userId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_txtSent");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTxtSent(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_txtSucc");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTxtSucc(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_picSent");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPicSent(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_picSucc");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPicSucc(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_voiceSent");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoiceSent(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_voiceSucc");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoiceSucc(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_recordDate");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setRecordDate(c.getInt(idx));
		}
	}
	
	/**
	 * The key is PK_userId, so a lookup by PK_id would never find these rows.
	 */
	public static ContentValues ObjectToMap(ChatMsgUsage o)
	{
		ContentValues cv = new ContentValues();
		cv.put("PK_userId", o.getUserId());
		cv.put("COL_txtSent", o.getTxtSent());
		cv.put("COL_txtSucc", o.getTxtSucc());
		cv.put("COL_picSent", o.getPicSent());
		cv.put("COL_picSucc", o.getPicSucc());
		cv.put("COL_voiceSent", o.getVoiceSent());
		cv.put("COL_voiceSucc", o.getVoiceSucc());
		cv.put("COL_recordDate", o.getRecordDate());
		return cv;
	}

	private static ContentValues[] CommentItemToMaps(ArrayList<CommentItem> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			CommentItem o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * The four rating columns are read as floats, and the ids and the creation time are read as
	 * longs.
	 */
	public static void MapToObject(Cursor c, CommentItem o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_createAt");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCreateAt(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_content");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setContent(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_forUserId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setForUserId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_estimate");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setEstimate(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_speedStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSpeedStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_topicStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTopicStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_voiceStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoiceStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_commentUserId");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCommentUserId(c.getLong(idx));
		}
	}
	
	/**
	 * Writes the same column set that MapToObject reads. Renaming a column means changing both
	 * methods.
	 */
	public static ContentValues ObjectToMap(CommentItem o)
	{
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_content", o.getContent());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_forUserId", o.getForUserId());
		cv.put("COL_estimate", o.getEstimate());
		cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
		cv.put("COL_topicStarNumber", o.getTopicStarNumber());
		cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
		cv.put("COL_commentUserId", o.getCommentUserId());
		return cv;
	}

	private static ContentValues[] FriendItemToMaps(ArrayList<FriendItem> objects)
	{
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i<objects.size(); i++)
		{
			FriendItem o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * Only columns present in the cursor and non-NULL are copied, so a narrow projection fills
	 * just those fields. The getter used for each column must match the setter's type.
	 */
	public static void MapToObject(Cursor c, FriendItem o)
	{
		int idx = -1;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setId(c.getLong(idx));
		}
		idx = c.getColumnIndex("COL_Name");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setName(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_PortraitUrl");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPortraitUrl(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Gender");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setGender(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_Birthday");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setBirthday(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_EmotionState");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setEmotionState(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Profession");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProfession(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_School");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSchool(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Company");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCompany(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_City");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCity(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_FavoriteMovie");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteMovie(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_FavoriteColor");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteColor(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_FavoriteAnimal");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteAnimal(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_FavoriteFood");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteFood(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Favor");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavor(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Speciality");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSpeciality(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Sign");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSign(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Price");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPrice(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_Estimate");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setEstimate(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_Tag");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTag(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_Age");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setAge(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_professional");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProfessional(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_orderCount");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setOrderCount(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_commentCount");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setCommentCount(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_Fake");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFake(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_serviceStatus");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setServiceStatus(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_constellation");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setConstellation(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_favoriteTopic");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setFavoriteTopic(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_isProvider");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setIsProvider(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_introduce");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setIntroduce(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_ProviderLevel");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProviderLevel(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_ProviderScore");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProviderScore(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_ProviderType");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setProviderType(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_PhoneNo");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPhoneNo(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_voicemsg");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoicemsg(c.getString(idx));
		}
		idx = c.getColumnIndex("COL_repeatedUser");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setRepeatedUser(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_hourPrice");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setHourPrice(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_userScore");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setUserScore(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_speedStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setSpeedStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_topicStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setTopicStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_voiceStarNumber");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setVoiceStarNumber(c.getFloat(idx));
		}
		idx = c.getColumnIndex("COL_payClazz");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setPayClazz(c.getInt(idx));
		}
		idx = c.getColumnIndex("COL_audioPrice");
		if (idx >= 0 && !c.isNull(idx)) {
			o.setAudioPrice(c.getInt(idx));
		}
	}

}
