/*
 * Carries the status of one scheduled flight: airline code, flight number and, for each end,
 * airport code, gate, terminal, status text and times. Every value is a String stored exactly as
 * set, with no parsing, checking or derived fields, and each field has only a getter and a setter.
 */
package com.jalvono.allegiant.restservices.model;

public class ScheduleFlightStatus {

    /**
     * Paired with flightNbr to name the flight.
     */
    private String airlineCode;

    /**
     * The arrive* and depart* fields cover each end of the flight: airport code, gate, terminal
     * and status, all kept as free text.
     */
    private String arriveAirportCode;

    /**
     * Nothing in this class parses date and time strings, so their format is whatever the sender
     * supplies.
     */
    private String arriveDateTimeLocal;

    private String arriveGate;

    private String arriveStatus;

    private String arriveTerminal;

    private String departAirportCode;

    private String departDateTimeLocal;

    private String departGate;

    private String departStatus;

    private String departTerminal;

    /**
     * The departure* and destination* fields hold actual, estimated and scheduled times, each in a
     * Local and a UTC form; the two forms are separate fields, and no code here converts one to
     * the other or keeps them consistent.
     */
    private String departureActualDateLocal;

    private String departureActualDateUTC;

    private String departureEstimatedDateLocal;

    private String departureEstimatedDateUTC;

    /**
     * Scheduled names leave out the word Date used by the actual and estimated names; the
     * accessors use the same names exactly.
     */
    private String departureScheduledLocal;

    private String departureScheduledUTC;

    /**
     * Destination times sit alongside arriveDateTimeLocal, and the class does not link the two.
     */
    private String destinationActualDateLocal;

    private String destinationActualDateUTC;

    private String destinationEstimatedDateLocal;

    private String destinationEstimatedDateUTC;

    private String destinationScheduledLocal;

    private String destinationScheduledUTC;

    /**
     * Kept as text, so leading zeros or letters in the number are preserved.
     */
    private String flightNbr;

    /**
     * Each getter returns the stored value, which is null until its setter has run.
     */
    public String getAirlineCode() {

        return airlineCode;
    }

    public String getArriveAirportCode() {

        return arriveAirportCode;
    }

    public String getArriveDateTimeLocal() {

        return arriveDateTimeLocal;
    }

    public String getArriveGate() {

        return arriveGate;
    }

    public String getArriveStatus() {

        return arriveStatus;
    }

    public String getArriveTerminal() {

        return arriveTerminal;
    }

    public String getDepartAirportCode() {

        return departAirportCode;
    }

    public String getDepartDateTimeLocal() {

        return departDateTimeLocal;
    }

    public String getDepartGate() {

        return departGate;
    }

    public String getDepartStatus() {

        return departStatus;
    }

    public String getDepartTerminal() {

        return departTerminal;
    }

    public String getDepartureActualDateLocal() {

        return departureActualDateLocal;
    }

    public String getDepartureActualDateUTC() {

        return departureActualDateUTC;
    }

    public String getDepartureEstimatedDateLocal() {

        return departureEstimatedDateLocal;
    }

    public String getDepartureEstimatedDateUTC() {

        return departureEstimatedDateUTC;
    }

    public String getDepartureScheduledLocal() {

        return departureScheduledLocal;
    }

    public String getDepartureScheduledUTC() {

        return departureScheduledUTC;
    }

    public String getDestinationActualDateLocal() {

        return destinationActualDateLocal;
    }

    public String getDestinationActualDateUTC() {

        return destinationActualDateUTC;
    }

    public String getDestinationEstimatedDateLocal() {

        return destinationEstimatedDateLocal;
    }

    public String getDestinationEstimatedDateUTC() {

        return destinationEstimatedDateUTC;
    }

    public String getDestinationScheduledLocal() {

        return destinationScheduledLocal;
    }

    public String getDestinationScheduledUTC() {

        return destinationScheduledUTC;
    }

    public String getFlightNbr() {

        return flightNbr;
    }

    /**
     * Each setter accepts any value, null included, and overwrites the previous one.
     */
    public void setAirlineCode(String airlineCode) {

        this.airlineCode = airlineCode;
    }

    public void setArriveAirportCode(String arriveAirportCode) {

        this.arriveAirportCode = arriveAirportCode;
    }

    public void setArriveDateTimeLocal(String arriveDateTimeLocal) {

        this.arriveDateTimeLocal = arriveDateTimeLocal;
    }

    public void setArriveGate(String arriveGate) {

        this.arriveGate = arriveGate;
    }

    public void setArriveStatus(String arriveStatus) {

        this.arriveStatus = arriveStatus;
    }

    public void setArriveTerminal(String arriveTerminal) {

        this.arriveTerminal = arriveTerminal;
    }

    public void setDepartAirportCode(String departAirportCode) {

        this.departAirportCode = departAirportCode;
    }

    public void setDepartDateTimeLocal(String departDateTimeLocal) {

        this.departDateTimeLocal = departDateTimeLocal;
    }

    public void setDepartGate(String departGate) {

        this.departGate = departGate;
    }

    public void setDepartStatus(String departStatus) {

        this.departStatus = departStatus;
    }

    public void setDepartTerminal(String departTerminal) {

        this.departTerminal = departTerminal;
    }

    public void setDepartureActualDateLocal(String departureActualDateLocal) {

        this.departureActualDateLocal = departureActualDateLocal;
    }

    public void setDepartureActualDateUTC(String departureActualDateUTC) {

        this.departureActualDateUTC = departureActualDateUTC;
    }

    public void setDepartureEstimatedDateLocal(String departureEstimatedDateLocal) {

        this.departureEstimatedDateLocal = departureEstimatedDateLocal;
    }

    public void setDepartureEstimatedDateUTC(String departureEstimatedDateUTC) {

        this.departureEstimatedDateUTC = departureEstimatedDateUTC;
    }

    public void setDepartureScheduledLocal(String departureScheduledLocal) {

        this.departureScheduledLocal = departureScheduledLocal;
    }

    public void setDepartureScheduledUTC(String departureScheduledUTC) {

        this.departureScheduledUTC = departureScheduledUTC;
    }

    public void setDestinationActualDateLocal(String destinationActualDateLocal) {

        this.destinationActualDateLocal = destinationActualDateLocal;
    }

    public void setDestinationActualDateUTC(String destinationActualDateUTC) {

        this.destinationActualDateUTC = destinationActualDateUTC;
    }

    public void setDestinationEstimatedDateLocal(String destinationEstimatedDateLocal) {

        this.destinationEstimatedDateLocal = destinationEstimatedDateLocal;
    }

    public void setDestinationEstimatedDateUTC(String destinationEstimatedDateUTC) {

        this.destinationEstimatedDateUTC = destinationEstimatedDateUTC;
    }

    public void setDestinationScheduledLocal(String destinationScheduledLocal) {

        this.destinationScheduledLocal = destinationScheduledLocal;
    }

    public void setDestinationScheduledUTC(String destinationScheduledUTC) {

        this.destinationScheduledUTC = destinationScheduledUTC;
    }

    public void setFlightNbr(String flightNbr) {

        this.flightNbr = flightNbr;
    }
}
