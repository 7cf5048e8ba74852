/*
 * Names database tables and their columns as string constants, with one nested class per table,
 * and keeps a lookup from table name to primary-key column. Each nested class has a TABLE_
 * constant whose value is the class's own name. It also has one PrimaryKey_ constant whose value
 * starts with PK_, plus column constants whose values start with COL_. The shared static map
 * primarykeytables stays empty until initialize() runs, which fills it with one entry per nested
 * class by repeating the same strings as literals. Callers must run initialize() before any
 * lookup, and a renamed table or key has to change in both places.
 */
package com.dorronex.sweetlover.sqlite.generated;

import java.util.HashMap;

/**
 * Has no instance state, since every member is static. Table and column names are reached through
 * the nested classes without creating an object, for example
 * TABLES4SweetLoverBasic.FeedItem.content gives "COL_content".
 */
public class TABLES4SweetLoverBasic{
	public final static String TAG = "SweetLoverBasic.init";
	/**
	 * Maps a table name to its primary-key column name, for example "DataStamp" to "PK_listName".
	 * Only the reference is final; the contents are added at run time by initialize(). Before that
	 * call every get returns null. Afterwards, get still returns null for any table name not
	 * listed, and keys are matched case-sensitively.
	 */
	public final static HashMap<String, String> primarykeytables = new HashMap<String, String>();

    /**
     * Puts 38 pairs into primarykeytables, one for each nested class, in the order the classes are
     * declared. Each key equals that class's TABLE_ value and each value equals its PrimaryKey_
     * value. The strings are typed out again instead of being read from those constants, so a
     * rename in one place must be copied by hand. Calling this again re-puts identical pairs, and
     * HashMap.put replaces existing keys, so the map stays at 38 entries instead of growing.
     */
    public static void initialize(){
		primarykeytables.put("ApiConfig", "PK_apiKey");
		primarykeytables.put("BlacklistedUser", "PK_id");
		primarykeytables.put("ChatMsgUsage", "PK_userId");
		primarykeytables.put("CommentItem", "PK_id");
		primarykeytables.put("FriendItem", "PK_id");
		primarykeytables.put("GiftItem", "PK_id");
		primarykeytables.put("InputLabels", "PK_label");
		primarykeytables.put("MessageItem", "PK_id");
		primarykeytables.put("OwnerInfo", "PK_id");
		// This key column is PK_Id with a capital I, not the PK_id that most tables use. A lookup
		// or a query that assumes "PK_id" for every table will not match this entry.
		primarykeytables.put("PaidOrderItem", "PK_Id");
		primarykeytables.put("PicWallItem", "PK_picId");
		primarykeytables.put("TaskItem", "PK_taskId");
		// The entries from here on follow the second block of nested classes. Order has no effect
		// on lookups because a HashMap does not keep insertion order.
		primarykeytables.put("AnonymousInitial", "PK_id");
		primarykeytables.put("AnonymousOpponent", "PK_id");
		primarykeytables.put("DataStamp", "PK_listName");
		primarykeytables.put("FastOrderTopic", "PK_id");
		// The key is PK_ffId. The same table also has an ordinary COL_id column, so "id" there is
		// plain data and not the key.
		primarykeytables.put("FilteredFriend", "PK_ffId");
		primarykeytables.put("Greeting", "PK_friendId");
		primarykeytables.put("NewProvider", "PK_id");
		primarykeytables.put("OwnerPreference", "PK_id");
		primarykeytables.put("ProviderFreeDate", "PK_id");
		primarykeytables.put("RecmmFriend", "PK_id");
		primarykeytables.put("RelatedFriendCount", "PK_userId");
		primarykeytables.put("ReservedInfo", "PK_id");
		primarykeytables.put("ShortChat", "PK_userId");
		primarykeytables.put("SignOnRecord", "PK_userId");
		primarykeytables.put("TopProviderRecord", "PK_friendId");
		primarykeytables.put("UserAuth", "PK_id");
		// The two chat tables both use PK_id as their key, even though LeChatSession also carries
		// from and to columns.
		primarykeytables.put("LeChatInfo", "PK_id");
		primarykeytables.put("LeChatSession", "PK_id");
		primarykeytables.put("FeedAccessory", "PK_id");
		// Both comment tables are keyed by PK_commentId instead of PK_id, matching their
		// PrimaryKey_commentId constants below.
		primarykeytables.put("FeedComment", "PK_commentId");
		primarykeytables.put("FeedCommentInfo", "PK_commentId");
		primarykeytables.put("FeedItem", "PK_id");
		primarykeytables.put("FeedMessageItem", "PK_id");
		primarykeytables.put("FeedPraiseUser", "PK_id");
		primarykeytables.put("FeedPraiseUserInfo", "PK_id");
		primarykeytables.put("PersonalFeedItem", "PK_id");
	}


