/*
 * Describes one requested change to a booked flight for one traveler: the change type, the
 * quantities, a quoted price, a seat row and column, and seat pricing. Identity rests on only five
 * fields (flightNumber, travelerId, paxNum, changeType and quantity), which equals, hashCode and
 * toString all use. As a result, two changes that differ only in price or seat count as the same
 * change.
 */
package com.jalvono.allegiant.restservices.model;

import org.apache.commons.lang.builder.EqualsBuilder;

import org.apache.commons.lang.builder.HashCodeBuilder;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatPriceComponent;

import java.math.BigDecimal;

/**
 * Represents a single flight change that is being requested.
 */
public class FlightChange {

	private FlightChangeType changeType;
	private String column;
	private String flightNumber;
	/**
	 * This is held as an int while quantity is a String, so the two are not directly comparable,
	 * and only quantity takes part in equality.
	 */
	private int originalQuantity;
	private String paxNum;
	private String quantity;
	private String quotedPriceCode;
	private String quotedPriceDescription;
	private String quotedPriceSource;
	private BigDecimal quotedPriceValue;
	private String row;
	private SeatPriceComponent seatPriceComponent;
	private String seatSystemPrice;
	private String travelerId;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Because of the getClass test, a FlightChangeResponse never equals a plain FlightChange,
		// even when all five fields match.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FlightChange that = (FlightChange) o;

		// EqualsBuilder treats two nulls as equal, so changes with unset fields can still match.
		// For example, two changes on flight 101 for traveler T1, pax 1, ADD_PREPAID_BAG, quantity
		// "2" are equal even if one is quoted 25 and the other 30.
		EqualsBuilder equalsHelper = new EqualsBuilder();

		equalsHelper.append(flightNumber, that.flightNumber);
		equalsHelper.append(travelerId, that.travelerId);
		equalsHelper.append(paxNum, that.paxNum);
		equalsHelper.append(changeType, that.changeType);
		equalsHelper.append(quantity, that.quantity);

		return equalsHelper.isEquals();
	}

	public FlightChangeType getChangeType() {
		return changeType;
	}

	public String getColumn() {
		return column;
	}

	public String getFlightNumber() {
		return flightNumber;
	}

	public int getOriginalQuantity() {
		return originalQuantity;
	}

	public String getPaxNum() {
		return paxNum;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getQuotedPriceCode() {
		return quotedPriceCode;
	}

	public String getQuotedPriceDescription() {
		return quotedPriceDescription;
	}

	public String getQuotedPriceSource() {
		return quotedPriceSource;
	}

	public BigDecimal getQuotedPriceValue() {
		return quotedPriceValue;
	}

	public String getRow() {
		return row;
	}

	public SeatPriceComponent getSeatPriceComponent() {
		return seatPriceComponent;
	}

	public String getSeatSystemPrice() {
		return seatSystemPrice;
	}

	public String getTravelerId() {
		return travelerId;
	}

	@Override
	public int hashCode() {
		// This appends the same five fields as equals, so equal objects hash alike, and the two
		// changes from the equals example end up as one entry in a HashSet. Keep the field lists
		// of both methods in step when adding a field.
		HashCodeBuilder hashBuilder = new HashCodeBuilder();

		hashBuilder.append(flightNumber);
		hashBuilder.append(travelerId);
		hashBuilder.append(paxNum);
		hashBuilder.append(changeType);
		hashBuilder.append(quantity);

		return hashBuilder.toHashCode();
	}

	public void setChangeType(FlightChangeType changeType) {
		this.changeType = changeType;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public void setOriginalQuantity(int originalQuantity) {
		this.originalQuantity = originalQuantity;
	}

	public void setPaxNum(String paxNum) {
		this.paxNum = paxNum;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setQuotedPriceCode(String quotedPriceCode) {
		this.quotedPriceCode = quotedPriceCode;
	}

	public void setQuotedPriceDescription(String quotedPriceDescription) {
		this.quotedPriceDescription = quotedPriceDescription;
	}

	public void setQuotedPriceSource(String quotedPriceSource) {
		this.quotedPriceSource = quotedPriceSource;
	}

	public void setQuotedPriceValue(BigDecimal quotedPriceValue) {
		this.quotedPriceValue = quotedPriceValue;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public void setSeatPriceComponent(SeatPriceComponent seatPriceComponent) {
		this.seatPriceComponent = seatPriceComponent;
	}

	public void setSeatSystemPrice(String seatSystemPrice) {
		this.seatSystemPrice = seatSystemPrice;
	}

	public void setTravelerId(String travelerId) {
		this.travelerId = travelerId;
	}

	@Override
	public String toString() {
		return new StringBuilder("FlightChange{flightNumber='").append(flightNumber).append("', travelerId='")
				.append(travelerId).append("', paxNum='").append(paxNum).append("', changeType=").append(changeType)
				.append(", quantity='").append(quantity).append("'}").toString();
	}
}
