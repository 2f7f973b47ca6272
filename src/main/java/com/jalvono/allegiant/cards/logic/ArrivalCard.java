/*
 * Shows the arrival card until the card's end time unless the flight is canceled, has a PENDING
 * reschedule status, or its arrival status is diverted.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Arrival Card
 * 
 */
public class ArrivalCard extends CommonBusinessLogic implements
		CardValidator.CardBusinessLogic {

	public ArrivalCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card.setVisible(data().isBeforeEndTime()
				&& !isFlightCanceled()
				&& !isFlightRescheduledPending()
				&& !isFlightDiverted());

	}

}
