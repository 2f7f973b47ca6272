/*
 * Maps Flight objects to and from rows of one SQLite table, and holds that table's create
 * statement and its single-column ALTER statements. Writes turn a Flight into ContentValues
 * through generateContentValueFromObject. Reads query with the getAllColumns projection and
 * rebuild each row through generateObjectFromCursor, which finds every column by name. Rows are
 * matched on dataId, confirmation code or flight number; the autoincrement _id is never used as a
 * key. Insert and update both hand the flight to the GeneralUtils schedulers with the injected
 * application, so the constructor's injection must happen before any write.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.cards.models.AirportDetails;
import com.jalvono.allegiant.cards.models.CheckInWindow;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.checkin.util.GeneralUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class FlightDataSource extends AbstractDataSource<Flight> {
	public static final String FLIGHT_TABLE = "flight";
	public static final String FLIGHT_ID = "_id";
	public static final String FLIGHT_DATA_ID = "dataId";
	public static final String FLIGHT_JOURNEY_ID = "journeyId";
	public static final String FLIGHT_GATE = "gate";
	public static final String BOARDING_TIME = "boardingTime";
	public static final String DEPARTURE_SCHEDULED_TIME_LOCAL = "departureScheduledLocal";
	public static final String ARRIVAL_SCHEDULED_TIME_LOCAL = "arrivalScheduledLocal";
	public static final String DEPARTURE_ESTIMATED_TIME_LOCAL = "departureEstimatedLocal";
	public static final String DEPARTURE_ACTUAL_TIME_LOCAL = "departureActualLocal";
	public static final String ARRIVAL_ESTIMATED_TIME_LOCAL = "arrivalEstimatedLocal";
	public static final String ARRIVAL_ACTUAL_TIME_LOCAL = "arrivalActualLocal";
	public static final String FLIGHT_NUMBER = "flightNumber";
	public static final String ALLEGIANT_USER_ID = "allegiant_user_id";
	public static final String FLIGHT_CONFIRMATION_CODE = "confirmation_code";
	private static final String FLIGHT_CHECKIN_STARTDATE = "checkin_startdate";
	private static final String FLIGHT_CHECKIN_ENDDATE = "checkin_enddate";
	public static final String FLIGHT_SEQUENCE_NUMBER = "sequenceNumber";
	public static final String ITEMS_RPH = "itemsRph";

	public static final String FLIGHT_DEPARTURE_SCHEDULED_UTC = "departureScheduledUTC";
	public static final String FLIGHT_DEPARTURE_ESTIMATED_UTC = "departureEstimatedUTC";
	public static final String FLIGHT_DEPARTURE_ACTUAL_UTC = "departureActualUTC";
	public static final String FLIGHT_ARRIVAL_SCHEDULED_UTC = "arrivalScheduledUTC";
	public static final String FLIGHT_ARRIVAL_ESTIMATED_UTC = "arrivalEstimatedUTC";
	public static final String FLIGHT_ARRIVAL_ACTUAL_UTC = "arrivalActualUTC";

	/**
	 * Three related column names are declared on one line; they back the reaccom flag, its type
	 * and its id.
	 */
	public static final String REACCOM = "reaccom", REACCOM_TYPE = "reaccom_type", REACCOM_ID = "reaccom_id";
	public static final String SURVEY_HASH = "survey_hash";
	public static final String SURVEY_COMPLETED = "survey_completed";
	public static final String RESCHEDULE_STATUS = "reschedule_status";
	public static final String WHEELS_ON_DATE = "wheels_on_date";
	public static final String CAN_CANCEL = "canCancel";
	public static final String CAN_MODIFY = "canModify";
	public static final String FLIGHT_DISPOSITION_TYPE = "flightDispositionType";
	public static final String ANY_LEG_DIVERTED = "anyPreviousLegDiverted";

	public static final String ARRIVAL_STATUS = "arrivalStatus";
	public static final String DEPARTURE_STATUS = "departureStatus";
	public static final String FLIGHT_ARRIVAL_AIRPORT_CODE = "arrival_airport_code";
	public static final String FLIGHT_ARRIVAL_AIRPORT_NAME = "arrival_airport_name";
	public static final String FLIGHT_ARRIVAL_AIRPORT_STATE = "arrival_airport_state";
	public static final String FLIGHT_ARRIVAL_AIRPORT_CITY = "arrival_airport_city";
	public static final String FLIGHT_DEPARTURE_AIRPORT_CODE = "departure_airport_code";
	public static final String FLIGHT_DEPARTURE_AIRPORT_NAME = "departure_airport_name";
	public static final String FLIGHT_DEPARTURE_AIRPORT_STATE = "departure_airport_state";
	public static final String FLIGHT_DEPARTURE_AIRPORT_CITY = "departure_airport_city";
	public static final String MOBILE_BOARDING_PASS = "allowsMobileBoardingPass";
	public static final String FLIGHT_DEPARTURE_TERMINAL = "departure_terminal";
	public static final String FLIGHT_ARRIVAL_TERMINAL = "arrival_terminal";

	/**
	 * Each statement adds one column to an existing flight table; SQLite's ALTER TABLE ADD COLUMN
	 * fills rows already present with the given default, or with null where none is given.
	 */
	public static final String ADD_REACCOM_TYPE_COLUMN = "ALTER TABLE flight ADD COLUMN reaccom_type text;";
	public static final String ADD_REACCOM_COLUMN = "ALTER TABLE flight ADD COLUMN reaccom integer default 0;";
	public static final String ADD_REACCOM_ID_COLUMN = "ALTER TABLE flight ADD COLUMN reaccom_id text;";
	public static final String ADD_RESCHEDULE_STATUS_COLUMN = "ALTER TABLE flight ADD COLUMN reschedule_status text;";
	public static final String ADD_SURVEY_COMPLETED_COLUMN = "ALTER TABLE flight ADD COLUMN survey_completed integer default 0;";
	public static final String ADD_SURVEY_HASH_COLUMN = "ALTER TABLE flight ADD COLUMN survey_hash text;";
	public static final String ADD_WHEELS_ON_COLUMN = "ALTER TABLE flight ADD COLUMN wheels_on_date text;";
	public static final String ADD_CAN_CANCEL_COLUMN = "ALTER TABLE flight ADD COLUMN canCancel integer default 0;";
	public static final String ADD_CAN_MODIFY_COLUMN = "ALTER TABLE flight ADD COLUMN canModify integer default 0;";
	public static final String ADD_FLIGHT_DISPOSITION_TYPE = "ALTER TABLE flight ADD COLUMN flightDispositionType text;";
	public static final String ADD_ANY_LEG_DIVERTED_COLUMN = "ALTER TABLE flight ADD COLUMN anyPreviousLegDiverted integer default 0;";
	public static final String ADD_FLIGHT_STATUS_DEPARTURE_TERMINAL = "ALTER TABLE flight ADD COLUMN departure_terminal text;";
	public static final String ADD_FLIGHT_STATUS_ARRIVAL_TERMINAL = "ALTER TABLE flight ADD COLUMN arrival_terminal text;";
	public static final String ADD_SEQUENCE_NUMBER =  "ALTER TABLE flight ADD COLUMN sequenceNumber integer default 0;";
	public static final java.lang.String ADD_ITEMS_RPH =  "ALTER TABLE flight ADD COLUMN itemsRph integer default 0;";

	/**
	 * Columns marked not null make insertOrThrow fail when the matching Flight value is null, for
	 * example a flight with no confirmation code. _id is never put into ContentValues, so SQLite
	 * assigns it. dataId has no unique constraint, so inserting the same dataId twice leaves two
	 * rows, and update and delete then reach both.
	 */
	public static final String CREATE_TABLE = "create table " + FLIGHT_TABLE + "(" + FLIGHT_ID
			+ " integer primary key autoincrement, " + FLIGHT_JOURNEY_ID + " text not null, " + FLIGHT_DATA_ID
			+ " text not null, " + FLIGHT_DEPARTURE_SCHEDULED_UTC + " text not null, " + FLIGHT_ARRIVAL_SCHEDULED_UTC
			+ " text not null, " + RESCHEDULE_STATUS + " text, " + FLIGHT_DEPARTURE_ESTIMATED_UTC + " text, "
			+ FLIGHT_DEPARTURE_ACTUAL_UTC + " text, " + FLIGHT_ARRIVAL_ESTIMATED_UTC + " text, "
			+ FLIGHT_ARRIVAL_ACTUAL_UTC + " text, " + FLIGHT_GATE + " text, " + BOARDING_TIME + " text, "
			+ FLIGHT_NUMBER + " text not null, " + DEPARTURE_SCHEDULED_TIME_LOCAL + " text not null, "
			+ DEPARTURE_ACTUAL_TIME_LOCAL + " text, " + DEPARTURE_ESTIMATED_TIME_LOCAL + " text, "
			+ FLIGHT_ARRIVAL_AIRPORT_CODE + " text not null, " + FLIGHT_ARRIVAL_AIRPORT_NAME + " text not null, "
			+ CAN_CANCEL + " integer default 0, " + FLIGHT_ARRIVAL_AIRPORT_STATE + " text not null, "
			+ FLIGHT_ARRIVAL_AIRPORT_CITY + " text not null, " + FLIGHT_DEPARTURE_AIRPORT_CODE + " text not null, "
			+ CAN_MODIFY + " integer default 0, " + FLIGHT_DEPARTURE_AIRPORT_NAME + " text not null, "
			+ FLIGHT_DEPARTURE_AIRPORT_STATE + " text not null, " + FLIGHT_DEPARTURE_AIRPORT_CITY + " text not null, "
			+ FLIGHT_DISPOSITION_TYPE + " text, " + ARRIVAL_SCHEDULED_TIME_LOCAL + " text not null, "
			+ ARRIVAL_ACTUAL_TIME_LOCAL + " text, " + ARRIVAL_ESTIMATED_TIME_LOCAL + " text, " + WHEELS_ON_DATE
			+ " text, " + ANY_LEG_DIVERTED + " integer default 0, " + DEPARTURE_STATUS + " text not null, "
			+ ARRIVAL_STATUS + " text not null, " + REACCOM + " integer default 0, " + REACCOM_TYPE + " text, "
			+ REACCOM_ID + " text, " + FLIGHT_CONFIRMATION_CODE + " text not null, " + SURVEY_HASH + " text, "
			+ SURVEY_COMPLETED + " integer default 0, " + MOBILE_BOARDING_PASS + " integer default 1, "
			+ ALLEGIANT_USER_ID + " integer, " + FLIGHT_CHECKIN_STARTDATE + " text , " + FLIGHT_CHECKIN_ENDDATE
			+ " text , " + FLIGHT_SEQUENCE_NUMBER + " integer default 0 , " + ITEMS_RPH + " integer default 0);";

	/**
	 * Set by the injector during the constructor; insert and update pass it to the check-in and
	 * pre-departure schedulers.
	 */
	@Inject
	AllegiantApplication application;

	public FlightDataSource(SQLiteDatabase database) {
		super(database);
		// Injection runs here rather than later, so application is already set when the first
		// insert or update reaches the schedulers.
		AllegiantApplication.component().inject(this);
	}

	/**
	 * Builds values for every column except _id, ready for both insert and update. Booleans become
	 * 1 or 0, and the two status enums are stored by name(). The statuses, both airports and the
	 * check-in window are dereferenced without checks, so any of them being null throws
	 * NullPointerException before the database is touched.
	 */
	private ContentValues generateContentValueFromObject(Flight flight) {
		ContentValues values = new ContentValues();
		values.put(FLIGHT_DATA_ID, flight.getDataId());
		values.put(FLIGHT_NUMBER, flight.getFlightNumber());

		values.put(ARRIVAL_SCHEDULED_TIME_LOCAL, flight.getArrivalScheduledLocal());
		values.put(ARRIVAL_ACTUAL_TIME_LOCAL, flight.getArrivalActualLocal());
		values.put(ARRIVAL_ESTIMATED_TIME_LOCAL, flight.getArrivalEstimatedLocal());

		values.put(FLIGHT_DEPARTURE_SCHEDULED_UTC, flight.getDepartureScheduledUTC());
		values.put(FLIGHT_DEPARTURE_ESTIMATED_UTC, flight.getDepartureEstimatedUTC());
		values.put(FLIGHT_DEPARTURE_ACTUAL_UTC, flight.getDepartureActualUTC());

		values.put(FLIGHT_ARRIVAL_SCHEDULED_UTC, flight.getArrivalScheduledUTC());
		values.put(FLIGHT_ARRIVAL_ESTIMATED_UTC, flight.getArrivalEstimatedUTC());
		values.put(FLIGHT_ARRIVAL_ACTUAL_UTC, flight.getArrivalActualUTC());
		values.put(ALLEGIANT_USER_ID, flight.getAllegiantUserId());
		values.put(FLIGHT_CONFIRMATION_CODE, flight.getConfirmationCode());

		values.put(DEPARTURE_SCHEDULED_TIME_LOCAL, flight.getDepartureScheduledLocal());
		values.put(DEPARTURE_ACTUAL_TIME_LOCAL, flight.getDepartureActualLocal());
		values.put(DEPARTURE_ESTIMATED_TIME_LOCAL, flight.getDepartureEstimatedLocal());
		values.put(FLIGHT_GATE, flight.getGateNumber());
		values.put(BOARDING_TIME, flight.getBoardingTime());

		values.put(FLIGHT_JOURNEY_ID, flight.getJourneyId());
		// Stored with name() so that generateObjectFromCursor can turn the text back into a
		// constant with valueOf.
		values.put(DEPARTURE_STATUS, flight.getDepartureStatus().name());
		values.put(ARRIVAL_STATUS, flight.getArrivalStatus().name());

		// nested elements
		values.put(FLIGHT_ARRIVAL_AIRPORT_CODE, flight.getArrivalAirport().getCode());
		values.put(FLIGHT_ARRIVAL_AIRPORT_NAME, flight.getArrivalAirport().getName());
		values.put(FLIGHT_ARRIVAL_AIRPORT_STATE, flight.getArrivalAirport().getState());
		values.put(FLIGHT_ARRIVAL_AIRPORT_CITY, flight.getArrivalAirport().getCity());
		values.put(FLIGHT_DEPARTURE_AIRPORT_CODE, flight.getDepartureAirport().getCode());
		values.put(FLIGHT_DEPARTURE_AIRPORT_NAME, flight.getDepartureAirport().getName());
		values.put(FLIGHT_DEPARTURE_AIRPORT_STATE, flight.getDepartureAirport().getState());
		values.put(FLIGHT_DEPARTURE_AIRPORT_CITY, flight.getDepartureAirport().getCity());

		// The check-in window has no columns of its own and is flattened into two text columns.
		values.put(FLIGHT_CHECKIN_STARTDATE, flight.getCheckInWindow().getStartDate());
		values.put(FLIGHT_CHECKIN_ENDDATE, flight.getCheckInWindow().getEndDate());

		// Stored as 1 or 0 because the reader treats only the value 1 as true.
		values.put(MOBILE_BOARDING_PASS, (flight.isAllowsMobileBoardingPass()) ? 1 : 0);
		values.put(REACCOM, (flight.isReaccom()) ? 1 : 0);
		values.put(REACCOM_TYPE, flight.getReaccomType());
		values.put(REACCOM_ID, flight.getReaccomId());
		values.put(SURVEY_HASH, flight.getSurveyHash());
		values.put(SURVEY_COMPLETED, (flight.isSurveyCompleted()) ? 1 : 0);
		values.put(WHEELS_ON_DATE, flight.getWheelsOnTime());
		values.put(RESCHEDULE_STATUS, flight.getRescheduleStatus());
		values.put(CAN_CANCEL, (flight.isCanCancel()) ? 1 : 0);
		values.put(CAN_MODIFY, (flight.isCanModify()) ? 1 : 0);
		// A null disposition is stored as SQL null; any other value is stored as its toString()
		// text, which the reader passes straight to a String setter.
		values.put(FLIGHT_DISPOSITION_TYPE, flight.getFlightDispositionType() == null ? null : flight.getFlightDispositionType().toString());
		values.put(ANY_LEG_DIVERTED, (flight.isAnyPreviousLegDiverted()) ? 1 : 0);
		values.put(FLIGHT_SEQUENCE_NUMBER,flight.getSequenceNumber());
		values.put(ITEMS_RPH,flight.getItemsRph());

		return values;
	}

	/**
	 * Reads the row the cursor is on now and never moves the cursor, so callers position it first.
	 * Columns are found by name, so the order in getAllColumns does not matter. Every column read
	 * here must be in that projection, because getColumnIndex returns -1 for a missing column and
	 * the following get call then fails.
	 */
	private Flight generateObjectFromCursor(Cursor cursor) {
		if (cursor == null) {
			return null;
		}

		Flight flight = new Flight();
		flight.setDataId(cursor.getString(cursor.getColumnIndex(FLIGHT_DATA_ID)));
		flight.setFlightNumber(cursor.getString(cursor.getColumnIndex(FLIGHT_NUMBER)));
		flight.setJourneyId(cursor.getString(cursor.getColumnIndex(FLIGHT_JOURNEY_ID)));

		flight.setDepartureScheduledLocal(cursor.getString(cursor.getColumnIndex(DEPARTURE_SCHEDULED_TIME_LOCAL)));
		flight.setDepartureActualLocal(cursor.getString(cursor.getColumnIndex(DEPARTURE_ACTUAL_TIME_LOCAL)));
		flight.setDepartureEstimatedLocal(cursor.getString(cursor.getColumnIndex(DEPARTURE_ESTIMATED_TIME_LOCAL)));

		flight.setDepartureScheduledUTC(cursor.getString(cursor.getColumnIndex(FLIGHT_DEPARTURE_SCHEDULED_UTC)));
		flight.setDepartureEstimatedUTC(cursor.getString(cursor.getColumnIndex(FLIGHT_DEPARTURE_ESTIMATED_UTC)));
		flight.setDepartureActualUTC(cursor.getString(cursor.getColumnIndex(FLIGHT_DEPARTURE_ACTUAL_UTC)));

		flight.setArrivalScheduledLocal(cursor.getString(cursor.getColumnIndex(ARRIVAL_SCHEDULED_TIME_LOCAL)));
		flight.setArrivalActualLocal(cursor.getString(cursor.getColumnIndex(ARRIVAL_ACTUAL_TIME_LOCAL)));
		flight.setArrivalEstimatedLocal(cursor.getString(cursor.getColumnIndex(ARRIVAL_ESTIMATED_TIME_LOCAL)));

		flight.setArrivalScheduledUTC(cursor.getString(cursor.getColumnIndex(FLIGHT_ARRIVAL_SCHEDULED_UTC)));
		flight.setArrivalEstimatedUTC(cursor.getString(cursor.getColumnIndex(FLIGHT_ARRIVAL_ESTIMATED_UTC)));
		flight.setArrivalActualUTC(cursor.getString(cursor.getColumnIndex(FLIGHT_ARRIVAL_ACTUAL_UTC)));

		flight.setGateNumber(cursor.getString(cursor.getColumnIndex(FLIGHT_GATE)));
		flight.setBoardingTime(cursor.getString(cursor.getColumnIndex(BOARDING_TIME)));
		// A value of 0 here is what deleteAccountRelatedFlights treats as a flight not tied to an
		// account.
		flight.setAllegiantUserId(cursor.getInt(cursor.getColumnIndex(ALLEGIANT_USER_ID)));
		flight.setConfirmationCode(cursor.getString(cursor.getColumnIndex(FLIGHT_CONFIRMATION_CODE)));
		// Only exactly 1 counts as true; the column defaults to 1, so rows added before this flag
		// was written read back as allowing mobile boarding passes.
		flight.setAllowsMobileBoardingPass(cursor.getInt(cursor.getColumnIndex(MOBILE_BOARDING_PASS)) == 1);
		
		// valueOf throws IllegalArgumentException if the stored text is not the name of a
		// FlightStatusType constant; the not-null constraint on both status columns means some
		// text is always present.
		flight.setDepartureStatus(FlightStatusType.valueOf(cursor.getString(cursor.getColumnIndex(DEPARTURE_STATUS))));
		flight.setArrivalStatus(FlightStatusType.valueOf(cursor.getString(cursor.getColumnIndex(ARRIVAL_STATUS))));

		// nested objects
		AirportDetails arrAirport = new AirportDetails();
		arrAirport.setCode(cursor.getString(cursor.getColumnIndex(FLIGHT_ARRIVAL_AIRPORT_CODE)));
		arrAirport.setName(cursor.getString(cursor.getColumnIndex(FLIGHT_ARRIVAL_AIRPORT_NAME)));
		arrAirport.setState(cursor.getString(cursor.getColumnIndex(FLIGHT_ARRIVAL_AIRPORT_STATE)));
		arrAirport.setCity(cursor.getString(cursor.getColumnIndex(FLIGHT_ARRIVAL_AIRPORT_CITY)));
		AirportDetails depAirport = new AirportDetails();
		depAirport.setCode(cursor.getString(cursor.getColumnIndex(FLIGHT_DEPARTURE_AIRPORT_CODE)));
		depAirport.setName(cursor.getString(cursor.getColumnIndex(FLIGHT_DEPARTURE_AIRPORT_NAME)));
		depAirport.setState(cursor.getString(cursor.getColumnIndex(FLIGHT_DEPARTURE_AIRPORT_STATE)));
		depAirport.setCity(cursor.getString(cursor.getColumnIndex(FLIGHT_DEPARTURE_AIRPORT_CITY)));
		flight.setArrivalAirport(arrAirport);
		flight.setDepartureAirport(depAirport);

		// The window's start and end columns have no default, so either may come back null.
		CheckInWindow checkInWindow = new CheckInWindow();
		checkInWindow.setStartDate(cursor.getString(cursor.getColumnIndex(FLIGHT_CHECKIN_STARTDATE)));
		checkInWindow.setEndDate(cursor.getString(cursor.getColumnIndex(FLIGHT_CHECKIN_ENDDATE)));
		flight.setCheckInWindow(checkInWindow);
		flight.setReaccom(cursor.getInt(cursor.getColumnIndex(REACCOM)) == 1);
		flight.setReaccomType(cursor.getString(cursor.getColumnIndex(REACCOM_TYPE)));
		flight.setReaccomId(cursor.getString(cursor.getColumnIndex(REACCOM_ID)));
		flight.setSurveyHash(cursor.getString(cursor.getColumnIndex(SURVEY_HASH)));
		flight.setSurveyCompleted(cursor.getInt(cursor.getColumnIndex(SURVEY_COMPLETED)) == 1);
		flight.setWheelsOnTime(cursor.getString(cursor.getColumnIndex(WHEELS_ON_DATE)));
		flight.setRescheduleStatus(cursor.getString(cursor.getColumnIndex(RESCHEDULE_STATUS)));
		flight.setCanCancel(cursor.getInt(cursor.getColumnIndex(CAN_CANCEL)) == 1);
		flight.setCanModify(cursor.getInt(cursor.getColumnIndex(CAN_MODIFY)) == 1);
		// The disposition comes back as the text written by toString() and goes through a String
		// setter, not an enum lookup.
		flight.setFlightDispositionType(cursor.getString(cursor.getColumnIndex(FLIGHT_DISPOSITION_TYPE)));
		flight.setAnyPreviousLegDiverted(cursor.getInt(cursor.getColumnIndex(ANY_LEG_DIVERTED)) == 1);
		flight.setSequenceNumber(cursor.getInt(cursor.getColumnIndex(FLIGHT_SEQUENCE_NUMBER)));
		flight.setItemsRph(cursor.getInt(cursor.getColumnIndex(ITEMS_RPH)));
		
		return flight;
	}

	/**
	 * The projection shared by every query here. _id is fetched but never read; any column added
	 * to the reader has to be added here as well.
	 */
	private String[] getAllColumns() {
		return new String[] { FLIGHT_ID, FLIGHT_DATA_ID, FLIGHT_NUMBER, FLIGHT_JOURNEY_ID, FLIGHT_GATE, BOARDING_TIME,
				DEPARTURE_ACTUAL_TIME_LOCAL, DEPARTURE_ESTIMATED_TIME_LOCAL, DEPARTURE_SCHEDULED_TIME_LOCAL,
				FLIGHT_DEPARTURE_SCHEDULED_UTC, FLIGHT_DEPARTURE_ESTIMATED_UTC, FLIGHT_DEPARTURE_ACTUAL_UTC,
				FLIGHT_ARRIVAL_SCHEDULED_UTC, FLIGHT_ARRIVAL_ESTIMATED_UTC, FLIGHT_ARRIVAL_ACTUAL_UTC,
				ARRIVAL_ESTIMATED_TIME_LOCAL, ARRIVAL_ACTUAL_TIME_LOCAL, ARRIVAL_SCHEDULED_TIME_LOCAL, REACCOM,
				REACCOM_TYPE, REACCOM_ID, RESCHEDULE_STATUS, CAN_CANCEL, CAN_MODIFY, FLIGHT_DEPARTURE_AIRPORT_CODE,
				FLIGHT_DEPARTURE_AIRPORT_NAME, FLIGHT_DEPARTURE_AIRPORT_STATE, DEPARTURE_STATUS, ARRIVAL_STATUS,
				WHEELS_ON_DATE, FLIGHT_DISPOSITION_TYPE, FLIGHT_DEPARTURE_AIRPORT_CITY, FLIGHT_ARRIVAL_AIRPORT_CODE,
				FLIGHT_ARRIVAL_AIRPORT_NAME, FLIGHT_ARRIVAL_AIRPORT_STATE,FLIGHT_ARRIVAL_AIRPORT_CITY, ANY_LEG_DIVERTED,
				FLIGHT_CHECKIN_STARTDATE, FLIGHT_CHECKIN_ENDDATE, ALLEGIANT_USER_ID, FLIGHT_CONFIRMATION_CODE,
				MOBILE_BOARDING_PASS, SURVEY_HASH, SURVEY_COMPLETED, FLIGHT_SEQUENCE_NUMBER,ITEMS_RPH};
	}

	/**
	 * Returns the first row matching both the flight number and the journey id, or null if none
	 * match. The cursor is closed on both paths.
	 */
	public Flight getFlightFromFlightNumberAndJourneyId(String flightNumber, String journeyId) {
		Cursor cursor = mDatabase.query(FLIGHT_TABLE, getAllColumns(), FLIGHT_NUMBER + " = ? " + " AND "
				+ FLIGHT_JOURNEY_ID + " = ? ", new String[] { flightNumber, journeyId }, null, null, null);

		if (cursor != null && cursor.moveToFirst()) {
			Flight flight = generateObjectFromCursor(cursor);
			cursor.close();
			return flight;
		}
		if (cursor != null)
			cursor.close();
		return null;
	}

	/**
	 * A null code is logged and answered with an immutable empty list. Otherwise a new mutable
	 * list is returned, in the database's row order, because the query has no ORDER BY.
	 */
	public List<Flight> getFlightsByConfCode(String confirmationCode) {
		if (confirmationCode == null) {
			Log.e("FlightDataSource", "getFlightsByConfCode: confirmationCode is null");
			return Collections.<Flight>emptyList();
		}

		Cursor cursor = mDatabase.query(FLIGHT_TABLE, getAllColumns(),
				FLIGHT_CONFIRMATION_CODE + " = ? ", new String[] {
						confirmationCode
				}, null, null, null);
		List<Flight> list = new ArrayList<>();
		if (cursor != null && cursor.moveToFirst()) {
			// moveToFirst has already succeeded, so this visits each row once and stops once
			// moveToNext goes past the last row.
			while (!cursor.isAfterLast()) {
				Flight flight = generateObjectFromCursor(cursor);
				list.add(flight);

				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();
		return list;
	}

	@Override
	public List<Flight> read() {
		Cursor cursor = mDatabase.query(FLIGHT_TABLE, getAllColumns(), null, null, null, null, null);
		List<Flight> list = new ArrayList<>();
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Flight flight = generateObjectFromCursor(cursor);
				list.add(flight);

				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();
		return list;
	}

	/**
	 * First row with the given dataId, or null. Where duplicate dataIds exist, which one is
	 * returned depends on the database's row order.
	 */
	public Flight readByDataReference(String dataId) {
		Cursor cursor = mDatabase.query(FLIGHT_TABLE, getAllColumns(), FLIGHT_DATA_ID + " = ? ",
				new String[] { dataId }, null, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			Flight flight = generateObjectFromCursor(cursor);
			cursor.close();
			return flight;
		}
		if (cursor != null)
			cursor.close();
		return null;
	}

	/**
	 * Selects by flight number alone, then compares only the first ten characters of each row's
	 * local scheduled departure with departureDate. If both start with a yyyy-MM-dd date, two
	 * values that share that date but have different times still match. The first matching row in
	 * cursor order wins. Either string shorter than ten characters makes substring throw
	 * StringIndexOutOfBoundsException, and in that case the cursor is left open.
	 */
	public Flight readFlightByNumberAndDeparture(String flightNumber, String departureDate) {
		Cursor cursor = mDatabase.query(FLIGHT_TABLE, getAllColumns(), FLIGHT_NUMBER + " = ? ",
				new String[] { flightNumber }, null, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Flight flight = generateObjectFromCursor(cursor);
				String localDepartureDate = flight.getDepartureScheduledLocal();
				// if departure date is equal to departure date at airport timezone, this is the right flight
                if(localDepartureDate.substring(0,10).equals(departureDate.substring(0,10))) {
				    cursor.close();
				    return flight;
                }
				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();
		return null;
	}

	/**
	 * Changes only the departure status, converted from text by the Flight setter; the arrival
	 * status is left as it was. The call to update also re-runs both schedulers.
	 */
	public void updateFlightStatus(Flight flight, String status) {
		flight.setDepartureStatus(status);
		update(flight);
	}

	@Override
	public boolean delete(Flight flight) {
		// Removes every row sharing this flight's dataId, and returns true if at least one row
		// went.
		int affected = mDatabase.delete(FLIGHT_TABLE, FLIGHT_DATA_ID + " = ? ", new String[] { flight.getDataId() });
		return affected != 0;
	}

	@Override
	public boolean insert(Flight flight) {
		// A null flight is rejected before the transaction starts, so nothing is written and
		// nothing is scheduled.
		if (flight == null) {
			return false;
		}

		// insertOrThrow raises SQLException on a constraint failure, such as a null value for a
		// not-null column. The finally block then ends the transaction without it being marked
		// successful, which rolls it back. The exception propagates, so the schedulers below are
		// not reached.
		mDatabase.beginTransaction();
		long idx;
		try {
			idx = mDatabase.insertOrThrow(FLIGHT_TABLE, null, generateContentValueFromObject(flight));
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}

		// Scheduling runs only after the row has been committed, and uses the Flight object passed
		// in rather than a re-read row.
		GeneralUtils.startSchedulerForCheckin(application, flight);
		GeneralUtils.startSchedulerForLocalNotificationOneHourPriorToDeparture(application, flight);
		// insertOrThrow reports failure by throwing rather than by returning -1, so on this path
		// the result is true.
		return idx != -1;
	}

	@Override
	public boolean update(Flight flight) {
		if (flight == null) {
			return false;
		}

		// Every column is overwritten from the object, including values that are null in the
		// Flight.
		ContentValues values = generateContentValueFromObject(flight);
		int affected = mDatabase.update(FLIGHT_TABLE, values, FLIGHT_DATA_ID + " = ?", new String[] { flight
				.getDataId() });
		// The schedulers run even when no row matched the dataId, so scheduling can happen for a
		// flight that is not stored.
		GeneralUtils.startSchedulerForCheckin(application, flight);
		GeneralUtils.startSchedulerForLocalNotificationOneHourPriorToDeparture(application, flight);
		return affected != 0;
	}

	// every flight must arrive before 24 hours from now (UTC) to count as expired
	public boolean areAllFlightsExpired(List<Flight> flights) {
		// The cutoff is the present moment plus 24 hours, in UTC. With this cutoff, a flight whose
		// most accurate arrival is 10 hours from now counts as expired. A flight arriving 30 hours
		// from now makes the method return false. A null or empty list returns true.
		DateTime date = new DateTime().withZone(DateTimeZone.UTC).plusHours(24);
		if (flights != null) {
			Iterator<Flight> flightIterator = flights.iterator();
			while (flightIterator.hasNext()) {
				// isBefore is strict, so an arrival falling exactly on the cutoff already makes
				// the result false. The loop stops at the first such flight.
				if (!TimelineUtils.getMostAccurateArrivalTime(flightIterator.next()).isBefore(date)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Each flight with a non-zero user id is deleted through delete, one statement per flight and
	 * with no surrounding transaction. An interruption partway through therefore leaves some of
	 * these flights in place. Because delete matches on dataId, a user-id-0 row that shares a
	 * dataId with a deleted flight goes too.
	 */
	public void deleteAccountRelatedFlights() {
		List<Flight> flights = read();
		for (Flight flight : flights) {
			if (flight.getAllegiantUserId() != 0) {
				delete(flight);
			}
		}
	}

	/**
	 * Removes every row with this confirmation code and discards the count; a null code is passed
	 * straight to the query as a bind argument.
	 */
	public void deleteByConfirmationCode(String reCacheConfirmationCode) {
		mDatabase.delete(FLIGHT_TABLE, FLIGHT_CONFIRMATION_CODE + " = ? ", new String[] { reCacheConfirmationCode });
	}

}
