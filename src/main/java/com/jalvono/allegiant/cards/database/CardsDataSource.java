/*
 * Maps Card objects to rows of an SQLite "card" table and back, using the database handle passed
 * to the superclass and used here as mDatabase. Writes build their row with
 * generateContentValueFromObject. Reads query with the getAllColumns projection and turn each
 * cursor row into a Card with generateObjectFromCursor. Delete and update find a row by its card
 * id together with its flight reference. The public CREATE_TABLE and ALTER TABLE strings let
 * schema setup code create or extend the table.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.cards.models.Card;

import java.util.ArrayList;
import java.util.List;

public class CardsDataSource extends AbstractDataSource<Card> {
    /**
     * Autoincrement primary key, separate from CARD_ID, which holds the card's own string id; no
     * query in this class filters on it.
     */
    public final static String ID = "_id";
    
    public final static String CARD_TABLE = "card";
    public final static String CARD_ID = "card_id";
    public final static String CARD_STARTDATE = "startDate";
    public final static String CARD_ENDDATE = "endDate";
    private final static String CARD_TYPE = "cardType";
    private final static String CARD_FLIGHT_REFERENCE = "flight_reference";
    private final static String CARD_TRAVELER_REFERENCE = "traveler_reference";
    /**
     * These three column names are stored exactly as spelled, so the strings must keep matching
     * the columns already in existing tables.
     */
    private final static String CARD_MESSAGE_REFERENCE = "mesasge_reference";
    private final static String CARD_MESSAGE1_REFERENCE = "mesasge1_reference";
    private final static String CARD_MESSAGE2_REFERENCE = "mesasge2_reference";
    public final static String FLIGHT_NOTICE_URL = "url";
    public final static String FLIGHT_NOTICE_URL1 = "url1";
    public final static String ALLEGIANT_USER_ID = "allegiant_user_id";
    public final static String CARD_HOTEL_REFERENCE = "hotel_reference";
    public final static String FLIGHT_CONFIRMATION_CODE = "confirmation_code";
    public final static String CARD_TRAVEL_INSURANCE_REFERENCE = "travel_insurance_reference";

    /**
     * The rental-car reference lives in a column named "transportation", the same word
     * generateObjectFromCursor uses as its reference key.
     */
    public final static String CARD_RENTAL_CAR_REFERENCE = "transportation";

    /**
     * Each statement adds one nullable text column for tables created before that column existed;
     * CREATE_TABLE already has all of them, and SQLite rejects adding a column that is already
     * present.
     */
    public final static String ADD_CARD_HOTEL_REFERENCE = "ALTER TABLE " + CARD_TABLE + " ADD COLUMN " + CARD_HOTEL_REFERENCE + " text;";
    public final static String ADD_CARD_TRAVEL_INSURANCE = "ALTER TABLE " + CARD_TABLE + " ADD COLUMN " + CARD_TRAVEL_INSURANCE_REFERENCE + " text;";

    public final static String ADD_RENTAL_CAR_REFERENCE = "ALTER TABLE " + CARD_TABLE + " ADD COLUMN " + CARD_RENTAL_CAR_REFERENCE + " text;";
    public final static String ADD_NOTICE_URL_COLUMN = "ALTER TABLE " + CARD_TABLE + " ADD COLUMN " + FLIGHT_NOTICE_URL + " text;";
    public final static String ADD_NOTICE_URL1_COLUMN = "ALTER TABLE " + CARD_TABLE + " ADD COLUMN " + FLIGHT_NOTICE_URL1 + " text;";
    public final static String ADD_CONFIRMATION_CODE_COLUMN = "ALTER TABLE " + CARD_TABLE + " ADD COLUMN " + FLIGHT_CONFIRMATION_CODE + " text;";
    /**
     * Only card_id, the two dates, the type and the flight reference are NOT NULL, so a card with
     * null in any of these makes insertOrThrow throw.
     */
    public static final String CREATE_TABLE = "create table " + CARD_TABLE
            + "(" + ID + " integer primary key autoincrement, " + CARD_ID
            + " text not null, " + CARD_STARTDATE + " text not null, "
            + CARD_ENDDATE + " text not null, " + CARD_TYPE
            + " text not null, " + CARD_FLIGHT_REFERENCE + " text not null, " + CARD_HOTEL_REFERENCE + " text, " + CARD_RENTAL_CAR_REFERENCE + " text, " + CARD_TRAVELER_REFERENCE + " text, " + CARD_MESSAGE_REFERENCE + " text, " + CARD_MESSAGE1_REFERENCE + " text, " + FLIGHT_NOTICE_URL + " text, " + FLIGHT_CONFIRMATION_CODE + " text, " + FLIGHT_NOTICE_URL1 + " text, " + ALLEGIANT_USER_ID + " integer, " + CARD_TRAVEL_INSURANCE_REFERENCE + " text, " + CARD_MESSAGE2_REFERENCE + " text);";

    public CardsDataSource(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Every column except _id is put, nulls included, so an update overwrites every stored field
     * with the object's current values, not only the changed ones.
     */
    private ContentValues generateContentValueFromObject(Card object) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(CARD_ID, object.getId());
        contentValues.put(CARD_STARTDATE, object.getStartDate());
        contentValues.put(CARD_ENDDATE, object.getEndDate());
        contentValues.put(CARD_TYPE, object.getCardType());
        contentValues.put(CARD_FLIGHT_REFERENCE, object.getFlightReference());
        contentValues.put(CARD_TRAVELER_REFERENCE, object.getTravelersReference());
        contentValues.put(CARD_MESSAGE_REFERENCE, object.getMessageReference());
        contentValues.put(CARD_MESSAGE1_REFERENCE, object.getMessage1Reference());
        contentValues.put(CARD_MESSAGE2_REFERENCE, object.getMessage2Reference());
        contentValues.put(FLIGHT_NOTICE_URL, object.getUrlReference());
        contentValues.put(FLIGHT_NOTICE_URL1, object.getUrl1Reference());
        contentValues.put(ALLEGIANT_USER_ID, object.getAllegiantUserId());
        contentValues.put(CARD_HOTEL_REFERENCE, object.getHotelReference());
        contentValues.put(CARD_RENTAL_CAR_REFERENCE, object.getRentalCarReference());
        contentValues.put(FLIGHT_CONFIRMATION_CODE, object.getConfirmationCode());
        contentValues.put(CARD_TRAVEL_INSURANCE_REFERENCE, object.getTravelInsuranceReference());
        return contentValues;
    }

    /**
     * Columns are looked up by name, so their order in getAllColumns does not matter, but each
     * name read here must be in that projection. The caller must already have moved the cursor
     * onto a row.
     */
    private Card generateObjectFromCursor(Cursor cursor) {
        if (null == cursor)
            return null;
        Card card = new Card();
        card.setId(cursor.getString(cursor.getColumnIndex(CARD_ID)));
        card.setStartDate(cursor.getString(cursor.getColumnIndex(CARD_STARTDATE)));
        card.setEndDate(cursor.getString(cursor.getColumnIndex(CARD_ENDDATE)));
        card.setCardType(cursor.getString(cursor.getColumnIndex(CARD_TYPE)));
        // The same type string fills both the card type and the type value.
        card.setCardTypeValue(cursor.getString(cursor.getColumnIndex(CARD_TYPE)));
        card.addDataReference("flight", cursor.getString(cursor.getColumnIndex(CARD_FLIGHT_REFERENCE)));
        card.addDataReference("travelers", cursor.getString(cursor.getColumnIndex(CARD_TRAVELER_REFERENCE)));
        card.addDataReference("message", cursor.getString(cursor.getColumnIndex(CARD_MESSAGE_REFERENCE)));
        card.addDataReference("message1", cursor.getString(cursor.getColumnIndex(CARD_MESSAGE1_REFERENCE)));
        card.addDataReference("message2", cursor.getString(cursor.getColumnIndex(CARD_MESSAGE2_REFERENCE)));
        card.addDataReference("url", cursor.getString(cursor.getColumnIndex(FLIGHT_NOTICE_URL)));
        card.addDataReference("hotel", cursor.getString(cursor.getColumnIndex(CARD_HOTEL_REFERENCE)));
        card.addDataReference("transportation", cursor.getString(cursor.getColumnIndex(CARD_RENTAL_CAR_REFERENCE)));
        card.addDataReference("url1", cursor.getString(cursor.getColumnIndex(FLIGHT_NOTICE_URL1)));
        // Android's cursor returns 0 for a NULL integer, so a row without a user id reads back as
        // 0, which deleteAccountRelatedCards treats as not tied to an account.
        card.setAllegiantUserId(cursor.getInt(cursor.getColumnIndex(ALLEGIANT_USER_ID)));
        card.setConfirmationCode(cursor.getString(cursor.getColumnIndex(FLIGHT_CONFIRMATION_CODE)));
        card.addDataReference("travelInsurance", cursor.getString(cursor.getColumnIndex(CARD_TRAVEL_INSURANCE_REFERENCE)));
        return card;
    }

    /**
     * Projection shared by every query here; a column added to the table must be added here too
     * before generateObjectFromCursor can read it.
     */
    private String[] getAllColumns() {
        return new String[] { ID, CARD_ID, CARD_STARTDATE, CARD_ENDDATE, CARD_TYPE,
                CARD_FLIGHT_REFERENCE, FLIGHT_NOTICE_URL, CARD_HOTEL_REFERENCE, FLIGHT_NOTICE_URL1,CARD_TRAVELER_REFERENCE, CARD_MESSAGE_REFERENCE, CARD_MESSAGE1_REFERENCE, CARD_MESSAGE2_REFERENCE, ALLEGIANT_USER_ID, FLIGHT_CONFIRMATION_CODE, CARD_RENTAL_CAR_REFERENCE, CARD_TRAVEL_INSURANCE_REFERENCE };
    }

    /**
     * Loads all cards, then deletes each one whose user id is nonzero. Because delete matches on
     * card id and flight reference, any other row sharing that pair is removed with it.
     */
    public void deleteAccountRelatedCards() {
        List<Card> cards = read();
        for (Card card : cards) {
            if (card.getAllegiantUserId() != 0) {
                delete(card);
            }
        }
    }

    /**
     * Removes every row with this flight reference, whatever its card id or user id.
     */
    public void deleteByFlightReference(String flightReference) {
        mDatabase.delete(CARD_TABLE, CARD_FLIGHT_REFERENCE + " = ? ", new String[] { flightReference });
    }

    /**
     * Removes every row whose traveler reference equals the given string.
     */
    public void deleteByTravelerReference(String travelerReference) {
        mDatabase.delete(CARD_TABLE, CARD_TRAVELER_REFERENCE + " = ? ", new String[] { travelerReference });
    }

    /**
     * Returns an empty list, never null, when nothing matches; the cursor is closed before
     * returning.
     */
    public List<Card> getCardsWithConfNum(String confNumber) {
        Cursor cursor = mDatabase.query(CARD_TABLE, getAllColumns(), FLIGHT_CONFIRMATION_CODE + " = ? ", new String[] { confNumber }, null, null, null);
        List<Card> list = new ArrayList<Card>();
        // moveToFirst is false for an empty result, which skips the loop.
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                Card card = generateObjectFromCursor(cursor);
                list.add(card);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    @Override
    public List<Card> read() {
        // No selection and no ordering, so all rows come back in whatever order SQLite returns
        // them.
        Cursor cursor = mDatabase.query(CARD_TABLE, getAllColumns(), null, null, null, null, null);
        List<Card> list = new ArrayList<Card>();
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                Card card = generateObjectFromCursor(cursor);
                list.add(card);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    public List<Card> readByType(String cardType) {
        // Exact string comparison against the stored type column.
        Cursor cursor = mDatabase.query(CARD_TABLE, getAllColumns(), CARD_TYPE + " = ? ", new String[] { cardType }, null, null, null);
        List<Card> list = new ArrayList<Card>();
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                Card card = generateObjectFromCursor(cursor);
                list.add(card);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Cards with the same card id but different flight references can share this id; only the
     * first returned row is used, and null comes back when none match.
     */
    public Card readbyId(String cardId) {
        Cursor cursor = mDatabase.query(CARD_TABLE, getAllColumns(), CARD_ID + " = ? ", new String[] { cardId }, null, null, null);
        Card card = null;
        if (cursor != null && cursor.moveToFirst()) {
            card = generateObjectFromCursor(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        return card;
    }

    @Override
    public boolean delete(Card object) {
        // True when at least one row was removed; both the card id and the flight reference must
        // match.
        return mDatabase.delete(CARD_TABLE, CARD_ID + " = ? and " + CARD_FLIGHT_REFERENCE + " = ? ", new String[] { object.getId(), object.getFlightReference() }) != 0;
    }

    @Override
    public boolean insert(Card object) {
        boolean wasSuccessful = false;

        // A null card returns false before any transaction is started.
        if (null == object) {
            return wasSuccessful;
        }
        // The insert runs in a transaction; endTransaction in the finally block rolls it back if
        // insertOrThrow throws, and the exception then reaches the caller.
        mDatabase.beginTransaction();
        long insertId;
        try {
            insertId = mDatabase.insertOrThrow(CARD_TABLE, null, generateContentValueFromObject(object));
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }

        // A returned row id other than -1 counts as success.
        if (insertId != -1) {
            wasSuccessful = true;
        }

        return wasSuccessful;
    }

    @Override
    public boolean update(Card object) {
        // A null card returns false and the database is not touched.
        if(null == object) {
            return  false;
        }
        // Card id and flight reference come from the same object as the new values, so those key
        // columns keep their values. The call returns false when no row matched, and it never
        // inserts a missing card.
        return mDatabase.update(CARD_TABLE, generateContentValueFromObject(object), CARD_ID + " = ? and " + CARD_FLIGHT_REFERENCE + " = ? ", new String[] { object.getId(), object.getFlightReference() }) != 0;
    }
}
