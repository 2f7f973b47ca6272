/*
 * Stores Traveler objects in the SQLite "traveler" table and reads them back, keeping each
 * traveler's SSRs in step through an SsrDataSource that shares the same database handle. Writing
 * goes through generateContentValueFromObject and reading through generateObjectFromCursor; both
 * convert booleans, the check-in time and the bag tags between their Java and column forms, so a
 * change to one side needs the matching change on the other. Every read path loads the SSRs for
 * each traveler by its travelerId. Deleting or updating a traveler also deletes or replaces its
 * SSR rows, and insert writes the traveler row and its SSRs in one transaction.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.cards.models.Traveler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

import org.joda.time.DateTime;

public class TravelerDataSource extends AbstractDataSource<Traveler> {
	public static final String TRAVELER_TABLE = "traveler";
	public static final String TRAVELER_ID = "travelerId";
	public static final String TRAVELER_RPH = "rph";
	public static final String TRAVELER_CONFIRMATION_CODE = "travelerConfirmationCode"; 
	public static final String TRAVELER_DATA_ID = "dataId";
	public static final String TRAVELER_FIRST_NAME = "first";
	public static final String TRAVELER_LAST_NAME = "last";
	public static final String TRAVELER_CHECKED_BAGS = "checkedBags";
	public static final String ID = "_id";   // internal sqlite id
	public static final String TRAVELER_JOURNEY_ID = "journeyId";
	public static final String TRAVELER_PRIORITY = "priority";
	public static final String TRAVELER_CARRYON = "carryOn";
	public static final String TRAVELER_CAN_CHECKIN = "canCheckIn";
	public static final String TRAVELER_SEAT = "seat";
	public static final String TRAVELER_STATE = "state";
	public static final String TRAVELER_CHECKED_IN = "checkedIn";
	public static final String ALLEGIANT_USER_ID = "allegiant_user_id";
	public static final String KNOWN_TRAVELER= "knownTraveler";
	public static final String REDRESS_NUMBER= "redressNumber";
	public static final String TRAVELER_CHECKIN_DATE = "checkInDate";
	public static final String TRAVELER_CHECKIN_LATITUDE = "checkInLatitude";
	public static final String TRAVELER_CHECKIN_LONGTIDUE = "checkInLongitude";

	public static final String TRAVELER_PAX_NUM = "paxNum";
	public static final String TRAVELER_GENDER = "gender";
	public static final String TRAVELER_DATE_OF_BIRTH = "dateOfBirth";

	public static final String TRAVELER_MIDDLE_NAME = "middleName";
	public static final String TRAVELER_IS_PRIMARY = "isPrimary";
	public static final String TRAVELER_CHECKED_BAGS_TAGS = "checkedBagsTags";
	public static final String TRAVELER_SELECTEE_INDICATOR = "selecteeIndicator";
	public static final String TRAVELER_INHIBITED_INDICATOR = "inhibitedIndicator";
	public static final String TRAVELER_SSRS = "ssrs";

	public static final String TRAVELER_IROP_UNASSIGNED = "iropUnassigned";
	
	
	/**
	 * Built in the constructor on the same database handle. It is keyed by the traveler's text
	 * travelerId, not by the autoincrement _id.
	 */
	private SsrDataSource ssrDataSource;

	/**
	 * Most flags are integer columns holding 1 or 0, but isPrimary is text holding "true" or
	 * "false". The check-in date is whole seconds, where 0 means no date. The bag tags are a JSON
	 * array string.
	 */
	public static final String CREATE_TABLE = "create table " + TRAVELER_TABLE + " (" + TRAVELER_DATA_ID
			+ " text not null, " + TRAVELER_RPH + " integer default 0, "+ TRAVELER_SELECTEE_INDICATOR + " integer default 0, "	+ TRAVELER_INHIBITED_INDICATOR + " integer default 0, "+ ID + " integer primary key autoincrement, " 
			+ TRAVELER_FIRST_NAME + " text not null, " + TRAVELER_LAST_NAME + " text not null, " 
			+ TRAVELER_JOURNEY_ID + " text not null, " + TRAVELER_STATE + " text, " + TRAVELER_SEAT + " text, " 
			+ TRAVELER_PRIORITY + " integer default 0, " + TRAVELER_CHECKED_BAGS + " integer, " + TRAVELER_CARRYON + " integer default 0, "
			+ TRAVELER_CAN_CHECKIN + " integer default 0, " + ALLEGIANT_USER_ID + " integer, " + TRAVELER_CHECKED_IN 
			+ " integer default 0, " + TRAVELER_ID + " text not null, " + TRAVELER_CONFIRMATION_CODE + " text not null, "
			+ TRAVELER_CHECKIN_DATE + " integer default 0, " + TRAVELER_CHECKIN_LATITUDE + " double default 0, " 
			+ TRAVELER_PAX_NUM + " text, "+ TRAVELER_GENDER + " text, "+ TRAVELER_DATE_OF_BIRTH+ " text, "+ TRAVELER_MIDDLE_NAME + " text, " +
			TRAVELER_IS_PRIMARY + " text, " + KNOWN_TRAVELER + " text, " + REDRESS_NUMBER + " text, " +
			TRAVELER_CHECKIN_LONGTIDUE + " double default 0, " + TRAVELER_CHECKED_BAGS_TAGS + " text,"  + TRAVELER_SSRS + " text,"  + TRAVELER_IROP_UNASSIGNED + " integer default 0 );";

	/**
	 * Each statement adds one column to an existing traveler table. SQLite rejects ADD COLUMN for
	 * a column that already exists, so each one only applies to a table that lacks that column.
	 */
	public static final String ADD_PAX_NUM_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_PAX_NUM + " integer default 0;";
	public static final String ADD_GENDER_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_GENDER + " text;";
	public static final String ADD_DATE_OF_BIRTH_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_DATE_OF_BIRTH + " text;";
	public static final String ADD_RPH_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_RPH + " integer default 0;"; 
	public static final String ADD_MIDDLE_NAME_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_MIDDLE_NAME + " text;"; 
	public static final String ADD_IS_PRIMARY_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_IS_PRIMARY + " text;"; 
	public static final String ADD_KNOWN_TRAVELER_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + KNOWN_TRAVELER + " text;"; 
	public static final String ADD_REDRESS_NUMBER_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + REDRESS_NUMBER + " text;";
	public static final String ADD_CHECKED_BAGS_TAGS_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_CHECKED_BAGS_TAGS + " text;";
	public static final String ADD_SELECTEE_INDICATOR_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN "	+ TRAVELER_SELECTEE_INDICATOR + " integer default 0;";
	public static final String ADD_INHIBITED_INDICATOR_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_INHIBITED_INDICATOR + " integer default 0;";
	public static final String ADD_STATE_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_STATE + " text;";
	public static final String ADD_SSRS_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_SSRS + " text;";
	public static final String ADD_IROP_UNASSIGNED_COLUMN = "ALTER TABLE " + TRAVELER_TABLE + " ADD COLUMN " + TRAVELER_IROP_UNASSIGNED + " integer default 0;";

	/**
	 * The SSR source gets this same db object, so SSR writes made inside insert's transaction run
	 * on the connection that holds that transaction.
	 */
	public TravelerDataSource(SQLiteDatabase db) {
		super(db);
		this.ssrDataSource = new SsrDataSource(db);
	}


	/**
	 * This is the method that takes the Java DTO Traveler class and places its values into the DB record that
	 * will be stored for the traveler.
	 * @param traveler This is the Traveler DTO that we are mapping to the DB
	 * @return This returns the ContentValues that reflect the state of the DB.
	 */
	private ContentValues generateContentValueFromObject(Traveler traveler) {
		ContentValues values = new ContentValues();
		
		values.put(TRAVELER_DATA_ID, traveler.getDataId());
		values.put(TRAVELER_RPH, traveler.getRph());
		values.put(TRAVELER_ID, traveler.getId());
		values.put(TRAVELER_SEAT, traveler.getSeat());
		values.put(TRAVELER_FIRST_NAME, traveler.getFirstName());
		values.put(TRAVELER_LAST_NAME, traveler.getLastName());
		values.put(TRAVELER_JOURNEY_ID, traveler.getJourneyId());
		// Booleans are stored as 1 or 0. The reader treats only exactly 1 as true.
		values.put(TRAVELER_CAN_CHECKIN, traveler.isCanCheckin() ? 1 : 0);
		values.put(TRAVELER_CARRYON, traveler.isCarryOn() ? 1 : 0);
		values.put(TRAVELER_CHECKED_BAGS, traveler.getCheckedBags());
		values.put(TRAVELER_CHECKED_IN, traveler.isCheckedIn() ? 1 : 0);
		values.put(TRAVELER_PRIORITY, traveler.isPriority() ? 1 : 0);
		values.put(TRAVELER_CONFIRMATION_CODE, traveler.getConfirmationCode());
		values.put(ALLEGIANT_USER_ID, traveler.getAllegiantUserId());
		values.put(TRAVELER_STATE, traveler.getState());
		values.put(KNOWN_TRAVELER, traveler.getKnownTraveler());
		values.put(REDRESS_NUMBER, traveler.getRedressNumber());
		values.put(TRAVELER_GENDER, traveler.getGender());
		values.put(TRAVELER_DATE_OF_BIRTH, traveler.getDateOfBirth());
		values.put(TRAVELER_PAX_NUM, traveler.getPaxNum());
		values.put(TRAVELER_MIDDLE_NAME, traveler.getMiddleName());
		// Unlike the other flags, this one is stored as text, and the reader compares it with
		// "true".
		values.put(TRAVELER_IS_PRIMARY, traveler.isPrimary() ? "true" : "false");
		values.put(TRAVELER_SELECTEE_INDICATOR, traveler.isSelecteeIndicator() ? 1 : 0);
		values.put(TRAVELER_IROP_UNASSIGNED, traveler.getIropUnassigned() ? 1 : 0);

		// the check-in date is stored in seconds
		DateTime checkInDate = traveler.getCheckInDate();
		// A null date is stored as 0, which generateObjectFromCursor reads back as "no date".
		// Otherwise milliseconds are cut to seconds, so 1500000000123 ms is stored as 1500000000
		// and the 123 ms are lost.
		if (checkInDate != null) {
			long millis = checkInDate.getMillis();
			values.put(TRAVELER_CHECKIN_DATE, (millis / 1000));
		} else {
			values.put(TRAVELER_CHECKIN_DATE, 0);
		}
		values.put(TRAVELER_CHECKIN_LATITUDE, traveler.getCheckInLatitude());
		values.put(TRAVELER_CHECKIN_LONGTIDUE, traveler.getCheckInLongitude());
		// Gson writes a null list as the text "null" and a list of two tags as a two-element JSON
		// string array. Either form parses back in generateObjectFromCursor.
		values.put(TRAVELER_CHECKED_BAGS_TAGS, new Gson().toJson(traveler.getCheckedBagsTags()));

		return values;
	}

	/**
	 * This is the method we use to wrap the Traveler rows into ready to use Java DTO objects.  This method does
	 * not load the traveler's SSRs.
	 * @param cursor is the record in the Traveler table, with it pointing at the current row
	 * @return the Traveler object without its SSRs, will return null if the passed in cursor is null
	 */
	private Traveler generateObjectFromCursor(Cursor cursor) {
		// Every caller in this class moves the cursor to a valid row before calling, so only a
		// direct null cursor reaches this branch.
		if (cursor == null) {
			return null;
		}
		Traveler traveler = new Traveler();

		// Columns are looked up by name, so each one read here must be in the getAllColumns
		// projection.
		traveler.setId(cursor.getString(cursor.getColumnIndex(TRAVELER_ID)));
		traveler.setJourneyId(cursor.getString(cursor.getColumnIndex(TRAVELER_JOURNEY_ID)));
		traveler.setDataId(cursor.getString(cursor.getColumnIndex(TRAVELER_DATA_ID)));
		traveler.setRph(cursor.getInt(cursor.getColumnIndex(TRAVELER_RPH)));
		traveler.setFirstName(cursor.getString(cursor.getColumnIndex(TRAVELER_FIRST_NAME)));
		traveler.setLastName(cursor.getString(cursor.getColumnIndex(TRAVELER_LAST_NAME)));
		traveler.setSeat(cursor.getString(cursor.getColumnIndex(TRAVELER_SEAT)));
		traveler.setPriority(cursor.getInt(cursor.getColumnIndex(TRAVELER_PRIORITY)) == 1);
		traveler.setCarryOn(cursor.getInt(cursor.getColumnIndex(TRAVELER_CARRYON)) == 1);
		traveler.setCanCheckin(cursor.getInt(cursor.getColumnIndex(TRAVELER_CAN_CHECKIN)) == 1);
		traveler.setCheckedIn(cursor.getInt(cursor.getColumnIndex(TRAVELER_CHECKED_IN)) == 1);
		// Cursor.getInt returns 0 for a NULL column, so a traveler stored without a checked-bag
		// count or user id comes back with 0.
		traveler.setCheckedBags(cursor.getInt(cursor.getColumnIndex(TRAVELER_CHECKED_BAGS)));
		traveler.setConfirmationCode(cursor.getString(cursor.getColumnIndex(TRAVELER_CONFIRMATION_CODE)));
		// deleteAccountRelatedTravelers uses a nonzero value here to pick which travelers to
		// remove.
		traveler.setAllegiantUserId(cursor.getInt(cursor.getColumnIndex(ALLEGIANT_USER_ID)));
		traveler.setState(cursor.getString(cursor.getColumnIndex(TRAVELER_STATE)));
		traveler.setKnownTraveler(cursor.getString(cursor.getColumnIndex(KNOWN_TRAVELER)));
		traveler.setRedressNumber(cursor.getString(cursor.getColumnIndex(REDRESS_NUMBER)));


		traveler.setPaxNum(cursor.getString(cursor.getColumnIndex(TRAVELER_PAX_NUM)));
		traveler.setGender(cursor.getString(cursor.getColumnIndex(TRAVELER_GENDER)));
		traveler.setDateOfBirth(cursor.getString(cursor.getColumnIndex(TRAVELER_DATE_OF_BIRTH)));
		traveler.setMiddleName(cursor.getString(cursor.getColumnIndex(TRAVELER_MIDDLE_NAME)));
		// Any stored value other than the exact text "true", including NULL, gives false.
		traveler.setPrimary("true".equals(cursor.getString(cursor.getColumnIndex(TRAVELER_IS_PRIMARY))) ? true : false);
		traveler.setSelecteeIndicator(cursor.getInt(cursor.getColumnIndex(TRAVELER_SELECTEE_INDICATOR)) == 1);
		traveler.setInhibitedIndicator(cursor.getInt(cursor.getColumnIndex(TRAVELER_INHIBITED_INDICATOR)) == 1);
		traveler.setIropUnassigned(cursor.getInt(cursor.getColumnIndex(TRAVELER_IROP_UNASSIGNED)) == 1);

		// A stored 0, or a NULL read as 0, leaves the check-in date unset on the Traveler.
		long date = cursor.getLong(cursor.getColumnIndex(TRAVELER_CHECKIN_DATE));
		if (date != 0) {
			// Seconds go back to milliseconds, so 1500000000 becomes 1500000000000. The sub-second
			// part dropped on write is not restored.
			date = date * 1000;
			traveler.setCheckInDate(new DateTime(date));
		}
		traveler.setCheckInLatitude(cursor.getDouble(cursor.getColumnIndex(TRAVELER_CHECKIN_LATITUDE)));
		traveler.setCheckInLongitude(cursor.getDouble(cursor.getColumnIndex(TRAVELER_CHECKIN_LONGTIDUE)));

		// The bag tags are stored as a JSON string array, so they are read back as a String[].
		String checkedBagsTagsJson = cursor.getString(cursor.getColumnIndex(TRAVELER_CHECKED_BAGS_TAGS));
		// Gson returns null both for a NULL column and for the stored text "null", so a traveler
		// saved without tags gets a null list back.
		String[] tagsArray = (String[]) new Gson().fromJson(checkedBagsTagsJson, String[].class);
		// Arrays.asList gives a fixed-size list backed by the array, so adding to or removing from
		// the returned tags throws.
		traveler.setCheckedBagsTags(tagsArray != null ? Arrays.asList(tagsArray) : null);

		return traveler;
	}

	/**
	 * Convenience method to provide initialized objects with the columns that are associated
	 * with the table.  Using this method we can insure that the column names remain constant
	 * across the DB table calls.
	 * @return the String Array for the table's columns.
	 */
	private String[] getAllColumns() {
		// generateObjectFromCursor reads every value by name, so the order of this array does not
		// matter, but dropping a name here breaks that lookup.
		String[] allColumns = { ID, TRAVELER_ID, TRAVELER_CHECKED_IN, TRAVELER_CAN_CHECKIN, TRAVELER_DATA_ID, 
				TRAVELER_RPH, TRAVELER_FIRST_NAME, TRAVELER_LAST_NAME, TRAVELER_CARRYON, TRAVELER_CHECKED_BAGS, 
				TRAVELER_STATE, TRAVELER_JOURNEY_ID, TRAVELER_PRIORITY, TRAVELER_SEAT, TRAVELER_CONFIRMATION_CODE, 
				ALLEGIANT_USER_ID, TRAVELER_CHECKIN_DATE, TRAVELER_CHECKIN_LATITUDE, TRAVELER_CHECKIN_LONGTIDUE,
				KNOWN_TRAVELER, REDRESS_NUMBER, TRAVELER_GENDER, TRAVELER_PAX_NUM, TRAVELER_DATE_OF_BIRTH, TRAVELER_MIDDLE_NAME,
				TRAVELER_IS_PRIMARY, TRAVELER_CHECKED_BAGS_TAGS, TRAVELER_IROP_UNASSIGNED, TRAVELER_MIDDLE_NAME, TRAVELER_IS_PRIMARY, TRAVELER_CHECKED_BAGS_TAGS, TRAVELER_SELECTEE_INDICATOR, TRAVELER_INHIBITED_INDICATOR};
		return allColumns;
	}

	/**
	 * Loads every traveler, including its SSRs, and deletes each one whose user id is nonzero
	 * through delete, which also removes that traveler's SSRs. Travelers with user id 0 are kept.
	 */
	public void deleteAccountRelatedTravelers() {
		List<Traveler> travelers = read();
		for(Traveler currentTraveler : travelers) {
			if(currentTraveler.getAllegiantUserId() != 0){
				delete(currentTraveler);
			}
		}
	}

	/**
	 * Removes only traveler rows matching the code. SSR rows are not touched by this method.
	 */
	public void deleteByConfirmationCode(String confirmationCode) {
		String where = TRAVELER_CONFIRMATION_CODE + " = ? ";
		String[] whereArgs = new String[] { confirmationCode };

		mDatabase.delete(TRAVELER_TABLE, where, whereArgs);
	}

	/**
	 * Returns an empty list when nothing matches. Each matching row costs one further SSR query by
	 * its travelerId.
	 */
	public List<Traveler> getTravelersByConfCode(String confirmationCode) {
		String where = TRAVELER_CONFIRMATION_CODE + " = ? ";
		String[] whereArgs = new String[] { confirmationCode };

		Cursor cursor = mDatabase.query(TRAVELER_TABLE, getAllColumns(), where, whereArgs, null, null, null);

		List<Traveler> travelers = new ArrayList<Traveler>();

		// moveToFirst is false for an empty result, so the loop is skipped and the empty list is
		// returned. The cursor is closed on both paths.
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Traveler traveler = generateObjectFromCursor(cursor);
				traveler.setSsrs(ssrDataSource.getSSRsByTravelerId(traveler.getId()));
				travelers.add(traveler);
				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();
		return travelers;
	}

	/**
	 * Works like getTravelersByConfCode, but filters on the journey id column.
	 */
	public List<Traveler> getTravelersByJourneyId(String journeyId) {
		String where = TRAVELER_JOURNEY_ID + " = ? ";
		String[] whereArgs = new String[] { journeyId };

		Cursor cursor = mDatabase.query(TRAVELER_TABLE, getAllColumns(), where, whereArgs, null, null, null);

		List<Traveler> travelers = new ArrayList<Traveler>();

		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Traveler traveler = generateObjectFromCursor(cursor);
				traveler.setSsrs(ssrDataSource.getSSRsByTravelerId(traveler.getId()));
				travelers.add(traveler);
				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();
		return travelers;
	}


	/**
	 * Method to read all the rows in the Traveler table, each with its SSRs.
	 * 
	 * @return This returns all of the Traveler objects.
	 */
	@Override
	public List<Traveler> read() {
		// No selection arguments, so every row is returned, each followed by its own SSR lookup.
		Cursor cursor = mDatabase.query(TRAVELER_TABLE, getAllColumns(), null, null, null, null, null);

		List<Traveler> travelers = new ArrayList<Traveler>();

		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Traveler traveler = generateObjectFromCursor(cursor);
				traveler.setSsrs(ssrDataSource.getSSRsByTravelerId(traveler.getId()));
				travelers.add(traveler);
				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();
		return travelers;
	}

	/**
	 * Method to read a row from the traveler table based on the traveler's id, with its SSRs.
	 *
	 * @param travelerId This is the value of the travelerId field in the DB.
	 * @return This returns the traveler, or null if none was found.
	 */
	public Traveler readByTravelerId(String travelerId) {

		// If several rows share the travelerId, only the first row the query returns is used.
		String where = TRAVELER_ID + " = ? ";
		String[] whereArgs = new String[] { travelerId };

		Cursor cursor = mDatabase.query(TRAVELER_TABLE, getAllColumns(), where, whereArgs, null, null, null);

		Traveler travelerContainer = null;

		if (cursor != null && cursor.moveToFirst()) {
			travelerContainer = generateObjectFromCursor(cursor);
			travelerContainer.setSsrs(ssrDataSource.getSSRsByTravelerId(travelerContainer.getId()));
		}
		if (cursor != null)
			cursor.close();
		return travelerContainer;
	}


    /**
     * Does nothing for a null or empty id. generateContentValueFromObject never writes this
     * column, so a later update leaves the flag as set here.
     */
    public void updateInhibitedIndicatorTrue(String travelerId) {
        if (travelerId != null && !travelerId.isEmpty()){
            ContentValues contentValues = new ContentValues();

            contentValues.put(TRAVELER_INHIBITED_INDICATOR, 1);
            // The literal is the same column name as TRAVELER_ID.
            String where = "travelerId" + " = ? ";
            String[] whereArgs = new String[] {travelerId};

            mDatabase.update(TRAVELER_TABLE, contentValues, where, whereArgs);

        }
    }

	/**
	 * Method to delete the row in the database, based on the Traveler's
	 * id field.
	 * @param traveler The traveler that we are going to delete.
	 * @return This returns true if the delete was successful.
	 */
	@Override
	public boolean delete(Traveler traveler) {
		// Rows are matched on the text travelerId rather than the internal _id.
		String where = TRAVELER_ID + " = ? ";
		String[] whereArgs = new String[] { traveler.getId() };

		int deleteCount = mDatabase.delete(TRAVELER_TABLE, where, whereArgs);
		// SSR rows for the id are deleted even when no traveler row matched. The result reflects
		// only the traveler-table delete.
		ssrDataSource.deleteByTravelerId(traveler.getId());

		return (deleteCount != 0);
	}

	/**
	 * This is the method used to store new Traveler into the database.
	 * @param object is the Traveler object that we are persisting the record to. 
	 */
	@Override
	public boolean insert(Traveler object) {
		// A null traveler gives false without opening a transaction.
		boolean successful = false;

		if (object != null) {
			// The traveler row and its SSRs commit together. If insertOrThrow or the SSR insert
			// throws, setTransactionSuccessful is skipped and endTransaction rolls both back, and
			// the exception propagates to the caller.
			mDatabase.beginTransaction();
			long newId;
			try {
				ContentValues values = generateContentValueFromObject(object);

				// insertOrThrow throws on failure instead of returning -1. That is also why newId
				// is always assigned by the time the check below runs.
				newId = mDatabase.insertOrThrow(TRAVELER_TABLE, null, values);

				// SSRs are linked by the traveler's text id, not by the new _id returned above.
				ssrDataSource.insert(object.getSsrs(), object.getId());

				mDatabase.setTransactionSuccessful();
			} finally {
				mDatabase.endTransaction();
			}

			if (newId != -1) {
				successful = true;
			}
		}
		return successful;
	}

	/**
	 * Method to update a row on the Traveler Table in the DB and replace the traveler's SSRs.
	 * @return This returns true if the update happened.
	 */
	@Override
	public boolean update(Traveler traveler) {
		// A null traveler gives false and changes nothing.
		if (traveler == null) {
			return false;
		} else {
			ContentValues contentValues = generateContentValueFromObject(traveler);
			String where = TRAVELER_ID + " = ?";
			String id = traveler.getId();
			String[] whereArgs = new String[] { id };

			// Every mapped column is overwritten from the object, but the inhibited indicator is
			// not among them and keeps its stored value.
			int updateId = mDatabase.update(TRAVELER_TABLE, contentValues, where, whereArgs);
			// SSRs are replaced wholesale by deleting and reinserting. These writes are not
			// wrapped in a transaction, and they run even when no traveler row matched.
			ssrDataSource.deleteByTravelerId(traveler.getId());
			ssrDataSource.insert(traveler.getSsrs(),traveler.getId());
			return (updateId != 0);
		}
	}
}
