/*
 * Adds a change request number and a status string to a FlightChange. Equals and hashCode are
 * inherited, so these two fields never affect equality.
 */
package com.jalvono.allegiant.restservices.model;

/**
 * Response to a requested flight change.
 */
public class FlightChangeResponse extends FlightChange {

	private String changeRequestNumber;
	private String flightChangeStatus;

	public String getChangeRequestNumber() {
		return changeRequestNumber;
	}

	public String getFlightChangeStatus() {
		return flightChangeStatus;
	}

	public void setChangeRequestNumber(String changeRequestNumber) {
		this.changeRequestNumber = changeRequestNumber;
	}

	public void setFlightChangeStatus(String flightChangeStatus) {
		this.flightChangeStatus = flightChangeStatus;
	}

}
