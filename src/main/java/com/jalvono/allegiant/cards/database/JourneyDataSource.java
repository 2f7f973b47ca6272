/*
 * Stores Journey objects as rows of the confirmationCodes SQLite table and reads them back, using
 * the confirmation code as the key for lookups, updates and deletes. Writes go through
 * generateContentValueFromObject, and reads go through generateObjectFromCursor over the
 * getAllColumns projection. A new column must therefore be added to the create statement, an ALTER
 * statement, both converters and the projection together. Insert, update and delete each build a
 * SchedulerRentalCarAlarm from the injected application and call add, update or remove on it, so
 * bulk deletes that go through delete keep that step while dropAll skips it. The application field
 * is filled in the constructor, before any of these calls can run.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.NonRevType;
import com.jalvono.allegiant.cards.utils.SchedulerRentalCarAlarm;
import com.jalvono.allegiant.cards.utils.TimelineUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JourneyDataSource extends AbstractDataSource<Journey> {

    /**
     * Set by the inject call in the constructor, and used only to construct the
     * SchedulerRentalCarAlarm in delete, insert and update.
     */
    @Inject
    AllegiantApplication application;
	/**
	 * Name of the SQLite table that holds the stored journeys; every query, insert, update and
	 * delete in this class targets it.
	 */
	public static final String JOURNEY_TABLE = "confirmationCodes";
	public static final String ID = "_id";
    public static final String ORDER_ID = "orderId";
    private static final String ALLEGIANT_USER_ID = "allegiant_user_id";
	public static final String CONF_CODE_NUMBER = "conf_code";
	private static final String NON_REV = "nonrev";
    public static final String RESTRICT_RETURN_SEGMENT = "restrictReturnSegmentCheckIn";
    public static final String INTERNATIONAL = "international";
	public static final String TRAVELER_FIRST_NAME = "traveler_fname";
	public static final String TRAVELER_LAST_NAME = "traveler_lname";
	private static final String BALANCE_DUE = "balance_due";
    public static final String NON_REV_TYPE = "nonrev_type";
    public static final String BUNDLE = "bundle";
    public static final String BUNDLE_NAME = "bundle_name";
    public static final String BUNDLE_ICON_URL = "bundle_icon_url";
    public static final String BUNDLE_TYPE = "bundle_type";
	public static final String VENDOR_CONFIRMATION_NUMBER = "vendorConfirmationNumber";
	public static final String TRANSACTION_ID = "transactionId";
	public static final String PROVIDER_ID = "providerId";
	public static final String OPERATED_BY = "operatedBy";
	public static final String CREATED_BY = "createdBy";
	public static final String ORDER_NUMBER = "orderNumber";
	public static final String BOZOPNR = "bozopnr";
	public static final String PAYMENT_DUE_AT = "paymentDueAt";
	public static final String TRAVEL_INSURANCE_COST = "travelInsurancePrice";

	/**
	 * Schema for a table created from scratch. conf_code and both traveler names are NOT NULL, so
	 * insertOrThrow throws an SQLException when a Journey returns null for any of them. conf_code
	 * has no UNIQUE constraint, so inserting the same journey twice yields two rows, and update
	 * and delete then act on both. The flag-like columns default to 0, which
	 * generateObjectFromCursor reads as false.
	 */
	public static final String CREATE_JOURNEYS_TABLE = "create table " + JOURNEY_TABLE + " (" +
            ID + " integer primary key autoincrement, " +
            ORDER_ID + " integer, " +
			ALLEGIANT_USER_ID + " integer, " +
			CONF_CODE_NUMBER + " text not null, " +
			TRAVELER_FIRST_NAME + " text not null, " +
			TRAVELER_LAST_NAME + " text not null, " +
			VENDOR_CONFIRMATION_NUMBER + " text ," +
			TRANSACTION_ID +" text ," +
			PROVIDER_ID + " text ," +
			OPERATED_BY + " text ," +
			CREATED_BY + " text ," +
            ORDER_NUMBER + " text ," +
            NON_REV + " integer default 0, " +
            RESTRICT_RETURN_SEGMENT + " integer default 0, " +
            INTERNATIONAL + " integer default 0, " +
            BALANCE_DUE + " real , " +
            NON_REV_TYPE + " text ," +
            BUNDLE + " integer , " +
            BUNDLE_NAME + " text , " +
            BUNDLE_ICON_URL + " text , " +
            BUNDLE_TYPE + " text ," +
			BOZOPNR + " integer default 0 ," +
			PAYMENT_DUE_AT + " text ," +
			TRAVEL_INSURANCE_COST + " text " +
			");";

	/**
	 * ALTER statements that bring an older table up to the current schema, one column each. SQLite
	 * rejects adding a column that already exists, so each one may run only against a table that
	 * lacks it. Rows already present get 0 where a default is declared and NULL otherwise.
	 */
	static final String ADD_BOZO_PNR = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + BOZOPNR + " text;";
	static final String ADD_NON_REV_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + NON_REV + " integer default 0;";
    static final String ADD_RESTRICT_RETURN_SEGMENT_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + RESTRICT_RETURN_SEGMENT + " integer default 0;";
    static final String ADD_INTERNATIONAL_BY_COLUM = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + INTERNATIONAL + " integer default 0;";
	static final String ADD_BALANCE_DUE_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + BALANCE_DUE + " real;";
    public static final String ADD_ORDER_ID_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + ORDER_ID + " integer;";
    static final String ADD_NONREV_TYPE_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + NON_REV_TYPE + " text;";
    static final String ADD_BUNDLE_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + BUNDLE + " integer default 0;";
    static final String ADD_BUNDLE_NAME_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + BUNDLE_NAME + " text;";
    static final String ADD_BUNDLE_ICON_URL_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + BUNDLE_ICON_URL + " text;";
    static final String ADD_BUNDLE_TYPE_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + BUNDLE_TYPE + " text;";
	static final String ADD_VENDOR_CONFIRMATION_NUMBER_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + VENDOR_CONFIRMATION_NUMBER + " text;";
	static final String ADD_TRANSACTION_ID_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + TRANSACTION_ID + " text;";
	static final String ADD_PROVIDER_ID_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + PROVIDER_ID + " text;";
	static final String ADD_OPERATED_BY_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + OPERATED_BY + " text;";
	static final String ADD_CREATED_BY_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + CREATED_BY + " text;";
	static final String ADD_ORDER_NUMBER_COLUMN = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + ORDER_NUMBER + " text;";
	static final String ADD_PAYMENT_DUE_AT = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + PAYMENT_DUE_AT + " text;";
	static final String ADD_TRAVEL_INSURANCE_PRICE = "ALTER TABLE " + JOURNEY_TABLE + " ADD COLUMN " + TRAVEL_INSURANCE_COST + " text;";

    /**
     * Injection happens inside the constructor rather than being left to the caller, so
     * application is assigned before any method that builds an alarm can be called.
     */
    public JourneyDataSource(SQLiteDatabase database) {
        super(database);
		AllegiantApplication.component().inject(this);
	}

    /**
     * Maps every column except _id, which SQLite assigns, and international, which is not written
     * here, so inserted rows keep its default of 0. Boolean values are stored as 1 or 0, which
     * matches the == 1 tests on the read side.
     */
    private ContentValues generateContentValueFromObject(Journey journey) {
        ContentValues content = new ContentValues();
        content.put(CONF_CODE_NUMBER, journey.getConfirmationCode());
        content.put(TRAVELER_FIRST_NAME, journey.getTravelerFirstName());
        content.put(TRAVELER_LAST_NAME, journey.getTravelerLastName());
        content.put(ALLEGIANT_USER_ID, journey.getAllegiantUserId());
        content.put(ORDER_ID, journey.getOrderId());
        content.put(NON_REV, journey.isNonRev());
        content.put(RESTRICT_RETURN_SEGMENT, journey.getRestrictReturnSegmentCheckIn());
        content.put(VENDOR_CONFIRMATION_NUMBER, journey.getVendorConfirmationNumber());
        content.put(TRANSACTION_ID, journey.getTransactionId());
        content.put(PROVIDER_ID, journey.getProviderId());
        content.put(OPERATED_BY, journey.getOperatedBy());
        content.put(CREATED_BY, journey.getCreatedBy());
        content.put(ORDER_NUMBER, journey.getOrderNumber());
        content.put(BALANCE_DUE, journey.getBalanceDue());
        // The enum is stored by its constant name, and a null type stays SQL NULL so the read side
        // can tell the two apart.
        content.put(NON_REV_TYPE, journey.getNonRevType() != null ? journey.getNonRevType().name() : null);
        content.put(BUNDLE, journey.isBundle());
        content.put(BUNDLE_NAME, journey.getBundleName());
        content.put(BUNDLE_ICON_URL, journey.getBundleIconUrl());
        content.put(BUNDLE_TYPE, journey.getBundleType());
		content.put(BOZOPNR, journey.isBozoPnr());
		content.put(PAYMENT_DUE_AT, journey.getPaymentDueAt());
		content.put(TRAVEL_INSURANCE_COST, journey.getTravelInsurancePrice());
        return content;
    }

    /**
     * Reads the row the cursor is positioned on, so callers must move the cursor to a valid row
     * first and must query with a projection that holds these columns. A column missing from the
     * projection gives index -1 from getColumnIndex, while the two getColumnIndexOrThrow calls
     * fail with IllegalArgumentException instead.
     */
    private Journey generateObjectFromCursor(Cursor cursor) {
        if (cursor == null)
        	return null;
        
        String confCode = cursor.getString(cursor.getColumnIndex(CONF_CODE_NUMBER));
        String travelerFirstName = cursor.getString(cursor.getColumnIndex(TRAVELER_FIRST_NAME));
        String travelerLastName = cursor.getString(cursor.getColumnIndex(TRAVELER_LAST_NAME));
        int allegiantUserId = cursor.getInt(cursor.getColumnIndex(ALLEGIANT_USER_ID));
        // Only 1 counts as true; 0 or any other number becomes false, matching how a Boolean put
        // into ContentValues is stored.
        boolean nonRev = cursor.getInt(cursor.getColumnIndex(NON_REV)) == 1;
        boolean restrictReturnSegment = cursor.getInt(cursor.getColumnIndex(RESTRICT_RETURN_SEGMENT)) == 1;
	    String vendorConfirmationNumber = cursor.getString(cursor.getColumnIndex(VENDOR_CONFIRMATION_NUMBER));
	    String providerId = cursor.getString(cursor.getColumnIndex(PROVIDER_ID));
	    String operatedBy = cursor.getString(cursor.getColumnIndex(OPERATED_BY));
	    String createdBy = cursor.getString(cursor.getColumnIndex(CREATED_BY));
	    String orderNumber = cursor.getString(cursor.getColumnIndex(ORDER_NUMBER));
	    String transactionID = cursor.getString(cursor.getColumnIndex(TRANSACTION_ID));
	    double balanceDue = cursor.getDouble(cursor.getColumnIndex(BALANCE_DUE));
	    // Read with getInt, so an order id stays within int range both here and in the cast handed
	    // to the builder.
	    long orderId = cursor.getInt(cursor.getColumnIndex(ORDER_ID));
        // valueOf throws IllegalArgumentException if the stored text is not the name of a
        // NonRevType constant, for example after a constant is renamed.
        NonRevType nonRevType = cursor.getString(cursor.getColumnIndex(NON_REV_TYPE)) != null ? NonRevType.valueOf(cursor.getString(cursor.getColumnIndex(NON_REV_TYPE))) : null;
        boolean isBundle = cursor.getInt(cursor.getColumnIndex(BUNDLE)) == 1;

        String bundleName = cursor.getString(cursor.getColumnIndex(BUNDLE_NAME));
        String bundleIconUrl = cursor.getString(cursor.getColumnIndex(BUNDLE_ICON_URL));
        String bundleType = cursor.getString(cursor.getColumnIndex(BUNDLE_TYPE));
	    boolean bozoPnr = cursor.getInt(cursor.getColumnIndex(BOZOPNR)) == 1;
	    String travelInsurancePrice = cursor.getString(cursor.getColumnIndexOrThrow(TRAVEL_INSURANCE_COST));
	    String paymentDueAt = cursor.getString(cursor.getColumnIndexOrThrow(PAYMENT_DUE_AT));

        return Journey.createJourney()
				.confirmationCode(confCode)
				.travelerFirstName(travelerFirstName)
				.travelerLastName(travelerLastName)
				.allegiantUserID(allegiantUserId)
				.nonRev(nonRev)
				.restrictReturnSegmentCheckIn(restrictReturnSegment)
				.vendorConfirmationNumber(vendorConfirmationNumber)
				.providerId(providerId)
				.operatedBy(operatedBy)
				.createdBy(createdBy)
				.orderNumber(orderNumber)
				.transactionId(transactionID)
				.balanceDue(balanceDue)
				.orderId((int) orderId)
				.nonRevType(nonRevType)
				.bundle(isBundle)
				.bundleName(bundleName)
				.bundleIconUrl(bundleIconUrl)
				.bundleType(bundleType)
				.bozoPnr(bozoPnr)
				.travelInsurancePrice(travelInsurancePrice)
				.paymentDueAt(paymentDueAt);
    }

    /**
     * Projection shared by every query in this class; it must list each column that
     * generateObjectFromCursor reads, or that method fails.
     */
    private String[] getAllColumns() {

        return new String[]{ID, CONF_CODE_NUMBER, TRAVELER_FIRST_NAME, TRAVELER_LAST_NAME, ALLEGIANT_USER_ID, NON_REV, RESTRICT_RETURN_SEGMENT, INTERNATIONAL, BALANCE_DUE, ORDER_ID,
				NON_REV_TYPE, BUNDLE, BUNDLE_NAME, BUNDLE_ICON_URL, BUNDLE_TYPE, VENDOR_CONFIRMATION_NUMBER, TRANSACTION_ID, PROVIDER_ID, OPERATED_BY, CREATED_BY, ORDER_NUMBER, BOZOPNR,
				PAYMENT_DUE_AT, TRAVEL_INSURANCE_COST};
    }
    /**
     * Removes journeys tied to an account, meaning those with a non-zero allegiant user id, and
     * keeps those stored with 0; for example, rows with user ids 0, 42 and 7 leave only the first.
     * Each removal goes through delete, so each removed journey's alarm is removed too.
     */
    public void deleteAccountRelatedTrips(){
		List<Journey> journeyList = read();
		for(Journey journey: journeyList){
			if(journey.getAllegiantUserId() != 0 ) {
				delete(journey);
			}
		}
	}
    
    /**
     * Unlike dropAll, this deletes row by row through delete, so each journey's alarm is removed.
     * Journeys that share a confirmation code are all deleted by the first call for that code.
     */
    public void deleteAllJourneys(){
    	List<Journey> journeyList = read();
    	for(Journey journey: journeyList) {
    		delete(journey);
    	}
    }

    /**
     * Clears the whole table in one statement and touches no alarms.
     */
    public boolean dropAll(){
        return mDatabase.delete(JOURNEY_TABLE, null, null) != 0;
    }

    /**
     * Returns the confirmation code of the first row whose first and last names both match, or
     * null when none match. The query has no ordering, so when several journeys exist for the same
     * traveler, which code is returned is not fixed.
     */
    public String getConfirmatitionCodeByTraveler(String firstName, String lastname){
        Cursor cursor = mDatabase.query(JOURNEY_TABLE, getAllColumns(), TRAVELER_FIRST_NAME + " = ? AND " + TRAVELER_LAST_NAME + " = ? ", new String[]{firstName, lastname}, null, null, null);

		if (cursor != null && cursor.moveToFirst()) {
			String confCode = cursor.getString(cursor.getColumnIndex(CONF_CODE_NUMBER));
			cursor.close();
			return confCode;
		}
		if (cursor != null)
			cursor.close();
		return null;
    }

	/**
	 * Get journeys with confirmation number
	 *
	 * @param confirmationNumbers confirmation numbers.
	 * @return journeys stored under the given confirmation numbers.
	 */
	@Override
	public List<Journey> getJourneyWithConfNumber(String[] confirmationNumbers) {
		String[] requiredCoumns = getAllColumns();

		// The selection args are the confirmationNumbers array itself, so the placeholder list
		// must hold exactly one bind marker per element, or the query fails. A null array throws
		// NullPointerException here.
		String whereClause = CONF_CODE_NUMBER + " IN (" + TimelineUtils.makeQueryPlaceHolders(confirmationNumbers.length) + ")";

		Cursor cursor = mDatabase.query(JOURNEY_TABLE, requiredCoumns, whereClause, confirmationNumbers, null, null, null);

		ArrayList<Journey> journeys = new ArrayList<>();

		// moveToFirst returns false for an empty result, which leaves the list empty rather than
		// null.
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				journeys.add(generateObjectFromCursor(cursor));
				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();
		return journeys;
	}

	/**
	 * True when at least one row has this confirmation code.
	 */
	public boolean isTripPresent(String confirmationCode){
		Cursor cursor = mDatabase.query(JOURNEY_TABLE, getAllColumns(), CONF_CODE_NUMBER + " = ? ", new String[]{confirmationCode}, null, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			cursor.close();
			return true;
		}else{
			if (cursor != null)
				cursor.close();
			return false;
		}
	}

    @Override
    public List<Journey> read() {
        Cursor cursor = mDatabase.query(JOURNEY_TABLE, getAllColumns(), null, null, null, null, null);

        ArrayList<Journey> journeys = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                journeys.add(generateObjectFromCursor(cursor));
                cursor.moveToNext();
            }
        }
        if (cursor != null)
            cursor.close();
        return journeys;
    }

    @Override
    public boolean delete(Journey journey) {
        boolean val = mDatabase.delete(JOURNEY_TABLE, CONF_CODE_NUMBER + " = ? ", new String[]{journey.getConfirmationCode()}) != 0;		
		new SchedulerRentalCarAlarm(application, journey).remove();
		return val;
    }

    @Override
    public boolean insert(Journey journey) {
		if (journey == null)
			return false;

        mDatabase.beginTransaction();
        long insert;
        try {
            insert = mDatabase.insertOrThrow(JOURNEY_TABLE, null, generateContentValueFromObject(journey));
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
		new SchedulerRentalCarAlarm(application, journey).add();
        return insert != -1;
    }

    @Override
    public boolean update(Journey journey) {

		if (journey == null)
            return false;
        
        // Matches rows by confirmation code only, so a journey's code cannot be changed through
        // update. The alarm update runs even when no row matched.
        int val = mDatabase.update(JOURNEY_TABLE, generateContentValueFromObject(journey), CONF_CODE_NUMBER + " = ?", new String[]{journey.getConfirmationCode()});
        new SchedulerRentalCarAlarm(application, journey).update();
		return val != 0;
    }

}
