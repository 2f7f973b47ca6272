/*
 * Serves the categories table through content URIs, either for the whole table or for one row by
 * numeric id. A static UriMatcher picks the case, and unknown shapes are rejected everywhere
 * except getType. Queries build SQL with SQLiteQueryBuilder and a projection map and return every
 * matching row, with no extra filter. Writes use the writable database and then notify the content
 * resolver so that observing cursors reload. All methods share the helper created in onCreate.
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
 * Content provider giving access to the deal categories stored in the local
 * database.
 */

public class CategoryProvider extends ContentProvider {

	/**
	 * Used as both the table name and the URI path, so renaming it changes CONTENT_URI and the
	 * matcher patterns together.
	 */
	public final static String
	TABLE_CATEGORIES = "categories"
	;

	private static final String LOG_TAG = "" + CategoryProvider.class.getSimpleName() + "";
	/**
	 * Codes from sUriMatcher: CATEGORIES for the table path, CATEGORIES_ID for that path plus a
	 * numeric id.
	 */
	public static final int CATEGORIES = 1;
	public static final int CATEGORIES_ID = 2;

	private static final UriMatcher sUriMatcher;

	// Projection map for the categories table.

	private static final HashMap<String, String> mCategoriesProjectionMap; 
	/**
	 * Set by onCreate; every other method depends on it.
	 */
	private AllegiantDatabaseHelper mDBHelper;


	static {

		sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

		String authority = CategoryProviderConstants.AUTHORITY;

		sUriMatcher.addURI(authority, TABLE_CATEGORIES, CATEGORIES);
		// "#" accepts digits only, so path segment 1 of a CATEGORIES_ID URI is always the numeric
		// id, for example "7" for categories/7.
		sUriMatcher.addURI(authority, TABLE_CATEGORIES + "/#", CATEGORIES_ID);

		// Identity map over the five exposed columns. SQLiteQueryBuilder throws for a requested
		// column outside it, and a null projection returns all five.
		mCategoriesProjectionMap = new HashMap<String, String>();
		mCategoriesProjectionMap.put(CategoryProviderConstants._ID, CategoryProviderConstants._ID);
		mCategoriesProjectionMap.put(CategoryProviderConstants.COL_TITLE, CategoryProviderConstants.COL_TITLE);
		mCategoriesProjectionMap.put(CategoryProviderConstants.COL_IMAGE_URL, CategoryProviderConstants.COL_IMAGE_URL);
		mCategoriesProjectionMap.put(CategoryProviderConstants.COL_LAST_UPDATE, CategoryProviderConstants.COL_LAST_UPDATE); 
		mCategoriesProjectionMap.put(CategoryProviderConstants.COL_PRIORITY_ORDER, CategoryProviderConstants.COL_PRIORITY_ORDER);
	}