		/**
   * table name : ApiConfig
   */
	public static class ApiConfig{
		/**
		 * Table keyed by PK_apiKey with a single data column, so each row pairs a key with one
		 * COL_apiUri value.
		 */
		public static final String TABLE_ApiConfig = "ApiConfig";
		
		public static final String PrimaryKey_apiKey = "PK_apiKey";
		
    /**
     * Each column constant is named after its value minus the COL_ prefix, here apiUri holds
     * "COL_apiUri". The same holds in every nested class, so the Java name and the stored name
     * differ only by that prefix.
     */
    public static final String apiUri = "COL_apiUri";
	
	};


		/**
   * table name : BlacklistedUser
   */
	public static class BlacklistedUser{
		/**
		 * Rows carry their own PK_id key, and the two user ids sit in ordinary columns next to it.
		 */
		public static final String TABLE_BlacklistedUser = "BlacklistedUser";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String userId = "COL_userId";
    public static final String badguyId = "COL_badguyId";
	
	};


		/**
   * table name : ChatMsgUsage
   */
	public static class ChatMsgUsage{
		/**
		 * Keyed by PK_userId, so the key column is the user id itself rather than a separate row
		 * id. Beside it are paired sent and succeeded counters for text, voice and picture
		 * messages, plus a recordDate column.
		 */
		public static final String TABLE_ChatMsgUsage = "ChatMsgUsage";
		
		public static final String PrimaryKey_userId = "PK_userId";
		
    public static final String txtSent = "COL_txtSent";
    public static final String txtSucc = "COL_txtSucc";
    public static final String voiceSent = "COL_voiceSent";
    public static final String voiceSucc = "COL_voiceSucc";
    public static final String picSent = "COL_picSent";
    public static final String picSucc = "COL_picSucc";
    public static final String recordDate = "COL_recordDate";
	
	};


		/**
   * table name : CommentItem
   */
	public static class CommentItem{
		/**
		 * The three star-number columns use the same stored names, "COL_voiceStarNumber" and so
		 * on, as the identically named columns in FriendItem and OwnerInfo.
		 */
		public static final String TABLE_CommentItem = "CommentItem";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String userId = "COL_userId";
    public static final String forUserId = "COL_forUserId";
    public static final String voiceStarNumber = "COL_voiceStarNumber";
    public static final String speedStarNumber = "COL_speedStarNumber";
    public static final String topicStarNumber = "COL_topicStarNumber";
    public static final String estimate = "COL_estimate";
    public static final String createAt = "COL_createAt";
    public static final String content = "COL_content";
    /**
     * commentUserId is a separate column from userId and forUserId, so a row holds three
     * user-related ids next to its own PK_id.
     */
    public static final String commentUserId = "COL_commentUserId";
	
	};


		/**
   * table name : FriendItem
   */
	public static class FriendItem{
		/**
		 * Lists 43 columns, the same names in the same order as OwnerInfo below. A column added or
		 * renamed in one class has to be made in the other for the two tables to keep the same
		 * shape.
		 */
		public static final String TABLE_FriendItem = "FriendItem";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String PortraitUrl = "COL_PortraitUrl";
    public static final String Name = "COL_Name";
    public static final String PhoneNo = "COL_PhoneNo";
    public static final String Profession = "COL_Profession";
    public static final String Company = "COL_Company";
    public static final String Age = "COL_Age";
    public static final String Birthday = "COL_Birthday";
    public static final String constellation = "COL_constellation";
    public static final String Sign = "COL_Sign";
    public static final String Speciality = "COL_Speciality";
    public static final String Favor = "COL_Favor";
    public static final String Estimate = "COL_Estimate";
    public static final String introduce = "COL_introduce";
    public static final String isProvider = "COL_isProvider";
    public static final String ProviderType = "COL_ProviderType";
    public static final String School = "COL_School";
    public static final String FavoriteFood = "COL_FavoriteFood";
    public static final String FavoriteMovie = "COL_FavoriteMovie";
    public static final String FavoriteColor = "COL_FavoriteColor";
    public static final String FavoriteAnimal = "COL_FavoriteAnimal";
    public static final String City = "COL_City";
    public static final String Fake = "COL_Fake";
    public static final String ProviderScore = "COL_ProviderScore";
    public static final String EmotionState = "COL_EmotionState";
    public static final String ProviderLevel = "COL_ProviderLevel";
    public static final String Tag = "COL_Tag";
    public static final String Gender = "COL_Gender";
    public static final String Price = "COL_Price";
    public static final String pics = "COL_pics";
    public static final String voicemsg = "COL_voicemsg";
    public static final String hourPrice = "COL_hourPrice";
    public static final String audioPrice = "COL_audioPrice";
    public static final String professional = "COL_professional";
    public static final String payClazz = "COL_payClazz";
    public static final String userScore = "COL_userScore";
    public static final String favoriteTopic = "COL_favoriteTopic";
    public static final String commentCount = "COL_commentCount";
    public static final String voiceStarNumber = "COL_voiceStarNumber";
    public static final String speedStarNumber = "COL_speedStarNumber";
    public static final String topicStarNumber = "COL_topicStarNumber";
    public static final String orderCount = "COL_orderCount";
    public static final String repeatedUser = "COL_repeatedUser";
    public static final String serviceStatus = "COL_serviceStatus";
	
	};


