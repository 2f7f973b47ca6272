/*
 * Maps GroundTransportation objects, each with a nested VehicleReservation, to and from rows of
 * one SQLite table, using the mDatabase handle inherited from AbstractDataSource. Every read
 * queries with the getAllColumns projection and turns each row into an object through
 * generateObjectFromCursor, while insert and update build their rows through
 * generateContentValueFromObject. Single lookups, deletes and updates match rows by dataId,
 * whereas journeyId and confirmation number select lists. deleteByJourneyId first reads the
 * journey's rows, then deletes each one by its dataId, so it depends on both the read and the
 * delete paths.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.cards.models.GroundTransportation;
import com.jalvono.allegiant.cards.models.VehicleReservation;

import java.util.ArrayList;
import java.util.List;

/**
 * Database Interface for Ground Transport constraints
 * 
 */

public class GroundTransportationDataSource extends AbstractDataSource<GroundTransportation> {
	/**
	 * These names are shared by CREATE_TABLE, the read projection, the where clauses and the
	 * ContentValues keys, so renaming a constant changes all of them at once.
	 */
	public static final String GROUND_TRANSPORT_TABLE = "ground_transportation";
	public static final String GROUND_TRANSPORT_ID = "_id";
	public static final String GROUND_TRANSPORT_JOURNEY_ID = "journeyId";
	public static final String GROUND_TRANSPORT_VEHICLE_RESID = "vehicleResId";
	public static final String GROUND_TRANSPORT_CONF_NUMBER = "confirmationNumber";
	public static final String GROUND_TRANSPORT_PICKUP_DATE = "pickupDateLocal";
	public static final String GROUND_TRANSPORT_DROPOFF_DATE = "dropOffDateLocal";
	public static final String GROUND_TRANSPORT_VEHICLE_DESC = "vehicleDescription";
	public static final String GROUND_TRANSPORT_TRANSMISSION = "transmission";
	public static final String GROUND_TRANSPORT_TYPE = "type";
	public static final String GROUND_TRANSPORT_VEHICLE_CLASSNAME = "vehicleClassName";
	public static final String GROUND_TRANSPORT_VEHICLE_IMG = "vehicleImageURL";
	public static final String GROUND_TRANSPORT_VENDOR_NAME = "vendorName";
	public static final String GROUND_TRANSPORT_VENDOR_IMG = "vendorImageURL";
	public static final String GROUND_TRANSPORT_CATEGORY = "category";
	public static final String GROUND_TRANSPORT_MAXBAGS = "maxBags";
	public static final String GROUND_TRANSPORT_MAXPAX_ALLOWED = "maxPaxAllowed";
	public static final String GROUND_TRANSPORT_AIRCONDITIONED = "airConditioned";
	public static final String GROUND_TRANSPORT_DATA_ID = "dataId";

	/**
	 * The _id key is assigned by SQLite and is separate from dataId, which is plain text with no
	 * unique constraint. Several rows can therefore share a dataId. airConditioned is stored as an
	 * integer flag that defaults to 0. The column order here differs from getAllColumns, which
	 * does not matter because rows are read by column name.
	 */
	public static final String CREATE_TABLE = "create table " + GROUND_TRANSPORT_TABLE + "("
			+ GROUND_TRANSPORT_ID + " integer primary key autoincrement, " + GROUND_TRANSPORT_DATA_ID
			+ " text, " + GROUND_TRANSPORT_JOURNEY_ID + " integer, "
			+ GROUND_TRANSPORT_VEHICLE_RESID + " integer, " + GROUND_TRANSPORT_CONF_NUMBER
			+ " text, " + GROUND_TRANSPORT_PICKUP_DATE + " text, " + GROUND_TRANSPORT_DROPOFF_DATE
			+ " text, " + GROUND_TRANSPORT_VEHICLE_DESC + " text, " + GROUND_TRANSPORT_TRANSMISSION
			+ " text, " + GROUND_TRANSPORT_TYPE + " text, " + GROUND_TRANSPORT_VENDOR_IMG
			+ " text, " + GROUND_TRANSPORT_CATEGORY + " text, " + GROUND_TRANSPORT_AIRCONDITIONED
			+ " integer default 0, " + GROUND_TRANSPORT_MAXBAGS + " integer, "
			+ GROUND_TRANSPORT_MAXPAX_ALLOWED + " integer, " + GROUND_TRANSPORT_VEHICLE_CLASSNAME
			+ " text, " + GROUND_TRANSPORT_VEHICLE_IMG + " text, " + GROUND_TRANSPORT_VENDOR_NAME + " text );";

