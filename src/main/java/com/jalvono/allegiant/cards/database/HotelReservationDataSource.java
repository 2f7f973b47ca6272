package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.models.HotelSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Database Interface for Hotel Reservation constraints
 * 
 */
public class HotelReservationDataSource extends AbstractDataSource<HotelReservation> {
	public static final String HOTEL_TABLE = "hotel_reservation";
	public static final String HOTEL_ID = "_id";
	public static final String HOTEL_DATA_ID = "dataId";
	public static final String HOTEL_JOURNEY_ID = "journeyId";
	public static final String HOTEL_CHECKIN_DATE = "checkInDate";
	public static final String HOTEL_CHECKOUT_DATE = "checkOutDate";
	public static final String HOTEL_CHECKIN_TIME = "checkInTime";
	public static final String HOTEL_CHECKOUT_TIME = "checkOutTime";
	public static final String HOTEL_NAME = "name";
	public static final String HOTEL_PHONE_NUMBER = "phoneNumber";
	public static final String HOTEL_PICTURE_URL = "pictureUrl";
	public static final String HOTEL_ADDRESS = "address";
	public static final String HOTEL_LONGITUDE = "longitude";
	public static final String HOTEL_LATITUDE = "latitude";

	/**
	 * dataId and journeyId are NOT NULL, so inserting a reservation with either one null throws.
	 * Unlike ground transportation, journeyId is stored as text here. Latitude and longitude are
	 * kept as text exactly as given.
	 */
	public static final String CREATE_TABLE = "create table " + HOTEL_TABLE + "(" + HOTEL_ID
			+ " integer primary key autoincrement, " + HOTEL_DATA_ID + " text not null, " + HOTEL_JOURNEY_ID
			+ " text not null, " + HOTEL_CHECKIN_DATE + " text, " + HOTEL_CHECKOUT_DATE + " text, " + HOTEL_NAME
			+ " text, " + HOTEL_CHECKIN_TIME + " text, " + HOTEL_CHECKOUT_TIME + " text, " + HOTEL_PHONE_NUMBER
			+ " text, " + HOTEL_PICTURE_URL + " text, " + HOTEL_ADDRESS + " text, " + HOTEL_LONGITUDE + " text, "
			+ HOTEL_LATITUDE + " text );";

	public HotelReservationDataSource(SQLiteDatabase database) {
		super(database);
	}

	/**
	 * This method builds a HotelReservation object from a database Cursor.
	 * 
	 * @param cursor
	 *            The Cursor from which the object is built.
	 * @return The generated HotelReservation object.
	 */
	private HotelReservation generateObjectFromCursor(Cursor cursor) {
		// A null cursor yields null instead of throwing.
		if (cursor == null) {
			return null;
		}
		HotelReservation hotelReservationCard = new HotelReservation();
		hotelReservationCard.setDataId(cursor.getString(cursor
				.getColumnIndex(HotelReservationDataSource.HOTEL_DATA_ID)));
		hotelReservationCard.setJourneyId(cursor.getString(cursor
				.getColumnIndex(HotelReservationDataSource.HOTEL_JOURNEY_ID)));
		hotelReservationCard.setCheckInDate(cursor.getString(cursor
				.getColumnIndex(HotelReservationDataSource.HOTEL_CHECKIN_DATE)));
		hotelReservationCard.setCheckOutDate(cursor.getString(cursor
				.getColumnIndex(HotelReservationDataSource.HOTEL_CHECKOUT_DATE)));
		hotelReservationCard.setCheckInTime(cursor.getString(cursor
				.getColumnIndex(HotelReservationDataSource.HOTEL_CHECKIN_TIME)));
		hotelReservationCard.setCheckOutTime(cursor.getString(cursor
				.getColumnIndex(HotelReservationDataSource.HOTEL_CHECKOUT_TIME)));
		HotelSummary hotelSummary = new HotelSummary();
		hotelSummary.setName(cursor.getString(cursor.getColumnIndex(HotelReservationDataSource.HOTEL_NAME)));
		hotelSummary.setAddress(cursor.getString(cursor.getColumnIndex(HotelReservationDataSource.HOTEL_ADDRESS)));
		hotelSummary.setPhoneNumber(cursor.getString(cursor
				.getColumnIndex(HotelReservationDataSource.HOTEL_PHONE_NUMBER)));
		hotelSummary.setPictureUrl(cursor.getString(cursor
				.getColumnIndex(HotelReservationDataSource.HOTEL_PICTURE_URL)));
		hotelSummary.setLatitude(cursor.getString(cursor.getColumnIndex(HotelReservationDataSource.HOTEL_LATITUDE)));
		hotelSummary
				.setLongitude(cursor.getString(cursor.getColumnIndex(HotelReservationDataSource.HOTEL_LONGITUDE)));
		// The summary is attached only when it has a name or an address. Otherwise getHotelSummary
		// stays null, and generateContentValueFromObject accepts that case.
		if (!isHotelSummaryEmpty(hotelSummary)) {
			hotelReservationCard.setHotelSummary(hotelSummary);
		}
		return hotelReservationCard;
	}

