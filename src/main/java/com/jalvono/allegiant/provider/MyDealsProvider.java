/*
 * Serves single rows of the myDeals table through content URIs of the form mydeals/<number> under
 * MyDealsProviderConstants.AUTHORITY. onCreate builds the database helper that query, insert and
 * delete open on each call, so it must run first. query and delete read the number in the second
 * path segment as the dealId to filter on. insert answers with a URI ending in the inserted
 * dealId, and insert and delete notify the resolver so cursors that query registered on such a URI
 * can refresh.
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
import android.net.Uri;

import com.jalvono.allegiant.database.AllegiantDatabaseHelper;
import com.jalvono.allegiant.util.LoggerManager;

public class MyDealsProvider extends ContentProvider {

	/**
	 * Tag for the log line written by getType.
	 */
	private static final String LOG_TAG = MyDealsProvider.class.getSimpleName();
	
	/** The Constant TABLE_MY_DEALS. */
	public static final String TABLE_MY_DEALS = "myDeals";
	
	/**
	 * Starts with no match at the root, so only the one pattern added below resolves; anything
	 * else maps to NO_MATCH.
	 */
	private static final UriMatcher sUriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);
	// used for the UriMacher
	public static final int MY_DEALS = 1;

	/**
	 * Created in onCreate; null until then, which is also what getDatabase returns before that
	 * point.
	 */
	private AllegiantDatabaseHelper mDBHelper;

	static {
		// The # wildcard accepts only numeric segments, so mydeals/42 matches but mydeals alone or
		// mydeals/abc does not.
		sUriMatcher.addURI(MyDealsProviderConstants.AUTHORITY, "mydeals/#",
				MY_DEALS);		
	}

	@Override
	public boolean onCreate() {
		mDBHelper = new AllegiantDatabaseHelper(getContext());
		return (mDBHelper.getReadableDatabase() != null);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(TABLE_MY_DEALS);

		String whereClause = "";

		switch (sUriMatcher.match(uri)) {
		case MY_DEALS:
			qb.setProjectionMap(MyDealsProviderConstants.PROJECTION_MAP_ALL_COLUMNS);
			whereClause = "dealId = "
					+ uri.getPathSegments().get(1);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		qb.appendWhere(whereClause);

		SQLiteDatabase db = mDBHelper.getReadableDatabase();

		Cursor c = qb.query(db, projection, selection, selectionArgs, null,
				null, sortOrder);

		// Ties the cursor to the request URI, which is the same shape insert builds for its
		// notification.
		c.setNotificationUri(getContext().getContentResolver(), uri);

		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues contentvalues) {
		// Insertion needs a URI that already ends in a number, even though the stored id comes
		// from the values.
		if (sUriMatcher.match(uri) != MY_DEALS) {
			throw new IllegalArgumentException("Invalid uri " + uri);
		}

		SQLiteDatabase db = mDBHelper.getWritableDatabase();

		long rowID = db.insert(TABLE_MY_DEALS, null, contentvalues);

		// SQLiteDatabase.insert returns -1 on failure, which falls through to the exception below.
		if (rowID > 0) {
			// The returned URI carries the inserted dealId, which query and delete read from that
			// segment.
			Long dealId = contentvalues.getAsLong(MyDealsProviderConstants.COL_DEAL_ID);
			Uri mydealsUri = dealId != null ? ContentUris.withAppendedId(
					MyDealsProviderConstants.CONTENT_URI, dealId) : uri;
			getContext().getContentResolver().notifyChange(mydealsUri, null);

			return mydealsUri;
		}

		throw new SQLException("Failed to insert row into " + uri);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		int count = 0;

		switch (sUriMatcher.match(uri)) {
		case MY_DEALS:
			String id = uri.getPathSegments().get(1);
			// The caller's selection string is not used; only the id from the path picks the rows.
			count = db
					.delete(TABLE_MY_DEALS,
							MyDealsProviderConstants.COL_DEAL_ID + " = "
									+ id, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		default:
			throw new IllegalArgumentException("Invalid uri " + uri);
		}

		return count;
	}

	@Override
	public String getType(Uri uri) {
		LoggerManager.log(LOG_TAG, "getType uri " + uri);
		String contentType = null;
		// URIs that don't match leave contentType null, which is returned as is.
		switch (sUriMatcher.match(uri)) {
		case MY_DEALS:
			contentType = MyDealsProviderConstants.CONTENT_ITEM_TYPE;
			break;
		}
		return contentType;
	}

	@Override
	public int update(Uri uri, ContentValues contentvalues, String selection,
			String[] selectionArgs) {
		return 0;	
	}

	protected SQLiteOpenHelper getDatabase() {
		return mDBHelper;
	}

	
}
