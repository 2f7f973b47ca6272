/*
 * Records one seat selection for a flight traveler: the request type, the row and column as text,
 * a result code and an expiry date string. Each field holds whatever was set, with no checks, and
 * is null until assigned.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

public class SeatSelectionDetails {
    private SeatRequestType seatRequestType;
    private String row;
    private String column;
    private String flightTravelerId;
    /**
     * Null until a result is assigned; SeatSelectionResultType lists success, available and four
     * failure reasons.
     */
    private SeatSelectionResultType resultCode;
    private String expiryDate;

    public SeatRequestType getSeatRequestType() {
        return seatRequestType;
    }

    public void setSeatRequestType(SeatRequestType seatRequestType) {
        this.seatRequestType = seatRequestType;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getFlightTravelerId() {
        return flightTravelerId;
    }

    public void setFlightTravelerId(String flightTravelerId) {
        this.flightTravelerId = flightTravelerId;
    }

    public SeatSelectionResultType getResultCode() {
        return resultCode;
    }

    public void setResultCode(SeatSelectionResultType resultCode) {
        this.resultCode = resultCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
