/*
 * Stores Room objects in the rooms SQLite table and reads them back. No single column identifies a
 * room: getRoomByTypeIdAndRoomNumber, delete and update all select rows by room type id, room
 * number and hotel data id together, while deleteByHotelDataId clears every room of one hotel.
 * Writes go through generateContentValueFromObject and reads through generateObjectFromCursor over
 * the getAllColumns projection, so a new column must be added to each of these and to the create
 * statement.
 */
package com.jalvono.allegiant.cards.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvono.allegiant.cards.models.Room;

import java.util.ArrayList;
import java.util.List;

public class RoomDataSource extends AbstractDataSource<Room> {

	public static final String ROOM_TABLE = "rooms";
	public static final String ROOM_ID = "_id";
    public static final String ROOM_NAME = "name";
    public static final String ROOM_NUMBER = "roomNumber";
    public static final String ROOM_TYPE_ID = "roomTypeId";
    public static final String ROOM_NUM_OF_GUESTS = "numberOfGuests";
    public static final String ROOM_PICTURE_URL = "pictureUrl";
    public static final String HOTEL_DATA_ID = "hotelDataId";

    public static final String CREATE_TABLE = "create table " + ROOM_TABLE + "("
            + ROOM_ID + " integer primary key autoincrement, "
            + ROOM_NUMBER + " integer, "
            + HOTEL_DATA_ID + " text, "
            + ROOM_TYPE_ID + " integer, "
            + ROOM_NAME + " text, "
            + ROOM_NUM_OF_GUESTS + " integer, "
            + ROOM_PICTURE_URL + " text "
            + ");";

    /**
     * Adds roomNumber to a table created without it. Existing rows get NULL, which the room-number
     * match in the lookup, delete and update never selects.
     */
    public static final String ADD_ROOM_NUMBER_COL = "ALTER TABLE " + ROOM_TABLE + " ADD COLUMN " + ROOM_NUMBER + " integer;";

    public RoomDataSource(SQLiteDatabase database) {
        super(database);
    }
	
	/**
	 * Leaves out _id so that SQLite assigns it. The same map serves update, where it rewrites
	 * every other column of the matched rows.
	 */
	private ContentValues generateContentValueFromObject(Room room){
        ContentValues content = new ContentValues();
        content.put(ROOM_TYPE_ID, room.getRoomTypeId());
        content.put(ROOM_NAME, room.getName());
        content.put(ROOM_NUMBER, room.getNrOfRoom());
        content.put(ROOM_NUM_OF_GUESTS, room.getNumberOfGuests());
        content.put(ROOM_PICTURE_URL, room.getPictureUrl());
        content.put(HOTEL_DATA_ID, room.getHotelDataId());
		return content;
	}

    /**
     * Fills a Room from the current cursor row, so callers must position the cursor on a row
     * first.
     */
    private Room generateObjectFromCursor(Cursor cursor) {
        if (cursor == null)
            return null;

        Room room = new Room();
        room.setName(cursor.getString(cursor.getColumnIndex(ROOM_NAME)));
        room.setPictureUrl(cursor.getString(cursor.getColumnIndex(ROOM_PICTURE_URL)));
        room.setNumberOfGuests(cursor.getInt(cursor.getColumnIndex(ROOM_NUM_OF_GUESTS)));
        room.setRoomTypeId(cursor.getInt(cursor.getColumnIndex(ROOM_TYPE_ID)));
        room.setHotelDataId(cursor.getString(cursor.getColumnIndex(HOTEL_DATA_ID)));
        room.setNrOfRoom(cursor.getInt(cursor.getColumnIndex(ROOM_NUMBER)));

        return room;
    }

    private String[] getAllColumns() {

        return new String[]{ROOM_ID, ROOM_NAME, ROOM_NUMBER, ROOM_TYPE_ID, ROOM_NUM_OF_GUESTS, ROOM_PICTURE_URL, HOTEL_DATA_ID};
    }

	/**
	 * Removes every room of the hotel in one statement; the count of deleted rows is discarded.
	 */
	public void deleteByHotelDataId(String hotelDataId) {
		mDatabase.delete(ROOM_TABLE,HOTEL_DATA_ID + " = ? ",new String[]{hotelDataId});
	}

	/**
	 * Returns the first row that matches all three keys, or null. String.valueOf turns a null
	 * hotelDataId into the text "null", so it matches only rows that store that text and never
	 * rows whose column is NULL; the same holds in delete and update.
	 */
	public Room getRoomByTypeIdAndRoomNumber(int roomTypeId, int roomNumber,String hotelDataId){
		Cursor cursor = mDatabase.query(ROOM_TABLE, getAllColumns(),  "roomTypeId" + " = ? "  + " and " + ROOM_NUMBER + " = ?" + " and " + HOTEL_DATA_ID + " = ?" , new String[]{String.valueOf(roomTypeId),String.valueOf(roomNumber),String.valueOf(hotelDataId)}, null, null, null);

		if (cursor != null && cursor.moveToFirst()) {
			Room room = generateObjectFromCursor(cursor);
			cursor.close();
			return room;
		}else{
			if (cursor != null)
				cursor.close();
			return null;
		}
	}

	@Override
	public List<Room> read() {
        Cursor cursor = mDatabase.query(ROOM_TABLE, getAllColumns(), null, null, null, null, null);

        ArrayList<Room> rooms = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                rooms.add(generateObjectFromCursor(cursor));
                cursor.moveToNext();
            }
        }
        if (cursor != null)
            cursor.close();
        return rooms;
    }

	/**
	 * A null room throws NullPointerException when its ids are read. The method returns true when
	 * at least one row was removed.
	 */
	@Override
	public boolean delete(Room room) {
        // Deletes this room alone: its type id, room number and hotel, as getRoomByTypeIdAndRoomNumber finds it.
        return mDatabase.delete(ROOM_TABLE, ROOM_TYPE_ID + " = ? and " + ROOM_NUMBER + " = ? and " + HOTEL_DATA_ID + " = ?",
                new String[]{String.valueOf(room.getRoomTypeId()), String.valueOf(room.getNrOfRoom()), String.valueOf(room.getHotelDataId())}) != 0;
	}

	@Override
	public boolean insert(Room room) {
		// A null room is refused before any transaction begins. insertOrThrow throws on a database
		// error, and the finally block then ends the transaction uncommitted and lets the
		// exception pass.
		if (room == null)
			return false;
		
		mDatabase.beginTransaction();
        long insert;
        try {
            insert = mDatabase.insertOrThrow(ROOM_TABLE, null, generateContentValueFromObject(room));
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
		
        return (insert != -1 ? true : false);
	}

	@Override
	public boolean update(Room room) {
		if (room == null)
            return false;
		
		// Returns true when at least one row with the same type id, room number and hotel data id
		// was rewritten. A room whose key values have changed matches no row, so the call returns
		// false.
		return (mDatabase.update(ROOM_TABLE, generateContentValueFromObject(room), "roomTypeId = ? and roomNumber = ? and hotelDataId = ?", new String[]{ String.valueOf(room.getRoomTypeId()) , String.valueOf(room.getNrOfRoom()) , String.valueOf(room.getHotelDataId())} ) != 0 ? true : false);
	}
	
}
