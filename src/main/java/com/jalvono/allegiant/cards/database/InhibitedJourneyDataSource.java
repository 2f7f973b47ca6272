/*
 * Stores InhibitedJourney objects as rows of the inhibited_journey table and finds, updates and
 * deletes them by confirmation code instead of by _id. Two private converters carry data both
 * ways: read turns cursor rows into objects, while insert and update build ContentValues. The code
 * column is not unique, so lookups by code act on every matching row.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.cards.models.InhibitedJourney;

import java.util.ArrayList;
import java.util.List;

public class InhibitedJourneyDataSource extends AbstractDataSource<InhibitedJourney> {

	public static final String CONF_CODE_NUMBER = "conf_code";
	public static final String ID = "_id";
	public static final String INHIBITED_INDICATOR = "inhibited_indicator";
	public static final String INHIBITED_JOURNEY_TABLE = "inhibited_journey";

	/**
	 * The flag column is an integer; a row inserted without it gets 0, which reads back as false.
	 */
	public static final String CREATE_TABLE = "create table inhibited_journey(" + "_id integer primary key autoincrement, "
			+ CONF_CODE_NUMBER + " text not null, " + INHIBITED_INDICATOR + " integer default 0" + ");";

	public InhibitedJourneyDataSource(SQLiteDatabase database) {
		super(database);
	}

	private InhibitedJourney generateObjectFromCursor(Cursor cursor) {
		if (cursor == null) {
			return null;
		}

		InhibitedJourney journey = new InhibitedJourney();
		journey.setConfirmationCode(cursor.getString(cursor
				.getColumnIndex(InhibitedJourneyDataSource.CONF_CODE_NUMBER)));
		// Only a stored 1 maps to true; 0 or any other number becomes false.
		journey.setInhibitedIndicator(cursor.getInt(cursor
				.getColumnIndex(InhibitedJourneyDataSource.INHIBITED_INDICATOR)) == 1 ? true : false);
		return journey;
	}

	private ContentValues generateContentValueFromObject(InhibitedJourney object) {
		// _id is left out so SQLite assigns it on insert, and update never changes it.
		ContentValues values = new ContentValues();
		values.put(InhibitedJourneyDataSource.CONF_CODE_NUMBER, object.getConfirmationCode());
		values.put(InhibitedJourneyDataSource.INHIBITED_INDICATOR, object.getInhibitedIndicator());
		return values;
	}

	private String[] getAllColumns() {
		return new String[] { InhibitedJourneyDataSource.ID, CONF_CODE_NUMBER, INHIBITED_INDICATOR };
	}

	public void deleteByConfNo(final String confNo) {
		// Removes every row with this code; no match is not an error.
		mDatabase.delete(INHIBITED_JOURNEY_TABLE, CONF_CODE_NUMBER + " = ? ", new String[] { confNo });
	}

	public boolean isInhibitedJourneyPresent(final String confNo) {
		Cursor cursor = mDatabase.query(
				INHIBITED_JOURNEY_TABLE,
				getAllColumns(),
				CONF_CODE_NUMBER + " = ? ",
				new String[] { confNo },
				null,
				null,
				null);
		// moveToFirst succeeds only if at least one row matched; the cursor is closed on both
		// paths.
		if (cursor != null && cursor.moveToFirst()) {
			cursor.close();
			return true;
		}
		if (cursor != null) {
			cursor.close();
		}
		return false;
	}

	@Override
	public List<InhibitedJourney> read() {
		Cursor cursor = mDatabase.query(INHIBITED_JOURNEY_TABLE, getAllColumns(), null, null, null, null, null);
		List<InhibitedJourney> journeys = new ArrayList<InhibitedJourney>();
		// An empty table gives an empty list, not null.
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				InhibitedJourney journey = generateObjectFromCursor(cursor);
				journeys.add(journey);
				cursor.moveToNext();
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		return journeys;
	}

	@Override
	public boolean delete(InhibitedJourney object) {
		return mDatabase.delete(INHIBITED_JOURNEY_TABLE, CONF_CODE_NUMBER + " = ? ", new String[] { object.getConfirmationCode() }) != 0;
	}

	@Override
	public boolean insert(InhibitedJourney object) {
		if (object == null) {
			return false;
		}
		mDatabase.beginTransaction();
		long rowID;
		try {
			// insertOrThrow throws on failure, so finally ends the transaction unmarked, rolling
			// it back, and the exception reaches the caller.
			rowID = mDatabase.insertOrThrow(INHIBITED_JOURNEY_TABLE, null, generateContentValueFromObject(object));
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
		return rowID != -1;
	}

	@Override
	public boolean update(InhibitedJourney object) {
		if (object == null) {
			return false;
		}
		// Rewrites every row holding this code; returns false if none exists, inserting nothing.
		return mDatabase.update(INHIBITED_JOURNEY_TABLE, generateContentValueFromObject(object), CONF_CODE_NUMBER + " = ?", new String[] { object.getConfirmationCode() }) != 0;
	}
}
