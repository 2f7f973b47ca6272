/*
 * Shows the check-in-complete card before the card's end time when
 * areAllCheckedInTravelersSelectees holds and check-in counts as complete under either helper rule
 * below. The flight must also be neither canceled by status or user nor both rescheduled and
 * isFlightReaccom.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Check-In-Complete Card
 * 
 */
class CheckinCompleteCard extends CommonBusinessLogic implements
		CardValidator.CardBusinessLogic {

	public CheckinCompleteCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	/**
	 * True inside the open check-in window when every traveler who can check in and is not
	 * inhibited has done so, and at least one traveler has; an empty list or a list with nobody
	 * checked in does not count.
	 */
	private boolean areAllEligiblePaxCheckedInDuringWindow() {
		return isCheckinWindowOpen() && areAllEligibleTravelersCheckedIn()
				&& isAtLeastOneTravelerCheckedIn();

	}

	/**
	 * With any inhibited traveler, one checked-in, non-inhibited traveler is enough; otherwise
	 * every traveler must be checked in, which an empty list satisfies.
	 */
	private boolean areAllTravelersCheckedInConsideringInhibited() {
		if (anyTravelerIsInhibited()) {
			return isAtLeastOneTravelerCheckedInAndNotInhibited();
		} else {
			return areAllTravelersCheckedIn();
		}
	}

	@Override
	public void validate() {
		data().card.setVisible(data().isBeforeEndTime()
				&& areAllCheckedInTravelersSelectees()
				&& (areAllTravelersCheckedInConsideringInhibited() || areAllEligiblePaxCheckedInDuringWindow())
				&& !isFlightCanceled() && !isFlightCanceledByUser()
				&& !(isFlightRescheduled() && isFlightReaccom()));

	}

}
