/*
 * Holds one flight's subscription payload: departure date, flight number and confirmation number.
 */
package com.jalvono.allegiant.gcm;

public class FlightNotification {

	private String departureDate;
	private String flightNumber;
	private String confirmationNumber;

	public FlightNotification(String departureDate, String flightNumber, String confirmationNumber) {
		super();
		// Keeps only the first ten characters; input shorter than ten characters throws
		// StringIndexOutOfBoundsException.
		this.departureDate = departureDate.substring(0, 10);
		this.flightNumber = flightNumber.trim();
		this.confirmationNumber = confirmationNumber;
	}

}
