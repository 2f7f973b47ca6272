package com.jalvono.allegiant.cards.models;

/**
 * A serializable bean describing one room: its hotel data id, name, room count, guest count,
 * picture URL and room type id. It does no validation, so the int fields read 0 and the String
 * fields read null until their setters are called, and any value, including negative counts, is
 * accepted.
 */
public class Room implements java.io.Serializable {
    private String hotelDataId;
    private String name;
    private int nrOfRoom;
    private int numberOfGuests;
    private String pictureUrl;
    private int roomTypeId;

    public String getHotelDataId() {
        return hotelDataId;
    }

    public String getName() {
        return name;
    }

    public int getNrOfRoom() {
        return nrOfRoom;
    }

    public int getNumberOfGuests() {
        return numberOfGuests;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public void setHotelDataId(String hotelDataId) {
        this.hotelDataId = hotelDataId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNrOfRoom(int nrOfRoom) {
        this.nrOfRoom = nrOfRoom;
    }

    public void setNumberOfGuests(int numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }
}
