/*
 * Defines the local SQLite schema through an SQLiteOpenHelper subclass that callers share as one
 * process-wide instance. The first time the database is opened, onCreate runs a private builder
 * for every table; each builder appends column fragments to a StringBuffer, trims the trailing
 * comma, logs the statement and executes it. The schema version is an integer read from the
 * application's manifest meta-data under the database file name, so raising that value makes the
 * next open run onUpgrade. onUpgrade drops and recreates ten tables, reading six of them into
 * memory through DBUtil4SweetLoverBasic first and inserting those rows again afterwards, while
 * every other table keeps its rows and its old schema. isTableExists checks sqlite_master so the
 * read step is skipped for any table the old file lacks.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;

/**
 * SQLiteOpenHelper opens or creates the file only when a database is first requested from it, so
 * building this object performs no disk work. onCreate and onUpgrade run later, inside that first
 * open, and the framework wraps each of them in a transaction.
 */
public class DBHelper4SweetLoverBasic extends SQLiteOpenHelper {

	/**
	 * Reports whether sqlite_master lists an object whose tbl_name equals the given name, using
	 * the caller's open database rather than opening one. onUpgrade uses it before reading old
	 * rows, so the read is skipped for a table that was never created in the existing file.
	 */
	public boolean isTableExists(String table, SQLiteDatabase mDatabase) {
		Cursor cursor = null;
		// Index and trigger rows in sqlite_master carry the tbl_name of their table, so one table
		// can match several rows; DISTINCT collapses them, although any count above zero is
		// already enough. The = comparison uses SQLite's default binary collation, so "friendItem"
		// does not match a table named "FriendItem".
		String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
		// The name is passed as a bound argument rather than spliced into the SQL text.
		// String.valueOf on a null String reference yields the four-character text "null", so a
		// null argument looks for a table literally called null instead of throwing.
		cursor = mDatabase.rawQuery(sql, new String[] { String.valueOf(table) });
		try {
			if (cursor != null) {
				// One or more matching rows means the table exists. An empty result, or a null
				// cursor, falls through to the false return after the finally block.
				if (cursor.getCount() > 0) {
					return true;
				}
			}
		} finally {
			// Runs on both the true and the false path, so the cursor is released before the
			// method returns. rawQuery is called before the try, so if it throws there is no
			// cursor to close.
			if (cursor != null) {
				cursor.close();
			}
		}
		// Reached when the cursor is null or has no rows.
		return false;
	}

	/**
	 * getVersion must be static because Java forbids calling instance methods while arguments to
	 * super are still being evaluated. The null argument selects SQLite's default cursor factory.
	 */
	public DBHelper4SweetLoverBasic(Context context) {
		super(context, DATABASE_NAME, null, getVersion(context));
	}

	/**
	 * Serves both as the file name the helper opens and as the meta-data key that getVersion
	 * reads, so renaming it also changes which manifest entry controls the schema version.
	 */
	private static final String DATABASE_NAME = "tmlrbasic.db";
	
	/**
	 * Tag passed to every Log.d call in the table builders.
	 */
	private static final String TAG = "DBHelper4SweetLoverBasic";
	