	/**
	 * Validates if a hotel summary is empty.
	 * 
	 * @param hotelSummary
	 *            The HotelSummary object to be validated.
	 * @return Boolean indicating whether the hotel summary is empty or not.
	 */
	private boolean isHotelSummaryEmpty(HotelSummary hotelSummary) {
		// Empty means both name and address are null. Phone, picture and coordinates alone do not
		// count as content.
		return (hotelSummary.getAddress() == null && hotelSummary.getName() == null) ? true : false;
	}

	/**
	 * This method builds a ContentValues object from a Model object.
	 * 
	 * @param hotelReservationCard
	 *            The object from which the ContentValues object is built.
	 * @return The generated ContentValues object.
	 */
	private ContentValues generateContentValueFromObject(HotelReservation hotelReservationCard) {
		ContentValues values = new ContentValues();
		values.put(HOTEL_DATA_ID, hotelReservationCard.getDataId());
		values.put(HOTEL_JOURNEY_ID, hotelReservationCard.getJourneyId());
		values.put(HOTEL_CHECKIN_DATE, hotelReservationCard.getCheckInDate());
		values.put(HOTEL_CHECKOUT_DATE, hotelReservationCard.getCheckOutDate());
		values.put(HOTEL_CHECKIN_TIME, hotelReservationCard.getCheckInTime());
		values.put(HOTEL_CHECKOUT_TIME, hotelReservationCard.getCheckOutTime());
		// With no summary the six summary columns are left out entirely. An insert then stores
		// NULL in them, and an update keeps whatever values the row already had.
		HotelSummary hotelSummary = hotelReservationCard.getHotelSummary();
		if (hotelSummary != null) {
			values.put(HOTEL_NAME, hotelSummary.getName());
			values.put(HOTEL_ADDRESS, hotelSummary.getAddress());
			values.put(HOTEL_PHONE_NUMBER, hotelSummary.getPhoneNumber());
			values.put(HOTEL_LATITUDE, hotelSummary.getLatitude());
			values.put(HOTEL_LONGITUDE, hotelSummary.getLongitude());
			values.put(HOTEL_PICTURE_URL, hotelSummary.getPictureUrl());
		}

		return values;
	}

	/**
	 * This method returns a list of all column names of this table.
	 * 
	 * @return A list containing all column names of this table.
	 */
	private String[] getAllColumns() {
		// _id is projected but not mapped. Every column read in generateObjectFromCursor must be
		// listed here.
		return new String[] { HOTEL_ID, HOTEL_DATA_ID, HOTEL_JOURNEY_ID, HOTEL_CHECKIN_DATE,
				HOTEL_CHECKOUT_DATE, HOTEL_CHECKIN_TIME, HOTEL_CHECKOUT_TIME, HOTEL_NAME, HOTEL_PHONE_NUMBER,
				HOTEL_PICTURE_URL, HOTEL_ADDRESS, HOTEL_LONGITUDE, HOTEL_LATITUDE };
	}