	@Override
	public boolean onCreate() {

		// need to make sure the database exists
		mDBHelper = new AllegiantDatabaseHelper(getContext());

		// Requesting the readable database here makes the helper create the database when the
		// provider starts.
		return (mDBHelper.getReadableDatabase() != null);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(TABLE_CATEGORIES);

		switch (sUriMatcher.match(uri)) {

			case CATEGORIES_ID:

				qb.setProjectionMap(mCategoriesProjectionMap);
				// categories/7 adds "_id = 7", which SQLiteQueryBuilder ANDs with any selection
				// the caller passes.
				qb.appendWhere(CategoryProviderConstants._ID + " = " + uri.getPathSegments().get(1)); 
				break;

			case CATEGORIES:

				qb.setProjectionMap(mCategoriesProjectionMap);
				break;

			default: throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// If no sort order is specified use the default
		String orderBy;

		if (TextUtils.isEmpty(sortOrder)) {
			// The default is descending priorityOrder.
			orderBy = CategoryProviderConstants.DEFAULT_SORT_ORDER;
		} else {
			orderBy = sortOrder;
		}

		// Get the database and run the query
		SQLiteDatabase db = mDBHelper.getReadableDatabase();
		Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);

		// Tell the cursor what uri to watch, so it knows when its source data changes
		c.setNotificationUri(getContext().getContentResolver(), uri);

		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {

		// Inserts are allowed only on the table URI.
		if (sUriMatcher.match(uri) != CATEGORIES) {
			throw new IllegalArgumentException("Invalid uri " + uri);
		}

		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		long rowId = db.insert(TABLE_CATEGORIES, null, initialValues);

		// -1 signals a failed insert, and a rowid of 0 is rejected as well.
		if (rowId > 0) {

			// The result is CONTENT_URI with the new rowid appended, for example categories/7.
			Uri categoryUri = ContentUris.withAppendedId(CategoryProviderConstants.CONTENT_URI, rowId);
			getContext().getContentResolver().notifyChange(categoryUri, null);

			return categoryUri;
		}

		throw new SQLException("Failed to insert row into " + uri);
	}

	
	/**
	 * Runs in one transaction with one compiled statement reused for each row. The transaction is
	 * marked successful before count is set, and any exception rolls back in the finally block and
	 * propagates.
	 */
	@Override
	public int bulkInsert (Uri uri, ContentValues [] initialValues)
	{
		if (sUriMatcher.match(uri) != CATEGORIES) 
		{
			throw new IllegalArgumentException("Invalid uri " + uri);
		}
		
		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		db.beginTransaction();
		
		int count = 0;
		SQLiteStatement insert = null;
		
		try
		{	
			// The five columns line up with bind indices 1 to 5. _ID is supplied by the caller
			// rather than assigned by SQLite.
			String sql = "insert into " + TABLE_CATEGORIES + "(" + 
			CategoryProviderConstants._ID + ", " +
				     CategoryProviderConstants.COL_TITLE + ", " +
				     CategoryProviderConstants.COL_IMAGE_URL + ", " +
				     CategoryProviderConstants.COL_LAST_UPDATE + ", " +
				     CategoryProviderConstants.COL_PRIORITY_ORDER + ") values (?,?,?,?,?)";
			
			insert = db.compileStatement(sql);
			
			for (ContentValues cv : initialValues)
			{
				insert.bindString(1, cv.getAsString(CategoryProviderConstants._ID));
				insert.bindString(2, cv.getAsString(CategoryProviderConstants.COL_TITLE));
				insert.bindString(3, cv.getAsString(CategoryProviderConstants.COL_IMAGE_URL));
				insert.bindString(4, cv.getAsString(CategoryProviderConstants.COL_LAST_UPDATE));
				// Every key must be present: bindString rejects null, and a missing priority
				// cannot be unboxed.
				insert.bindLong(5, cv.getAsLong(CategoryProviderConstants.COL_PRIORITY_ORDER));

				insert.execute();
			}
			
			db.setTransactionSuccessful();
			count = initialValues.length;
		}
		finally
		{
			db.endTransaction();
			
			if (insert != null) insert.close();
		}
		
		// No notification is sent when the array was empty.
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

			case CATEGORIES_ID:

				id = uri.getPathSegments().get(1);
				// The caller's where is wrapped in parentheses after the id test: categories/7
				// with "name = ?" gives "_id = 7 AND (name = ?)".
				String whereClause = CategoryProviderConstants._ID + " = " + id + ((!TextUtils.isEmpty(where)) ? " AND (" + where + ")" : "");
				
				count = db.delete(TABLE_CATEGORIES, whereClause, whereArgs);
				break;

			case CATEGORIES:
				// A null where removes every category.
				count = db.delete(TABLE_CATEGORIES, where, whereArgs);
				break;

			default: throw new IllegalArgumentException("Invalid uri " + uri);
		}

		// Sent even if nothing was deleted.
		getContext().getContentResolver().notifyChange(uri, null);

		return count;
	}

	
	@Override
	public String getType(Uri uri) {
		// default
		LoggerManager.log(LOG_TAG,"getType uri " + uri);

		// Null is returned for unrecognized URIs.
		String type = null;

		switch (sUriMatcher.match(uri)) {
			
			case CATEGORIES:
				type = CategoryProviderConstants.CONTENT_TYPE;
				break;

			case CATEGORIES_ID:
				type = CategoryProviderConstants.CONTENT_ITEM_TYPE;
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

			case CATEGORIES_ID:

				String id = uri.getPathSegments().get(1);
				// Same combined clause as in delete.
				String whereClause = CategoryProviderConstants._ID + " = " + id + ((!TextUtils.isEmpty(where)) ? " AND (" + where + ")" : "");

				count = db.update(TABLE_CATEGORIES, values, whereClause, whereArgs);
				break;

			case CATEGORIES:
				count = db.update(TABLE_CATEGORIES, values, where, whereArgs);
				break;

			default: throw new IllegalArgumentException("Invalid uri " + uri);
		}

		// Notifies the URI that was passed in, whether it names the table or a single row.
		getContext().getContentResolver().notifyChange(uri, null);

		return count;
	}
	
	
	/**
	 * Gives subclasses the helper; it is null until onCreate.
	 */
	protected SQLiteOpenHelper getDatabase() {
		return mDBHelper;
	}
}