		/**
   * table name : GiftItem
   */
	public static class GiftItem{
		/**
		 * Keyed by PK_id; its type, index and picUrl constants share stored names with the
		 * same-named columns in PicWallItem.
		 */
		public static final String TABLE_GiftItem = "GiftItem";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String type = "COL_type";
    /**
     * The stored name is "COL_index", so the prefix keeps this column from being the bare SQL
     * keyword INDEX.
     */
    public static final String index = "COL_index";
    public static final String price = "COL_price";
    public static final String picUrl = "COL_picUrl";
    public static final String name = "COL_name";
    public static final String effect = "COL_effect";
	
	};


		/**
   * table name : InputLabels
   */
	public static class InputLabels{
		/**
		 * Has only a key column and no COL_ constants, so each row consists of nothing but its
		 * PK_label value.
		 */
		public static final String TABLE_InputLabels = "InputLabels";
		
		public static final String PrimaryKey_label = "PK_label";
		
	
	};


		/**
   * table name : MessageItem
   */
	public static class MessageItem{
		/**
		 * Keyed by PK_id. Read starts with a capital letter, and its stored name is "COL_Read",
		 * matching the constant.
		 */
		public static final String TABLE_MessageItem = "MessageItem";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String userId = "COL_userId";
    public static final String messageType = "COL_messageType";
    public static final String messageTime = "COL_messageTime";
    public static final String messageContent = "COL_messageContent";
    public static final String Read = "COL_Read";
    public static final String bannerUrl = "COL_bannerUrl";
	
	};


		/**
   * table name : OwnerInfo
   */
	public static class OwnerInfo{
		/**
		 * Copies FriendItem's 43 column constants name for name and value for value, under its own
		 * TABLE_ and PK_id constants.
		 */
		public static final String TABLE_OwnerInfo = "OwnerInfo";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String PortraitUrl = "COL_PortraitUrl";
    public static final String Name = "COL_Name";
    public static final String PhoneNo = "COL_PhoneNo";
    public static final String Profession = "COL_Profession";
    public static final String Company = "COL_Company";
    public static final String Age = "COL_Age";
    public static final String Birthday = "COL_Birthday";
    public static final String constellation = "COL_constellation";
    public static final String Sign = "COL_Sign";
    public static final String Speciality = "COL_Speciality";
    public static final String Favor = "COL_Favor";
    public static final String Estimate = "COL_Estimate";
    public static final String introduce = "COL_introduce";
    public static final String isProvider = "COL_isProvider";
    public static final String ProviderType = "COL_ProviderType";
    public static final String School = "COL_School";
    public static final String FavoriteFood = "COL_FavoriteFood";
    public static final String FavoriteMovie = "COL_FavoriteMovie";
    public static final String FavoriteColor = "COL_FavoriteColor";
    public static final String FavoriteAnimal = "COL_FavoriteAnimal";
    public static final String City = "COL_City";
    public static final String Fake = "COL_Fake";
    public static final String ProviderScore = "COL_ProviderScore";
    public static final String EmotionState = "COL_EmotionState";
    public static final String ProviderLevel = "COL_ProviderLevel";
    public static final String Tag = "COL_Tag";
    public static final String Gender = "COL_Gender";
    public static final String Price = "COL_Price";
    public static final String pics = "COL_pics";
    public static final String voicemsg = "COL_voicemsg";
    public static final String hourPrice = "COL_hourPrice";
    public static final String audioPrice = "COL_audioPrice";
    public static final String professional = "COL_professional";
    public static final String payClazz = "COL_payClazz";
    public static final String userScore = "COL_userScore";
    public static final String favoriteTopic = "COL_favoriteTopic";
    public static final String commentCount = "COL_commentCount";
    public static final String voiceStarNumber = "COL_voiceStarNumber";
    public static final String speedStarNumber = "COL_speedStarNumber";
    public static final String topicStarNumber = "COL_topicStarNumber";
    public static final String orderCount = "COL_orderCount";
    public static final String repeatedUser = "COL_repeatedUser";
    public static final String serviceStatus = "COL_serviceStatus";
	
	};


		/**
   * table name : PaidOrderItem
   */
	public static class PaidOrderItem{
		/**
		 * The only table whose PrimaryKey_ constant ends in a capital I, here PrimaryKey_Id
		 * holding "PK_Id". The map entry uses the same capitalization, so the two agree.
		 */
		public static final String TABLE_PaidOrderItem = "PaidOrderItem";
		
		public static final String PrimaryKey_Id = "PK_Id";
		