	/**
	 * Every query and write in this class runs on the database handle passed here to the base
	 * class.
	 */
	public GroundTransportationDataSource(SQLiteDatabase database) {
		super(database);
	}

	/**
	 * This method builds a GroundTransportation object from a database Cursor.
	 * 
	 * @param cursor
	 *            The Cursor from which the object is built.
	 * @return The generated GroundTransportation object.
	 */
	private GroundTransportation generateObjectFromCursor(Cursor cursor) {
		// Each read method checks for a null cursor before calling this, so this null return is
		// not reached from them.
		if (cursor == null) {
			return null;
		}
		GroundTransportation groundTransportation = new GroundTransportation();
		// Columns are located by name with getColumnIndex. That call returns -1 for a column
		// missing from the projection, so getAllColumns must list every column read here.
		groundTransportation.setDataId(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_DATA_ID)));
		// A new VehicleReservation is created for every row, so a read object never has a null
		// reservation. Integer columns that hold NULL come back as 0 through getInt.
		VehicleReservation vehicleReservation = new VehicleReservation();
		vehicleReservation.setJourneyId(cursor.getInt(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_JOURNEY_ID)));
		vehicleReservation
				.setVehicleResId(cursor.getInt(cursor
						.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_VEHICLE_RESID)));
		vehicleReservation.setConfirmationNumber(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_CONF_NUMBER)));
		vehicleReservation.setPickupDateLocal(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_PICKUP_DATE)));
		vehicleReservation.setDropOffDateLocal(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_DROPOFF_DATE)));
		vehicleReservation.setVehicleDescription(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_VEHICLE_DESC)));
		vehicleReservation.setTransmission(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_TRANSMISSION)));
		vehicleReservation.setType(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_TYPE)));
		vehicleReservation.setVehicleClassName(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_VEHICLE_CLASSNAME)));
		vehicleReservation.setVehicleImageURL(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_VEHICLE_IMG)));
		vehicleReservation.setVendorName(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_VENDOR_NAME)));
		vehicleReservation.setVendorImageURL(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_VENDOR_IMG)));
		vehicleReservation.setCategory(cursor.getString(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_CATEGORY)));
		// Only a stored 1 maps to true. For example, a stored 0, or any other number such as 2,
		// maps to false.
		vehicleReservation
				.setAirConditioned(cursor
						.getInt(cursor
								.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_AIRCONDITIONED)) == 1 ? true
						: false);
		vehicleReservation.setMaxBags(cursor.getInt(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_MAXBAGS)));
		vehicleReservation.setMaxPaxAllowed(cursor.getInt(cursor
				.getColumnIndex(GroundTransportationDataSource.GROUND_TRANSPORT_MAXPAX_ALLOWED)));
		groundTransportation.setVehicleReservation(vehicleReservation);
		return groundTransportation;
	}

	/**
	 * This method returns a list of all column names of this table.
	 * 
	 * @return A list containing all column names of this table.
	 */
	private String[] getAllColumns() {
		// The projection includes _id even though no object field receives it. It must also cover
		// every column that generateObjectFromCursor looks up.
		return new String[] { GROUND_TRANSPORT_ID, GROUND_TRANSPORT_DATA_ID, GROUND_TRANSPORT_JOURNEY_ID,
				GROUND_TRANSPORT_VEHICLE_RESID,
				GROUND_TRANSPORT_CONF_NUMBER, GROUND_TRANSPORT_PICKUP_DATE, GROUND_TRANSPORT_DROPOFF_DATE,
				GROUND_TRANSPORT_VEHICLE_DESC, GROUND_TRANSPORT_TRANSMISSION,
				GROUND_TRANSPORT_TYPE, GROUND_TRANSPORT_VEHICLE_CLASSNAME, GROUND_TRANSPORT_VEHICLE_IMG,
				GROUND_TRANSPORT_VENDOR_NAME, GROUND_TRANSPORT_VENDOR_IMG, GROUND_TRANSPORT_CATEGORY,
				GROUND_TRANSPORT_AIRCONDITIONED, GROUND_TRANSPORT_MAXBAGS, GROUND_TRANSPORT_MAXPAX_ALLOWED };
	}

	/**
	 * This method builds a ContentValues object from a GroundTransportation object.
	 * 
	 * @param groundTransportation
	 *            The object from which the ContentValues object is built.
	 * @return The generated ContentValues object.
	 */
	private ContentValues generateContentValueFromObject(GroundTransportation groundTransportation) {
		// Every column except _id is written, since SQLite assigns the key.
		// getVehicleReservation() must be non-null here. insert checks this before calling, but
		// update checks only the outer object.
		ContentValues values = new ContentValues();
		values.put(GROUND_TRANSPORT_DATA_ID, groundTransportation.getDataId());
		values.put(GROUND_TRANSPORT_JOURNEY_ID, groundTransportation.getVehicleReservation().getJourneyId());
		values.put(GROUND_TRANSPORT_VEHICLE_RESID, groundTransportation.getVehicleReservation().getVehicleResId());
		values.put(GROUND_TRANSPORT_CATEGORY, groundTransportation.getVehicleReservation().getCategory());
		values.put(GROUND_TRANSPORT_CONF_NUMBER, groundTransportation.getVehicleReservation()
				.getConfirmationNumber());
		values.put(GROUND_TRANSPORT_PICKUP_DATE, groundTransportation.getVehicleReservation().getPickupDateLocal());
		values.put(GROUND_TRANSPORT_DROPOFF_DATE, groundTransportation.getVehicleReservation().getDropOffDateLocal());
		values.put(GROUND_TRANSPORT_TYPE, groundTransportation.getVehicleReservation().getType());
		values.put(GROUND_TRANSPORT_TRANSMISSION, groundTransportation.getVehicleReservation().getTransmission());
		values.put(GROUND_TRANSPORT_VEHICLE_CLASSNAME, groundTransportation.getVehicleReservation()
				.getVehicleClassName());
		values.put(GROUND_TRANSPORT_VEHICLE_DESC, groundTransportation.getVehicleReservation().getVehicleDescription());
		values.put(GROUND_TRANSPORT_VEHICLE_IMG, groundTransportation.getVehicleReservation().getVehicleImageURL());
		values.put(GROUND_TRANSPORT_VENDOR_NAME, groundTransportation.getVehicleReservation().getVendorName());
		values.put(GROUND_TRANSPORT_VENDOR_IMG, groundTransportation.getVehicleReservation().getVendorImageURL());
		values.put(GROUND_TRANSPORT_MAXBAGS, groundTransportation.getVehicleReservation().getMaxBags());
		values.put(GROUND_TRANSPORT_MAXPAX_ALLOWED, groundTransportation.getVehicleReservation().getMaxPaxAllowed());
		// The boolean is stored as 1 or 0, matching the == 1 test used when reading.
		values.put(GROUND_TRANSPORT_AIRCONDITIONED, groundTransportation.getVehicleReservation().isAirConditioned() ? 1
				: 0);
		return values;
	}

	/**
	 * Read all the ground transportation from the database
	 */
	@Override
	public List<GroundTransportation> read() {
		// A null selection returns every row. With no order clause, the list follows whatever
		// order SQLite returns the rows in.
		Cursor cursor = mDatabase.query(GROUND_TRANSPORT_TABLE, getAllColumns(), null, null, null, null, null);

		List<GroundTransportation> groundTransportationList = new ArrayList<GroundTransportation>();
		// When the result is empty, moveToFirst returns false and an empty list is returned rather
		// than null. The cursor is closed on both paths.
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					groundTransportationList.add(generateObjectFromCursor(cursor));
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return groundTransportationList;
	}

	/**
	 * Get list of Ground Transportation from database based on confirmation number
	 */
	public List<GroundTransportation> readByConfirmationNumber(String confirmationNumber) {
		// The confirmation number is bound as a selection argument for the ? placeholder instead
		// of being concatenated into the SQL.
		Cursor cursor = mDatabase.query(GROUND_TRANSPORT_TABLE, getAllColumns(), GROUND_TRANSPORT_CONF_NUMBER
				+ " = ? ", new String[] { confirmationNumber }, null, null, null);

		List<GroundTransportation> groundTransportationList = new ArrayList<GroundTransportation>();
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					groundTransportationList.add(generateObjectFromCursor(cursor));
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return groundTransportationList;
	}

	/**
	 * Get Ground transportation for a particular journeyId
	 */
	public List<GroundTransportation> readByJourneyId(String journeyId) {
		// journeyId is passed as a String and bound as a selection argument against the integer
		// journeyId column.
		Cursor cursor = mDatabase.query(GROUND_TRANSPORT_TABLE, getAllColumns(), GROUND_TRANSPORT_JOURNEY_ID
				+ " = ? ", new String[] { journeyId }, null, null, null);

		List<GroundTransportation> groundTransportationList = new ArrayList<GroundTransportation>();
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					groundTransportationList.add(generateObjectFromCursor(cursor));
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return groundTransportationList;
	}

	/**
	 * Get the first Ground Transportation with the given data Id
	 * 
	 * @param dataId
	 * @return the ground transportation, or null if none is found
	 */
	public GroundTransportation readbyDataId(String dataId) {
		Cursor cursor = mDatabase.query(GROUND_TRANSPORT_TABLE, getAllColumns(), GROUND_TRANSPORT_DATA_ID
				+ " = ? ", new String[] { dataId }, null, null, null);

		if (cursor != null) {
			// Only the first matching row becomes an object, even when several rows share this
			// dataId.
			if (cursor.moveToFirst()) {

				GroundTransportation groundTransportation = generateObjectFromCursor(cursor);
				// The cursor is closed before returning, both on the found path and on the
				// not-found path below.
				cursor.close();
				return groundTransportation;
			}
			cursor.close();
		}
		return null;

	}

	/**
	 * Delete all Ground Transportation for a journey ID
	 */
	public void deleteByJourneyId(String journeyId) {
		// The journey's rows are read first, then each is deleted by its dataId in a separate
		// statement outside any transaction. Because delete matches on dataId alone, a row in
		// another journey that shares a dataId is removed as well.
		List<GroundTransportation> groundTransportationList = readByJourneyId(journeyId);
		for (GroundTransportation groundTransport : groundTransportationList) {
			delete(groundTransport);
		}
	}

	/**
	 * delete ground transportation based on the data id
	 * 
	 * @param groundTransportation
	 */
	@Override
	public boolean delete(GroundTransportation groundTransportation) {
		// Returns true when at least one row was removed. All rows whose dataId matches are
		// deleted, not just one.
		return mDatabase.delete(GROUND_TRANSPORT_TABLE, GROUND_TRANSPORT_DATA_ID + " = ? ",
				new String[] { groundTransportation.getDataId() }) != 0;
	}

	/**
	 * Insert a ground transportation into the data base
	 */
	@Override
	public boolean insert(GroundTransportation groundTransportation) {
		// Null input, or a missing reservation below, returns false before any database call. This
		// matters because generateContentValueFromObject dereferences the reservation repeatedly.
		if (groundTransportation == null) {
			return false;
		}

		if (groundTransportation.getVehicleReservation() == null) {
			return false;
		}

		// Start transaction
		mDatabase.beginTransaction();
		long rightSeatId;
		try {
			// insertOrThrow signals failure by throwing SQLException rather than returning -1. In
			// that case the exception leaves the method after the finally block has run, and the
			// -1 check below is never reached.
			rightSeatId = mDatabase.insertOrThrow(GROUND_TRANSPORT_TABLE, null,
					generateContentValueFromObject(groundTransportation));
			// This is only reached when the insert did not throw. endTransaction in the finally
			// block then commits; without this flag it rolls the insert back.
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}

		return rightSeatId != -1;

	}

	/**
	 * Update a ground transportation
	 */
	@Override
	public boolean update(GroundTransportation groundTransportation) {

		// Matches rows by dataId and returns true when at least one row changed. For example, if
		// two rows share a dataId, both are overwritten and the result is true. An unmatched
		// dataId changes nothing and returns false.
		if (groundTransportation == null)
			return false;

		return mDatabase.update(GROUND_TRANSPORT_TABLE, generateContentValueFromObject(groundTransportation),
				GROUND_TRANSPORT_DATA_ID + " = ?", new String[] { groundTransportation.getDataId() }) != 0;
	}
}
