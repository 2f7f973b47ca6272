/*
 * A serializable bean for one hotel stay. It holds ids for the data and its journey, check-in and
 * check-out dates and times as unparsed strings, a HotelSummary and a list of Room. The room list
 * is created lazily, so getRooms never returns null and addRoom always has a list to add to, while
 * setRooms replaces the list outright.
 */
package com.jalvono.allegiant.cards.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A hotel reservation of a journey, shown on the timeline as a hotel card.
 */
public class HotelReservation implements java.io.Serializable {

    private String dataId;
    private String journeyId;
    private String checkInDate;
    private String checkInTime;
    private String checkOutDate;
    private String checkOutTime;
    private HotelSummary hotelSummary;
    private List<Room> rooms;

    public HotelReservation() {
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(final String dataId) {
        this.dataId = dataId;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(final String journeyId) {
        this.journeyId = journeyId;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(final String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(final String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(final String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(final String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public HotelSummary getHotelSummary() {
        return hotelSummary;
    }

    public void setHotelSummary(final HotelSummary hotelSummary) {
        this.hotelSummary = hotelSummary;
    }

    /**
     * Creates an empty ArrayList on first access when no list is set (also after setRooms(null)),
     * so a reservation with no rooms yields an empty list rather than null; the list returned is
     * the live field, so changing it changes the reservation.
     */
    public List<Room> getRooms() {
        if (rooms == null) {
            rooms = new ArrayList<Room>();
        }
        return rooms;
    }

    public void addRoom(final Room room) {
        getRooms().add(room);
    }

    public void setRooms(final List<Room> rooms) {
        this.rooms = rooms;
    }
}
