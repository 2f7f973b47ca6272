/*
 * Describes one requested change to a flight booking for a traveler: its FlightChangeType, a
 * quoted price split into code, source, description and value, a quantity, a seat row and column,
 * a passenger number, a seat system price and a flight number. Every value except the change type
 * is a String. No setter checks or converts its input, so numeric text such as a quantity or a
 * price is kept exactly as given.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

public class FlightChange {
	
	private String travelerId;
	/**
	 * Null until set; nothing in this class ties which of the other fields must be filled to the
	 * chosen type.
	 */
	private FlightChangeType changeType;
	private String quotedPriceCode;
	private String quotedPriceSource;
	private String quotedPriceDescription;
	private String quotedPriceValue;
	private String quantity;
	/**
	 * Row and column are text here, unlike SeatJson, where the row is also parsed into an int.
	 */
	private String row;
	private String column;
	private String paxNum;
	private String seatSystemPrice;
    private String flightNumber;

	public String getSeatSystemPrice() {
        return seatSystemPrice;
    }

    public void setSeatSystemPrice(String seatSystemPrice) {
        this.seatSystemPrice = seatSystemPrice;
    }

	public String getFlightNumber() {
		return flightNumber;
	}

	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public String getTravelerId() {
		return travelerId;
	}
	public void setTravelerId(String travelerId) {
		this.travelerId = travelerId;
	}
	public FlightChangeType getChangeType() {
		return changeType;
	}
	public void setChangeType(FlightChangeType changeType) {
		this.changeType = changeType;
	}
	public String getQuotedPriceCode() {
		return quotedPriceCode;
	}
	public void setQuotedPriceCode(String quotedPriceCode) {
		this.quotedPriceCode = quotedPriceCode;
	}
	public String getQuotedPriceSource() {
		return quotedPriceSource;
	}
	public void setQuotedPriceSource(String quotedPriceSource) {
		this.quotedPriceSource = quotedPriceSource;
	}
	public String getQuotedPriceDescription() {
		return quotedPriceDescription;
	}
	public void setQuotedPriceDescription(String quotedPriceDescription) {
		this.quotedPriceDescription = quotedPriceDescription;
	}
	public String getQuotedPriceValue() {
		return quotedPriceValue;
	}
	public void setQuotedPriceValue(String quotedPriceValue) {
		this.quotedPriceValue = quotedPriceValue;
	}
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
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

	public String getPaxNum() {
		return paxNum;
	}

	public void setPaxNum(String paxNum) {
		this.paxNum = paxNum;
	}
}
