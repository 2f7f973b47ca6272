/*
 * Exposes the deals SQLite table through Android's ContentProvider interface, choosing behaviour
 * per request by matching the URI against a static UriMatcher. onCreate creates the database
 * helper, and the query and write methods take a readable or writable database from it on every
 * call. Queries read deals left-joined to myDeals and, unless the all-deals URI is used, keep only
 * rows whose active column is 1. bulkInsert writes a batch through one precompiled statement
 * inside a single transaction. insert, update and delete use the plain SQLiteDatabase methods and
 * then notify content observers.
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
import android.util.Log;

import com.jalvono.allegiant.database.AllegiantDatabaseHelper;
import com.jalvono.allegiant.database.DBUtil;
import com.jalvono.allegiant.util.LoggerManager;

public class DealProvider extends ContentProvider {
	
	private static final String LOG_TAG = DealProvider.class.getSimpleName();

	/**
	 * Static, so all provider instances share it; the static block below fills it once, and the
	 * shown code only calls match on it after that.
	 */
	private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	/**
	 * Also the first path segment of every registered URI; DealProviderConstants builds its
	 * content URIs from it.
	 */
	public static final String TABLE_DEALS = "deals";
	
	/**
	 * These are the codes sUriMatcher.match returns, one per URI shape; an unregistered URI yields
	 * UriMatcher.NO_MATCH (-1) and falls to the default branches.
	 */
	public static final int DEALS = 1;
	public static final int DEALS_ID = 2;
	public static final int DEALS_BRAND_ID = 3;
	public static final int DEALS_CATEGORY_ID = 4;
	public static final int DEALS_FAVORITED = 5;
	public static final int DEALS_FEATURED = 6;
	public static final int DEALS_ALL = 7;

	/**
	 * Assigned in onCreate, which Android runs before the other callbacks, then reused for every
	 * read and write.
	 */
	private AllegiantDatabaseHelper mDBHelper;

	static {
		// '#' matches only a numeric segment, so deals/all and deals/5 can't collide; deals/5
		// gives DEALS_ID, while deals/brand/7 and deals/category/3 carry their id in the third
		// segment.
		sUriMatcher.addURI(DealProviderConstants.AUTHORITY, TABLE_DEALS, DEALS);
		sUriMatcher.addURI(DealProviderConstants.AUTHORITY, TABLE_DEALS + "/" + "all", DEALS_ALL);
		sUriMatcher.addURI(DealProviderConstants.AUTHORITY, TABLE_DEALS + "/#", DEALS_ID);
		sUriMatcher.addURI(DealProviderConstants.AUTHORITY, TABLE_DEALS + "/" + "brand" + "/#", DEALS_BRAND_ID);
		sUriMatcher.addURI(DealProviderConstants.AUTHORITY, TABLE_DEALS + "/" + "category" + "/#", DEALS_CATEGORY_ID);
		sUriMatcher.addURI(DealProviderConstants.AUTHORITY, TABLE_DEALS + "/" + "favorited", DEALS_FAVORITED);
		sUriMatcher.addURI(DealProviderConstants.AUTHORITY, TABLE_DEALS + "/" + "featured", DEALS_FEATURED);
	}

	/**
	 * Collection URIs delete by the caller's selection alone, and deals/<id> deletes by the id in
	 * the path; brand, category, favorited, featured and unknown URIs are rejected with
	 * IllegalArgumentException. Returns the row count from SQLiteDatabase.delete.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		switch (sUriMatcher.match(uri)) {

		case DEALS_ALL:
		case DEALS:
			// A null selection makes SQLiteDatabase.delete remove every row in the table.
			count = db.delete(TABLE_DEALS, selection, selectionArgs);
			break;

		case DEALS_ID:
			String id = uri.getPathSegments().get(1);
			// The caller's selection is kept but wrapped in parentheses after the id test: id 5
			// with 'title = ?' becomes '_id = 5 AND (title = ?)', so an OR inside it can't widen
			// the delete beyond that row.
			selection = DealProviderConstants._ID + " = " + id
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");
			count = db.delete(TABLE_DEALS, selection, selectionArgs);
			break;

		default:
			throw new IllegalArgumentException("Invalid uri " + uri);
		}

		// Observers are notified on the base deals URI whatever route matched, and even when count
		// is 0.
		getContext().getContentResolver().notifyChange(DealProviderConstants.CONTENT_URI, null);

		return count;
	}

	/**
	 * Collection URIs get the directory MIME type and deals/<id> gets the item type; the brand,
	 * category, favorited and featured routes and unknown URIs fall through and return null.
	 */
	@Override
	public String getType(Uri uri) {
		LoggerManager.log(LOG_TAG, "getType uri " + uri);
		String type = null;

		switch (sUriMatcher.match(uri)) {
		case DEALS_ALL:
		case DEALS:
			type = DealProviderConstants.CONTENT_TYPE;
			break;

		case DEALS_ID:
			type = DealProviderConstants.CONTENT_ITEM_TYPE;
			break;
		}

		return type;
	}

	/**
	 * Only the two collection URIs accept inserts; the returned URI is the base content URI plus
	 * the row id SQLite assigned.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (sUriMatcher.match(uri) != DEALS && sUriMatcher.match(uri) != DEALS_ALL) {
			throw new IllegalArgumentException("Invalid uri " + uri);
		}

		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		long rowId = db.insert(TABLE_DEALS, null, values);

		Uri dealUri = null;
		// SQLiteDatabase.insert returns -1 on failure, so only a positive row id counts as
		// success; any other result ends in SQLException instead of a null return.
		if (rowId > 0) {
			dealUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, rowId);
			getContext().getContentResolver().notifyChange(dealUri, null);
			return dealUri;
		}

		throw new SQLException("Failed to insert row into " + uri);
	}
	
	/**
	 * Inserts every ContentValues in one transaction and returns values.length, which is 0 for an
	 * empty array. If any row throws, the transaction ends without being marked successful, so
	 * none of the batch is kept and the exception reaches the caller.
	 */
	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		if (sUriMatcher.match(uri) != DEALS && sUriMatcher.match(uri) != DEALS_ALL) {
			throw new IllegalArgumentException("Invalid uri " + uri);
		}

		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		SQLiteStatement stmt = null;
		int numInserted = 0;
		boolean featured;
		// One transaction around the whole loop avoids a commit per row and makes the batch
		// all-or-nothing.
		db.beginTransaction();
		try {

			// Compiled once and re-executed for each row. Placeholders are bound by position, so
			// the bind indexes in the loop must follow this column order exactly, from 1 for _id
			// to 31 for redeemInstructions.
			stmt = db.compileStatement("insert into " + TABLE_DEALS + "(" + DealProviderConstants._ID + ", " +
					DealProviderConstants.COL_CATEGORY_ID +  ", " +
					DealProviderConstants.COL_BRAND_ID + ", " +
					DealProviderConstants.COL_FEATURED + ", " +
					DealProviderConstants.COL_TITLE + ", " +
					DealProviderConstants.COL_DESCRIPTION + ", " +
					DealProviderConstants.COL_STARTS_ON + ", " +
					DealProviderConstants.COL_EXPIRES_ON + ", " +
					DealProviderConstants.COL_RETAIL_VALUE + ", " +
					DealProviderConstants.COL_DISCOUNTED_PRIVCE + ", " +
					DealProviderConstants.COL_TOTAL_TAXES + ", " +
					DealProviderConstants.COL_DEAL_TOTAL_PRICE + ", " +
					DealProviderConstants.COL_REMAINING_QUANTITY + ", " +
					DealProviderConstants.COL_QUANTITY_PER_USER + ", " +
					DealProviderConstants.COL_DISPLAY_QUANTITY + ", " +
					DealProviderConstants.COL_LOCATION_STREET + ", " +
					DealProviderConstants.COL_LOCATION_CITY + ", " +
					DealProviderConstants.COL_LOCATION_STATE + ", " +
					DealProviderConstants.COL_LOCATION_ZIPCODE + ", " +
					DealProviderConstants.COL_LOCATION_COUNTRY + ", " +
					DealProviderConstants.COL_LOCATION_LATITUDE + ", " +
					DealProviderConstants.COL_LOCATION_LONGITUDE + ", " +
					DealProviderConstants.COL_LOCATION_PHONE_NUMBER + ", " +
					DealProviderConstants.COL_THUMBNAIL_IMAGE_URL + ", " +
					DealProviderConstants.COL_DEAL_IMAGE_URL + ", " +
					DealProviderConstants.COL_FEATURED_IMAGE_URL + ", " +
					DealProviderConstants.COL_UPDATED_ON + ", " +
					DealProviderConstants.COL_REDEEM_BY + ", " +
					DealProviderConstants.COL_ACTIVE + ", " +
					DealProviderConstants.COL_RATE_SCALE_ID + ", " +
					DealProviderConstants.COL_REDEEM_INSTRUCTIONS + ") " +
					"values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

			for (ContentValues cv : values) {
				// SQLiteStatement.bindString rejects null, so each column bound directly with
				// bindString must be present and non-null in every ContentValues. The location
				// columns, redeemBy and redeemInstructions are checked first and may be missing.
				stmt.bindString(1, cv.getAsString(DealProviderConstants._ID));
				AllegiantDatabaseHelper.bindLong(stmt, cv.getAsLong(DealProviderConstants.COL_CATEGORY_ID), 2);
				AllegiantDatabaseHelper.bindLong(stmt, cv.getAsLong(DealProviderConstants.COL_BRAND_ID), 3);
				// Boolean.valueOf is true only for the text 'true' in any letter case, so 'TRUE'
				// stores 1, while '1', 'yes' or a missing value store 0.
				featured = Boolean.valueOf(cv.getAsString(DealProviderConstants.COL_FEATURED));
				stmt.bindLong(4, featured ? 1 : 0);
				stmt.bindString(5, cv.getAsString(DealProviderConstants.COL_TITLE));
				stmt.bindString(6, cv.getAsString(DealProviderConstants.COL_DESCRIPTION));
				stmt.bindString(7, cv.getAsString(DealProviderConstants.COL_STARTS_ON));
				stmt.bindString(8, cv.getAsString(DealProviderConstants.COL_EXPIRES_ON));
				stmt.bindString(9, cv.getAsString(DealProviderConstants.COL_RETAIL_VALUE));
				stmt.bindString(10, cv.getAsString(DealProviderConstants.COL_DISCOUNTED_PRIVCE));
				stmt.bindString(11, cv.getAsString(DealProviderConstants.COL_TOTAL_TAXES));
				stmt.bindString(12, cv.getAsString(DealProviderConstants.COL_DEAL_TOTAL_PRICE));
				stmt.bindString(13, cv.getAsString(DealProviderConstants.COL_REMAINING_QUANTITY));
				stmt.bindString(14, cv.getAsString(DealProviderConstants.COL_QUANTITY_PER_USER));
				stmt.bindLong(15, DBUtil.convertBooleanStringToLong(cv, DealProviderConstants.COL_DISPLAY_QUANTITY));
				// TextUtils.isEmpty treats null and "" alike, so an empty street is stored as SQL
				// NULL rather than an empty string; the same rule holds for each location column,
				// redeemBy and redeemInstructions below.
				String locationStreet = cv.getAsString(DealProviderConstants.COL_LOCATION_STREET);
				if (TextUtils.isEmpty(locationStreet)) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, locationStreet);
				}
				String locationCity = cv.getAsString(DealProviderConstants.COL_LOCATION_CITY);
				if (TextUtils.isEmpty(locationCity)) {
					stmt.bindNull(17);
				} else {
					stmt.bindString(17, locationCity);
				}
				String locationState = cv.getAsString(DealProviderConstants.COL_LOCATION_STATE);
				if (TextUtils.isEmpty(locationState)) {
					stmt.bindNull(18);
				} else {
					stmt.bindString(18, locationState);
				}
				String locationZipCode = cv.getAsString(DealProviderConstants.COL_LOCATION_ZIPCODE);
				if (TextUtils.isEmpty(locationZipCode)) {
					stmt.bindNull(19);
				} else {
					stmt.bindString(19, locationZipCode);
				}
				String locationCountry = cv.getAsString(DealProviderConstants.COL_LOCATION_COUNTRY);
				if (TextUtils.isEmpty(locationCountry)) {
					stmt.bindNull(20);
				} else {
					stmt.bindString(20, locationCountry);
				}
				String locationLatitude = cv.getAsString(DealProviderConstants.COL_LOCATION_LATITUDE);
				if (TextUtils.isEmpty(locationLatitude)) {
					stmt.bindNull(21);
				} else {
					stmt.bindString(21, locationLatitude);
				}
				String locationLongitude = cv.getAsString(DealProviderConstants.COL_LOCATION_LONGITUDE);
				if (TextUtils.isEmpty(locationLongitude)) {
					stmt.bindNull(22);
				} else {
					stmt.bindString(22, locationLongitude);
				}
				String locationPhoneNumber = cv.getAsString(DealProviderConstants.COL_LOCATION_PHONE_NUMBER);
				if (TextUtils.isEmpty(locationPhoneNumber)) {
					stmt.bindNull(23);
				} else {
					stmt.bindString(23, locationPhoneNumber);
				}
				stmt.bindString(24, cv.getAsString(DealProviderConstants.COL_THUMBNAIL_IMAGE_URL));
				stmt.bindString(25, cv.getAsString(DealProviderConstants.COL_DEAL_IMAGE_URL));
				AllegiantDatabaseHelper.bindString(stmt, cv.getAsString(DealProviderConstants.COL_FEATURED_IMAGE_URL), 26);
				stmt.bindString(27, cv.getAsString(DealProviderConstants.COL_UPDATED_ON));
				String redeemBy = cv.getAsString(DealProviderConstants.COL_REDEEM_BY);
				if (TextUtils.isEmpty(redeemBy)) {
					stmt.bindNull(28);
				} else {
					stmt.bindString(28, redeemBy);
				}
				stmt.bindLong(29, DBUtil.convertBooleanStringToLong(cv, DealProviderConstants.COL_ACTIVE));
				// Falls back to 0 when the key is absent or holds null, so this column is never
				// bound as NULL.
				long rateScaleId = 0;
				if (cv.get(DealProviderConstants.COL_RATE_SCALE_ID) != null) {
					rateScaleId = cv.getAsInteger(DealProviderConstants.COL_RATE_SCALE_ID);
				}
				stmt.bindLong(30, rateScaleId);
				String redeemInstructions = cv.getAsString(DealProviderConstants.COL_REDEEM_INSTRUCTIONS);
				if (TextUtils.isEmpty(redeemInstructions)) {
					stmt.bindNull(31);
				} else {
					stmt.bindString(31, redeemInstructions);
				}
				// Runs the insert with the current bindings; the next iteration rebinds the
				// indexes before executing again.
				stmt.execute();
			}
			// Only reached after every row executed without throwing, so the count is the whole
			// batch.
			numInserted = values.length;
			db.setTransactionSuccessful();
			
		} finally {
			// endTransaction commits only if setTransactionSuccessful ran and rolls back
			// otherwise; the statement is closed on both paths.
			db.endTransaction();
			if (stmt != null) {
				stmt.close();
			}
		}
		
		// An empty array sends no notification; otherwise observers of the request URI are
		// notified once for the whole batch.
		if (numInserted > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
		}

		return numInserted;

	}

	/**
	 * Builds the helper and opens the database at once, reporting success only when a readable
	 * database comes back.
	 */
	@Override
	public boolean onCreate() {
		mDBHelper = new AllegiantDatabaseHelper(getContext());
		return (mDBHelper.getReadableDatabase() != null);
	}
	
	/**
	 * Queries deals left-joined to myDeals, adds a WHERE fragment chosen by the URI, then applies
	 * the caller's projection, selection and sort order on top. The returned cursor watches the
	 * request URI for change notifications.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();
		sqlBuilder.setTables(TABLE_DEALS);
		// Columns requested by the caller are translated through this map; for example _id becomes
		// deals._id, which names the deals column explicitly within the join.
		sqlBuilder.setProjectionMap(DealProviderConstants.PROJECTION_MAP_ALL_COLUMNS);
		
		// Replaces the table set above. A left join keeps every deal and fills the myDeals columns
		// with NULL where no row has a matching dealId.
		sqlBuilder.setTables(TABLE_DEALS + " left join myDeals on deals._id = myDeals.dealId");
		
		String whereClause = "";
		
		// By default will query active deals only.
		// However, calling ContentResolver directly and specifying DEALS_ALL, will get all deals, even non active ones
		boolean onlyActiveDeals = true;
		
		switch (sUriMatcher.match(uri)) {
		case DEALS:
			break;

		case DEALS_ID:
			LoggerManager.log(LOG_TAG, "DealProvider querying with deal id: " + uri.getPathSegments().get(1));
			// Uses the table-qualified COL_ID, so deals/5 gives 'deals._id = 5'.
			whereClause = DealProviderConstants.COL_ID + " = " + uri.getPathSegments().get(1);
			break;

		case DEALS_BRAND_ID:
			LoggerManager.log(LOG_TAG, "DealProvider querying with brand id: " + uri.getPathSegments().get(2));
			// For deals/brand/7 the segments are [deals, brand, 7], giving 'brandId = 7'; the
			// category route reads the same index.
			whereClause = DealProviderConstants.COL_BRAND_ID + " = " + uri.getPathSegments().get(2);
			break;
			
		case DEALS_CATEGORY_ID:
			LoggerManager.log(LOG_TAG, "DealProvider querying with category id: " + uri.getPathSegments().get(2));
			whereClause = DealProviderConstants.COL_CATEGORY_ID + " = " + uri.getPathSegments().get(2);
			break;
			
		case DEALS_ALL:
			onlyActiveDeals = false;
			LoggerManager.log(LOG_TAG, "DealProvider querying for all deals (even non active ones). ");
			break;
			
		case DEALS_FAVORITED:
			LoggerManager.log(LOG_TAG, "DealProvider querying for favorited. ");
			// In SQL, NULL never equals 1, so rows where favorited is NULL are left out.
			whereClause = "favorited = 1";
			break;
			
		case DEALS_FEATURED:
			LoggerManager.log(LOG_TAG, "DealProvider querying for featured. ");
			whereClause = DealProviderConstants.COL_FEATURED + " = 1";
			break;
			
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		
		// Appends the active test to any URI filter: brand 7 becomes 'brandId = 7 AND active = 1',
		// the bare deals URI gets only 'active = 1', and deals/all adds no WHERE text at all.
		if (onlyActiveDeals) {
			if (whereClause.length() > 0)
				whereClause += " AND ";
			whereClause += DealProviderConstants.COL_ACTIVE + " = 1";
		}
		
		if (!TextUtils.isEmpty(whereClause)) {
			// SQLiteQueryBuilder combines this text with the caller's selection using AND, so a
			// row must pass both to be returned.
			sqlBuilder.appendWhere(whereClause);
		}

		SQLiteDatabase db = mDBHelper.getReadableDatabase();
		// Builds SQL text only for verbose logging; this text leaves out sortOrder, and the query
		// below builds its statement again with the sort included.
		Log.v(LOG_TAG, sqlBuilder.buildQuery(projection, selection, selectionArgs, null, null, null, null));
		
		Cursor c = sqlBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
		// getCount makes the cursor run the query here rather than on first read.
		LoggerManager.log(LOG_TAG, "DealProvider query returned: " + c.getCount() + " records");
		// Ties the cursor to the request URI so its observers learn when that URI reports a
		// change.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}
	
	/**
	 * Same routing as delete: collection URIs update by the caller's selection alone, deals/<id>
	 * puts the id test before it, other routes throw, and the base deals URI is notified whatever
	 * the count.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = 0;
		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		switch (sUriMatcher.match(uri)) {
		
		case DEALS_ALL:
		case DEALS:
			count = db.update(TABLE_DEALS, values, selection, selectionArgs);
			break;

		case DEALS_ID:
			String id = uri.getPathSegments().get(1);
			selection = DealProviderConstants._ID + " = " + id
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");
			count = db.update(TABLE_DEALS, values, selection, selectionArgs);
			break;

		default:
			throw new IllegalArgumentException("Invalid uri " + uri);
		}

		getContext().getContentResolver().notifyChange(DealProviderConstants.CONTENT_URI, null);

		return count;
	}
	
	/** Allows access to the underlying database.  This same instance will also
	 * be used internally by the ContentProvider. */
	protected SQLiteOpenHelper getDatabase() {
		return mDBHelper;
	}

}
