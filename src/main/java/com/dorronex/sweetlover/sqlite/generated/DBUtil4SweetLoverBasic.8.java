package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

/**
 * Converts model objects (friends, gifts, input labels, messages, owner info and
 * paid orders) to ContentValues and back from Cursor rows, plus list helpers.
 */
public class DBUtil4SweetLoverBasic {

    /**
     * Writes every FriendItem field, including the PK_id key, so the map describes a whole row. A
     * null o throws before anything is put. Key spellings must match what the readers look up,
     * since a reader quietly skips a key it cannot find.
     */
    public static ContentValues ObjectToMap(FriendItem o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_Name", o.getName());
        cv.put("COL_PortraitUrl", o.getPortraitUrl());
        cv.put("COL_Gender", o.getGender());
        cv.put("COL_Birthday", o.getBirthday());
        cv.put("COL_EmotionState", o.getEmotionState());
        cv.put("COL_Profession", o.getProfession());
        cv.put("COL_School", o.getSchool());
        cv.put("COL_Company", o.getCompany());
        cv.put("COL_City", o.getCity());
        cv.put("COL_FavoriteMovie", o.getFavoriteMovie());
        cv.put("COL_FavoriteColor", o.getFavoriteColor());
        cv.put("COL_FavoriteAnimal", o.getFavoriteAnimal());
        cv.put("COL_FavoriteFood", o.getFavoriteFood());
        cv.put("COL_Favor", o.getFavor());
        cv.put("COL_Speciality", o.getSpeciality());
        cv.put("COL_Sign", o.getSign());
        cv.put("COL_Price", o.getPrice());
        cv.put("COL_Estimate", o.getEstimate());
        cv.put("COL_Tag", o.getTag());
        cv.put("COL_Age", o.getAge());
        cv.put("COL_professional", o.getProfessional());
        cv.put("COL_orderCount", o.getOrderCount());
        cv.put("COL_commentCount", o.getCommentCount());
        cv.put("COL_Fake", o.getFake());
        cv.put("COL_serviceStatus", o.getServiceStatus());
        cv.put("COL_constellation", o.getConstellation());
        cv.put("COL_favoriteTopic", o.getFavoriteTopic());
        cv.put("COL_isProvider", o.getIsProvider());
        cv.put("COL_introduce", o.getIntroduce());
        cv.put("COL_ProviderLevel", o.getProviderLevel());
        cv.put("COL_ProviderScore", o.getProviderScore());
        cv.put("COL_ProviderType", o.getProviderType());
        cv.put("COL_PhoneNo", o.getPhoneNo());
        cv.put("COL_voicemsg", o.getVoicemsg());
        cv.put("COL_repeatedUser", o.getRepeatedUser());
        cv.put("COL_hourPrice", o.getHourPrice());
        cv.put("COL_userScore", o.getUserScore());
        cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
        cv.put("COL_topicStarNumber", o.getTopicStarNumber());
        cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
        cv.put("COL_payClazz", o.getPayClazz());
        cv.put("COL_audioPrice", o.getAudioPrice());
        return cv;
    }

