/*
 * Holds a confirmation code and an indicator flag, the two values saved per row of the
 * inhibited_journey table.
 */
package com.jalvono.allegiant.cards.models;

public class InhibitedJourney {

	private String confirmationCode;
	/**
	 * Boxed, so it may be null.
	 */
	private Boolean inhibitedIndicator;

	public String getConfirmationCode() {
		return confirmationCode;
	}

	public Boolean getInhibitedIndicator() {
		return inhibitedIndicator;
	}

	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	public void setInhibitedIndicator(Boolean inhibitedIndicator) {
		this.inhibitedIndicator = inhibitedIndicator;
	}

}
