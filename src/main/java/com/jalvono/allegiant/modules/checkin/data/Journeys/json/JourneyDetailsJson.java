/*
 * Groups one confirmation code, the booker's first and last name, its flights and its status
 * messages, with no logic. The getters return the stored lists themselves, so callers share them.
 * Unset lists stay null.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import java.util.ArrayList;

/**
 * A journey (one confirmation code) as the journey service sends it; JourneyDetails stores it.
 */
public class JourneyDetailsJson {

    private String confirmationCode;
    private String firstName;
    private String lastName;
    /**
     * Each flight also has its own confirmationCode. Nothing here checks that it equals this
     * journey's code.
     */
    private ArrayList<FlightDetailsJson> flights;
    /**
     * Plain text messages, kept in the order given.
     */
    private ArrayList<String> flightStatusMessages;

    public JourneyDetailsJson() {
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(final String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public ArrayList<FlightDetailsJson> getFlights() {
        return flights;
    }

    public void setFlights(final ArrayList<FlightDetailsJson> flights) {
        this.flights = flights;
    }

    public ArrayList<String> getFlightStatusMessages() {
        return flightStatusMessages;
    }

    public void setFlightStatusMessages(final ArrayList<String> flightStatusMessages) {
        this.flightStatusMessages = flightStatusMessages;
    }
}