    /**
     * Makes one ContentValues per item, in list order. An empty list gives an empty array, and a
     * null element throws inside ObjectToMap.
     */
    private static ContentValues[] GiftItemToMaps(ArrayList<GiftItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            GiftItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        // A zero-length argument lets toArray allocate an array of exactly the list's size.
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Fills only the fields whose column is in the cursor's projection and holds a non-NULL value
     * in the current row. Every other field keeps whatever value o already had, so reusing one
     * object across rows can carry values over from the previous row. The cursor must already be
     * positioned on a row.
     */
    public static void MapToObject(Cursor c, GiftItem o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_id");
        // getColumnIndex gives -1 when the projection lacks the column, so the index is checked
        // before isNull or the getter sees it.
        if (idx >= 0 && !c.isNull(idx)) {
            o.setId(c.getLong(idx));
        }
        // Lowercase "COL_name" here matches ObjectToMap(GiftItem), not the "COL_Name" used in the
        // owner and friend columns.
        idx = c.getColumnIndex("COL_name");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setName(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_picUrl");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPicUrl(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_price");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPrice(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_type");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setType(c.getInt(idx));
        }
        // The index is stored and read as a float, not an int.
        idx = c.getColumnIndex("COL_index");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setIndex(c.getFloat(idx));
        }
        idx = c.getColumnIndex("COL_effect");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setEffect(c.getInt(idx));
        }
    }

    /**
     * Uses the same keys as the GiftItem reader above. Renaming one side without the other leaves
     * that field unset on every read.
     */
    public static ContentValues ObjectToMap(GiftItem o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_name", o.getName());
        cv.put("COL_picUrl", o.getPicUrl());
        cv.put("COL_price", o.getPrice());
        cv.put("COL_type", o.getType());
        cv.put("COL_index", o.getIndex());
        cv.put("COL_effect", o.getEffect());
        return cv;
    }

    private static ContentValues[] InputLabelsToMaps(ArrayList<InputLabels> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            InputLabels o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * The label is the only field and also the key. A row whose label is NULL leaves o as it was.
     */
    public static void MapToObject(Cursor c, InputLabels o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_label");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setLabel(c.getString(idx));
        }
    }

    public static ContentValues ObjectToMap(InputLabels o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_label", o.getLabel());
        return cv;
    }

    private static ContentValues[] MessageItemToMaps(ArrayList<MessageItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            MessageItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Same skip rules as the other readers. The message type is text, while time and user id are
     * longs.
     */
    public static void MapToObject(Cursor c, MessageItem o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_id");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_messageType");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setMessageType(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_messageTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setMessageTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_messageContent");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setMessageContent(c.getString(idx));
        }
        idx = c.getColumnIndex("COL_bannerUrl");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setBannerUrl(c.getString(idx));
        }
        // Read is kept as an int, not a boolean, so any stored number comes back unchanged.
        idx = c.getColumnIndex("COL_Read");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setRead(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_userId");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setUserId(c.getLong(idx));
        }
    }

    /**
     * Includes PK_id, so the map carries the message's own id rather than leaving it for the
     * database to assign.
     */
    public static ContentValues ObjectToMap(MessageItem o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_messageType", o.getMessageType());
        cv.put("COL_messageTime", o.getMessageTime());
        cv.put("COL_messageContent", o.getMessageContent());
        cv.put("COL_bannerUrl", o.getBannerUrl());
        cv.put("COL_Read", o.getRead());
        cv.put("COL_userId", o.getUserId());
        return cv;
    }

    private static ContentValues[] OwnerInfoToMaps(ArrayList<OwnerInfo> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            OwnerInfo o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Reads the column names that both ObjectToMap(OwnerInfo) and ObjectToMap(FriendItem) write,
     * so either map can be read back into an OwnerInfo.
     */
    public static void MapToObject(Cursor c, OwnerInfo o) {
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
        // Estimate is read as a float, while Price just above is an int.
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
        // "COL_professional" is a separate column from "COL_Profession". Both are read and
        // written.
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
        // The three star numbers are floats, unlike userScore and ProviderScore, which are ints.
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

    /**
     * Writes the same key set as ObjectToMap(FriendItem), so owner and friend rows share one
     * column layout. Keep the two lists in step when adding a field.
     */
    public static ContentValues ObjectToMap(OwnerInfo o) {
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_Name", o.getName());
        cv.put("COL_PortraitUrl", o.getPortraitUrl());
        cv.put("COL_Gender", o.getGender());
        cv.put("COL_Birthday", o.getBirthday());
        cv.put("COL_EmotionState", o.getEmotionState());
        cv.put("COL_Profession", o.getProfession());
        cv.put("COL_School", o.getSchool());
        cv.put("COL_Company", o.getCompany());
        cv.put("COL_City", o.getCity());
        cv.put("COL_FavoriteMovie", o.getFavoriteMovie());
        cv.put("COL_FavoriteColor", o.getFavoriteColor());
        cv.put("COL_FavoriteAnimal", o.getFavoriteAnimal());
        cv.put("COL_FavoriteFood", o.getFavoriteFood());
        cv.put("COL_Favor", o.getFavor());
        cv.put("COL_Speciality", o.getSpeciality());
        cv.put("COL_Sign", o.getSign());
        cv.put("COL_Price", o.getPrice());
        cv.put("COL_Estimate", o.getEstimate());
        cv.put("COL_Tag", o.getTag());
        cv.put("COL_Age", o.getAge());
        cv.put("COL_professional", o.getProfessional());
        cv.put("COL_orderCount", o.getOrderCount());
        cv.put("COL_commentCount", o.getCommentCount());
        cv.put("COL_Fake", o.getFake());
        cv.put("COL_serviceStatus", o.getServiceStatus());
        cv.put("COL_constellation", o.getConstellation());
        cv.put("COL_favoriteTopic", o.getFavoriteTopic());
        cv.put("COL_isProvider", o.getIsProvider());
        cv.put("COL_introduce", o.getIntroduce());
        cv.put("COL_ProviderLevel", o.getProviderLevel());
        cv.put("COL_ProviderScore", o.getProviderScore());
        cv.put("COL_ProviderType", o.getProviderType());
        cv.put("COL_PhoneNo", o.getPhoneNo());
        cv.put("COL_voicemsg", o.getVoicemsg());
        cv.put("COL_repeatedUser", o.getRepeatedUser());
        cv.put("COL_hourPrice", o.getHourPrice());
        cv.put("COL_userScore", o.getUserScore());
        cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
        cv.put("COL_topicStarNumber", o.getTopicStarNumber());
        cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
        cv.put("COL_payClazz", o.getPayClazz());
        cv.put("COL_audioPrice", o.getAudioPrice());
        return cv;
    }

    private static ContentValues[] PaidOrderItemToMaps(ArrayList<PaidOrderItem> objects) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            PaidOrderItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * This reader's key is spelled "PK_Id" with a capital I, unlike the "PK_id" used by the other
     * types here.
     */
    public static void MapToObject(Cursor c, PaidOrderItem o) {
        int idx = -1;
        idx = c.getColumnIndex("PK_Id");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_OrderStartTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderStartTime(c.getLong(idx));
        }
        // OrderLastTime goes through getInt while the other time columns use getLong, so a stored
        // value must fit in an int to come back intact.
        idx = c.getColumnIndex("COL_OrderLastTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderLastTime(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_OrderState");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderState(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_OrderCreateTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderCreateTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_hasComment");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setHasComment(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_reportValid");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setReportValid(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_needComment");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setNeedComment(c.getInt(idx));
        }
        // The lover and creator ids are longs, like the PK_id values of the person tables.
        idx = c.getColumnIndex("COL_orderLoverId");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderLoverId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_OrderType");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setOrderType(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_dueEndTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setDueEndTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_dueStartTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setDueStartTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_endTime");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setEndTime(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_creatorId");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setCreatorId(c.getLong(idx));
        }
        idx = c.getColumnIndex("COL_preOrderId");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setPreOrderId(c.getLong(idx));
        }
        // anonymousOrder is an int column, and anonymousTopic is stored as text.
        idx = c.getColumnIndex("COL_anonymousOrder");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setAnonymousOrder(c.getInt(idx));
        }
        idx = c.getColumnIndex("COL_anonymousTopic");
        if (idx >= 0 && !c.isNull(idx)) {
            o.setAnonymousTopic(c.getString(idx));
        }
    }

}