    public static final String creatorId = "COL_creatorId";
    public static final String orderLoverId = "COL_orderLoverId";
    public static final String OrderState = "COL_OrderState";
    public static final String OrderType = "COL_OrderType";
    public static final String dueStartTime = "COL_dueStartTime";
    public static final String dueEndTime = "COL_dueEndTime";
    public static final String OrderStartTime = "COL_OrderStartTime";
    public static final String OrderLastTime = "COL_OrderLastTime";
    public static final String OrderCreateTime = "COL_OrderCreateTime";
    public static final String preOrderId = "COL_preOrderId";
    public static final String anonymousTopic = "COL_anonymousTopic";
    public static final String anonymousOrder = "COL_anonymousOrder";
    public static final String reportValid = "COL_reportValid";
    public static final String endTime = "COL_endTime";
    public static final String hasComment = "COL_hasComment";
    /**
     * hasComment and needComment are two separate columns, so both flags are stored side by side
     * for each order row.
     */
    public static final String needComment = "COL_needComment";
	
	};


		/**
   * table name : PicWallItem
   */
	public static class PicWallItem{
		/**
		 * Keyed by PK_picId instead of PK_id. Its userId column uses the same stored name,
		 * "COL_userId", as the user columns of several other tables.
		 */
		public static final String TABLE_PicWallItem = "PicWallItem";
		
		public static final String PrimaryKey_picId = "PK_picId";
		
    public static final String picUrl = "COL_picUrl";
    public static final String userId = "COL_userId";
    public static final String type = "COL_type";
    public static final String index = "COL_index";
    public static final String createAt = "COL_createAt";
	
	};


		/**
   * table name : TaskItem
   */
	public static class TaskItem{
		/**
		 * Keyed by PK_taskId. Its five columns hold the task's type, name, description, reward and
		 * finish value.
		 */
		public static final String TABLE_TaskItem = "TaskItem";
		
		public static final String PrimaryKey_taskId = "PK_taskId";
		
    public static final String type = "COL_type";
    public static final String taskName = "COL_taskName";
    public static final String taskDesc = "COL_taskDesc";
    public static final String taskReward = "COL_taskReward";
    public static final String finish = "COL_finish";
	
	};


		/**
   * table name : AnonymousInitial
   */
	public static class AnonymousInitial{
		/**
		 * Has the same two columns as AnonymousOpponent, name and portraitUrl, with identical
		 * stored names. Only the table name and the row key tell the two apart.
		 */
		public static final String TABLE_AnonymousInitial = "AnonymousInitial";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String name = "COL_name";
    public static final String portraitUrl = "COL_portraitUrl";
	
	};


		/**
   * table name : AnonymousOpponent
   */
	public static class AnonymousOpponent{
		/**
		 * Shape matches AnonymousInitial exactly, so a row written with one class's column
		 * constants fits the other table too.
		 */
		public static final String TABLE_AnonymousOpponent = "AnonymousOpponent";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String name = "COL_name";
    public static final String portraitUrl = "COL_portraitUrl";
	
	};


		/**
   * table name : DataStamp
   */
	public static class DataStamp{
		/**
		 * Keyed by PK_listName, the only table whose key is a list name.
		 */
		public static final String TABLE_DataStamp = "DataStamp";
		
		public static final String PrimaryKey_listName = "PK_listName";
		
    public static final String count = "COL_count";
    /**
     * Stored as "COL_where", so the prefix keeps this column from being the bare SQL keyword
     * WHERE. The same applies to orderby and count beside it.
     */
    public static final String where = "COL_where";
    public static final String orderby = "COL_orderby";
    public static final String createAt = "COL_createAt";
    public static final String updateAt = "COL_updateAt";
	
	};


		/**
   * table name : FastOrderTopic
   */
	public static class FastOrderTopic{
		/**
		 * Keyed by PK_id, with topicType and topic as its only columns.
		 */
		public static final String TABLE_FastOrderTopic = "FastOrderTopic";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String topicType = "COL_topicType";
    public static final String topic = "COL_topic";
	
	};


		/**
   * table name : FilteredFriend
   */
	public static class FilteredFriend{
		/**
		 * Keyed by PK_ffId. The COL_id column below is separate data, and groupName and seq sit
		 * next to it.
		 */
		public static final String TABLE_FilteredFriend = "FilteredFriend";
		
		public static final String PrimaryKey_ffId = "PK_ffId";
		
    public static final String groupName = "COL_groupName";
    public static final String seq = "COL_seq";
    public static final String id = "COL_id";
    public static final String gender = "COL_gender";
    /**
     * Stored as "COL_desc", so the prefix keeps it from being the SQL keyword DESC.
     */
    public static final String desc = "COL_desc";
	
	};


		/**
   * table name : Greeting
   */
	public static class Greeting{
		/**
		 * Keyed by PK_friendId with the single column COL_ts. TopProviderRecord has the same
		 * two-column shape.
		 */
		public static final String TABLE_Greeting = "Greeting";
		
		public static final String PrimaryKey_friendId = "PK_friendId";
		
    public static final String ts = "COL_ts";
	
	};


