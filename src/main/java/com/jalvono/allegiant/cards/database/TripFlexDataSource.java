package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.cards.models.TripFlex;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps TripFlex objects to the tripflex table, where the object id is the SQLite _id row id.
 */
public class TripFlexDataSource extends AbstractDataSource<TripFlex> {
    public static final String TRIP_FLEX_TABLE = "tripflex";
    public static final String JOURNEY_ID = "journeyId";
    public static final String FLIGHT_ID = "flightId";
    public static final String REQUIRED_ITEMS = "requiredItems";
    public static final String ANCILLARY_TYE = "ancillaryType";
    public static final String TRIP_FLEX_ID = "_id";
    public static final String CONFIRMATION_NUMBER = "confirmationNumber";
    


    public static final String CREATE_TABLE = "create table " + TRIP_FLEX_TABLE
            + " (" + TRIP_FLEX_ID + " integer primary key autoincrement, " + JOURNEY_ID + " text not null, " + FLIGHT_ID + " text, "
            + REQUIRED_ITEMS + " text, " + ANCILLARY_TYE+ " text, " + CONFIRMATION_NUMBER+ " text);";

    public TripFlexDataSource(SQLiteDatabase db) {
        super(db);
    }

    /**
     * The id is never put, so insert gets a fresh autoincrement _id and update keeps the existing
     * one.
     */
    private ContentValues generateContentValueFromObject(TripFlex user) {
        ContentValues values = new ContentValues();

        values.put(JOURNEY_ID, user.getJourneyId());
        values.put(FLIGHT_ID, user.getFlightId());
        values.put(REQUIRED_ITEMS, user.getRequiredItems());
        values.put(ANCILLARY_TYE, user.getAncillaryType());
        values.put(CONFIRMATION_NUMBER, user.getConfirmationNumber());
        
        return values;
    }

    private TripFlex generateObjectFromCursor(Cursor cursor) {
        TripFlex user = new TripFlex();

        // The integer _id is read back as a string.
        user.setId(cursor.getString(cursor.getColumnIndex(TRIP_FLEX_ID)));
        user.setJourneyId(cursor.getString(cursor.getColumnIndex(JOURNEY_ID)));
        user.setFlightId(cursor.getString(cursor.getColumnIndex(FLIGHT_ID)));
        user.setRequiredItems(cursor.getString(cursor.getColumnIndex(REQUIRED_ITEMS)));
        user.setAncillaryType(cursor.getString(cursor.getColumnIndex(ANCILLARY_TYE)));
        user.setConfirmationNumber(cursor.getString(cursor.getColumnIndex(CONFIRMATION_NUMBER)));
        
       
        return user;
    }

    /**
     * Convenience method to provide initialized objects with the columns that are associated
     * with the table.  Using this method we can insure that the column names remain constant
     * across the DB table calls.
     * @return the String Array for the table's columns.
     */
    private String[] getAllColumns() {
        String[] allColumns = { TRIP_FLEX_ID, JOURNEY_ID, FLIGHT_ID, REQUIRED_ITEMS, 
                ANCILLARY_TYE, CONFIRMATION_NUMBER};

        return allColumns;
    }

    /**
     * Method to read all the rows in the TripFlex table.
     * @return This returns all of the TripFlex objects.
     */
    @Override
    public List<TripFlex> read() {
        // Returns an empty list when the table has no rows.
        Cursor cursor = mDatabase.query(TRIP_FLEX_TABLE, getAllColumns(), null, null, null, null, null);

        List<TripFlex> columns = new ArrayList<TripFlex>();
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
            	TripFlex note = generateObjectFromCursor(cursor);
                columns.add(note);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return columns;
    }


    /**
     * The confirmation code is matched against the confirmationNumber column.
     */
    public void deleteByConfirmationCode(String confirmationCode) {
        String where = CONFIRMATION_NUMBER + " = ? ";
        String[] whereArgs = new String[] { confirmationCode };

        mDatabase.delete(TRIP_FLEX_TABLE, where, whereArgs);
    }

    /**
     * Only the first row for the journey is used. The method returns null when none exists.
     */
    public TripFlex readByJourneyId(String journeyId) {
        String where = JOURNEY_ID + " = ? ";
        String[] whereArgs = new String[] { journeyId };

        Cursor cursor = mDatabase.query(TRIP_FLEX_TABLE, getAllColumns(), where, whereArgs, null, null, null);
        TripFlex columns = null;
        if (cursor.moveToFirst()) {
            columns = generateObjectFromCursor(cursor);
        }
        cursor.close();
        return columns;
    }
    
    

    /**
     * Method to delete the row in the database.
     */
    @Override
    public boolean delete(TripFlex   columns) {
        String where = TRIP_FLEX_ID + " = ?";
        // String.valueOf turns a null id into the text "null", which matches no integer _id, so
        // nothing is deleted.
        String[] whereArgs = new String[] { String.valueOf(columns.getId()) };

        int deleteId = mDatabase.delete(TRIP_FLEX_TABLE, where, whereArgs);

        return (deleteId != 0);
    }

    /**
     * This is the method used to store a new TripFlex into the database.
     * @param columns is the TripFlex object that we are persisting the record to.
     */
    @Override
    public boolean insert(TripFlex columns) {
        // A null TripFlex returns false. journeyId is NOT NULL, so an object without it makes
        // insertOrThrow throw.
        boolean successful = false;

        if (columns == null) {
            return false;
        } else {
            mDatabase.beginTransaction();
            long newId;
            try {
                ContentValues values = generateContentValueFromObject(columns);
                newId = mDatabase.insertOrThrow(TRIP_FLEX_TABLE, null, values);

                mDatabase.setTransactionSuccessful();
            } finally {
                mDatabase.endTransaction();
            }

            if (newId != -1) {
                successful = true; //insert successful
            }
        }
        return successful;
    }

    /**
     * Method to update a row on the TripFlex Table in the DB.
     * @return This returns true if the update happened.
     */
    @Override
    public boolean update(TripFlex columns) {
        // The row is matched by _id, so an object without an id updates nothing and returns false.
        if (columns == null) {
            return false;
        } else {
        	 ContentValues contentValues = generateContentValueFromObject(columns);
             String where = TRIP_FLEX_ID + " = ?";
             String id = columns.getId();
             String[] whereArgs = new String[] { String.valueOf(id) };

             int updateId = mDatabase.update(TRIP_FLEX_TABLE, contentValues, where, whereArgs);

             return (updateId != 0);
        }
    }
}