	/**
	 * Shared instance created lazily by getInstance and kept for the life of the process once set.
	 */
	private static DBHelper4SweetLoverBasic inst;

   
    /**
     * synchronized on the class, so two threads calling at the same moment cannot both see null
     * and build two helpers for the same file. Only the Context from the first call is used; later
     * calls return the existing instance and ignore their argument.
     */
    public synchronized static DBHelper4SweetLoverBasic getInstance(Context ctx) {
        // After the first successful construction this check is false, so the constructor runs at
        // most once per process.
        if (inst == null) {
            inst = new DBHelper4SweetLoverBasic(ctx);
        }

        return inst;
    }
	
	
	/**
	 * Runs only when the database file has no schema version yet, meaning a fresh install or a
	 * deleted file. Every table is built here at its current shape, so a new install never passes
	 * through onUpgrade. No statement declares foreign keys, so the order of these calls does not
	 * affect the result. Because the framework wraps this method in a transaction, an exception
	 * from any builder leaves no tables and no stored version behind, and the next open tries
	 * again.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		//create all tables
		createApiConfig(db);
		// A table added here also needs handling in onUpgrade; otherwise devices that already have
		// the file never get it, since onCreate does not run again for an existing database.
		createBlacklistedUser(db);
		createChatMsgUsage(db);
		createCommentItem(db);
		createFriendItem(db);
		createGiftItem(db);
		createInputLabels(db);
		createMessageItem(db);
		createOwnerInfo(db);
		createPaidOrderItem(db);
		createPicWallItem(db);
		createTaskItem(db);
		createAnonymousInitial(db);
		createAnonymousOpponent(db);
		createDataStamp(db);
		createFastOrderTopic(db);
		createFilteredFriend(db);
		createGreeting(db);
		createNewProvider(db);
		createOwnerPreference(db);
		createProviderFreeDate(db);
		createRecmmFriend(db);
		createRelatedFriendCount(db);
		createReservedInfo(db);
		createShortChat(db);
		createSignOnRecord(db);
		createTopProviderRecord(db);
		createUserAuth(db);
		createLeChatInfo(db);
		createLeChatSession(db);
		createFeedAccessory(db);
		createFeedComment(db);
		createFeedCommentInfo(db);
		createFeedItem(db);
		createFeedMessageItem(db);
		createFeedPraiseUser(db);
		createFeedPraiseUserInfo(db);
		// Last builder in the sequence; each builder issues a plain CREATE TABLE, so calling
		// onCreate a second time on the same file would fail on the first table that already
		// exists.
		createPersonalFeedItem(db);
	}

	/**
	 * Runs when the stored version is lower than the one getVersion returns. The same steps run
	 * whatever oldVersion and newVersion are, so a jump of several versions does the same work as
	 * a jump of one. Tables not named below keep their old columns and rows untouched. Each
	 * preserved table follows the same order: read, drop, create, insert. Reading must come first,
	 * because DROP discards the rows and CREATE TABLE would fail while the old table still exists.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		//update all tables

		//update table  FriendItem
		ArrayList<FriendItem> ret13 = new ArrayList<FriendItem>();
		// On a file that never had this table the query is skipped; the list stays empty and the
		// reinsert loop below does nothing, leaving a freshly created empty table.
		if(isTableExists("FriendItem",db)){
// Loads the old rows into memory as FriendItem objects. The whole table is held in one list until
// the loop below finishes, so memory use grows with the row count.
ret13 = DBUtil4SweetLoverBasic.queryFriendItem(db);
		}
// IF EXISTS keeps this from failing when the table is absent. Dropping a table also removes its
// indexes and triggers.
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("FriendItem").append(";").toString());
		// Builds the table from the current column list in createFriendItem, the same statement
		// onCreate uses, so upgraded and freshly installed files end up with one shape.
		createFriendItem(db);
		// Writes back each object read before the drop. ObjectToMap's result is passed as the
		// ContentValues argument of insert, so only the columns it supplies are set and any other
		// new column starts as NULL.
		for(FriendItem item:ret13){
			// SQLiteDatabase.insert reports failure by returning -1 instead of throwing, and the
			// result is not checked here. A row the new table rejects, for example one with a
			// duplicate primary key, is left out and the upgrade carries on.
			db.insert("FriendItem", null, DBUtil4SweetLoverBasic.ObjectToMap(item));
		}

		//update table  FilteredFriend
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("FilteredFriend").append(";").toString());
		// FilteredFriend is dropped with no read beforehand, so every upgrade empties it and its
		// rows must be filled in again by other code.
		createFilteredFriend(db);

		//update table  OwnerPreference
		ArrayList<OwnerPreference> ret27 = new ArrayList<OwnerPreference>();
		// Same read, drop, create, insert sequence as FriendItem, applied to OwnerPreference.
		if(isTableExists("OwnerPreference",db)){
// Rows come back as OwnerPreference objects, the type that ObjectToMap converts again below.
ret27 = DBUtil4SweetLoverBasic.queryOwnerPreference(db);
		}
// Removes the old table so that the CREATE TABLE in createOwnerPreference does not fail on an
// existing name.
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("OwnerPreference").append(";").toString());
		// Creates the table with the current column list.
		createOwnerPreference(db);
		// If the old table existed but held no rows, the list is empty and the table stays empty.
		for(OwnerPreference item:ret27){
			// A failed insert returns -1 and is ignored, as in the FriendItem loop.
			db.insert("OwnerPreference", null, DBUtil4SweetLoverBasic.ObjectToMap(item));
		}

		//update table  ReservedInfo
		ArrayList<ReservedInfo> ret32 = new ArrayList<ReservedInfo>();
		// ReservedInfo is also carried across the upgrade with the same read, drop, create, insert
		// sequence.
		if(isTableExists("ReservedInfo",db)){
// Reads the old rows as ReservedInfo objects before the table is dropped.
ret32 = DBUtil4SweetLoverBasic.queryReservedInfo(db);
		}
// The drop discards the rowid values together with the table; only what the query returned comes
// back.
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("ReservedInfo").append(";").toString());
		// This table's key is declared exactly INTEGER PRIMARY KEY, which makes it an alias of
		// SQLite's rowid.
		createReservedInfo(db);
		// Reinserts each saved row after the table is recreated.
		for(ReservedInfo item:ret32){
			// Since PK_id is the rowid alias, a row whose map has no PK_id value gets the next
			// rowid, for example 1 in the new empty table, instead of a NULL key.
			db.insert("ReservedInfo", null, DBUtil4SweetLoverBasic.ObjectToMap(item));
		}

		//update table  LeChatInfo
		ArrayList<LeChatInfo> ret52 = new ArrayList<LeChatInfo>();
		// LeChatInfo rows are kept across the upgrade in the same way.
		if(isTableExists("LeChatInfo",db)){
// Every saved LeChatInfo row is held in memory until the insert loop completes.
ret52 = DBUtil4SweetLoverBasic.queryLeChatInfo(db);
		}
// Drops the old table, including any indexes and triggers attached to it.
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("LeChatInfo").append(";").toString());
		// Recreates it from createLeChatInfo's current column list.
		createLeChatInfo(db);
		// Rows go back into the table in the order the query returned them.
		for(LeChatInfo item:ret52){
			// PK_id here is varchar(128), so a saved row whose key repeats one already inserted
			// makes insert return -1 and that row is lost.
			db.insert("LeChatInfo", null, DBUtil4SweetLoverBasic.ObjectToMap(item));
		}

		//update table  FeedComment
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("FeedComment").append(";").toString());
		// FeedComment is emptied on every upgrade, unlike FeedCommentInfo below, which has an
		// identical column list but keeps its rows.
		createFeedComment(db);

		//update table  FeedCommentInfo
		ArrayList<FeedCommentInfo> ret67 = new ArrayList<FeedCommentInfo>();
		// FeedCommentInfo, by contrast, is read before it is dropped so its rows survive.
		if(isTableExists("FeedCommentInfo",db)){
// Loads the saved comments as FeedCommentInfo objects.
ret67 = DBUtil4SweetLoverBasic.queryFeedCommentInfo(db);
		}
// Drops the table once the saved rows are in memory.
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("FeedCommentInfo").append(";").toString());
		// Recreates the table with the same columns that createFeedComment also declares.
		createFeedCommentInfo(db);
		// Reinserts each saved comment.
		for(FeedCommentInfo item:ret67){
			// A rejected row makes insert return -1; the result is not checked, so that row is
			// left out.
			db.insert("FeedCommentInfo", null, DBUtil4SweetLoverBasic.ObjectToMap(item));
		}

		//update table  FeedItem
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("FeedItem").append(";").toString());
		// FeedItem is dropped and recreated empty on every upgrade; PersonalFeedItem, which
		// declares the same columns, keeps its rows.
		createFeedItem(db);

		//update table  FeedMessageItem
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("FeedMessageItem").append(";").toString());
		// FeedMessageItem is likewise dropped and recreated empty, with no rows carried over.
		createFeedMessageItem(db);

		//update table  PersonalFeedItem
		ArrayList<PersonalFeedItem> ret105 = new ArrayList<PersonalFeedItem>();
		// PersonalFeedItem is the last table handled, again read before it is dropped.
		if(isTableExists("PersonalFeedItem",db)){
// Loads the saved rows as PersonalFeedItem objects.
ret105 = DBUtil4SweetLoverBasic.queryPersonalFeedItem(db);
		}
// Drops the table once the saved rows are in memory.
db.execSQL(new StringBuffer().append("Drop table IF EXISTS ").append("PersonalFeedItem").append(";").toString());
		// Recreates the table with the current column list.
		createPersonalFeedItem(db);
		// Reinserts the saved rows one at a time.
		for(PersonalFeedItem item:ret105){
			// Because the framework runs onUpgrade in a transaction, an exception anywhere in this
			// method rolls back every drop and insert and keeps the old version number, so the
			// upgrade is retried on the next open.
			db.insert("PersonalFeedItem", null, DBUtil4SweetLoverBasic.ObjectToMap(item));
		}

	}

	/**
	 * Each builder follows the same pattern: fragments end with a comma, the final comma is cut,
	 * and ");" closes the statement. Keys here are text, mapped to values in a second text column.
	 */
	private void createApiConfig(SQLiteDatabase db) {
        // StringBuffer is local to the call, so its synchronization adds nothing; it only collects
        // fragments.
        StringBuffer createRecoSql = new StringBuffer();

        // Column names use a PK_ prefix for the key and COL_ for the rest, which keeps names such
        // as where, from, to, index and limit in other tables from clashing with SQL keywords.
        // varchar(128) gets TEXT affinity in SQLite, and the length is not enforced, so longer
        // strings are stored in full.
        createRecoSql.append("CREATE TABLE ")
                    .append("ApiConfig")
                    .append(" (")
            		    .append("PK_apiKey")
        				    .append(" varchar(128)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_apiUri")
        				    .append(" varchar(128),");

        // Cuts the one trailing comma and closes the column list. For this table the buffer ends
        // "COL_apiUri varchar(128)," and the result ends "COL_apiUri varchar(128));". A fragment
        // added without its trailing comma would lose a real character here and produce invalid
        // SQL.
        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        // Hands the full statement to the project's Log.d under TAG before running it, so the text
        // is passed on even if execution then fails.
        Log.d(TAG, "create create ApiConfig:" + sql);
        // execSQL throws SQLException on bad SQL or an existing table, since the statement has no
        // IF NOT EXISTS; inside onCreate or onUpgrade that aborts the surrounding transaction.
        db.execSQL(sql);
    }
	/**
	 * Uses a text key with two user-id columns, so one row stands for one pair of ids whose key
	 * text is produced by other code.
	 */
	private void createBlacklistedUser(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("BlacklistedUser")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" varchar(128)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_userId")
        				    .append(" bigint(20),")
		            .append("COL_badguyId")
        				    .append(" bigint(20),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create BlacklistedUser:" + sql);
        db.execSQL(sql);
    }
	/**
	 * One row per user id. The seven counters are INTEGER, and COL_recordDate is INTEGER too, so
	 * the value written for it decides how dates compare.
	 */
	private void createChatMsgUsage(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("ChatMsgUsage")
                    .append(" (")
            		    .append("PK_userId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_txtSent")
        				    .append(" INTEGER,")
		            .append("COL_txtSucc")
        				    .append(" INTEGER,")
		            .append("COL_picSent")
        				    .append(" INTEGER,")
		            .append("COL_picSucc")
        				    .append(" INTEGER,")
		            .append("COL_voiceSent")
        				    .append(" INTEGER,")
		            .append("COL_voiceSucc")
        				    .append(" INTEGER,")
		            .append("COL_recordDate")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create ChatMsgUsage:" + sql);
        db.execSQL(sql);
    }
	/**
	 * bigint(20) has INTEGER affinity because its type name contains INT, and float(20) has REAL
	 * affinity because it contains FLOA; the numbers in parentheses are accepted and ignored by
	 * SQLite. Only the exact type INTEGER makes a key an alias of rowid, so this bigint key is an
	 * ordinary column.
	 */
	private void createCommentItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("CommentItem")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_content")
        				    .append(" varchar(128),")
		            .append("COL_userId")
        				    .append(" bigint(20),")
		            .append("COL_forUserId")
        				    .append(" bigint(20),")
		            .append("COL_estimate")
        				    .append(" float(20),")
		            .append("COL_speedStarNumber")
        				    .append(" float(20),")
		            .append("COL_topicStarNumber")
        				    .append(" float(20),")
		            .append("COL_voiceStarNumber")
        				    .append(" float(20),")
		            .append("COL_commentUserId")
        				    .append(" bigint(20),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create CommentItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Has exactly the same column list as OwnerInfo, but each builder writes its own copy, so
	 * editing one does not change the other. This table's rows are carried across upgrades, and
	 * the column names here must match what DBUtil4SweetLoverBasic reads and writes for
	 * FriendItem.
	 */
	private void createFriendItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FriendItem")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_Name")
        				    .append(" varchar(128),")
		            .append("COL_PortraitUrl")
        				    .append(" varchar(128),")
		            .append("COL_Gender")
        				    .append(" INTEGER,")
		            .append("COL_Birthday")
        				    .append(" varchar(128),")
		            .append("COL_EmotionState")
        				    .append(" varchar(128),")
		            .append("COL_Profession")
        				    .append(" varchar(128),")
		            .append("COL_School")
        				    .append(" varchar(128),")
		            .append("COL_Company")
        				    .append(" varchar(128),")
		            .append("COL_City")
        				    .append(" varchar(128),")
		            .append("COL_FavoriteMovie")
        				    .append(" varchar(128),")
		            .append("COL_FavoriteColor")
        				    .append(" varchar(128),")
		            .append("COL_FavoriteAnimal")
        				    .append(" varchar(128),")
		            .append("COL_FavoriteFood")
        				    .append(" varchar(128),")
		            .append("COL_Favor")
        				    .append(" varchar(128),")
		            .append("COL_Speciality")
        				    .append(" varchar(128),")
		            .append("COL_Sign")
        				    .append(" varchar(128),")
		            .append("COL_Price")
        				    .append(" INTEGER,")
		            .append("COL_Estimate")
        				    .append(" float(20),")
		            .append("COL_Tag")
        				    .append(" varchar(128),")
		            .append("COL_Age")
        				    .append(" INTEGER,")
		            .append("COL_professional")
        				    .append(" INTEGER,")
		            .append("COL_orderCount")
        				    .append(" INTEGER,")
		            .append("COL_commentCount")
        				    .append(" INTEGER,")
		            .append("COL_Fake")
        				    .append(" INTEGER,")
		            .append("COL_serviceStatus")
        				    .append(" INTEGER,")
		            .append("COL_constellation")
        				    .append(" varchar(128),")
		            .append("COL_favoriteTopic")
        				    .append(" varchar(128),")
		            .append("COL_isProvider")
        				    .append(" INTEGER,")
		            .append("COL_introduce")
        				    .append(" varchar(128),")
		            .append("COL_ProviderLevel")
        				    .append(" INTEGER,")
		            .append("COL_ProviderScore")
        				    .append(" INTEGER,")
		            .append("COL_ProviderType")
        				    .append(" INTEGER,")
		            .append("COL_PhoneNo")
        				    .append(" varchar(128),")
		            .append("COL_voicemsg")
        				    .append(" varchar(128),")
		            .append("COL_repeatedUser")
        				    .append(" INTEGER,")
		            .append("COL_hourPrice")
        				    .append(" INTEGER,")
		            .append("COL_userScore")
        				    .append(" INTEGER,")
		            .append("COL_speedStarNumber")
        				    .append(" float(20),")
		            .append("COL_topicStarNumber")
        				    .append(" float(20),")
		            .append("COL_voiceStarNumber")
        				    .append(" float(20),")
		            .append("COL_payClazz")
        				    .append(" INTEGER,")
		            .append("COL_audioPrice")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FriendItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * COL_index is declared float(20), so ordering by it compares REAL values, while COL_price and
	 * COL_type are INTEGER.
	 */
	private void createGiftItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("GiftItem")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_name")
        				    .append(" varchar(128),")
		            .append("COL_picUrl")
        				    .append(" varchar(128),")
		            .append("COL_price")
        				    .append(" INTEGER,")
		            .append("COL_type")
        				    .append(" INTEGER,")
		            .append("COL_index")
        				    .append(" float(20),")
		            .append("COL_effect")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create GiftItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Single-column table. Before the trim the buffer reads "CREATE TABLE InputLabels (PK_label
	 * varchar(128) PRIMARY KEY," and after it "CREATE TABLE InputLabels (PK_label varchar(128)
	 * PRIMARY KEY);", so the primary key rule makes each label unique.
	 */
	private void createInputLabels(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("InputLabels")
                    .append(" (")
            		    .append("PK_label")
        				    .append(" varchar(128)")
        				    .append(" PRIMARY KEY,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create InputLabels:" + sql);
        db.execSQL(sql);
    }
	/**
	 * COL_messageType is text, while COL_Read is INTEGER and holds the read flag as a number;
	 * COL_messageTime is bigint, which has INTEGER affinity.
	 */
	private void createMessageItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("MessageItem")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_messageType")
        				    .append(" varchar(128),")
		            .append("COL_messageTime")
        				    .append(" bigint(20),")
		            .append("COL_messageContent")
        				    .append(" varchar(128),")
		            .append("COL_bannerUrl")
        				    .append(" varchar(128),")
		            .append("COL_Read")
        				    .append(" INTEGER,")
		            .append("COL_userId")
        				    .append(" bigint(20),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create MessageItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Mirrors FriendItem column for column. onUpgrade never touches this table, so a column added
	 * here reaches only fresh installs unless onUpgrade is extended.
	 */
	private void createOwnerInfo(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("OwnerInfo")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_Name")
        				    .append(" varchar(128),")
		            .append("COL_PortraitUrl")
        				    .append(" varchar(128),")
		            .append("COL_Gender")
        				    .append(" INTEGER,")
		            .append("COL_Birthday")
        				    .append(" varchar(128),")
		            .append("COL_EmotionState")
        				    .append(" varchar(128),")
		            .append("COL_Profession")
        				    .append(" varchar(128),")
		            .append("COL_School")
        				    .append(" varchar(128),")
		            .append("COL_Company")
        				    .append(" varchar(128),")
		            .append("COL_City")
        				    .append(" varchar(128),")
		            .append("COL_FavoriteMovie")
        				    .append(" varchar(128),")
		            .append("COL_FavoriteColor")
        				    .append(" varchar(128),")
		            .append("COL_FavoriteAnimal")
        				    .append(" varchar(128),")
		            .append("COL_FavoriteFood")
        				    .append(" varchar(128),")
		            .append("COL_Favor")
        				    .append(" varchar(128),")
		            .append("COL_Speciality")
        				    .append(" varchar(128),")
		            .append("COL_Sign")
        				    .append(" varchar(128),")
		            .append("COL_Price")
        				    .append(" INTEGER,")
		            .append("COL_Estimate")
        				    .append(" float(20),")
		            .append("COL_Tag")
        				    .append(" varchar(128),")
		            .append("COL_Age")
        				    .append(" INTEGER,")
		            .append("COL_professional")
        				    .append(" INTEGER,")
		            .append("COL_orderCount")
        				    .append(" INTEGER,")
		            .append("COL_commentCount")
        				    .append(" INTEGER,")
		            .append("COL_Fake")
        				    .append(" INTEGER,")
		            .append("COL_serviceStatus")
        				    .append(" INTEGER,")
		            .append("COL_constellation")
        				    .append(" varchar(128),")
		            .append("COL_favoriteTopic")
        				    .append(" varchar(128),")
		            .append("COL_isProvider")
        				    .append(" INTEGER,")
		            .append("COL_introduce")
        				    .append(" varchar(128),")
		            .append("COL_ProviderLevel")
        				    .append(" INTEGER,")
		            .append("COL_ProviderScore")
        				    .append(" INTEGER,")
		            .append("COL_ProviderType")
        				    .append(" INTEGER,")
		            .append("COL_PhoneNo")
        				    .append(" varchar(128),")
		            .append("COL_voicemsg")
        				    .append(" varchar(128),")
		            .append("COL_repeatedUser")
        				    .append(" INTEGER,")
		            .append("COL_hourPrice")
        				    .append(" INTEGER,")
		            .append("COL_userScore")
        				    .append(" INTEGER,")
		            .append("COL_speedStarNumber")
        				    .append(" float(20),")
		            .append("COL_topicStarNumber")
        				    .append(" float(20),")
		            .append("COL_voiceStarNumber")
        				    .append(" float(20),")
		            .append("COL_payClazz")
        				    .append(" INTEGER,")
		            .append("COL_audioPrice")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create OwnerInfo:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Key column is PK_Id with a capital I, unlike most tables here; SQLite matches identifiers
	 * case-insensitively in SQL, but code comparing names as Java strings sees them as different.
	 */
	private void createPaidOrderItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("PaidOrderItem")
                    .append(" (")
            		    .append("PK_Id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_OrderStartTime")
        				    .append(" bigint(20),")
		            .append("COL_OrderLastTime")
        				    .append(" INTEGER,")
		            .append("COL_OrderState")
        				    .append(" INTEGER,")
		            .append("COL_OrderCreateTime")
        				    .append(" bigint(20),")
		            .append("COL_hasComment")
        				    .append(" INTEGER,")
		            .append("COL_reportValid")
        				    .append(" INTEGER,")
		            .append("COL_needComment")
        				    .append(" INTEGER,")
		            .append("COL_orderLoverId")
        				    .append(" bigint(20),")
		            .append("COL_OrderType")
        				    .append(" INTEGER,")
		            .append("COL_dueEndTime")
        				    .append(" bigint(20),")
		            .append("COL_dueStartTime")
        				    .append(" bigint(20),")
		            .append("COL_endTime")
        				    .append(" bigint(20),")
		            .append("COL_creatorId")
        				    .append(" bigint(20),")
		            .append("COL_preOrderId")
        				    .append(" bigint(20),")
		            .append("COL_anonymousOrder")
        				    .append(" INTEGER,")
		            .append("COL_anonymousTopic")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create PaidOrderItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * The key column appears third rather than first; SQLite does not care where a PRIMARY KEY
	 * column sits in the list, and the table keeps the declared order.
	 */
	private void createPicWallItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("PicWallItem")
                    .append(" (")
            		    .append("COL_type")
        				    .append(" INTEGER,")
		            .append("COL_picUrl")
        				    .append(" varchar(128),")
		            .append("PK_picId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_userId")
        				    .append(" bigint(20),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_index")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create PicWallItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Keyed by task id. COL_finish and COL_type are INTEGER, so each holds a numeric value rather
	 * than text.
	 */
	private void createTaskItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("TaskItem")
                    .append(" (")
            		    .append("PK_taskId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_taskName")
        				    .append(" varchar(128),")
		            .append("COL_taskReward")
        				    .append(" INTEGER,")
		            .append("COL_taskDesc")
        				    .append(" varchar(128),")
		            .append("COL_finish")
        				    .append(" INTEGER,")
		            .append("COL_type")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create TaskItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Same three columns as AnonymousOpponent, written out separately.
	 */
	private void createAnonymousInitial(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("AnonymousInitial")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_name")
        				    .append(" varchar(128),")
		            .append("COL_portraitUrl")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create AnonymousInitial:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Identical in shape to AnonymousInitial; the two differ only by table name.
	 */
	private void createAnonymousOpponent(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("AnonymousOpponent")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_name")
        				    .append(" varchar(128),")
		            .append("COL_portraitUrl")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create AnonymousOpponent:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Text key, one row per distinct COL_listName value stored as PK_listName. The COL_where and
	 * COL_orderby columns are plain text values and are never run as SQL by this class.
	 */
	private void createDataStamp(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("DataStamp")
                    .append(" (")
            		    .append("PK_listName")
        				    .append(" varchar(128)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_updateAt")
        				    .append(" bigint(20),")
		            .append("COL_count")
        				    .append(" INTEGER,")
		            .append("COL_where")
        				    .append(" varchar(128),")
		            .append("COL_orderby")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create DataStamp:" + sql);
        db.execSQL(sql);
    }
	/**
	 * COL_topicType is stored as an INTEGER next to the text COL_topic.
	 */
	private void createFastOrderTopic(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FastOrderTopic")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_topicType")
        				    .append(" INTEGER,")
		            .append("COL_topic")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FastOrderTopic:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Text key PK_ffId with a separate numeric COL_id, so the same COL_id value may appear on
	 * several rows. onUpgrade drops this table without saving its rows.
	 */
	private void createFilteredFriend(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FilteredFriend")
                    .append(" (")
            		    .append("PK_ffId")
        				    .append(" varchar(128)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_id")
        				    .append(" bigint(20),")
		            .append("COL_gender")
        				    .append(" INTEGER,")
		            .append("COL_seq")
        				    .append(" INTEGER,")
		            .append("COL_groupName")
        				    .append(" varchar(128),")
		            .append("COL_desc")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FilteredFriend:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Two columns: a friend id as the key and a bigint timestamp. TopProviderRecord has the same
	 * shape.
	 */
	private void createGreeting(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("Greeting")
                    .append(" (")
            		    .append("PK_friendId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_ts")
        				    .append(" bigint(20),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create Greeting:" + sql);
        db.execSQL(sql);
    }
	/**
	 * COL_seq is INTEGER, so sorting on it is numeric: 2 comes before 10.
	 */
	private void createNewProvider(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("NewProvider")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_seq")
        				    .append(" INTEGER,")
		            .append("COL_urlKey")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create NewProvider:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Its rows survive upgrades through queryOwnerPreference and ObjectToMap.
	 * COL_fisrtRandomChatOpenHint is spelled as it stands here, and the spelling must match
	 * whatever code reads or writes that column.
	 */
	private void createOwnerPreference(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("OwnerPreference")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_freeTrialTimeStamp")
        				    .append(" bigint(20),")
		            .append("COL_preferedGender")
        				    .append(" INTEGER,")
		            .append("COL_picIntentType")
        				    .append(" INTEGER,")
		            .append("COL_endorsementDate")
        				    .append(" INTEGER,")
		            .append("COL_commentDate")
        				    .append(" INTEGER,")
		            .append("COL_conversationBG")
        				    .append(" varchar(128),")
		            .append("COL_freeTrialTimes")
        				    .append(" INTEGER,")
		            .append("COL_inputType")
        				    .append(" INTEGER,")
		            .append("COL_recvNews")
        				    .append(" INTEGER,")
		            .append("COL_newsOnNotification")
        				    .append(" INTEGER,")
		            .append("COL_newsBing")
        				    .append(" INTEGER,")
		            .append("COL_newsViberate")
        				    .append(" INTEGER,")
		            .append("COL_recvProvidersNews")
        				    .append(" INTEGER,")
		            .append("COL_recvCustomerNews")
        				    .append(" INTEGER,")
		            .append("COL_recvVisitProfile")
        				    .append(" INTEGER,")
		            .append("COL_randomChatAvailable")
        				    .append(" INTEGER,")
		            .append("COL_fisrtRandomChatOpenHint")
        				    .append(" INTEGER,")
		            .append("COL_recvMsgTs")
        				    .append(" bigint(20),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create OwnerPreference:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Text key with a numeric user id, so several rows may share one COL_userId.
	 */
	private void createProviderFreeDate(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("ProviderFreeDate")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" varchar(128)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_userId")
        				    .append(" bigint(20),")
		            .append("COL_used")
        				    .append(" INTEGER,")
		            .append("COL_syncDate")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create ProviderFreeDate:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Smallest keyed table here: an id and an INTEGER sequence number.
	 */
	private void createRecmmFriend(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("RecmmFriend")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_seq")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create RecmmFriend:" + sql);
        db.execSQL(sql);
    }
	/**
	 * One row per user with three INTEGER counts.
	 */
	private void createRelatedFriendCount(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("RelatedFriendCount")
                    .append(" (")
            		    .append("PK_userId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_customers")
        				    .append(" INTEGER,")
		            .append("COL_providers")
        				    .append(" INTEGER,")
		            .append("COL_seeMeCount")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create RelatedFriendCount:" + sql);
        db.execSQL(sql);
    }
	/**
	 * The only key declared with the exact type INTEGER, making PK_id the rowid alias; inserting
	 * NULL or leaving it out assigns one more than the current largest rowid.
	 */
	private void createReservedInfo(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("ReservedInfo")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" INTEGER")
        				    .append(" PRIMARY KEY,")
		            .append("COL_username")
        				    .append(" varchar(128),")
		            .append("COL_pwd")
        				    .append(" varchar(128),")
		            .append("COL_touristMsg")
        				    .append(" INTEGER,")
		            .append("COL_startGuide")
        				    .append(" INTEGER,")
		            .append("COL_newbieFuncGuideSeek")
        				    .append(" INTEGER,")
		            .append("COL_newbieFuncGuideDiscover")
        				    .append(" INTEGER,")
		            .append("COL_newbieFuncGuideOuyu")
        				    .append(" INTEGER,")
		            .append("COL_newbieFuncGuideFeed")
        				    .append(" INTEGER,")
		            .append("COL_newbieFuncGuideMine")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create ReservedInfo:" + sql);
        db.execSQL(sql);
    }
	/**
	 * COL_limit is a legal column name only because of the COL_ prefix; the bare word limit is an
	 * SQL keyword.
	 */
	private void createShortChat(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("ShortChat")
                    .append(" (")
            		    .append("PK_userId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_chats")
        				    .append(" INTEGER,")
		            .append("COL_limit")
        				    .append(" INTEGER,")
		            .append("COL_syncDate")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create ShortChat:" + sql);
        db.execSQL(sql);
    }
	/**
	 * One row per user id; COL_isNew is an INTEGER column, so it holds a number rather than text.
	 */
	private void createSignOnRecord(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("SignOnRecord")
                    .append(" (")
            		    .append("PK_userId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_signOnDays")
        				    .append(" INTEGER,")
		            .append("COL_isNew")
        				    .append(" INTEGER,")
		            .append("COL_userScore")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create SignOnRecord:" + sql);
        db.execSQL(sql);
    }
	private void createTopProviderRecord(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("TopProviderRecord")
                    .append(" (")
            		    .append("PK_friendId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_ts")
        				    .append(" bigint(20),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create TopProviderRecord:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Stores login values as varchar columns, which SQLite keeps as plain text. onUpgrade does not
	 * touch this table, so its rows and schema stay as they are across versions.
	 */
	private void createUserAuth(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("UserAuth")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_passport")
        				    .append(" varchar(128),")
		            .append("COL_token")
        				    .append(" varchar(128),")
		            .append("COL_loginType")
        				    .append(" INTEGER,")
		            .append("COL_passwd")
        				    .append(" varchar(128),")
		            .append("COL_balance")
        				    .append(" INTEGER,")
		            .append("COL_balanceWithDraw")
        				    .append(" INTEGER,")
		            .append("COL_imToken")
        				    .append(" varchar(128),")
		            .append("COL_account")
        				    .append(" varchar(128),")
		            .append("COL_imToken2")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create UserAuth:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Widest chat table, keyed by text id. COL_from and COL_to stay legal column names only
	 * because of the prefix. Rows are preserved across upgrades, so new columns here start as NULL
	 * for old rows unless ObjectToMap supplies them.
	 */
	private void createLeChatInfo(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("LeChatInfo")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" varchar(128)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_engineId")
        				    .append(" varchar(128),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_localmsgtime")
        				    .append(" bigint(20),")
		            .append("COL_remotemsgtime")
        				    .append(" bigint(20),")
		            .append("COL_type")
        				    .append(" INTEGER,")
		            .append("COL_from")
        				    .append(" varchar(128),")
		            .append("COL_to")
        				    .append(" varchar(128),")
		            .append("COL_isRead")
        				    .append(" INTEGER,")
		            .append("COL_isPlay")
        				    .append(" INTEGER,")
		            .append("COL_msgStatus")
        				    .append(" INTEGER,")
		            .append("COL_content")
        				    .append(" varchar(128),")
		            .append("COL_anonymous")
        				    .append(" INTEGER,")
		            .append("COL_timeLen")
        				    .append(" INTEGER,")
		            .append("COL_storedURL")
        				    .append(" varchar(128),")
		            .append("COL_netURL")
        				    .append(" varchar(128),")
		            .append("COL_imageLocalUrl")
        				    .append(" varchar(128),")
		            .append("COL_imageNetUrl")
        				    .append(" varchar(128),")
		            .append("COL_mediaRate")
        				    .append(" INTEGER,")
		            .append("COL_ration")
        				    .append(" varchar(128),")
		            .append("COL_oriention")
        				    .append(" INTEGER,")
		            .append("COL_score")
        				    .append(" float(20),")
		            .append("COL_score1")
        				    .append(" float(20),")
		            .append("COL_score2")
        				    .append(" float(20),")
		            .append("COL_score3")
        				    .append(" float(20),")
		            .append("COL_orderId")
        				    .append(" bigint(20),")
		            .append("COL_cmtStatus")
        				    .append(" INTEGER,")
		            .append("COL_inValid")
        				    .append(" INTEGER,")
		            .append("COL_orderType")
        				    .append(" INTEGER,")
		            .append("COL_orderDays")
        				    .append(" INTEGER,")
		            .append("COL_invitationId")
        				    .append(" varchar(128),")
		            .append("COL_giftId")
        				    .append(" bigint(20),")
		            .append("COL_count")
        				    .append(" INTEGER,")
		            .append("COL_giftType")
        				    .append(" INTEGER,")
		            .append("COL_giftName")
        				    .append(" varchar(128),")
		            .append("COL_diceNum")
        				    .append(" INTEGER,")
		            .append("COL_title")
        				    .append(" varchar(128),")
		            .append("COL_chatlimit")
        				    .append(" varchar(128),")
		            .append("COL_feedContent")
        				    .append(" varchar(128),")
		            .append("COL_feedId")
        				    .append(" bigint(20),")
		            .append("COL_matchingState")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create LeChatInfo:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Key column sits after four other columns; COL_lastMsgId is text, the same type as
	 * LeChatInfo's PK_id, though no constraint links the two.
	 */
	private void createLeChatSession(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("LeChatSession")
                    .append(" (")
            		    .append("COL_inputStatus")
        				    .append(" INTEGER,")
		            .append("COL_lastMsgId")
        				    .append(" varchar(128),")
		            .append("COL_latestChatTime")
        				    .append(" bigint(20),")
		            .append("COL_draft")
        				    .append(" varchar(128),")
		            .append("PK_id")
        				    .append(" varchar(128)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_from")
        				    .append(" varchar(128),")
		            .append("COL_to")
        				    .append(" varchar(128),")
		            .append("COL_protoLevel")
        				    .append(" INTEGER,")
		            .append("COL_anonymous")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create LeChatSession:" + sql);
        db.execSQL(sql);
    }
	/**
	 * COL_rawX and COL_rawY have REAL affinity through float(20); COL_feedId is an
	 * INTEGER-affinity column with no foreign key.
	 */
	private void createFeedAccessory(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FeedAccessory")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_feedId")
        				    .append(" bigint(20),")
		            .append("COL_rawX")
        				    .append(" float(20),")
		            .append("COL_rawY")
        				    .append(" float(20),")
		            .append("COL_tag")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FeedAccessory:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Column list is identical to FeedCommentInfo, key PK_commentId declared second. This table is
	 * emptied on each upgrade.
	 */
	private void createFeedComment(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FeedComment")
                    .append(" (")
            		    .append("COL_objectId")
        				    .append(" bigint(20),")
		            .append("PK_commentId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_tid")
        				    .append(" varchar(128),")
		            .append("COL_userid")
        				    .append(" bigint(20),")
		            .append("COL_toUserid")
        				    .append(" bigint(20),")
		            .append("COL_realName")
        				    .append(" varchar(128),")
		            .append("COL_toUserRealName")
        				    .append(" varchar(128),")
		            .append("COL_userImgUrl")
        				    .append(" varchar(128),")
		            .append("COL_contentImgUrl")
        				    .append(" varchar(128),")
		            .append("COL_isRead")
        				    .append(" INTEGER,")
		            .append("COL_commentType")
        				    .append(" INTEGER,")
		            .append("COL_content")
        				    .append(" varchar(128),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_contentType")
        				    .append(" INTEGER,")
		            .append("COL_isProvider")
        				    .append(" INTEGER,")
		            .append("COL_timeLen")
        				    .append(" INTEGER,")
		            .append("COL_feedId")
        				    .append(" bigint(20),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FeedComment:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Same columns as FeedComment; only this one's rows are restored after an upgrade.
	 */
	private void createFeedCommentInfo(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FeedCommentInfo")
                    .append(" (")
            		    .append("COL_objectId")
        				    .append(" bigint(20),")
		            .append("PK_commentId")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_tid")
        				    .append(" varchar(128),")
		            .append("COL_userid")
        				    .append(" bigint(20),")
		            .append("COL_toUserid")
        				    .append(" bigint(20),")
		            .append("COL_realName")
        				    .append(" varchar(128),")
		            .append("COL_toUserRealName")
        				    .append(" varchar(128),")
		            .append("COL_userImgUrl")
        				    .append(" varchar(128),")
		            .append("COL_contentImgUrl")
        				    .append(" varchar(128),")
		            .append("COL_isRead")
        				    .append(" INTEGER,")
		            .append("COL_commentType")
        				    .append(" INTEGER,")
		            .append("COL_content")
        				    .append(" varchar(128),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_contentType")
        				    .append(" INTEGER,")
		            .append("COL_isProvider")
        				    .append(" INTEGER,")
		            .append("COL_timeLen")
        				    .append(" INTEGER,")
		            .append("COL_feedId")
        				    .append(" bigint(20),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FeedCommentInfo:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Its column list matches PersonalFeedItem's exactly. onUpgrade recreates this table empty
	 * each time, so any schema change here takes effect on upgrade without a row copy.
	 */
	private void createFeedItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FeedItem")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_type")
        				    .append(" INTEGER,")
		            .append("COL_userId")
        				    .append(" bigint(20),")
		            .append("COL_content")
        				    .append(" varchar(128),")
		            .append("COL_linkUrl")
        				    .append(" varchar(128),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_width")
        				    .append(" INTEGER,")
		            .append("COL_height")
        				    .append(" INTEGER,")
		            .append("COL_position")
        				    .append(" INTEGER,")
		            .append("COL_sendByMe")
        				    .append(" INTEGER,")
		            .append("COL_editId")
        				    .append(" INTEGER,")
		            .append("COL_mapDesc")
        				    .append(" varchar(128),")
		            .append("COL_zoomLevel")
        				    .append(" INTEGER,")
		            .append("COL_tid")
        				    .append(" varchar(128),")
		            .append("COL_commentCount")
        				    .append(" INTEGER,")
		            .append("COL_shareCount")
        				    .append(" INTEGER,")
		            .append("COL_filesize")
        				    .append(" INTEGER,")
		            .append("COL_ratio")
        				    .append(" varchar(128),")
		            .append("COL_timelen")
        				    .append(" INTEGER,")
		            .append("COL_month")
        				    .append(" varchar(128),")
		            .append("COL_firstPicUrl")
        				    .append(" varchar(128),")
		            .append("COL_temp")
        				    .append(" INTEGER,")
		            .append("COL_toUserId")
        				    .append(" bigint(20),")
		            .append("COL_giftId")
        				    .append(" bigint(20),")
		            .append("COL_audioUrl")
        				    .append(" varchar(128),")
		            .append("COL_topic")
        				    .append(" varchar(128),")
		            .append("COL_anonymous")
        				    .append(" INTEGER,")
		            .append("COL_status")
        				    .append(" INTEGER,")
		            .append("COL_publishType")
        				    .append(" INTEGER,")
		            .append("COL_reason")
        				    .append(" varchar(128),")
		            .append("COL_auditTime")
        				    .append(" bigint(20),")
		            .append("COL_auditorId")
        				    .append(" bigint(20),")
		            .append("COL_firstFrameLocalUrl")
        				    .append(" varchar(128),")
		            .append("COL_category")
        				    .append(" INTEGER,")
		            .append("COL_userpraise")
        				    .append(" INTEGER,")
		            .append("COL_hasPraised")
        				    .append(" INTEGER,")
		            .append("COL_displayTime")
        				    .append(" varchar(128),")
		            .append("COL_objectId")
        				    .append(" bigint(20),")
		            .append("COL_timestap")
        				    .append(" bigint(20),")
		            .append("COL_errorCode")
        				    .append(" varchar(128),")
		            .append("COL_age")
        				    .append(" INTEGER,")
		            .append("COL_sign")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FeedItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * COL_commentAudioLen is bigint while COL_contentAudioLen is INTEGER; both get INTEGER
	 * affinity, so they store values the same way.
	 */
	private void createFeedMessageItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FeedMessageItem")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_objectId")
        				    .append(" bigint(20),")
		            .append("COL_authorId")
        				    .append(" bigint(20),")
		            .append("COL_authorRealName")
        				    .append(" varchar(128),")
		            .append("COL_authorUserImgUrl")
        				    .append(" varchar(128),")
		            .append("COL_anonymous")
        				    .append(" INTEGER,")
		            .append("COL_toUserid")
        				    .append(" bigint(20),")
		            .append("COL_toUserRealName")
        				    .append(" varchar(128),")
		            .append("COL_toUserImgUrl")
        				    .append(" varchar(128),")
		            .append("COL_userId")
        				    .append(" bigint(20),")
		            .append("COL_msgType")
        				    .append(" INTEGER,")
		            .append("COL_feedId")
        				    .append(" bigint(20),")
		            .append("COL_feedType")
        				    .append(" INTEGER,")
		            .append("COL_contentImgUrl")
        				    .append(" varchar(128),")
		            .append("COL_contentText")
        				    .append(" varchar(128),")
		            .append("COL_contentAudioUrl")
        				    .append(" varchar(128),")
		            .append("COL_contentAudioLen")
        				    .append(" INTEGER,")
		            .append("COL_commentType")
        				    .append(" INTEGER,")
		            .append("COL_commentContent")
        				    .append(" varchar(128),")
		            .append("COL_commentAudioUrl")
        				    .append(" varchar(128),")
		            .append("COL_commentAudioLen")
        				    .append(" bigint(20),")
		            .append("COL_auditStatus")
        				    .append(" INTEGER,")
		            .append("COL_auditReason")
        				    .append(" varchar(128),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_isRead")
        				    .append(" INTEGER,");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FeedMessageItem:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Seven columns, all of which FeedPraiseUserInfo also declares, alongside its extra read,
	 * target and image columns.
	 */
	private void createFeedPraiseUser(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FeedPraiseUser")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_userid")
        				    .append(" bigint(20),")
		            .append("COL_objid")
        				    .append(" bigint(20),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_type")
        				    .append(" INTEGER,")
		            .append("COL_realName")
        				    .append(" varchar(128),")
		            .append("COL_portrait")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FeedPraiseUser:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Extends the FeedPraiseUser columns with COL_isRead, COL_toUserId and COL_image, declared
	 * before the key column.
	 */
	private void createFeedPraiseUserInfo(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("FeedPraiseUserInfo")
                    .append(" (")
            		    .append("COL_isRead")
        				    .append(" INTEGER,")
		            .append("COL_toUserId")
        				    .append(" bigint(20),")
		            .append("COL_image")
        				    .append(" varchar(128),")
		            .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_userid")
        				    .append(" bigint(20),")
		            .append("COL_objid")
        				    .append(" bigint(20),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_type")
        				    .append(" INTEGER,")
		            .append("COL_realName")
        				    .append(" varchar(128),")
		            .append("COL_portrait")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create FeedPraiseUserInfo:" + sql);
        db.execSQL(sql);
    }
	/**
	 * Same columns as FeedItem. This is the last table onCreate builds and the last one onUpgrade
	 * handles, and its rows are read and reinserted on upgrade.
	 */
	private void createPersonalFeedItem(SQLiteDatabase db) {
        StringBuffer createRecoSql = new StringBuffer();

        createRecoSql.append("CREATE TABLE ")
                    .append("PersonalFeedItem")
                    .append(" (")
            		    .append("PK_id")
        				    .append(" bigint(20)")
        				    .append(" PRIMARY KEY,")
		            .append("COL_type")
        				    .append(" INTEGER,")
		            .append("COL_userId")
        				    .append(" bigint(20),")
		            .append("COL_content")
        				    .append(" varchar(128),")
		            .append("COL_linkUrl")
        				    .append(" varchar(128),")
		            .append("COL_createAt")
        				    .append(" bigint(20),")
		            .append("COL_width")
        				    .append(" INTEGER,")
		            .append("COL_height")
        				    .append(" INTEGER,")
		            .append("COL_position")
        				    .append(" INTEGER,")
		            .append("COL_sendByMe")
        				    .append(" INTEGER,")
		            .append("COL_editId")
        				    .append(" INTEGER,")
		            .append("COL_mapDesc")
        				    .append(" varchar(128),")
		            .append("COL_zoomLevel")
        				    .append(" INTEGER,")
		            .append("COL_tid")
        				    .append(" varchar(128),")
		            .append("COL_commentCount")
        				    .append(" INTEGER,")
		            .append("COL_shareCount")
        				    .append(" INTEGER,")
		            .append("COL_filesize")
        				    .append(" INTEGER,")
		            .append("COL_ratio")
        				    .append(" varchar(128),")
		            .append("COL_timelen")
        				    .append(" INTEGER,")
		            .append("COL_month")
        				    .append(" varchar(128),")
		            .append("COL_firstPicUrl")
        				    .append(" varchar(128),")
		            .append("COL_temp")
        				    .append(" INTEGER,")
		            .append("COL_toUserId")
        				    .append(" bigint(20),")
		            .append("COL_giftId")
        				    .append(" bigint(20),")
		            .append("COL_audioUrl")
        				    .append(" varchar(128),")
		            .append("COL_topic")
        				    .append(" varchar(128),")
		            .append("COL_anonymous")
        				    .append(" INTEGER,")
		            .append("COL_status")
        				    .append(" INTEGER,")
		            .append("COL_publishType")
        				    .append(" INTEGER,")
		            .append("COL_reason")
        				    .append(" varchar(128),")
		            .append("COL_auditTime")
        				    .append(" bigint(20),")
		            .append("COL_auditorId")
        				    .append(" bigint(20),")
		            .append("COL_firstFrameLocalUrl")
        				    .append(" varchar(128),")
		            .append("COL_category")
        				    .append(" INTEGER,")
		            .append("COL_userpraise")
        				    .append(" INTEGER,")
		            .append("COL_hasPraised")
        				    .append(" INTEGER,")
		            .append("COL_displayTime")
        				    .append(" varchar(128),")
		            .append("COL_objectId")
        				    .append(" bigint(20),")
		            .append("COL_timestap")
        				    .append(" bigint(20),")
		            .append("COL_errorCode")
        				    .append(" varchar(128),")
		            .append("COL_age")
        				    .append(" INTEGER,")
		            .append("COL_sign")
        				    .append(" varchar(128),");

        String sql = createRecoSql.substring(0, createRecoSql.length()-1) + ");";
        Log.d(TAG, "create create PersonalFeedItem:" + sql);
        db.execSQL(sql);
    }

	/**
	 * Supplies the version passed to the SQLiteOpenHelper constructor; the helper compares it with
	 * the version stored in the file to decide between onCreate and onUpgrade.
	 */
	private static int getVersion(Context context){
			try {
				// GET_META_DATA is needed so that ApplicationInfo.metaData is filled in from the
				// manifest's meta-data entries.
				ApplicationInfo appInfo = context.getPackageManager()
    		.getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
				// Bundle.getInt returns 0 when the key is missing, and SQLiteOpenHelper rejects
				// versions below 1, so the manifest needs a positive integer entry named after the
				// database file. Raising it, for example from 3 to 4, makes the next open call
				// onUpgrade.
				return  appInfo.metaData.getInt(DATABASE_NAME);
			} catch (PackageManager.NameNotFoundException e) {
				// Only the package lookup failure is caught here; any other exception from these
				// lines reaches the caller.
				e.printStackTrace();
			}
		// Fallback version used after the package lookup fails.
		return 1;
	}
}
