/*
 * Maps Ssr objects to and from rows of the ssr table, using the database handle given to the
 * constructor, and publishes that table's schema for SQLiteHelper. Rows are written through
 * generateContentValueFromObject and read back through generateObjectFromCursor. For an INFT
 * entry, the infant-on-lap details are kept as a JSON string in one text column. Lookups and
 * deletes work either by _id or by traveler_id.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.InfantOnLap;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class SsrDataSource extends AbstractDataSource<Ssr> {

	/**
	 * Built from the column constants below. They are compile-time constants, so declaring them
	 * later in the class does not leave them null here.
	 */
	public static final String CREATE_TABLE = "create table " + SsrDataSource.SSR_TABLE + "(" 
			+ SsrDataSource.SSR_ID + " integer primary key autoincrement, " 
			+ SsrDataSource.SSR_CODE + " text, " 
			+ SsrDataSource.SSR_NAME + " text, "
			+ SsrDataSource.SSR_DESCRIPTION + " text, "
			+ SsrDataSource.SSR_TRAVELER_ID + " text, "
			+ SsrDataSource.SSR_INFANT_DATA + " text "
			+ ");";
	
	public static final String ADD_SSR_INFANT_DATA_COLUMN = "ALTER TABLE ssr ADD COLUMN infant_on_lap_ssr text;";
	public static final String SSR_TABLE = "ssr";
	public static final String SSR_ID = "_id";
	public static final String SSR_CODE = "code";
	public static final String SSR_NAME = "name";
	public static final String SSR_DESCRIPTION = "description";
	public static final String SSR_TRAVELER_ID = "traveler_id";
	public static final String SSR_INFANT_DATA = "infant_on_lap_ssr";
	
	public SsrDataSource(SQLiteDatabase database) {
		super(database);
	}

	/**
	 * Only an entry with code INFT and non-null infant data gets its InfantOnLap serialized to
	 * JSON with Gson. Every other entry stores an empty string in that column.
	 */
	private ContentValues generateContentValueFromObject(Ssr object) {

		ContentValues values = new ContentValues();

		values.put(SSR_ID, object.getId());
		values.put(SSR_CODE, object.getCode());
		values.put(SSR_NAME, object.getName());
		values.put(SSR_DESCRIPTION, object.getDescription());
		values.put(SSR_TRAVELER_ID, object.getTravelerId());
		if(object.getCode().equals("INFT") && object.getInfantOnLap() != null) {
			values.put(SSR_INFANT_DATA, new Gson().toJson(object.getInfantOnLap()));
		}
		else {
			values.put(SSR_INFANT_DATA, "");
		}
		return values;
	}

	/**
	 * Only when the stored code is INFT is the JSON column parsed back into an InfantOnLap. For
	 * other codes the infant field is left unset.
	 */
	private Ssr generateObjectFromCursor(Cursor cursor) {
		if (cursor == null)
			return null;

		Ssr ssr = new Ssr();
		ssr.setId(cursor.getString(cursor.getColumnIndex(SSR_ID)));
		ssr.setName(cursor.getString(cursor.getColumnIndex(SSR_NAME)));
		ssr.setCode(cursor.getString(cursor.getColumnIndex(SSR_CODE)));
		ssr.setDescription(cursor.getString(cursor.getColumnIndex(SSR_DESCRIPTION)));
		ssr.setTravelerId(cursor.getString(cursor.getColumnIndex(SSR_TRAVELER_ID)));
		if(cursor.getString(cursor.getColumnIndex(SSR_CODE)).equals("INFT")) {
			ssr.setInfantOnLap((InfantOnLap) new Gson().fromJson(
					cursor.getString(cursor.getColumnIndex(SSR_INFANT_DATA)), InfantOnLap.class));
		}
		return ssr;
	}

	private String[] getAllColumns() {
		return new String[] { SSR_ID, SSR_NAME, SSR_CODE, SSR_DESCRIPTION, SSR_TRAVELER_ID, SSR_INFANT_DATA };
	}

	public void deleteByTravelerId(String travelerId) {
		mDatabase.delete(SSR_TABLE, SSR_TRAVELER_ID + " = ? ", new String[] {travelerId});
	}

	/**
	 * Returns an empty list, never null, when no row matches. The cursor is closed before
	 * returning.
	 */
	public List<Ssr> getSSRsByTravelerId(String travelerId) {
		Cursor cursor = mDatabase.query(SSR_TABLE, getAllColumns(), SSR_TRAVELER_ID + " = ? ", new String[] { String.valueOf(travelerId) }, null, null, null);
		List<Ssr> ssrs = new ArrayList<Ssr>();
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				ssrs.add(generateObjectFromCursor(cursor));
				cursor.moveToNext();
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		return ssrs;
	}
	
	@Override
	public List<Ssr> read() {
		Cursor cursor = mDatabase.query(SSR_TABLE, getAllColumns(), null, null, null, null, null);
		List<Ssr> ssrs = new ArrayList<Ssr>();
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				ssrs.add(generateObjectFromCursor(cursor));
				cursor.moveToNext();
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		return ssrs;
	}

	@Override
	public boolean delete(Ssr object) {
		int rowsDeleted = mDatabase.delete(SSR_TABLE, SSR_ID + " = ? ",
				new String[] { String.valueOf(object.getId()) });
		return rowsDeleted != 0;
	}

	@Override
	public boolean insert(Ssr object) {
		if(object == null) return false;
		
		// Each single insert runs in its own transaction. insertOrThrow throws on failure instead
		// of returning -1. The finally block still ends the transaction without marking it
		// successful, so the exception reaches the caller rather than a false result.
		mDatabase.beginTransaction();
		long id;
		try {
			id = mDatabase.insertOrThrow(SSR_TABLE, null, generateContentValueFromObject(object));
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
		return id == -1 ? false : true;
	}

	@Override
	public boolean update(Ssr object) {
		if(object == null) return false;
		
		int rowsUpdated = mDatabase.update(SSR_TABLE, generateContentValueFromObject(object),
				SSR_ID + " = ? ", new String[] { String.valueOf(object.getId()) });
		return rowsUpdated != 0;
	}

	/**
	 * Sets travelerId on each passed object, which changes the caller's objects, then inserts them
	 * one at a time, each in its own transaction. Returns false only for a null list and true for
	 * an empty one, whatever the single inserts return.
	 */
	public boolean insert(List<Ssr> ssrs, String travelerId) {
		if(ssrs == null) return false;
		
		for (Ssr ssr : ssrs) {
			ssr.setTravelerId(travelerId);
			insert(ssr);
		}
		
		return true;
	}
}