	/**
	 * Read all the hotels from the database
	 */
	@Override
	public List<HotelReservation> read() {
		Cursor cursor = mDatabase.query(HOTEL_TABLE, getAllColumns(), null, null, null, null, null);

		List<HotelReservation> hotelReservationCardList = new ArrayList<HotelReservation>();
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					hotelReservationCardList.add(generateObjectFromCursor(cursor));
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return hotelReservationCardList;
	}

	/**
	 * Get the list of hotel cards for a particular journey ID
	 * 
	 * @return list of hotel cards
	 */
	public List<HotelReservation> readByJourneyId(String journeyId) {
		Cursor cursor = mDatabase.query(HOTEL_TABLE, getAllColumns(), HOTEL_JOURNEY_ID + " = ? ",
				new String[] { journeyId }, null, null, null);

		List<HotelReservation> hotelReservationCardList = new ArrayList<HotelReservation>();

		// A null or empty result gives an empty list, never null.
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				hotelReservationCardList.add(generateObjectFromCursor(cursor));
				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();

		return hotelReservationCardList;
	}

	/**
	 * Get the first hotel with the given data Id
	 * 
	 * @param dataId
	 * @return hotel card, or null if none is found
	 */
	public HotelReservation readbyDataId(String dataId) {
		Cursor cursor = mDatabase.query(HOTEL_TABLE, getAllColumns(), HOTEL_DATA_ID + " = ? ",
				new String[] { dataId }, null, null, null);

		// dataId is not unique in the schema; only the first matching row is returned.
		if (cursor != null && cursor.moveToFirst()) {

			HotelReservation hotelReservation = generateObjectFromCursor(cursor);
			cursor.close();
			return hotelReservation;
		}
		if (cursor != null)
			cursor.close();
		return null;

	}

	/**
	 * delete a hotel based on the data id
	 * 
	 * @param hotelReservationCard
	 *            hotel card
	 */
	@Override
	public boolean delete(HotelReservation hotelReservationCard) {

		// Removes every row with this dataId and returns true when at least one was deleted.
		return mDatabase.delete(HOTEL_TABLE, HOTEL_DATA_ID + " = ? ",
				new String[] { hotelReservationCard.getDataId() }) != 0;
	}

	/**
	 * Delete hotel based on journeyId
	 * 
	 * @param roomDataSource
	 * @param eventId
	 *            is the journeyId
	 */
	public void deleteByJourneyId(RoomDataSource roomDataSource, String eventId) {
		// Rooms are looked up by the hotel's dataId, so they are deleted before the hotel row that
		// carries it.
		List<HotelReservation> hotelReservationCardList = readByJourneyId(eventId);
		for (HotelReservation hotelReservationCard : hotelReservationCardList) {
			roomDataSource.deleteByHotelDataId(hotelReservationCard.getDataId());
			delete(hotelReservationCard);
		}
	}

	/**
	 * Insert a new hotel into the database
	 * 
	 * @param hotelReservationCard
	 */
	@Override
	public boolean insert(HotelReservation hotelReservationCard) {
		if (hotelReservationCard == null) {
			return false;
		}
		mDatabase.beginTransaction();
		long rightSeatId;
		try {
			// insertOrThrow throws SQLException, for example on a null dataId or journeyId, instead of
			// returning -1.
			rightSeatId = mDatabase.insertOrThrow(HOTEL_TABLE, null,
					generateContentValueFromObject(hotelReservationCard));
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
		return (rightSeatId != -1);
	}

	/**
	 * Update a hotel card Reservation
	 */
	@Override
	public boolean update(HotelReservation hotelReservationCard) {

		if (hotelReservationCard == null) {
			return false;
		}
		// Matches on dataId, so every row sharing it is overwritten. Returns true when at least
		// one row changed.
		return mDatabase.update(HOTEL_TABLE, generateContentValueFromObject(hotelReservationCard),
				HOTEL_DATA_ID + " = ?", new String[] { hotelReservationCard.getDataId() }) != 0;
	}

}
