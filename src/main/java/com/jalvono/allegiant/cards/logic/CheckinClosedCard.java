/*
 * Shows the check-in-closed card before the card's end time, once the flight's check-in window end
 * has passed. It needs some traveler who is neither checked in nor inhibited, and a flight that is
 * not canceled by status or user and not both rescheduled and isFlightReaccom.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Check-In-Closed Card
 * 
 */
class CheckinClosedCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public CheckinClosedCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card.setVisible(data().isBeforeEndTime()
				&& !areAllTravelersCheckedInAndNotInhibited()
				&& hasCheckinWindowClosed()
				&& !isFlightCanceled()
				&& !isFlightCanceledByUser()
				&& !(isFlightRescheduled() && isFlightReaccom()));

	}

}
