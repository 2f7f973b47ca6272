/*
 * Wraps a single passenger number, kept as a String and null until set.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

public class PassengerNumberJson {
	
    private String passengerNumber;

	public String getPassengerNumber() {
		return passengerNumber;
	}

	public void setPassengerNumber(String passengerNumber) {
		this.passengerNumber = passengerNumber;
	}
}
