/*
 * Creates and upgrades the app's SQLite database. On first open it builds six tables for
 * categories, brands, deals, saved deals, orders and order lines from the fixed schema strings. On
 * upgrade, a version-1 database gets a new deals column. The helper keeps its constructor's
 * context so that onUpgrade can reach the shared preferences holding the last sync time. Two
 * static helpers bind nullable values to compiled statements for callers that insert rows.
 */
package com.jalvono.allegiant.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.jalvono.allegiant.util.LoggerManager;

public class AllegiantDatabaseHelper extends SQLiteOpenHelper{
	
	private static final String DB_NAME = "allegiant_db";
	/**
	 * Raising this number makes the platform call onUpgrade with the stored version on the next
	 * open; a fresh install goes straight to onCreate at this version.
	 */
	private static final int DB_VERSION = 2;
	
	/**
	 * Preference file and key for the last sync time; onUpgrade writes 0 under this key when
	 * moving from version 1.
	 */
	public static final String SERVICE_PREFS = "service_prefs";
	public static final String LAST_SYNCEDON = "syncedOn";
	
	/**
	 * 'on conflict replace' on the primary key means inserting a row with an existing _id replaces
	 * the old row instead of failing, so the same ids can be written again without a
	 * unique-constraint error.
	 */
	private static final String CREATE_TABLE_CATEGORIES =
		"create table categories (" +
		"_id integer primary key on conflict replace, " +
		"name text not null, " + 
		"imageUrl text not null, " +
		"lastUpdate text not null, " +
		"priorityOrder integer);";
	
	private static final String CREATE_TABLE_BRANDS =
		"create table brands (" +
		"_id integer primary key on conflict replace, " +
		"name text not null, " + 
		"imageUrl text not null, " +
		"dealCount integer not null, " + 
		"lastUpdate text not null, " +
		"priorityOrder integer);";
	
	/**
	 * redeemInstructions is the last column here and is the one the version-1 upgrade appends, so
	 * new and upgraded databases end with the same deals column order.
	 */
	private static final String CREATE_TABLE_DEALS =
		"create table deals (" +
			"_id integer primary key on conflict replace, " +
			"categoryId integer, " +
			"brandId integer, " +
			"featured integer, " +
			"title text not null, " +
			"description text not null, " + 
			"startsOn text, " +
			"expiresOn integer, " + 
			"retailValue real, " + 
			"discountedPrice real, " + 
			"totalTaxes real, " + 
			"dealTotalPrice real, " +
			"remainingQuantity integer, " +
			"quantityPerUser integer, " +
			"displayQuantity integer, " +
			"locationStreet text, " +
			"locationCity text, " +
			"locationState text, " +
			"locationZipCode text, " +
			"locationCountry text, " +
			"locationLatitude real, " +
			"locationLongitude real, " +
			"locationPhoneNumber text, " +
			"thumbnailImageUrl text, " +
			"dealImageUrl text, " +
			"featuredImageUrl text, " +
			"updatedOn text, " +
			"redeemBy text, " + 
			"active integer, " +
			"rateScaleId integer, " + 
			"redeemInstructions text);";

	/**
	 * Rows get their own autoincrement _id and dealId has no unique constraint, so the schema
	 * alone does not stop the same deal appearing twice; favorited defaults to 1 when not given.
	 */
	private static final String CREATE_TABLE_MY_DEALS = 
		"create table myDeals (" +
				"_id integer primary key autoincrement, " +
				"dealId integer, " +
				"favorited integer not null default 1);";
	
	private static final String CREATE_TABLE_USER_ORDERS = 
      "create table userOrders (" +
			"_id integer primary key autoincrement, " +
			"orderId integer not null, " +
			"userId integer not null, " +
			"orderedOn text not null);";
	
	/**
	 * Each line points to its order through dealOrderId matching userOrders.orderId; the cascade
	 * removes lines with their order only while SQLite foreign-key enforcement is on for the
	 * connection.
	 */
	private static final String CREATE_TABLE_USER_ORDER_DEALS = 
      "create table userOrdersDeals (" +
			"_id integer primary key autoincrement, " +
			"dealId integer not null, " +
			"title text not null, " +
			"dealOrderId integer not null, " +
			"confirmationCode text not null, " +
			"FOREIGN KEY(dealOrderId) REFERENCES userOrders(orderId) on delete cascade);";
	
	private static final String LOG_TAG = AllegiantDatabaseHelper.class.getSimpleName();
	
	private Context mContext;
	
	public AllegiantDatabaseHelper(Context context) {
		// Only records name, a null cursor factory and the version; the file is opened, and
		// onCreate or onUpgrade run, on the first getReadableDatabase or getWritableDatabase call.
		super(context, DB_NAME, null, DB_VERSION);
		LoggerManager.log(LOG_TAG, "AllegiantDatabaseHelper for db name: " + DB_NAME + " and version: "+ DB_VERSION);
		this.mContext = context;
	}
	/**
	 * Binds a nullable string at a 1-based parameter index, turning null into SQL NULL, since
	 * SQLiteStatement.bindString rejects a null value.
	 */
	public static void bindString(SQLiteStatement statement, String string, int index) {
	    if (string == null) {
	        statement.bindNull(index);
	    } else {
	        statement.bindString(index, string);
	    }
	}

	/**
	 * Same as bindString for a boxed Long: null becomes NULL, otherwise the value is unboxed
	 * before binding.
	 */
	public static void bindLong(SQLiteStatement statement, Long num, int index) {
	    if (num == null) {
	        statement.bindNull(index);
	    } else {
	        statement.bindLong(index, (long)num);
	    }
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		LoggerManager.log(LOG_TAG, "Creating database using current schema '"+ CREATE_TABLE_CATEGORIES + "'");
		db.execSQL(CREATE_TABLE_CATEGORIES);
		LoggerManager.log(LOG_TAG, "Creating database using current schema '"+ CREATE_TABLE_BRANDS + "'");
		db.execSQL(CREATE_TABLE_BRANDS);
		LoggerManager.log(LOG_TAG, "Creating database using current schema '"+ CREATE_TABLE_DEALS + "'");
		db.execSQL(CREATE_TABLE_DEALS);
		LoggerManager.log(LOG_TAG, "Creating database using current schema '"+ CREATE_TABLE_MY_DEALS + "'");
		db.execSQL(CREATE_TABLE_MY_DEALS);
		LoggerManager.log(LOG_TAG, "Creating database using current schema '"+ CREATE_TABLE_USER_ORDERS + "'");
		db.execSQL(CREATE_TABLE_USER_ORDERS);
		LoggerManager.log(LOG_TAG, "Creating database using current schema '"+ CREATE_TABLE_USER_ORDER_DEALS + "'");
		db.execSQL(CREATE_TABLE_USER_ORDER_DEALS);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(LOG_TAG, "Upgrading database from version [" + oldVersion + "] to version [" + newVersion + "]");
		
		// Keys only on the old version: a version-1 database gets the redeemInstructions column
		// and a reset sync time, and any other old version changes nothing.
		switch (oldVersion) {
			case 1:
				db.execSQL("ALTER TABLE deals ADD COLUMN redeemInstructions text;");
				
				// Resets the last sync time in the service preferences to 0 after the schema
				// change; commit writes it synchronously, before the upgrade returns.
				SharedPreferences prefs = mContext.getSharedPreferences(SERVICE_PREFS, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putLong(LAST_SYNCEDON, 0);
				editor.commit();
				
				break;
			default:
				break;
		}
	}
}