		/**
   * table name : NewProvider
   */
	public static class NewProvider{
		/**
		 * Keyed by PK_id, with seq and urlKey as its only columns.
		 */
		public static final String TABLE_NewProvider = "NewProvider";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String seq = "COL_seq";
    public static final String urlKey = "COL_urlKey";
	
	};


		/**
   * table name : OwnerPreference
   */
	public static class OwnerPreference{
		/**
		 * Holds 18 columns under one PK_id key, from the recv* switches through picIntentType.
		 */
		public static final String TABLE_OwnerPreference = "OwnerPreference";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String recvNews = "COL_recvNews";
    public static final String recvMsgTs = "COL_recvMsgTs";
    public static final String recvCustomerNews = "COL_recvCustomerNews";
    public static final String recvProvidersNews = "COL_recvProvidersNews";
    public static final String recvVisitProfile = "COL_recvVisitProfile";
    public static final String endorsementDate = "COL_endorsementDate";
    public static final String commentDate = "COL_commentDate";
    public static final String inputType = "COL_inputType";
    public static final String freeTrialTimes = "COL_freeTrialTimes";
    public static final String freeTrialTimeStamp = "COL_freeTrialTimeStamp";
    public static final String randomChatAvailable = "COL_randomChatAvailable";
    public static final String preferedGender = "COL_preferedGender";
    public static final String newsOnNotification = "COL_newsOnNotification";
    public static final String newsViberate = "COL_newsViberate";
    public static final String newsBing = "COL_newsBing";
    public static final String conversationBG = "COL_conversationBG";
    public static final String fisrtRandomChatOpenHint = "COL_fisrtRandomChatOpenHint";
    public static final String picIntentType = "COL_picIntentType";
	
	};


		/**
   * table name : ProviderFreeDate
   */
	public static class ProviderFreeDate{
		/**
		 * Keyed by PK_id, storing userId, syncDate and used. It shares the stored name
		 * "COL_syncDate" with ShortChat.
		 */
		public static final String TABLE_ProviderFreeDate = "ProviderFreeDate";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String userId = "COL_userId";
    public static final String syncDate = "COL_syncDate";
    public static final String used = "COL_used";
	
	};


		/**
   * table name : RecmmFriend
   */
	public static class RecmmFriend{
		/**
		 * Has a single data column, seq, next to its PK_id key.
		 */
		public static final String TABLE_RecmmFriend = "RecmmFriend";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String seq = "COL_seq";
	
	};


		/**
   * table name : RelatedFriendCount
   */
	public static class RelatedFriendCount{
		/**
		 * Keyed by PK_userId, with customers, providers and seeMeCount columns, one row per key
		 * value.
		 */
		public static final String TABLE_RelatedFriendCount = "RelatedFriendCount";
		
		public static final String PrimaryKey_userId = "PK_userId";
		
    public static final String customers = "COL_customers";
    public static final String providers = "COL_providers";
    public static final String seeMeCount = "COL_seeMeCount";
	
	};


		/**
   * table name : ReservedInfo
   */
	public static class ReservedInfo{
		/**
		 * Keyed by PK_id. Of its nine columns, five are newbieFuncGuide columns that differ only
		 * in their suffix.
		 */
		public static final String TABLE_ReservedInfo = "ReservedInfo";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String username = "COL_username";
    public static final String pwd = "COL_pwd";
    public static final String touristMsg = "COL_touristMsg";
    public static final String startGuide = "COL_startGuide";
    public static final String newbieFuncGuideMine = "COL_newbieFuncGuideMine";
    public static final String newbieFuncGuideSeek = "COL_newbieFuncGuideSeek";
    public static final String newbieFuncGuideFeed = "COL_newbieFuncGuideFeed";
    public static final String newbieFuncGuideOuyu = "COL_newbieFuncGuideOuyu";
    public static final String newbieFuncGuideDiscover = "COL_newbieFuncGuideDiscover";
	
	};


		/**
   * table name : ShortChat
   */
	public static class ShortChat{
		/**
		 * Keyed by PK_userId, with chats, syncDate and limit columns.
		 */
		public static final String TABLE_ShortChat = "ShortChat";
		
		public static final String PrimaryKey_userId = "PK_userId";
		
    public static final String chats = "COL_chats";
    public static final String syncDate = "COL_syncDate";
    /**
     * Stored as "COL_limit", so the prefix keeps it from being the SQL keyword LIMIT.
     */
    public static final String limit = "COL_limit";
	
	};


		/**
   * table name : SignOnRecord
   */
	public static class SignOnRecord{
		/**
		 * Keyed by PK_userId. Its userScore column has the same stored name, "COL_userScore", as
		 * the userScore column in FriendItem and OwnerInfo.
		 */
		public static final String TABLE_SignOnRecord = "SignOnRecord";
		
		public static final String PrimaryKey_userId = "PK_userId";
		
    public static final String signOnDays = "COL_signOnDays";
    public static final String isNew = "COL_isNew";
    public static final String userScore = "COL_userScore";
	
	};


