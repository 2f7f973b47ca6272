/*
 * Shows the check-in-open card strictly between the card's start and end times while a traveler
 * who can check in and is not inhibited has not yet done so. The flight must also be neither
 * canceled nor both rescheduled and isFlightReaccom.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Check-In-Open Card
 * 
 */
class CheckinOpenCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public CheckinOpenCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card.setVisible(data().isBeforeEndTime()
				&& !isFlightCanceled()
				&& data().isAfterStartTime()
				&& !isFlightCanceledByUser()
				&& !areAllEligibleTravelersCheckedIn()
				&& !(isFlightRescheduled() && isFlightReaccom()));
	}

}
