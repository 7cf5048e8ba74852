package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;

import java.util.ArrayList;

/**
 * Conversion helpers that move model objects to and from database rows
 * and lists of content values.
 */
public class DBUtil4SweetLoverBasic {

    /**
     * The PK_ column here is spelled "PK_Id", with a capital I, unlike the "PK_id" used by the
     * other types. Any reader or selection for this row must use this spelling.
     */
    public static ContentValues ObjectToMap(PaidOrderItem o){

		ContentValues cv = new ContentValues();
		cv.put("PK_Id", o.getId());
		cv.put("COL_OrderStartTime", o.getOrderStartTime());
		cv.put("COL_OrderLastTime", o.getOrderLastTime());
		cv.put("COL_OrderState", o.getOrderState());
		cv.put("COL_OrderCreateTime", o.getOrderCreateTime());
		cv.put("COL_hasComment", o.getHasComment());
		cv.put("COL_reportValid", o.getReportValid());
		cv.put("COL_needComment", o.getNeedComment());
		cv.put("COL_orderLoverId", o.getOrderLoverId());
		cv.put("COL_OrderType", o.getOrderType());
		cv.put("COL_dueEndTime", o.getDueEndTime());
		cv.put("COL_dueStartTime", o.getDueStartTime());
		cv.put("COL_endTime", o.getEndTime());
		cv.put("COL_creatorId", o.getCreatorId());
		cv.put("COL_preOrderId", o.getPreOrderId());
		cv.put("COL_anonymousOrder", o.getAnonymousOrder());
		cv.put("COL_anonymousTopic", o.getAnonymousTopic());
    return cv;
    }
    /**
     * One map per item, in list order. An empty list gives an empty array, and a null list throws
     * NullPointerException at size().
     */
    private static ContentValues[] PicWallItemToMaps(ArrayList<PicWallItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            PicWallItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        // The zero-length argument only supplies the element type; toArray allocates an array of
        // exactly the list's size.
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Fills o from the row the cursor is on now and never moves the cursor, so the caller must
     * position it first. A column missing from the projection (index -1) or holding NULL is
     * skipped and the field keeps its old value. A partial query therefore fills only the columns
     * it selected. An object reused across rows keeps the earlier row's value wherever the new row
     * is NULL.
     */
    public static void MapToObject(Cursor c, PicWallItem o) {
		int idx;
		idx = c.getColumnIndex("COL_type");
		if (idx >= 0 && !c.isNull(idx)) o.setType(c.getInt(idx));
		idx = c.getColumnIndex("COL_picUrl");
		if (idx >= 0 && !c.isNull(idx)) o.setPicUrl(c.getString(idx));
		idx = c.getColumnIndex("PK_picId");
		if (idx >= 0 && !c.isNull(idx)) o.setPicId(c.getLong(idx));
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) o.setUserId(c.getLong(idx));
		idx = c.getColumnIndex("COL_createAt");
		if (idx >= 0 && !c.isNull(idx)) o.setCreateAt(c.getLong(idx));
		idx = c.getColumnIndex("COL_index");
		if (idx >= 0 && !c.isNull(idx)) o.setIndex(c.getInt(idx));
    }
    /**
     * Writes every field, the PK_ column included, under the same names MapToObject reads. A name
     * changed on only one side breaks no call: the reader just finds index -1 and skips that
     * field.
     */
    public static ContentValues ObjectToMap(PicWallItem o){

		ContentValues cv = new ContentValues();
		cv.put("COL_type", o.getType());
		cv.put("COL_picUrl", o.getPicUrl());
		cv.put("PK_picId", o.getPicId());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_index", o.getIndex());
    return cv;
    }
    private static ContentValues[] TaskItemToMaps(ArrayList<TaskItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            TaskItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The "COL_type" name is shared with the picture-wall row, so a cursor over both tables must
     * alias one of them before this is called.
     */
    public static void MapToObject(Cursor c, TaskItem o) {
		int idx;
		idx = c.getColumnIndex("PK_taskId");
		if (idx >= 0 && !c.isNull(idx)) o.setTaskId(c.getLong(idx));
		idx = c.getColumnIndex("COL_taskName");
		if (idx >= 0 && !c.isNull(idx)) o.setTaskName(c.getString(idx));
		idx = c.getColumnIndex("COL_taskReward");
		if (idx >= 0 && !c.isNull(idx)) o.setTaskReward(c.getInt(idx));
		idx = c.getColumnIndex("COL_taskDesc");
		if (idx >= 0 && !c.isNull(idx)) o.setTaskDesc(c.getString(idx));
		idx = c.getColumnIndex("COL_finish");
		if (idx >= 0 && !c.isNull(idx)) o.setFinish(c.getInt(idx));
		idx = c.getColumnIndex("COL_type");
		if (idx >= 0 && !c.isNull(idx)) o.setType(c.getInt(idx));
    }
    public static ContentValues ObjectToMap(TaskItem o){

		ContentValues cv = new ContentValues();
		cv.put("PK_taskId", o.getTaskId());
		cv.put("COL_taskName", o.getTaskName());
		cv.put("COL_taskReward", o.getTaskReward());
		cv.put("COL_taskDesc", o.getTaskDesc());
		cv.put("COL_finish", o.getFinish());
		cv.put("COL_type", o.getType());
    return cv;
    }
    private static ContentValues[] AnonymousInitialToMaps(ArrayList<AnonymousInitial> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            AnonymousInitial o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Uses the same three column names as AnonymousOpponent, so one cursor can fill either type.
     */
    public static void MapToObject(Cursor c, AnonymousInitial o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_name");
		if (idx >= 0 && !c.isNull(idx)) o.setName(c.getString(idx));
		idx = c.getColumnIndex("COL_portraitUrl");
		if (idx >= 0 && !c.isNull(idx)) o.setPortraitUrl(c.getString(idx));
    }
    public static ContentValues ObjectToMap(AnonymousInitial o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_name", o.getName());
		cv.put("COL_portraitUrl", o.getPortraitUrl());
    return cv;
    }
    private static ContentValues[] AnonymousOpponentToMaps(ArrayList<AnonymousOpponent> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            AnonymousOpponent o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Same columns and skip rule as the AnonymousInitial reader.
     */
    public static void MapToObject(Cursor c, AnonymousOpponent o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_name");
		if (idx >= 0 && !c.isNull(idx)) o.setName(c.getString(idx));
		idx = c.getColumnIndex("COL_portraitUrl");
		if (idx >= 0 && !c.isNull(idx)) o.setPortraitUrl(c.getString(idx));
    }
    public static ContentValues ObjectToMap(AnonymousOpponent o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_name", o.getName());
		cv.put("COL_portraitUrl", o.getPortraitUrl());
    return cv;
    }
    private static ContentValues[] DataStampToMaps(ArrayList<DataStamp> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            DataStamp o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The PK_ column is the list name, a string. The stored where and order-by fragments are read
     * back as text.
     */
    public static void MapToObject(Cursor c, DataStamp o) {
		int idx;
		idx = c.getColumnIndex("PK_listName");
		if (idx >= 0 && !c.isNull(idx)) o.setListName(c.getString(idx));
		idx = c.getColumnIndex("COL_createAt");
		if (idx >= 0 && !c.isNull(idx)) o.setCreateAt(c.getLong(idx));
		idx = c.getColumnIndex("COL_updateAt");
		if (idx >= 0 && !c.isNull(idx)) o.setUpdateAt(c.getLong(idx));
		idx = c.getColumnIndex("COL_count");
		if (idx >= 0 && !c.isNull(idx)) o.setCount(c.getInt(idx));
		idx = c.getColumnIndex("COL_where");
		if (idx >= 0 && !c.isNull(idx)) o.setWhere(c.getString(idx));
		idx = c.getColumnIndex("COL_orderby");
		if (idx >= 0 && !c.isNull(idx)) o.setOrderby(c.getString(idx));
    }
    public static ContentValues ObjectToMap(DataStamp o){

		ContentValues cv = new ContentValues();
		cv.put("PK_listName", o.getListName());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_updateAt", o.getUpdateAt());
		cv.put("COL_count", o.getCount());
		cv.put("COL_where", o.getWhere());
		cv.put("COL_orderby", o.getOrderby());
    return cv;
    }
    private static ContentValues[] FastOrderTopicToMaps(ArrayList<FastOrderTopic> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            FastOrderTopic o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * topicType is read as int and topic as text, matching ObjectToMap below.
     */
    public static void MapToObject(Cursor c, FastOrderTopic o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_topicType");
		if (idx >= 0 && !c.isNull(idx)) o.setTopicType(c.getInt(idx));
		idx = c.getColumnIndex("COL_topic");
		if (idx >= 0 && !c.isNull(idx)) o.setTopic(c.getString(idx));
    }
    public static ContentValues ObjectToMap(FastOrderTopic o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_topicType", o.getTopicType());
		cv.put("COL_topic", o.getTopic());
    return cv;
    }
    private static ContentValues[] FilteredFriendToMaps(ArrayList<FilteredFriend> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            FilteredFriend o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The PK_ column is the string "PK_ffId"; "COL_id" is a separate long column, so the two must
     * not be swapped when building selections.
     */
    public static void MapToObject(Cursor c, FilteredFriend o) {
		int idx;
		idx = c.getColumnIndex("PK_ffId");
		if (idx >= 0 && !c.isNull(idx)) o.setFfId(c.getString(idx));
		idx = c.getColumnIndex("COL_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_gender");
		if (idx >= 0 && !c.isNull(idx)) o.setGender(c.getInt(idx));
		idx = c.getColumnIndex("COL_seq");
		if (idx >= 0 && !c.isNull(idx)) o.setSeq(c.getInt(idx));
		idx = c.getColumnIndex("COL_groupName");
		if (idx >= 0 && !c.isNull(idx)) o.setGroupName(c.getString(idx));
		idx = c.getColumnIndex("COL_desc");
		if (idx >= 0 && !c.isNull(idx)) o.setDesc(c.getString(idx));
    }
    public static ContentValues ObjectToMap(FilteredFriend o){

		ContentValues cv = new ContentValues();
		cv.put("PK_ffId", o.getFfId());
		cv.put("COL_id", o.getId());
		cv.put("COL_gender", o.getGender());
		cv.put("COL_seq", o.getSeq());
		cv.put("COL_groupName", o.getGroupName());
		cv.put("COL_desc", o.getDesc());
    return cv;
    }
    private static ContentValues[] GreetingToMaps(ArrayList<Greeting> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            Greeting o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Only the friend id and a time stamp are stored; any other Greeting field keeps whatever
     * value o already had.
     */
    public static void MapToObject(Cursor c, Greeting o) {
		int idx;
		idx = c.getColumnIndex("PK_friendId");
		if (idx >= 0 && !c.isNull(idx)) o.setFriendId(c.getLong(idx));
		idx = c.getColumnIndex("COL_ts");
		if (idx >= 0 && !c.isNull(idx)) o.setTs(c.getLong(idx));
    }
    public static ContentValues ObjectToMap(Greeting o){

		ContentValues cv = new ContentValues();
		cv.put("PK_friendId", o.getFriendId());
		cv.put("COL_ts", o.getTs());
    return cv;
    }
    private static ContentValues[] NewProviderToMaps(ArrayList<NewProvider> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            NewProvider o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The urlKey is stored as text and seq as int, the same types ObjectToMap writes.
     */
    public static void MapToObject(Cursor c, NewProvider o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_seq");
		if (idx >= 0 && !c.isNull(idx)) o.setSeq(c.getInt(idx));
		idx = c.getColumnIndex("COL_urlKey");
		if (idx >= 0 && !c.isNull(idx)) o.setUrlKey(c.getString(idx));
    }
    public static ContentValues ObjectToMap(NewProvider o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_seq", o.getSeq());
		cv.put("COL_urlKey", o.getUrlKey());
    return cv;
    }
    private static ContentValues[] OwnerPreferenceToMaps(ArrayList<OwnerPreference> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            OwnerPreference o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The two *Date columns, picIntentType and the flag columns are read with getInt, while the
     * time-stamp columns use getLong. Each getter must match its setter's parameter type, or the
     * call will not compile.
     */
    public static void MapToObject(Cursor c, OwnerPreference o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getLong(idx));
		idx = c.getColumnIndex("COL_freeTrialTimeStamp");
		if (idx >= 0 && !c.isNull(idx)) o.setFreeTrialTimeStamp(c.getLong(idx));
		idx = c.getColumnIndex("COL_preferedGender");
		if (idx >= 0 && !c.isNull(idx)) o.setPreferedGender(c.getInt(idx));
		idx = c.getColumnIndex("COL_picIntentType");
		if (idx >= 0 && !c.isNull(idx)) o.setPicIntentType(c.getInt(idx));
		idx = c.getColumnIndex("COL_endorsementDate");
		if (idx >= 0 && !c.isNull(idx)) o.setEndorsementDate(c.getInt(idx));
		idx = c.getColumnIndex("COL_commentDate");
		if (idx >= 0 && !c.isNull(idx)) o.setCommentDate(c.getInt(idx));
		idx = c.getColumnIndex("COL_conversationBG");
		if (idx >= 0 && !c.isNull(idx)) o.setConversationBG(c.getString(idx));
		idx = c.getColumnIndex("COL_freeTrialTimes");
		if (idx >= 0 && !c.isNull(idx)) o.setFreeTrialTimes(c.getInt(idx));
		idx = c.getColumnIndex("COL_inputType");
		if (idx >= 0 && !c.isNull(idx)) o.setInputType(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvNews");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvNews(c.getInt(idx));
		idx = c.getColumnIndex("COL_newsOnNotification");
		if (idx >= 0 && !c.isNull(idx)) o.setNewsOnNotification(c.getInt(idx));
		idx = c.getColumnIndex("COL_newsBing");
		if (idx >= 0 && !c.isNull(idx)) o.setNewsBing(c.getInt(idx));
		idx = c.getColumnIndex("COL_newsViberate");
		if (idx >= 0 && !c.isNull(idx)) o.setNewsViberate(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvProvidersNews");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvProvidersNews(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvCustomerNews");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvCustomerNews(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvVisitProfile");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvVisitProfile(c.getInt(idx));
		idx = c.getColumnIndex("COL_randomChatAvailable");
		if (idx >= 0 && !c.isNull(idx)) o.setRandomChatAvailable(c.getInt(idx));
		idx = c.getColumnIndex("COL_fisrtRandomChatOpenHint");
		if (idx >= 0 && !c.isNull(idx)) o.setFisrtRandomChatOpenHint(c.getInt(idx));
		idx = c.getColumnIndex("COL_recvMsgTs");
		if (idx >= 0 && !c.isNull(idx)) o.setRecvMsgTs(c.getLong(idx));
    }
    /**
     * Field order has no effect on the map, but keeping it equal to MapToObject makes a missing
     * column easy to spot.
     */
    public static ContentValues ObjectToMap(OwnerPreference o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_freeTrialTimeStamp", o.getFreeTrialTimeStamp());
		cv.put("COL_preferedGender", o.getPreferedGender());
		cv.put("COL_picIntentType", o.getPicIntentType());
		cv.put("COL_endorsementDate", o.getEndorsementDate());
		cv.put("COL_commentDate", o.getCommentDate());
		cv.put("COL_conversationBG", o.getConversationBG());
		cv.put("COL_freeTrialTimes", o.getFreeTrialTimes());
		cv.put("COL_inputType", o.getInputType());
		cv.put("COL_recvNews", o.getRecvNews());
		cv.put("COL_newsOnNotification", o.getNewsOnNotification());
		cv.put("COL_newsBing", o.getNewsBing());
		cv.put("COL_newsViberate", o.getNewsViberate());
		cv.put("COL_recvProvidersNews", o.getRecvProvidersNews());
		cv.put("COL_recvCustomerNews", o.getRecvCustomerNews());
		cv.put("COL_recvVisitProfile", o.getRecvVisitProfile());
		cv.put("COL_randomChatAvailable", o.getRandomChatAvailable());
		cv.put("COL_fisrtRandomChatOpenHint", o.getFisrtRandomChatOpenHint());
		cv.put("COL_recvMsgTs", o.getRecvMsgTs());
    return cv;
    }
    private static ContentValues[] ProviderFreeDateToMaps(ArrayList<ProviderFreeDate> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            ProviderFreeDate o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }

        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Unlike the other "PK_id" columns, this one is read as a string, so it must stay in step with
     * ObjectToMap and the setter's string type.
     */
    public static void MapToObject(Cursor c, ProviderFreeDate o) {
		int idx;
		idx = c.getColumnIndex("PK_id");
		if (idx >= 0 && !c.isNull(idx)) o.setId(c.getString(idx));
		idx = c.getColumnIndex("COL_userId");
		if (idx >= 0 && !c.isNull(idx)) o.setUserId(c.getLong(idx));
		idx = c.getColumnIndex("COL_used");
		if (idx >= 0 && !c.isNull(idx)) o.setUsed(c.getInt(idx));
		idx = c.getColumnIndex("COL_syncDate");
		if (idx >= 0 && !c.isNull(idx)) o.setSyncDate(c.getInt(idx));
    }
    public static ContentValues ObjectToMap(ProviderFreeDate o){

		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_used", o.getUsed());
		cv.put("COL_syncDate", o.getSyncDate());
    return cv;
    }
}
