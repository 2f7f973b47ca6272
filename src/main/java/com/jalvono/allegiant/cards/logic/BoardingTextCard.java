/*
 * Sets the boarding-text card visible when a traveler is checked in,
 * areAllCheckedInTravelersSelectees holds, no actual departure is recorded, the flight is not
 * canceled by status or by the user, and isFlightRescheduledCompleteNotAccepted is false.
 * CardValidator also uses it for the doors-closing card type.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Boarding-Text Card
 * 
 */
public class BoardingTextCard extends CommonBusinessLogic implements
		CardValidator.CardBusinessLogic {

	public BoardingTextCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card
				.setVisible(isAtLeastOneTravelerCheckedIn()
						&& areAllCheckedInTravelersSelectees()
						&& !isActualDepartureSet()
						&& !isFlightCanceled()
						&& !isFlightCanceledByUser()
						&& !isFlightRescheduledCompleteNotAccepted())

		;

	}

}
