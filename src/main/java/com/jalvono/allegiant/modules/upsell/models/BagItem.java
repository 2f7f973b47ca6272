package com.jalvono.allegiant.modules.upsell.models;

import org.apache.commons.lang.builder.EqualsBuilder;

import org.apache.commons.lang.builder.HashCodeBuilder;

import com.jalvono.allegiant.restservices.model.FlightChangeType;

/**
 * equals and hashCode use title, price, travelId, journeyId, changeType and the carry-on and
 * checked flags. Items that differ only in quantity, newQuantity, paxNum or the other flags
 * compare equal.
 */
public class BagItem {

    private String price;

    private String title;

    private String travelId;
    private String paxNum;
    private String journeyId;
    private FlightChangeType changeType;
    private boolean style;
    private boolean isLast;
    private boolean isSameFlight;
    private boolean isCheked;
    private int quantity;
    private int newQuantity;

    private String flightNumber;

    private boolean secondFlight;

    public boolean isCarryOnBag() {
		return isCarryOnBag;
	}

	public void setCarryOnBag(boolean isCarryOnBag) {
		this.isCarryOnBag = isCarryOnBag;
	}

	public void setCheckedBag(boolean isCheckedBag) {
		this.isCheckedBag = isCheckedBag;
	}

	private boolean isCarryOnBag;

	private boolean isCheckedBag;

    public BagItem() {
    }

    /**
     * Instantiates a new bag item.
     *
     * @param bagItem the bag item
     */
    public BagItem(BagItem bagItem) {
        this.title = bagItem.getTitle();
        this.price = bagItem.getPrice();
        this.changeType = bagItem.getChangeType();
        this.style = bagItem.isStyle();
        this.quantity = bagItem.getQuantity();
        this.newQuantity = bagItem.getNewQuantity();
        this.travelId = bagItem.getTravelId();
        this.paxNum = bagItem.getPaxNum();
        this.journeyId = bagItem.getJourneyId();
        this.isSameFlight = bagItem.isSameFlight();
        this.isLast = bagItem.isLast();
        this.isCheked = bagItem.isCheked();
        this.isCarryOnBag = bagItem.isCarryOnBag();
        this.isCheckedBag = bagItem.isCheckedBag();
    }

	/**
	 * Gets the price.
	 *
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * Sets the price.
	 *
	 * @param price the new price
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the title.
	 *
	 * @param title the new title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Gets the change type.
	 *
	 * @return the change type
	 */
	public FlightChangeType getChangeType() {
		return changeType;
	}

	/**
	 * Sets the change type.
	 *
	 * @param changeType the new change type
	 */
	public void setChangeType(FlightChangeType changeType) {
		this.changeType = changeType;
	}

	/**
	 * Checks if is style.
	 *
	 * @return true, if is style
	 */
	public boolean isStyle() {
		return style;
	}

	/**
	 * Sets the style.
	 *
	 * @param style the new style
	 */
	public void setStyle(boolean style) {
		this.style = style;
	}

	/**
	 * Gets the quantity.
	 *
	 * @return the quantity
	 */
	public int getQuantity() {
		return quantity;
	}

	/**
	 * Sets the quantity.
	 *
	 * @param quantity the new quantity
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	/**
	 * Gets the new quantity.
	 *
	 * @return the new quantity
	 */
	public int getNewQuantity() {
		return newQuantity;
	}
	
	/**
	 * Sets the new quantity.
	 *
	 * @param newQuantity the new quantity
	 */
	public void setNewQuantity(int newQuantity) {
		this.newQuantity = newQuantity;
	}

	/**
	 * Gets the travel id.
	 *
	 * @return the travel id
	 */
	public String getTravelId() {
		return travelId;
	}

	/**
	 * Sets the travel id.
	 *
	 * @param travelId the new travel id
	 */
	public void setTravelId(String travelId) {
		this.travelId = travelId;
	}

	/**
	 * Gets the pax num.
	 *
	 * @return the pax num
	 */
	public String getPaxNum() {
		return paxNum;
	}

	/**
	 * Sets the pax num.
	 *
	 * @param paxNum the new pax num
	 */
	public void setPaxNum(String paxNum) {
		this.paxNum = paxNum;
	}
	
	public String getJourneyId() {
		return journeyId;
	}

	public void setJourneyId(String journeyId) {
		this.journeyId = journeyId;
	}

	/**
	 * Checks if is same flight.
	 *
	 * @return true, if is same flight
	 */
	public boolean isSameFlight() {
		return isSameFlight;
	}

	/**
	 * Sets the same flight.
	 *
	 * @param isSameFlight the new same flight
	 */
	public void setSameFlight(boolean isSameFlight) {
		this.isSameFlight = isSameFlight;
	}

	/**
	 * Checks if is last.
	 *
	 * @return true, if is last
	 */
	public boolean isLast() {
		return isLast;
	}

	/**
	 * Sets the last.
	 *
	 * @param isLast the new last
	 */
	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}

	/**
	 * Checks if is cheked.
	 *
	 * @return true, if is cheked
	 */
	public boolean isCheked() {
		return isCheked;
	}

	/**
	 * Sets the cheked.
	 *
	 * @param isCheked the new cheked
	 */
	public void setCheked(boolean isCheked) {
		this.isCheked = isCheked;
	}
	
	/**
	 * Gets the flight number.
	 *
	 * @return the flight number
	 */
	public String getFlightNumber() {
		return flightNumber;
	}

	/**
	 * Sets the flight number.
	 *
	 * @param flightNumber the new flight number
	 */
	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}
	
	/**
	 * Checks if is second flight.
	 *
	 * @return true, if is second flight
	 */
	public boolean isSecondFlight() {
		return secondFlight;
	}

	/**
	 * Sets the second flight.
	 *
	 * @param secondFlight the new second flight
	 */
	public void setSecondFlight(boolean secondFlight) {
		this.secondFlight = secondFlight;
	}
	
	public boolean isCheckedBag() {
		return isCheckedBag;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BagItem bagItem = (BagItem) o;

		EqualsBuilder eqBuilder = new EqualsBuilder();
		eqBuilder.append(title, bagItem.title);
		eqBuilder.append(price, bagItem.price);
		eqBuilder.append(travelId, bagItem.travelId);
		eqBuilder.append(journeyId, bagItem.journeyId);
		eqBuilder.append(changeType, bagItem.changeType);
		// Each flag is compared only while the earlier fields still match, so the first mismatch
		// decides.
		eqBuilder.append(isCarryOnBag, bagItem.isCarryOnBag);
		eqBuilder.append(isCheckedBag, bagItem.isCheckedBag);

		return eqBuilder.isEquals();

	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashBuilder = new HashCodeBuilder();
		hashBuilder.append(title);
		hashBuilder.append(price);
		hashBuilder.append(travelId);
		hashBuilder.append(journeyId);
		hashBuilder.append(changeType);
		// Each flag adds 0 when set and 1 when not set
		return hashBuilder.append(isCarryOnBag).append(isCheckedBag).toHashCode();
	}

}
