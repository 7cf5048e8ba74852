/*
 * Exposes the app's SQLite tables through a content provider whose URI path names a table followed
 * by up to four column/value pairs. delete, query and update use the caller's selection when it is
 * non-empty, and otherwise turn the path pairs into a where clause via getQueryFromUri; insert
 * returns a URI built in the same path form. Table and column names taken from the path pass
 * through quoteIdentifier before reaching SQL, and database access goes through
 * DBHelper4SweetLoverBasic.getInstance.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Cp4SweetLoverBasic extends ContentProvider {

		/**
		 * Authority under which the matcher patterns are registered and from which insert builds
		 * its result URIs.
		 */
		public final static String AUTH = "com.dorronex.sweetlover.sqlite.generated.auth";
		public final static UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		private static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.dorronex.sweetlover.sqlite.generated";

		// the match code is the number of column/value pairs following the table name
		static {
			// Segment counts are odd (1, 3, 5, 7, 9) because each pair adds two segments; an even
			// count or more than nine segments gives NO_MATCH (-1), e.g. /friend/name gives -1.
			URI_MATCHER.addURI(AUTH, "*", 0);
			URI_MATCHER.addURI(AUTH, "*/*/*", 1);
			URI_MATCHER.addURI(AUTH, "*/*/*/*/*", 2);
			URI_MATCHER.addURI(AUTH, "*/*/*/*/*/*/*", 3);
			URI_MATCHER.addURI(AUTH, "*/*/*/*/*/*/*/*/*", 4);
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			int result = -1;
			DBHelper4SweetLoverBasic db = DBHelper4SweetLoverBasic.getInstance(getContext());
			String table = quoteIdentifier(getTableFromUri(uri));
			// An empty or null selection means the path pairs decide which rows go; a non-empty
			// one ignores the pairs and uses the caller's arguments.
			if(TextUtils.isEmpty(selection)) {
				String querystr = getQueryFromUri(uri);
				result = db.getWritableDatabase().delete(table, querystr, null);
	
			}else {
				result = db.getWritableDatabase().delete(table, selection, selectionArgs);
			}
			return result;
		}

		@Override
		public String getType(Uri uri) {
			// The same dir type is reported for every URI, including single-row paths.
			return CONTENT_TYPE;
		}

		@Override
		public Uri insert(Uri uri, ContentValues value) {
			Uri resulturi = null;
			DBHelper4SweetLoverBasic db = DBHelper4SweetLoverBasic.getInstance(getContext());
			String table = getTableFromUri(uri);
			// The raw table name is kept unquoted for the primary-key lookup and the result URI,
			// and quoted only for the insert itself.
			long r = db.getWritableDatabase().insert(quoteIdentifier(table), null, value);
			// SQLiteDatabase.insert returns -1 on failure, and then null is returned; a positive
			// row id yields a URI that getQueryFromUri can parse back.
			if(r>0){
				String pk = TABLES4SweetLoverBasic.primarykeytables.get(table);
				// When the table has a registered primary-key column and the values carry it, the
				// URI uses that column and value, e.g. /friend/id/42; otherwise it falls back to
				// _id and the SQLite row id.
				if(pk!=null && value.get(pk)!=null)
					resulturi = Uri.parse("content://"+Cp4SweetLoverBasic.AUTH+"/"+table+"/"+pk+"/"+value.get(pk));
				else
					resulturi = Uri.parse("content://"+Cp4SweetLoverBasic.AUTH+"/"+table+"/_id/"+r);
	
			}
			return resulturi;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection,
				String[] selectionArgs, String sortOrder) {
				Cursor result = null;
				DBHelper4SweetLoverBasic db = DBHelper4SweetLoverBasic.getInstance(getContext());
				String table = quoteIdentifier(getTableFromUri(uri));
				
				// Same rule as delete; group-by and having are never set, so only projection, the
				// where clause and sortOrder shape the result.
				if(TextUtils.isEmpty(selection)) {
					String querystr = getQueryFromUri(uri);
					result = db.getReadableDatabase().query(table, projection, querystr, null, null, null, sortOrder);
		
				}else {
					result = db.getReadableDatabase().query(table, projection, selection, selectionArgs, null, null, sortOrder);
				}
				return result;
		}

		@Override
		public int update(Uri uri, ContentValues value, String selection,
				String[] selectionArgs) {
			int result = -1;
	
			DBHelper4SweetLoverBasic db = DBHelper4SweetLoverBasic.getInstance(getContext());
			String table = quoteIdentifier(getTableFromUri(uri));
			// The path where clause is built even when a selection is supplied, but is only used
			// when selection is empty.
			String querystr = getQueryFromUri(uri);
			if(TextUtils.isEmpty(selection)) {
				result = db.getWritableDatabase().update(table, value, querystr, null);
				
			}else {
				result = db.getWritableDatabase().update(table, value, selection, selectionArgs);
			}
			return result;
		}
		
		
		private static String getTableFromUri(Uri uri) {
			String result = null;
			
			String path = uri.getPath();
			// Captures the first path segment, so /friend/id/3 gives the table friend; a path with
			// no non-empty segment leaves the result null.
			Pattern p = Pattern.compile("/([^/]+)/*.*");
			Matcher m = p.matcher(path);
			if(m.find()){
				result = m.group(1);
			}
			return result;
			
		}
		
		/**
		 * Builds a where clause from the column/value pairs in the uri path
		 */
		private static String getQueryFromUri(Uri uri) {
			String result = null;
			
			// The match code doubles as the pair count, so code 0 (table only) and NO_MATCH (-1)
			// both return null and the caller runs with a null where clause.
			int numberofArguments = URI_MATCHER.match(uri);
			if (numberofArguments >= 1) {
				StringBuilder sb = new StringBuilder();
				sb.append("/[^/]+/");
				for (int i = 0; i < numberofArguments; i++) {
					sb.append("([^/]+)/([^/]+)/*");
				}
				String path = uri.getPath();
				String ps = sb.toString();
				Pattern p = Pattern.compile(ps);
				Matcher m = p.matcher(path);
				if (m.find()) {
					sb = new StringBuilder();
					for (int i = 0; i < numberofArguments; i++) {
						sb.append(quoteIdentifier(m.group(i * 2 + 1))).append(" = ");
						String p2 = m.group(i * 2 + 2);
						// All-digit values go in bare and anything else in double quotes with
						// embedded quotes doubled, so /friend/id/12/name/bob gives "id" = 12 and
						// "name" = "bob".
						if (Pattern.matches("\\d+", p2)) {
							sb.append(p2);
						} else {
							sb.append("\"").append(p2.replace("\"", "\"\"")).append("\"");
						}
						if (i + 1 < numberofArguments) {
							sb.append(" and ");
						}
					}
					
					result = sb.toString();
				}
			}
			
			return result;
		}
		
		/**
		 * Wraps a name in double quotes and doubles any quote inside it, so my"tab becomes
		 * "my""tab"; null passes through unchanged.
		 */
		private static String quoteIdentifier(String name) {
			if (name == null) {
				return null;
			}
			return "\"" + name.replace("\"", "\"\"") + "\"";
		}
		
	}
