/*
 * Serves the brands table of the app database through content URIs, either for the whole table or
 * for one row given by numeric id. A static UriMatcher decides which URI shape arrived. Every
 * operation rejects other shapes, except getType, which returns null for them. Reads go through
 * SQLiteQueryBuilder with a projection map and always hide brands whose deal count is not above
 * zero. Writes go straight to the writable database and then notify the content resolver so that
 * observing cursors reload. All methods use the database helper that onCreate creates.
 */
package com.jalvono.allegiant.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.text.TextUtils;

import com.jalvono.allegiant.database.AllegiantDatabaseHelper;
import com.jalvono.allegiant.util.LoggerManager;

import java.util.HashMap;

/**
 * Content provider giving access to the deal brands stored in the local
 * database.
 */

public class BrandProvider extends ContentProvider {

	/**
	 * Serves as both the table name and the URI path segment, so it feeds the matcher patterns
	 * here and CONTENT_URI in BrandProviderConstants.
	 */
	public final static String
	TABLE_BRANDS = "brands"
	;

	private static final String LOG_TAG = "" + BrandProvider.class.getSimpleName() + "";
	/**
	 * Match codes returned by sUriMatcher: BRANDS for the table path, BRANDS_ID for the table path
	 * followed by a numeric id.
	 */
	public static final int BRANDS = 1;
	public static final int BRANDS_ID = 2;

	private static final UriMatcher sUriMatcher;

	// Projection map for the brands table.

	private static final HashMap<String, String> mBrandsProjectionMap; 
	/**
	 * Set in onCreate and shared by every query and write; it is null before that.
	 */
	private AllegiantDatabaseHelper mDBHelper;


	static {

		sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

		String authority = BrandProviderConstants.AUTHORITY;

		sUriMatcher.addURI(authority, TABLE_BRANDS, BRANDS);
		// "#" matches digits only, so for a BRANDS_ID URI path segment 1 is always the numeric id,
		// for example "42" for brands/42.
		sUriMatcher.addURI(authority, TABLE_BRANDS + "/#", BRANDS_ID);


		// Maps each exposed column to itself. With a projection map set, SQLiteQueryBuilder
		// rejects a requested column that is not a key here, and a null projection selects all six
		// columns.
		mBrandsProjectionMap = new HashMap<String, String>();
		mBrandsProjectionMap.put(BrandProviderConstants._ID, BrandProviderConstants._ID);
		mBrandsProjectionMap.put(BrandProviderConstants.COL_TITLE, BrandProviderConstants.COL_TITLE);
		mBrandsProjectionMap.put(BrandProviderConstants.COL_IMAGE_URL, BrandProviderConstants.COL_IMAGE_URL);
		mBrandsProjectionMap.put(BrandProviderConstants.COL_DEAL_COUNT, BrandProviderConstants.COL_DEAL_COUNT);
		mBrandsProjectionMap.put(BrandProviderConstants.COL_LAST_UPDATE, BrandProviderConstants.COL_LAST_UPDATE); 
		mBrandsProjectionMap.put(BrandProviderConstants.COL_PRIORITY_ORDER, BrandProviderConstants.COL_PRIORITY_ORDER);
	}