		/**
   * table name : TopProviderRecord
   */
	public static class TopProviderRecord{
		/**
		 * Has the same two columns as Greeting, PK_friendId and COL_ts, under a different table
		 * name.
		 */
		public static final String TABLE_TopProviderRecord = "TopProviderRecord";
		
		public static final String PrimaryKey_friendId = "PK_friendId";
		
    public static final String ts = "COL_ts";
	
	};


		/**
   * table name : UserAuth
   */
	public static class UserAuth{
		/**
		 * Keyed by PK_id with nine columns, including the two token columns imToken and imToken2
		 * held side by side.
		 */
		public static final String TABLE_UserAuth = "UserAuth";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String account = "COL_account";
    public static final String passwd = "COL_passwd";
    public static final String token = "COL_token";
    public static final String imToken = "COL_imToken";
    public static final String passport = "COL_passport";
    public static final String loginType = "COL_loginType";
    public static final String balance = "COL_balance";
    public static final String balanceWithDraw = "COL_balanceWithDraw";
    public static final String imToken2 = "COL_imToken2";
	
	};


		/**
   * table name : LeChatInfo
   */
	public static class LeChatInfo{
		/**
		 * The widest message table, with 40 columns under a PK_id key. It carries from and to plus
		 * separate local and remote message time columns.
		 */
		public static final String TABLE_LeChatInfo = "LeChatInfo";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String engineId = "COL_engineId";
    /**
     * Stored as "COL_from", and "COL_to" on the next line, so neither column is the bare SQL
     * keyword FROM or TO.
     */
    public static final String from = "COL_from";
    public static final String to = "COL_to";
    public static final String isPlay = "COL_isPlay";
    public static final String isRead = "COL_isRead";
    public static final String type = "COL_type";
    public static final String netURL = "COL_netURL";
    public static final String score = "COL_score";
    public static final String content = "COL_content";
    public static final String remotemsgtime = "COL_remotemsgtime";
    public static final String createAt = "COL_createAt";
    public static final String msgStatus = "COL_msgStatus";
    public static final String giftId = "COL_giftId";
    public static final String giftName = "COL_giftName";
    public static final String giftType = "COL_giftType";
    public static final String invitationId = "COL_invitationId";
    public static final String title = "COL_title";
    public static final String orderId = "COL_orderId";
    public static final String orderType = "COL_orderType";
    public static final String orderDays = "COL_orderDays";
    public static final String cmtStatus = "COL_cmtStatus";
    public static final String diceNum = "COL_diceNum";
    public static final String score1 = "COL_score1";
    public static final String score2 = "COL_score2";
    public static final String score3 = "COL_score3";
    public static final String anonymous = "COL_anonymous";
    public static final String feedContent = "COL_feedContent";
    public static final String feedId = "COL_feedId";
    public static final String matchingState = "COL_matchingState";
    public static final String timeLen = "COL_timeLen";
    public static final String localmsgtime = "COL_localmsgtime";
    public static final String count = "COL_count";
    public static final String ration = "COL_ration";
    public static final String imageLocalUrl = "COL_imageLocalUrl";
    public static final String imageNetUrl = "COL_imageNetUrl";
    public static final String storedURL = "COL_storedURL";
    public static final String inValid = "COL_inValid";
    public static final String chatlimit = "COL_chatlimit";
    public static final String oriention = "COL_oriention";
    public static final String mediaRate = "COL_mediaRate";
	
	};


		/**
   * table name : LeChatSession
   */
	public static class LeChatSession{
		/**
		 * Keyed by PK_id. Its from, to and anonymous constants hold the same stored names as the
		 * matching LeChatInfo columns.
		 */
		public static final String TABLE_LeChatSession = "LeChatSession";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String from = "COL_from";
    public static final String to = "COL_to";
    public static final String protoLevel = "COL_protoLevel";
    public static final String latestChatTime = "COL_latestChatTime";
    public static final String draft = "COL_draft";
    public static final String lastMsgId = "COL_lastMsgId";
    public static final String inputStatus = "COL_inputStatus";
    public static final String anonymous = "COL_anonymous";
	
	};


		/**
   * table name : FeedAccessory
   */
	public static class FeedAccessory{
		/**
		 * Keyed by PK_id, with four columns: feedId, tag and the two raw coordinates.
		 */
		public static final String TABLE_FeedAccessory = "FeedAccessory";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String feedId = "COL_feedId";
    public static final String tag = "COL_tag";
    public static final String rawX = "COL_rawX";
    public static final String rawY = "COL_rawY";
	
	};


		/**
   * table name : FeedComment
   */
	public static class FeedComment{
		/**
		 * Keyed by PK_commentId. It also has tid, feedId and objectId as ordinary columns, so a
		 * row carries several ids besides its key.
		 */
		public static final String TABLE_FeedComment = "FeedComment";
		
		public static final String PrimaryKey_commentId = "PK_commentId";
		
