/*
 * Reads one row from the database the old version left behind, but only if the file exists; the
 * database is opened read-only and closed in finally. A missing file, an empty table or an
 * SQLiteException all give null, and only the exception is logged.
 */
package com.dorronex.sweetlover.legacy.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.Log;

import java.io.File;

/**
 * The old version's account: one row in table user of its database user.db.
 */
public class UserDbUtils {
	public static final String DB_NAME = "user.db";

	/**
	 * The old version's signed-in user, or null when it left none.
	 */
	public static FriendItem query() {
		Context ctx = TmlrApplication.getAppContext();
		File f = ctx.getDatabasePath(DB_NAME);
		if (!f.exists()) {
			return null;
		}
		SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try {
			// Columns are read by position, so this select list and the getters below must stay in
			// the same order; without ORDER BY, LIMIT 1 may return any one of several rows.
			Cursor c = db.rawQuery("SELECT id, name, portrait_url, gender, mobile FROM user LIMIT 1", null);
			FriendItem u = null;
			if (c.moveToFirst()) {
				u = new FriendItem();
				u.setId(c.getLong(0));
				u.setName(c.getString(1));
				u.setPortraitUrl(c.getString(2));
				// Gender stays null when the column is NULL, rather than taking the 0 that getInt
				// would return.
				u.setGender(c.isNull(3) ? null : c.getInt(3));
				u.setPhoneNo(c.getString(4));
			}
			c.close();
			return u;
		} catch (SQLiteException e) {
			Log.e("UserDbUtils", "old user not read: " + e);
			return null;
		} finally {
			db.close();
		}
	}
}
