/*
 * Carries one flight's data as plain fields with no checks or conversions. Every getter returns
 * the stored field itself and every setter replaces it. Lists handed in or out are therefore
 * shared, not copied, so a caller that edits a returned list changes this object too. Dates stay
 * strings, object fields stay null until set, and the boarding-pass count stays 0. Travelers,
 * baggage options and selected traveler ids sit side by side, and this class does nothing to keep
 * them consistent with one another.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import com.jalvono.allegiant.cards.models.CheckInWindow;
import java.util.ArrayList;
import java.util.List;

/**
 * One flight of a journey as the journey service sends it; FlightDetails stores it.
 */
public class FlightDetailsJson {

    /**
     * flightId, orderId and confirmationCode are independent strings. Nothing here ties them
     * together or checks them against the parent journey's confirmation code.
     */
    private String flightId;
    private String orderId;
    private String flightNumber;
    private String confirmationCode;
    private String checkinStatus;
    /**
     * A Boolean wrapper, so it stays null when unset. Unboxing it, as in if
     * (flight.getDepartureAirportAllowsCheckin()), throws NullPointerException in that case.
     */
    private Boolean departureAirportAllowsCheckin;
    /**
     * Each end of the flight has four date strings: scheduled and estimated, each in plain and
     * local form. None are parsed here, so their format is whatever the data carries.
     */
    private String departureDate;
    private String departureDateLocal;
    private String departureEstimatedDate;
    private String departureEstimatedDateLocal;
    /**
     * Airport code, name, city and state are separate strings with no lookup or validation. The
     * destination airport fields below follow the same pattern.
     */
    private String departureAirportCode;
    private String departureAirportName;
    private String departureAirportCity;
    private String departureAirportState;
    /**
     * Destination dates mirror the four departure date fields and are likewise left unparsed.
     */
    private String destinationDate;
    private String destinationDateLocal;
    private String destinationEstimatedDate;
    private String destinationEstimatedDateLocal;
    private String destinationAirportCode;
    private String destinationAirportName;
    private String destinationAirportCity;
    private String destinationAirportState;
    /**
     * A primitive int, so an absent value reads as 0. That 0 cannot be told apart from an explicit
     * zero passes.
     */
    private int numberOfBoardingPasses;
    private CheckInWindow checkInWindow;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList. The list
     * itself, or null, is handed straight through.
     */
    private ArrayList<TravelerDetailsJson> travelers;
    /**
     * Null when no options were given; may also be an empty list.
     */
    private List<PriceComponent> baggageCheckinOptions;
    /**
     * Traveler ids held apart from travelers. Nothing here checks that each id matches an entry in
     * that list.
     */
    private List<String> selectedTravelerIdList;

    /**
     * Leaves every object field null and numberOfBoardingPasses at 0 until the setters run.
     */
    public FlightDetailsJson() {
    }

    public List<String> getSelectedTravelerIdList() {
        return selectedTravelerIdList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show here.
     */
    public void setSelectedTravelerIdList(List<String> selectedTravelerIdList) {
        this.selectedTravelerIdList = selectedTravelerIdList;
    }

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(final String flightId) {
        this.flightId = flightId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(final String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(final String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public String getCheckinStatus() {
        return checkinStatus;
    }

    public void setCheckinStatus(final String checkinStatus) {
        this.checkinStatus = checkinStatus;
    }

    /**
     * May return null; see the field.
     */
    public Boolean getDepartureAirportAllowsCheckin() {
        return departureAirportAllowsCheckin;
    }

    public void setDepartureAirportAllowsCheckin(final Boolean departureAirportAllowsCheckin) {
        this.departureAirportAllowsCheckin = departureAirportAllowsCheckin;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(final String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureDateLocal() {
        return departureDateLocal;
    }

    public void setDepartureDateLocal(final String departureDateLocal) {
        this.departureDateLocal = departureDateLocal;
    }

    public String getDepartureEstimatedDate() {
        return departureEstimatedDate;
    }

    public void setDepartureEstimatedDate(final String departureEstimatedDate) {
        this.departureEstimatedDate = departureEstimatedDate;
    }

    public String getDepartureEstimatedDateLocal() {
        return departureEstimatedDateLocal;
    }

    public void setDepartureEstimatedDateLocal(final String departureEstimatedDateLocal) {
        this.departureEstimatedDateLocal = departureEstimatedDateLocal;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public void setDepartureAirportCode(final String departureAirportCode) {
        this.departureAirportCode = departureAirportCode;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
    }

    public void setDepartureAirportName(final String departureAirportName) {
        this.departureAirportName = departureAirportName;
    }

    public String getDepartureAirportCity() {
        return departureAirportCity;
    }

    public void setDepartureAirportCity(final String departureAirportCity) {
        this.departureAirportCity = departureAirportCity;
    }

    public String getDepartureAirportState() {
        return departureAirportState;
    }

    public void setDepartureAirportState(final String departureAirportState) {
        this.departureAirportState = departureAirportState;
    }

    public String getDestinationDate() {
        return destinationDate;
    }

    public void setDestinationDate(final String destinationDate) {
        this.destinationDate = destinationDate;
    }

    public String getDestinationDateLocal() {
        return destinationDateLocal;
    }

    public void setDestinationDateLocal(final String destinationDateLocal) {
        this.destinationDateLocal = destinationDateLocal;
    }

    public String getDestinationEstimatedDate() {
        return destinationEstimatedDate;
    }

    public void setDestinationEstimatedDate(final String destinationEstimatedDate) {
        this.destinationEstimatedDate = destinationEstimatedDate;
    }

    public String getDestinationEstimatedDateLocal() {
        return destinationEstimatedDateLocal;
    }

    public void setDestinationEstimatedDateLocal(final String destinationEstimatedDateLocal) {
        this.destinationEstimatedDateLocal = destinationEstimatedDateLocal;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public void setDestinationAirportCode(final String destinationAirportCode) {
        this.destinationAirportCode = destinationAirportCode;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public void setDestinationAirportName(final String destinationAirportName) {
        this.destinationAirportName = destinationAirportName;
    }

    public String getDestinationAirportCity() {
        return destinationAirportCity;
    }

    public void setDestinationAirportCity(final String destinationAirportCity) {
        this.destinationAirportCity = destinationAirportCity;
    }

    public String getDestinationAirportState() {
        return destinationAirportState;
    }

    public void setDestinationAirportState(final String destinationAirportState) {
        this.destinationAirportState = destinationAirportState;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getNumberOfBoardingPasses() {
        return numberOfBoardingPasses;
    }

    public void setNumberOfBoardingPasses(final int numberOfBoardingPasses) {
        this.numberOfBoardingPasses = numberOfBoardingPasses;
    }

    public CheckInWindow getCheckInWindow() {
        return checkInWindow;
    }

    public void setCheckInWindow(final CheckInWindow checkInWindow) {
        this.checkInWindow = checkInWindow;
    }

    /**
     * Returns the live list, or null if none was set.
     */
    public ArrayList<TravelerDetailsJson> getTravelers() {
        return travelers;
    }

    public void setTravelers(final ArrayList<TravelerDetailsJson> travelers) {
        this.travelers = travelers;
    }

    public List<PriceComponent> getBaggageCheckinOptions() {
        return baggageCheckinOptions;
    }

    public void setBaggageCheckinOptions(final List<PriceComponent> baggageCheckinOptions) {
        this.baggageCheckinOptions = baggageCheckinOptions;
    }
}
