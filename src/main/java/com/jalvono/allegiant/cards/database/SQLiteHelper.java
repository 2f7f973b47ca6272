package com.jalvono.allegiant.cards.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteHelper extends SQLiteOpenHelper {

	private static final String TAG = "SQLiteHelper";
	/**
	 * Shared helper built lazily by getInstance. open reads it directly, so getInstance must have
	 * run at least once before open is called.
	 */
	private static SQLiteHelper sInstance;
	/**
	 * Schema version stored in the database file. Raising it makes the platform call onUpgrade
	 * with the stored value as oldVersion, so every increase needs a matching oldVersion < N block
	 * there and the same change folded into onCreate.
	 */
	private static final int DATABASE_VERSION = 21;
	private static final String DATABASE_NAME = "timeline";
	private Context context;
	
	/**
	 * Private so getInstance is the only way to build one. SQLiteOpenHelper does not open or
	 * create the file in its constructor; that happens on the first getWritableDatabase call.
	 */
	private SQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	/**
	 * Runs the given ALTER statement only when the column is missing, so an upgrade step that
	 * meets an existing column does not fail on a duplicate name. Only the table and column pair
	 * is checked, not the statement text, so the three arguments must name the same column.
	 */
	private void addColumn(SQLiteDatabase db, String table, String column, String query){
		if(!doesColumnExist(db, table, column)){
			db.execSQL(query);
		}
	}
	
	private boolean doesColumnExist(SQLiteDatabase db, String table, String column){
	    boolean result = false;
	    Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null);
	    if(info != null){
	        while(info.moveToNext()) {
	            String name = info.getString(info.getColumnIndex("name"));
	            if(column.equalsIgnoreCase(name)) {
	                result = true;
	                break;
	            }
	        }
	        // Closed after the loop, so the early break on a match also releases the cursor.
	        info.close(); 
	    }
	    return result;
	}
	
	/**
	 * Synchronized so two threads calling at once cannot each build a helper. The application
	 * context is passed to the constructor instead of the caller's context, so the process-wide
	 * instance does not keep a short-lived context such as an Activity alive. Later calls ignore
	 * their argument and return the first instance.
	 */
	public static synchronized SQLiteHelper getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new SQLiteHelper(context.getApplicationContext());
		}
		return sInstance;
	}
	
	@Override
	public void onConfigure(SQLiteDatabase db) {
		super.onConfigure(db);
		// onConfigure runs for each connection when the database is opened, before onCreate or
		// onUpgrade, so FOREIGN KEY clauses are enforced on every connection. SQLite leaves
		// enforcement off by default.
		db.setForeignKeyConstraintsEnabled(true);
	}

	/**
	 * Runs only when the database file does not exist yet, and onUpgrade is then not called. These
	 * statements alone must therefore produce the full version-21 schema. Every column and table
	 * that onUpgrade adds appears here too, including the ssr table from
	 * SsrDataSource.CREATE_TABLE and the bundles and tripflex tables.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		Log.d("SQLiteHelper onCreate", this.getDatabaseName());
		// The not null columns mean an insert must supply the journey, schedule, airport, status
		// and confirmation values, or SQLite rejects the row.
		database.execSQL("create table flight(_id integer primary key autoincrement, journeyId text not null, dataId text not null, departureScheduledUTC text not null, arrivalScheduledUTC text not null, reschedule_status text, departureEstimatedUTC text, departureActualUTC text, arrivalEstimatedUTC text, arrivalActualUTC text, gate text, boardingTime text, flightNumber text not null, departureScheduledLocal text not null, departureActualLocal text, departureEstimatedLocal text, arrival_airport_code text not null, arrival_airport_name text not null, canCancel integer default 0, arrival_airport_state text not null, arrival_airport_city text not null, departure_airport_code text not null, canModify integer default 0, departure_airport_name text not null, departure_airport_state text not null, departure_airport_city text not null, flightDispositionType text, arrivalScheduledLocal text not null, arrivalActualLocal text, arrivalEstimatedLocal text, wheels_on_date text, anyPreviousLegDiverted integer default 0, departureStatus text not null, arrivalStatus text not null, reaccom integer default 0, reaccom_type text, reaccom_id text, confirmation_code text not null, survey_hash text, survey_completed integer default 0, allowsMobileBoardingPass integer default 1, allegiant_user_id integer, checkin_startdate text , checkin_enddate text , sequenceNumber integer default 0 , itemsRph integer default 0);");
		database.execSQL("create table traveler (dataId text not null, rph integer default 0, selecteeIndicator integer default 0, inhibitedIndicator integer default 0, _id integer primary key autoincrement, first text not null, last text not null, journeyId text not null, state text, seat text, priority integer default 0, checkedBags integer, carryOn integer default 0, canCheckIn integer default 0, allegiant_user_id integer, checkedIn integer default 0, travelerId text not null, travelerConfirmationCode text not null, checkInDate integer default 0, checkInLatitude double default 0, paxNum text, gender text, dateOfBirth text, middleName text, isPrimary text, knownTraveler text, redressNumber text, checkInLongitude double default 0, checkedBagsTags text,ssrs text,iropUnassigned integer default 0 );");
		database.execSQL("create table confirmationCodes (_id integer primary key autoincrement, orderId integer, allegiant_user_id integer, conf_code text not null, traveler_fname text not null, traveler_lname text not null, vendorConfirmationNumber text ,transactionId text ,providerId text ,operatedBy text ,createdBy text ,orderNumber text ,nonrev integer default 0, restrictReturnSegmentCheckIn integer default 0, international integer default 0, balance_due real , nonrev_type text ,bundle integer , bundle_name text , bundle_icon_url text , bundle_type text ,bozopnr integer default 0 ,paymentDueAt text ,travelInsurancePrice text );");
		database.execSQL("create table card(_id integer primary key autoincrement, card_id text not null, startDate text not null, endDate text not null, cardType text not null, flight_reference text not null, hotel_reference text, transportation text, traveler_reference text, mesasge_reference text, mesasge1_reference text, url text, confirmation_code text, url1 text, allegiant_user_id integer, travel_insurance_reference text, mesasge2_reference text);");
    	database.execSQL("create table hotel_reservation(_id integer primary key autoincrement, dataId text not null, journeyId text not null, checkInDate text, checkOutDate text, name text, checkInTime text, checkOutTime text, phoneNumber text, pictureUrl text, address text, longitude text, latitude text );");
    	database.execSQL("create table rooms(_id integer primary key autoincrement, roomNumber integer, hotelDataId text, roomTypeId integer, name text, numberOfGuests integer, pictureUrl text );");
    	database.execSQL("create table ground_transportation(_id integer primary key autoincrement, dataId text, journeyId integer, vehicleResId integer, confirmationNumber text, pickupDateLocal text, dropOffDateLocal text, vehicleDescription text, transmission text, type text, vendorImageURL text, category text, airConditioned integer default 0, maxBags integer, maxPaxAllowed integer, vehicleClassName text, vehicleImageURL text, vendorName text );");
		database.execSQL(SsrDataSource.CREATE_TABLE);
		database.execSQL("create table bundles (_id integer primary key autoincrement, journeyId text not null, tier text, requiredItems text, name text, confirmationNumber text, flightId text, bundledAncillaries text, iconUrl text);");
		database.execSQL("create table tripflex (_id integer primary key autoincrement, journeyId text not null, flightId text, requiredItems text, ancillaryType text, confirmationNumber text);");
	}
	
	/**
	 * Each block fires when the stored version is below the version that brought its change, and
	 * the blocks run top to bottom, so upgrades are cumulative. For example, a database at version
	 * 18 moving to 21 skips every block through oldVersion < 18 and runs only the < 19, < 20 and <
	 * 21 blocks, in that order. Later blocks may rely on earlier ones having run.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		if (oldVersion < 2) {
			database.execSQL("ALTER TABLE flight ADD COLUMN reaccom " + "integer default 0;");
			database.execSQL("ALTER TABLE flight ADD COLUMN reaccom_id " + "text;");
			database.execSQL("ALTER TABLE flight ADD COLUMN reaccom_type " + "text;");
			database.execSQL("ALTER TABLE card ADD COLUMN url " + "text;");
			database.execSQL("ALTER TABLE traveler ADD COLUMN state " + "text;");
			database.execSQL("ALTER TABLE flight ADD COLUMN survey_hash " + "text;");
			database.execSQL("ALTER TABLE flight ADD COLUMN survey_completed " + "integer default 0;");
			database.execSQL("ALTER TABLE flight ADD COLUMN wheels_on_date " + "text;");

		}
		// For whole numbers, <= 3 selects the same versions as < 4. The try block logs a failing
		// ALTER, such as one on a column that already exists, instead of aborting the whole
		// upgrade. Any statements after the failing one in this block are then skipped.
		if (oldVersion <= 3) {
			try {
				database.execSQL("ALTER TABLE flight ADD COLUMN reschedule_status " + "text;");
				database.execSQL("ALTER TABLE flight ADD COLUMN canCancel " + "integer default 0;");
				database.execSQL("ALTER TABLE flight ADD COLUMN canModify " + "integer default 0;");
			} catch (Exception e) {
				Log.v(TAG, e.getMessage());
			}
		}
		// Plain execSQL with no existence check, so this step depends on these tables and columns
		// being absent on every database below version 5.
		if (oldVersion < 5) {
			database.execSQL("create table hotel_reservation(_id integer primary key autoincrement, dataId text not null, journeyId text not null, checkInDate text, checkOutDate text, name text, checkInTime text, checkOutTime text, phoneNumber text, pictureUrl text, address text, longitude text, latitude text );");
			database.execSQL("create table rooms(_id integer primary key autoincrement, roomNumber integer, hotelDataId text, roomTypeId integer, name text, numberOfGuests integer, pictureUrl text );");
			database.execSQL("ALTER TABLE card ADD COLUMN hotel_reference " + "text;");
			database.execSQL("ALTER TABLE card ADD COLUMN url1 " + "text;");
			database.execSQL("ALTER TABLE traveler ADD COLUMN knownTraveler " + "text;");
			database.execSQL("ALTER TABLE traveler ADD COLUMN gender " + "text;");
			database.execSQL("ALTER TABLE traveler ADD COLUMN paxNum " + "text;");
			database.execSQL("ALTER TABLE traveler ADD COLUMN dateOfBirth " + "text;");
			database.execSQL("ALTER TABLE traveler ADD COLUMN middleName " + "text;");
			database.execSQL("ALTER TABLE traveler ADD COLUMN isPrimary " + "text;");
			database.execSQL("ALTER TABLE confirmationCodes ADD COLUMN orderId " + "integer;");
			database.execSQL("ALTER TABLE confirmationCodes ADD COLUMN nonrev " + "integer default 0;");
			database.execSQL("ALTER TABLE confirmationCodes ADD COLUMN balance_due " + "real;");
		}

		// From here on, addColumn guards each column, so a column already present is left alone
		// instead of raising an error.
		if (oldVersion < 6) {
			addColumn(database, "flight", "flightDispositionType",
					"ALTER TABLE flight ADD COLUMN flightDispositionType text;");
		}
		if (oldVersion < 7) {
			addColumn(database, "card", "confirmation_code",
					"ALTER TABLE card ADD COLUMN confirmation_code text;");
		}
		if (oldVersion < 8) {
			database.execSQL("create table ground_transportation(_id integer primary key autoincrement, dataId text, journeyId integer, vehicleResId integer, confirmationNumber text, pickupDateLocal text, dropOffDateLocal text, vehicleDescription text, transmission text, type text, vendorImageURL text, category text, airConditioned integer default 0, maxBags integer, maxPaxAllowed integer, vehicleClassName text, vehicleImageURL text, vendorName text );");
			addColumn(database, "card", "transportation",
					"ALTER TABLE card ADD COLUMN transportation text;");
			// Dropping and recreating hotel_reservation discards any rows it held. It leaves an
			// empty table with the same columns as in onCreate.
			database.execSQL("DROP TABLE IF EXISTS hotel_reservation");
			database.execSQL("create table hotel_reservation(_id integer primary key autoincrement, dataId text not null, journeyId text not null, checkInDate text, checkOutDate text, name text, checkInTime text, checkOutTime text, phoneNumber text, pictureUrl text, address text, longitude text, latitude text );");
			addColumn(database, "rooms", "roomNumber",
					"ALTER TABLE rooms ADD COLUMN roomNumber integer;");
		}
		if(oldVersion < 9){			
			addColumn(database, "flight", "anyPreviousLegDiverted", 
					"ALTER TABLE flight ADD COLUMN anyPreviousLegDiverted integer default 0;");
		}
		if (oldVersion < 10) {
			addColumn(database, "traveler", "checkedBagsTags",
					"ALTER TABLE traveler ADD COLUMN checkedBagsTags text;");
			addColumn(database, "flight", "sequenceNumber",
					"ALTER TABLE flight ADD COLUMN sequenceNumber integer default 0;");
		}
		if (oldVersion < 11) {
			// SsrDataSource.CREATE_TABLE already includes infant_on_lap_ssr. On a database that
			// passes through this step, the < 18 addColumn below finds that column and does
			// nothing.
			database.execSQL(SsrDataSource.CREATE_TABLE);
		}
		if (oldVersion < 12) {
			addColumn(database, "confirmationCodes", "nonrev_type",
					"ALTER TABLE confirmationCodes ADD COLUMN nonrev_type text;");
		}
		if (oldVersion < 13) {
			addColumn(database, "confirmationCodes", "bundle",
					"ALTER TABLE confirmationCodes ADD COLUMN bundle integer default 0;");
			addColumn(database, "confirmationCodes", "bundle_name",
					"ALTER TABLE confirmationCodes ADD COLUMN bundle_name text;");
			addColumn(database, "confirmationCodes", "bundle_icon_url",
					"ALTER TABLE confirmationCodes ADD COLUMN bundle_icon_url text;");
			addColumn(database, "confirmationCodes", "bundle_type",
					"ALTER TABLE confirmationCodes ADD COLUMN bundle_type text;");
		}
		if (oldVersion < 14) {
			addColumn(database, "confirmationCodes", "restrictReturnSegmentCheckIn",
					"ALTER TABLE confirmationCodes ADD COLUMN restrictReturnSegmentCheckIn integer default 0;");
		}
		if (oldVersion < 15) {
			addColumn(database, "confirmationCodes", "vendorConfirmationNumber",
					"ALTER TABLE confirmationCodes ADD COLUMN vendorConfirmationNumber text;");
			addColumn(database, "confirmationCodes", "transactionId",
					"ALTER TABLE confirmationCodes ADD COLUMN transactionId text;");
			addColumn(database, "confirmationCodes", "operatedBy",
					"ALTER TABLE confirmationCodes ADD COLUMN operatedBy text;");
			addColumn(database, "confirmationCodes", "providerId",
					"ALTER TABLE confirmationCodes ADD COLUMN providerId text;");
			
			addColumn(database, "traveler", "rph",
					"ALTER TABLE traveler ADD COLUMN rph integer default 0;");
			addColumn(database, "traveler", "redressNumber",
					"ALTER TABLE traveler ADD COLUMN redressNumber text;");
			addColumn(database, "traveler", "iropUnassigned",
					"ALTER TABLE traveler ADD COLUMN iropUnassigned integer default 0;");
			addColumn(database, "confirmationCodes", "international",
					"ALTER TABLE confirmationCodes ADD COLUMN international integer default 0;");
			addColumn(database, "traveler", "selecteeIndicator",
					"ALTER TABLE traveler ADD COLUMN selecteeIndicator integer default 0;");
			addColumn(database, "confirmationCodes", "bozopnr",
					"ALTER TABLE confirmationCodes ADD COLUMN bozopnr text;");
		}
		if (oldVersion < 16) {
			addColumn(database, "confirmationCodes", "paymentDueAt",
					"ALTER TABLE confirmationCodes ADD COLUMN paymentDueAt text;");
		}
		if (oldVersion < 17) {
			addColumn(database, "card", "travel_insurance_reference",
					"ALTER TABLE card ADD COLUMN travel_insurance_reference text;");
			addColumn(database, "confirmationCodes", "travelInsurancePrice",
					"ALTER TABLE confirmationCodes ADD COLUMN travelInsurancePrice text;");
		}
		if (oldVersion < 18) {
			addColumn(database, SsrDataSource.SSR_TABLE, SsrDataSource.SSR_INFANT_DATA,
					"ALTER TABLE ssr ADD COLUMN infant_on_lap_ssr text;");
		}
		if (oldVersion < 19) {
			addColumn(database, "confirmationCodes", "createdBy",
					"ALTER TABLE confirmationCodes ADD COLUMN createdBy text;");
			addColumn(database, "confirmationCodes", "orderNumber",
					"ALTER TABLE confirmationCodes ADD COLUMN orderNumber text;");
			addColumn(database, "flight", "itemsRph",
					"ALTER TABLE flight ADD COLUMN itemsRph integer default 0;");
		}
		if (oldVersion < 20) {
			// IF EXISTS keeps this drop from failing on databases that never had an
			// inhibited_journey table.
			database.execSQL("DROP TABLE IF EXISTS inhibited_journey");
			addColumn(database, "traveler", "inhibitedIndicator",
					"ALTER TABLE traveler ADD COLUMN inhibitedIndicator integer default 0;");
		}
		if(oldVersion < 21){
			// Creates bundles and tripflex with the same statements that end onCreate. Both
			// upgraded and fresh databases then have the same tables.
			database.execSQL("create table bundles (_id integer primary key autoincrement, journeyId text not null, tier text, requiredItems text, name text, confirmationNumber text, flightId text, bundledAncillaries text, iconUrl text);");
			database.execSQL("create table tripflex (_id integer primary key autoincrement, journeyId text not null, flightId text, requiredItems text, ancillaryType text, confirmationNumber text);");
		}
	}

	/**
	 * Returns the shared instance's writable database. The first call opens the file and triggers
	 * onConfigure and then onCreate or onUpgrade as needed.
	 */
	public SQLiteDatabase open(){
		return sInstance.getWritableDatabase();
	}
}
