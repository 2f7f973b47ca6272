/*
 * A plain holder for the arrival and departure terminal strings, both of which stay null until
 * set.
 */
package com.jalvono.allegiant.cards.models;

public class TerminalInfo {
    private String arrivalTerminal;

    private String departureTerminal;

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }
}
