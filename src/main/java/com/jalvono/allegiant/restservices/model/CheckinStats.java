package com.jalvono.allegiant.restservices.model;

/**
 * Contains checkin metrics.
 */
public class CheckinStats {

	/**
	 * Every field stays null until it is set.
	 */
	private String accountId;
	private String flightNumber;
	private String itnNumber;
	/**
	 * Coordinates are kept as the strings given; nothing here parses them or checks their range.
	 */
	private String latitude;
	private String longitude;

	public String getAccountId() {
		return accountId;
	}

	public String getFlightNumber() {
		return flightNumber;
	}

	public String getItnNumber() {
		return itnNumber;
	}

	public String getLatitude() {
		return latitude;
	}

	/**
	 * Returns the longitude.
	 *
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	/**
	 * Sets the flight number.
	 *
	 * @param flightNumber The flight number to set
	 */
	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public void setItnNumber(String itnNumber) {
		this.itnNumber = itnNumber;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
