/*
 * Describes a seat request for one traveler by row, column, request type, result code and expiry.
 * The three-argument constructor marks the seat as a soft request with an available result; the
 * no-argument one leaves every field null for setters to fill.
 */
package com.jalvono.allegiant.restservices.model;

public class SoftSeat {

	/**
	 * Private, so outside code sees these values only through the getters after the three-argument
	 * constructor has set them.
	 */
	private static final String REQUEST_TYPE_SOFT = "SOFT_REQUEST";
	private static final String RESULT_CODE_AVAILABLE = "AVAILABLE";

	private String column;
	private String expiryDate;
	private String flightTravelerId;
	private String resultCode;
	private String row;
	private String seatRequestType;

	public SoftSeat() {
	}

	public String getColumn() {

		return column;
	}

	public String getExpiryDate() {

		return expiryDate;
	}

	public String getFlightTravelerId() {

		return flightTravelerId;
	}

	public String getResultCode() {

		return resultCode;
	}

	public String getRow() {

		return row;
	}

	public String getSeatRequestType() {

		return seatRequestType;
	}

	public void setColumn(String column) {

		this.column = column;
	}

	public void setExpiryDate(String expiryDate) {

		this.expiryDate = expiryDate;
	}

	/**
	 * The parameter is named travelerId but is stored in flightTravelerId.
	 */
	public void setFlightTravelerId(String travelerId) {

		this.flightTravelerId = travelerId;
	}

	public void setResultCode(String resultCode) {

		this.resultCode = resultCode;
	}

	public void setRow(String row) {

		this.row = row;
	}

	public void setSeatRequestType(String seatRequestType) {

		this.seatRequestType = seatRequestType;
	}

	/**
	 * Leaves expiryDate null; only row, column, traveler and the two preset codes are filled.
	 */
	public SoftSeat(String column, String row, String flightTravelerId) {

		this.column = column;
		this.row = row;
		this.flightTravelerId = flightTravelerId;
		this.seatRequestType = REQUEST_TYPE_SOFT;
		this.resultCode = RESULT_CODE_AVAILABLE;
	}
}