    public static final String tid = "COL_tid";
    public static final String isRead = "COL_isRead";
    public static final String feedId = "COL_feedId";
    /**
     * Spelled userid in lower case here and stored as "COL_userid". FeedItem uses userId, stored
     * as "COL_userId", so the two spellings are distinct strings in Java.
     */
    public static final String userid = "COL_userid";
    public static final String realName = "COL_realName";
    public static final String userImgUrl = "COL_userImgUrl";
    public static final String isProvider = "COL_isProvider";
    public static final String toUserid = "COL_toUserid";
    public static final String toUserRealName = "COL_toUserRealName";
    public static final String content = "COL_content";
    public static final String createAt = "COL_createAt";
    public static final String contentType = "COL_contentType";
    public static final String contentImgUrl = "COL_contentImgUrl";
    public static final String commentType = "COL_commentType";
    public static final String timeLen = "COL_timeLen";
    public static final String objectId = "COL_objectId";
	
	};


		/**
   * table name : FeedCommentInfo
   */
	public static class FeedCommentInfo{
		/**
		 * Has the same 16 column constants, names and values, as FeedComment, and is keyed by the
		 * same PK_commentId column name.
		 */
		public static final String TABLE_FeedCommentInfo = "FeedCommentInfo";
		
		public static final String PrimaryKey_commentId = "PK_commentId";
		
    public static final String tid = "COL_tid";
    public static final String isRead = "COL_isRead";
    public static final String feedId = "COL_feedId";
    public static final String userid = "COL_userid";
    public static final String realName = "COL_realName";
    public static final String userImgUrl = "COL_userImgUrl";
    public static final String isProvider = "COL_isProvider";
    public static final String toUserid = "COL_toUserid";
    public static final String toUserRealName = "COL_toUserRealName";
    public static final String content = "COL_content";
    public static final String createAt = "COL_createAt";
    public static final String contentType = "COL_contentType";
    public static final String contentImgUrl = "COL_contentImgUrl";
    public static final String commentType = "COL_commentType";
    public static final String timeLen = "COL_timeLen";
    public static final String objectId = "COL_objectId";
	
	};


		/**
   * table name : FeedItem
   */
	public static class FeedItem{
		/**
		 * Holds 43 columns under PK_id, the same list as PersonalFeedItem. Columns added to or
		 * removed from one of these two tables need the same change in the other to keep them
		 * matching.
		 */
		public static final String TABLE_FeedItem = "FeedItem";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String editId = "COL_editId";
    public static final String publishType = "COL_publishType";
    public static final String type = "COL_type";
    public static final String zoomLevel = "COL_zoomLevel";
    public static final String audioUrl = "COL_audioUrl";
    public static final String timelen = "COL_timelen";
    public static final String filesize = "COL_filesize";
    public static final String firstPicUrl = "COL_firstPicUrl";
    public static final String topic = "COL_topic";
    public static final String giftId = "COL_giftId";
    public static final String tid = "COL_tid";
    public static final String userId = "COL_userId";
    public static final String createAt = "COL_createAt";
    public static final String content = "COL_content";
    public static final String linkUrl = "COL_linkUrl";
    public static final String timestap = "COL_timestap";
    public static final String status = "COL_status";
    public static final String hasPraised = "COL_hasPraised";
    public static final String commentCount = "COL_commentCount";
    public static final String objectId = "COL_objectId";
    public static final String shareCount = "COL_shareCount";
    /**
     * praiseUser and accessories are single columns in this table. FeedPraiseUser and
     * FeedAccessory are separate tables, each with its own PK_id.
     */
    public static final String praiseUser = "COL_praiseUser";
    public static final String toUserId = "COL_toUserId";
    public static final String firstFrameLocalUrl = "COL_firstFrameLocalUrl";
    public static final String accessories = "COL_accessories";
    public static final String reason = "COL_reason";
    public static final String temp = "COL_temp";
    public static final String displayTime = "COL_displayTime";
    public static final String ratio = "COL_ratio";
    public static final String errorCode = "COL_errorCode";
    public static final String width = "COL_width";
    public static final String height = "COL_height";
    public static final String category = "COL_category";
    public static final String mapDesc = "COL_mapDesc";
    public static final String position = "COL_position";
    public static final String sendByMe = "COL_sendByMe";
    public static final String auditorId = "COL_auditorId";
    public static final String auditTime = "COL_auditTime";
    public static final String anonymous = "COL_anonymous";
    public static final String age = "COL_age";
    public static final String userpraise = "COL_userpraise";
    public static final String sign = "COL_sign";
    public static final String month = "COL_month";
	
	};


