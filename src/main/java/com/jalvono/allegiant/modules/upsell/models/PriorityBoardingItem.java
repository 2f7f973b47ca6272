/*
 * Mutable row model for one priority-boarding choice. It ties a passenger number, traveler id and
 * journey id to a title, a price held as text, and flags for selection, list position and
 * flight-change state. Apart from plain accessors, its only logic is a copy constructor. That
 * constructor duplicates an existing item field by field, so a list of items can be cloned and the
 * copies edited without changing the originals.
 */
package com.jalvono.allegiant.modules.upsell.models;

import com.jalvono.allegiant.restservices.model.FlightChangeType;

public class PriorityBoardingItem {
    private FlightChangeType changeType;
    private String flightNumber;
    private boolean isCheked;
    private boolean isLast;
    private boolean isPriorityBoarding;
    private boolean isSameFlight;
    private String journeyId;
    private boolean newPriorityBoarding;
    private String paxNum;
    /**
     * Held as display text, not a number; nothing here parses or checks it, so any string, null
     * included, is stored as given.
     */
    private String price;
    private boolean secondFlight;
    private boolean style;
    private String title;
    private String travelId;

    public FlightChangeType getChangeType() {
        return this.changeType;
    }

    public String getFlightNumber() {
        return this.flightNumber;
    }

    public String getJourneyId() {
        return this.journeyId;
    }

    public String getPaxNum() {
        return this.paxNum;
    }

    public String getPrice() {
        return this.price;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTravelId() {
        return this.travelId;
    }

    public boolean isCheked() {
        return this.isCheked;
    }

    public boolean isLast() {
        return this.isLast;
    }

    public boolean isNewPriorityBoarding() {
        return this.newPriorityBoarding;
    }

    public boolean isPriorityBoarding() {
        return this.isPriorityBoarding;
    }

    public boolean isSameFlight() {
        return this.isSameFlight;
    }

    public boolean isSecondFlight() {
        return this.secondFlight;
    }

    public boolean isStyle() {
        return this.style;
    }

    public void setChangeType(FlightChangeType flightChangeType) {
        this.changeType = flightChangeType;
    }

    public void setCheked(boolean isCheked) {
        this.isCheked = isCheked;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void setNewPriorityBoarding(boolean newPriorityBoarding) {
        this.newPriorityBoarding = newPriorityBoarding;
    }

    public void setPaxNum(String paxNum) {
        this.paxNum = paxNum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriorityBoarding(boolean isPriorityBoarding) {
        this.isPriorityBoarding = isPriorityBoarding;
    }

    public void setSameFlight(boolean isSameFlight) {
        this.isSameFlight = isSameFlight;
    }

    public void setSecondFlight(boolean secondFlight) {
        this.secondFlight = secondFlight;
    }

    public void setStyle(boolean style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    /**
     * Leaves every flag false and every reference null until the setters run.
     */
    public PriorityBoardingItem() {
    }

    /**
     * Copies twelve of the fourteen fields. flightNumber and secondFlight are not read from the
     * source, so the copy starts with null and false for them until they are set. changeType is
     * assigned by reference, so both items share one FlightChangeType object. A null argument
     * throws NullPointerException on the first getter call.
     */
    public PriorityBoardingItem(PriorityBoardingItem priorityBoardingItem) {
        this.title = priorityBoardingItem.getTitle();
        this.price = priorityBoardingItem.getPrice();
        this.changeType = priorityBoardingItem.getChangeType();
        this.style = priorityBoardingItem.isStyle();
        this.isPriorityBoarding = priorityBoardingItem.isPriorityBoarding();
        this.newPriorityBoarding = priorityBoardingItem.isNewPriorityBoarding();
        this.travelId = priorityBoardingItem.getTravelId();
        this.paxNum = priorityBoardingItem.getPaxNum();
        this.journeyId = priorityBoardingItem.getJourneyId();
        this.isSameFlight = priorityBoardingItem.isSameFlight();
        this.isLast = priorityBoardingItem.isLast();
        this.isCheked = priorityBoardingItem.isCheked();
    }
}
