/*
 * Maps Bundles objects to rows of the "bundles" SQLite table and back, using the database held by
 * AbstractDataSource. Writes go through a ContentValues builder that leaves out _id, so SQLite
 * assigns it. Reads go through a cursor converter over the full column list. Rows are looked up by
 * journey id or row id, and can be deleted in bulk by confirmation number.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.cards.models.Bundles;

import java.util.ArrayList;
import java.util.List;

public class BundleDataSource extends AbstractDataSource<Bundles> {

    public static final String BUNDLE_TABLE = "bundles";

    public static final String BUNDLE_ID = "_id";
    public static final String JOURNEY_ID = "journeyId";
    public static final String TIER = "tier";
    public static final String REQUIRED_ITEMS = "requiredItems";
    public static final String NAME = "name";
    public static final String ICON_URL = "iconUrl";
    public static final String CONFIRMATION_NUMBER = "confirmationNumber";
    public static final String FLIGHT_ID = "flightId";
    public static final String BUNDLED_ANCILLARIES = "bundledAncillaries";

    /**
     * journeyId is NOT NULL, so inserting a bundle without one makes insertOrThrow throw
     * SQLException.
     */
    public static final String CREATE_TABLE =
            "create table " + BUNDLE_TABLE + " (" +
                    BUNDLE_ID + " integer primary key autoincrement, " +
                    JOURNEY_ID + " text not null, " +
                    TIER + " text, " +
                    REQUIRED_ITEMS + " text, " +
                    NAME + " text, " +
                    CONFIRMATION_NUMBER + " text, " +
                    FLIGHT_ID + " text, " +
                    BUNDLED_ANCILLARIES + " text, " +
                    ICON_URL + " text" +
                    ");";

    public BundleDataSource(SQLiteDatabase database) {
        super(database);
    }

    /**
     * _id is left out, so an insert gets an autoincremented id and an update never changes a row's
     * id.
     */
    private ContentValues generateContentValueFromObject(Bundles bundles) {
        ContentValues values = new ContentValues();

        values.put(JOURNEY_ID, bundles.getJourneyId());
        values.put(TIER, bundles.getTier());
        values.put(REQUIRED_ITEMS, bundles.getRequiredItems());
        values.put(NAME, bundles.getName());
        values.put(ICON_URL, bundles.getIconUrl());
        values.put(CONFIRMATION_NUMBER, bundles.getConfirmationNumber());
        values.put(FLIGHT_ID, bundles.getFlightId());
        values.put(BUNDLED_ANCILLARIES, bundles.getBundledAncillariesString());

        return values;
    }

    /**
     * Columns are read by name, so the cursor must come from a query projecting getAllColumns().
     * Bundled items start as an empty list; only the serialized ancillaries string is restored.
     */
    private Bundles generateObjectFromCursor(Cursor cursor) {

        Bundles bundles = new Bundles();
        bundles.setId(cursor.getString(cursor.getColumnIndex(BUNDLE_ID)));
        bundles.setJourneyId(cursor.getString(cursor.getColumnIndex(JOURNEY_ID)));
        bundles.setTier(cursor.getString(cursor.getColumnIndex(TIER)));
        bundles.setRequiredItems(cursor.getString(cursor.getColumnIndex(REQUIRED_ITEMS)));
        bundles.setName(cursor.getString(cursor.getColumnIndex(NAME)));
        bundles.setFlightId(cursor.getString(cursor.getColumnIndex(FLIGHT_ID)));
        bundles.setIconUrl(cursor.getString(cursor.getColumnIndex(ICON_URL)));
        bundles.setConfirmationNumber(cursor.getString(cursor.getColumnIndex(CONFIRMATION_NUMBER)));
        bundles.setBundledAncillariesItems(cursor.getString(cursor.getColumnIndex(BUNDLED_ANCILLARIES)));
        bundles.setBundledItems(new ArrayList<>());

        return bundles;
    }

    /**
     * The order here need not match the table, because the converter looks columns up by name.
     */
    private String[] getAllColumns() {
        return new String[]{
                BUNDLE_ID,
                JOURNEY_ID,
                FLIGHT_ID,
                TIER,
                REQUIRED_ITEMS,
                NAME,
                ICON_URL,
                CONFIRMATION_NUMBER,
                BUNDLED_ANCILLARIES};
    }

    /**
     * Deletes every row with this confirmation number; the deleted count is discarded.
     */
    public void deleteByConfirmationCode(String confirmationCode) {
        mDatabase.delete(BUNDLE_TABLE, CONFIRMATION_NUMBER + " = ? ", new String[]{confirmationCode});
    }

    @Override
    public List<Bundles> read() {
        // No filter is applied, so every row is returned, or an empty list when the table is
        // empty.
        Cursor cursor = mDatabase.query(BUNDLE_TABLE, getAllColumns(), null, null, null, null, null);
        List<Bundles> cards = new ArrayList<>();
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                Bundles bundles = generateObjectFromCursor(cursor);
                cards.add(bundles);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return cards;

    }

    /**
     * Returns the first matching row or null; the cursor is closed on both paths.
     */
    public Bundles readByJourneyId(String journeyId) {
        Cursor c = mDatabase.query(BUNDLE_TABLE, getAllColumns(), JOURNEY_ID + " = ? ", new String[]{journeyId}, null, null, null);

        if (c.moveToFirst()) {
            Bundles Bundles = generateObjectFromCursor(c);
            c.close();
            return Bundles;
        }

        c.close();
        return null;
    }


    @Override
    public boolean delete(Bundles obj) {
        // True when at least one row with this _id was removed.
        int retVal = mDatabase.delete(BUNDLE_TABLE, BUNDLE_ID + " = ?",
                new String[]{String.valueOf(obj.getId())});
        return retVal != 0;
    }

    @Override
    public boolean insert(Bundles obj) {
        if (obj == null) {
            return false;
        }
        long retVal = -1;
        // If insertOrThrow throws, the transaction ends without being marked successful, so it
        // rolls back and the exception propagates; the -1 check only shapes the return value.
        mDatabase.beginTransaction();
        try {
            ContentValues values = generateContentValueFromObject(obj);
            retVal = mDatabase.insertOrThrow(BUNDLE_TABLE, null, values);

            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }

        return retVal != -1;
    }

    @Override
    public boolean update(Bundles obj) {
        if (obj == null) {
            return false;
        }
        ContentValues values = generateContentValueFromObject(obj);
        int retVal = 0;
        // Matches on _id from obj.getId(); returns false when no row has that id.
        retVal = mDatabase.update(BUNDLE_TABLE, values, BUNDLE_ID + " = ?", new String[]{String.valueOf(obj.getId())});
        return retVal != 0;
    }


}