	@Override
	public boolean onCreate() {

		// need to make sure the database exists
		mDBHelper = new AllegiantDatabaseHelper(getContext());

		// Opening the readable database here makes the helper create or upgrade the database when
		// the provider starts, not on the first query.
		return (mDBHelper.getReadableDatabase() != null);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		qb.setTables(TABLE_BRANDS);

		String whereClause = "";

		switch (sUriMatcher.match(uri)) {

			case BRANDS_ID:

				qb.setProjectionMap(mBrandsProjectionMap);
				// For brands/42 this gives "_id = 42", which the deal count filter below extends.
				whereClause = BrandProviderConstants._ID + " = " + uri.getPathSegments().get(1);	
				break;

			case BRANDS:

				qb.setProjectionMap(mBrandsProjectionMap);
				break;

			default: throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// only return brands with deals

		if (!TextUtils.isEmpty(whereClause)) {
			whereClause += " AND ";
		}
		
		// The filter applies to both URI shapes. brands/42 becomes "_id = 42 AND dealCount > 0",
		// so a brand with zero deals is not returned even when asked for by id. SQLiteQueryBuilder
		// then ANDs this text with the caller's selection.
		whereClause += "" + BrandProviderConstants.COL_DEAL_COUNT + " > 0";
		qb.appendWhere(whereClause);
		
		// If no sort order is specified use the default

		String orderBy;

		// DEFAULT_SORT_ORDER puts the highest priorityOrder first.
		if (TextUtils.isEmpty(sortOrder)) {
			orderBy = BrandProviderConstants.DEFAULT_SORT_ORDER;
		} else {
			orderBy = sortOrder;
		}

		// Get the database and run the query

		SQLiteDatabase db = mDBHelper.getReadableDatabase();

		// The two nulls mean no GROUP BY and no HAVING clause.
		Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);

		// Tell the cursor what uri to watch, so it knows when its source data changes
		c.setNotificationUri(getContext().getContentResolver(), uri);

		return c;
	}

	
	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {

		// Only the table URI is accepted; an insert aimed at brands/42 throws.
		if (sUriMatcher.match(uri) != BRANDS) {
			throw new IllegalArgumentException("Invalid uri " + uri);
		}

		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		long rowId = db.insert(TABLE_BRANDS, null, initialValues);

		// SQLiteDatabase.insert returns -1 on failure, and a rowid of 0 is also treated as failure
		// here.
		if (rowId > 0) {

			// The returned and notified URI is CONTENT_URI with the new rowid appended, not the
			// incoming uri.
			Uri brandUri = ContentUris.withAppendedId(BrandProviderConstants.CONTENT_URI, rowId);
			getContext().getContentResolver().notifyChange(brandUri, null);
			
			return brandUri;
		}

		throw new SQLException("Failed to insert row into " + uri);
	}

	
	/**
	 * Inserts all rows in one transaction through a single compiled statement that is reused for
	 * each row. If any bind or execute throws, endTransaction rolls back every row and the
	 * exception propagates without a notification.
	 */
	@Override
	public int bulkInsert (Uri uri, ContentValues [] initialValues)
	{
		if (sUriMatcher.match(uri) != BRANDS) 
		{
			throw new IllegalArgumentException("Invalid uri " + uri);
		}
		
		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		db.beginTransaction();
		
		int count = 0;
		SQLiteStatement insert = null;
		
		try
		{	
			// The column order must match the bind indices below. The _ID is written explicitly,
			// so rows keep the ids the caller supplies.
			String sql = "insert into " + TABLE_BRANDS + "(" + 
						 BrandProviderConstants._ID + ", " +
					     BrandProviderConstants.COL_TITLE + ", " +
					     BrandProviderConstants.COL_IMAGE_URL + ", " +
					     BrandProviderConstants.COL_DEAL_COUNT + ", " +
					     BrandProviderConstants.COL_LAST_UPDATE + ", " +
					     BrandProviderConstants.COL_PRIORITY_ORDER + ") values (?,?,?,?,?,?)";
			
			insert = db.compileStatement(sql);
			
			for (ContentValues cv : initialValues)
			{
				insert.bindString(1, cv.getAsString(BrandProviderConstants._ID));
				insert.bindString(2, cv.getAsString(BrandProviderConstants.COL_TITLE));
				insert.bindString(3, cv.getAsString(BrandProviderConstants.COL_IMAGE_URL));
				insert.bindString(4, cv.getAsString(BrandProviderConstants.COL_DEAL_COUNT));
				insert.bindString(5, cv.getAsString(BrandProviderConstants.COL_LAST_UPDATE));
				// Each of the six keys must be present: bindString does not accept null, and a
				// missing priority leaves a null Long to unbox.
				insert.bindLong(6, cv.getAsLong(BrandProviderConstants.COL_PRIORITY_ORDER));

				insert.execute();
			}
			
			db.setTransactionSuccessful();
			// This is set only after the loop completes, so a failure leaves count at 0.
			count = initialValues.length;
		}
		finally
		{
			db.endTransaction();
			
			if (insert != null) insert.close();
		}
		
		// An empty array commits an empty transaction and returns 0 without notifying.
		if (count > 0)
		{
			getContext().getContentResolver().notifyChange(uri, null);
		}
		
		return count;
	}

	
	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {

		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		int count;
		String id;

		switch (sUriMatcher.match(uri)) {

			case BRANDS_ID:

				id = uri.getPathSegments().get(1);
				// brands/42 with where "name = ?" becomes "_id = 42 AND (name = ?)". The
				// parentheses keep an OR in the caller's clause from escaping the id test.
				String whereClause = BrandProviderConstants._ID + " = " + id + ((!TextUtils.isEmpty(where)) ? " AND (" + where + ")" : "");

				count = db.delete(TABLE_BRANDS, whereClause, whereArgs);
				break;

			case BRANDS:
				// A null where deletes every row, including brands with no deals that query never
				// shows.
				count = db.delete(TABLE_BRANDS, where, whereArgs);
				break;

			default: throw new IllegalArgumentException("Invalid uri " + uri);
		}

		// Sent even when no row was deleted.
		getContext().getContentResolver().notifyChange(uri, null);

		return count;
	}

	
	@Override
	public String getType(Uri uri) {
		// default

		LoggerManager.log(LOG_TAG,"getType uri " + uri);
		// Stays null for URIs the matcher does not know, and getType returns that null instead of
		// throwing.
		String type = null;

		switch (sUriMatcher.match(uri)) {
			case BRANDS:
				type = BrandProviderConstants.CONTENT_TYPE;
				break;

			case BRANDS_ID:
				type = BrandProviderConstants.CONTENT_ITEM_TYPE;
				break;

			default:
				break;
		}

		return type;
	}

	
	@Override
	public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {

		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		int count;

		switch (sUriMatcher.match(uri)) {

			case BRANDS_ID:

				String id = uri.getPathSegments().get(1);
				// Builds the same combined id clause as delete.
				String whereClause = BrandProviderConstants._ID + " = " + id + ((!TextUtils.isEmpty(where)) ? " AND (" + where + ")" : "");

				count = db.update(TABLE_BRANDS, values, whereClause, whereArgs);
				break;

			case BRANDS:
				count = db.update(TABLE_BRANDS, values, where, whereArgs);
				break;

			default: throw new IllegalArgumentException("Invalid uri " + uri);
		}

		// Notifies CONTENT_URI whichever URI was matched, so observers of the table hear about
		// single-row updates as well.
		getContext().getContentResolver().notifyChange(BrandProviderConstants.CONTENT_URI, null);

		return count;
	}
	
	
	/**
	 * Gives subclasses the shared helper; it is null before onCreate.
	 */
	protected SQLiteOpenHelper getDatabase() {
		return mDBHelper;
	}
}