		/**
   * table name : FeedMessageItem
   */
	public static class FeedMessageItem{
		/**
		 * Keyed by PK_id with 24 columns. The author and toUser columns each come in id, real-name
		 * and image-URL groups, and the content and comment columns each have text, audio-URL and
		 * audio-length variants.
		 */
		public static final String TABLE_FeedMessageItem = "FeedMessageItem";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String userId = "COL_userId";
    public static final String isRead = "COL_isRead";
    public static final String feedId = "COL_feedId";
    public static final String authorId = "COL_authorId";
    public static final String authorRealName = "COL_authorRealName";
    public static final String authorUserImgUrl = "COL_authorUserImgUrl";
    public static final String toUserid = "COL_toUserid";
    public static final String toUserRealName = "COL_toUserRealName";
    public static final String toUserImgUrl = "COL_toUserImgUrl";
    public static final String msgType = "COL_msgType";
    public static final String contentText = "COL_contentText";
    public static final String contentAudioUrl = "COL_contentAudioUrl";
    public static final String contentAudioLen = "COL_contentAudioLen";
    public static final String contentImgUrl = "COL_contentImgUrl";
    public static final String commentContent = "COL_commentContent";
    public static final String commentAudioUrl = "COL_commentAudioUrl";
    public static final String commentAudioLen = "COL_commentAudioLen";
    public static final String commentType = "COL_commentType";
    public static final String auditReason = "COL_auditReason";
    public static final String auditStatus = "COL_auditStatus";
    public static final String createAt = "COL_createAt";
    public static final String objectId = "COL_objectId";
    public static final String feedType = "COL_feedType";
    public static final String anonymous = "COL_anonymous";
	
	};


		/**
   * table name : FeedPraiseUser
   */
	public static class FeedPraiseUser{
		/**
		 * Keyed by PK_id, with six columns, objid through createAt.
		 */
		public static final String TABLE_FeedPraiseUser = "FeedPraiseUser";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String objid = "COL_objid";
    public static final String userid = "COL_userid";
    public static final String realName = "COL_realName";
    public static final String portrait = "COL_portrait";
    public static final String type = "COL_type";
    public static final String createAt = "COL_createAt";
	
	};


		/**
   * table name : FeedPraiseUserInfo
   */
	public static class FeedPraiseUserInfo{
		/**
		 * Starts with the same six columns as FeedPraiseUser, same names and stored values, and
		 * adds isRead, image and toUserId after them.
		 */
		public static final String TABLE_FeedPraiseUserInfo = "FeedPraiseUserInfo";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String objid = "COL_objid";
    public static final String userid = "COL_userid";
    public static final String realName = "COL_realName";
    public static final String portrait = "COL_portrait";
    public static final String type = "COL_type";
    public static final String createAt = "COL_createAt";
    public static final String isRead = "COL_isRead";
    public static final String image = "COL_image";
    public static final String toUserId = "COL_toUserId";
	
	};


		/**
   * table name : PersonalFeedItem
   */
	public static class PersonalFeedItem{
		/**
		 * Mirrors FeedItem's 43 column constants exactly, differing only in the TABLE_ value
		 * "PersonalFeedItem".
		 */
		public static final String TABLE_PersonalFeedItem = "PersonalFeedItem";
		
		public static final String PrimaryKey_id = "PK_id";
		
    public static final String editId = "COL_editId";
    public static final String publishType = "COL_publishType";
    public static final String type = "COL_type";
    public static final String zoomLevel = "COL_zoomLevel";
    public static final String audioUrl = "COL_audioUrl";
    public static final String timelen = "COL_timelen";
    public static final String filesize = "COL_filesize";
    public static final String firstPicUrl = "COL_firstPicUrl";
    public static final String topic = "COL_topic";
    public static final String giftId = "COL_giftId";
    public static final String tid = "COL_tid";
    public static final String userId = "COL_userId";
    public static final String createAt = "COL_createAt";
    public static final String content = "COL_content";
    public static final String linkUrl = "COL_linkUrl";
    public static final String timestap = "COL_timestap";
    public static final String status = "COL_status";
    public static final String hasPraised = "COL_hasPraised";
    public static final String commentCount = "COL_commentCount";
    public static final String objectId = "COL_objectId";
    public static final String shareCount = "COL_shareCount";
    public static final String praiseUser = "COL_praiseUser";
    public static final String toUserId = "COL_toUserId";
    public static final String firstFrameLocalUrl = "COL_firstFrameLocalUrl";
    public static final String accessories = "COL_accessories";
    public static final String reason = "COL_reason";
    public static final String temp = "COL_temp";
    public static final String displayTime = "COL_displayTime";
    public static final String ratio = "COL_ratio";
    public static final String errorCode = "COL_errorCode";
    public static final String width = "COL_width";
    public static final String height = "COL_height";
    public static final String category = "COL_category";
    public static final String mapDesc = "COL_mapDesc";
    public static final String position = "COL_position";
    public static final String sendByMe = "COL_sendByMe";
    public static final String auditorId = "COL_auditorId";
    public static final String auditTime = "COL_auditTime";
    public static final String anonymous = "COL_anonymous";
    public static final String age = "COL_age";
    public static final String userpraise = "COL_userpraise";
    public static final String sign = "COL_sign";
    public static final String month = "COL_month";
	
	};


}
