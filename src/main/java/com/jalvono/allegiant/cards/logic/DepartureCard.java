/*
 * Shows the departure card until the card's end time when the flight is canceled or, if not
 * canceled, is not yet old by TimelineUtils.isFlightOld.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Departure Card
 * 
 */
public class DepartureCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public DepartureCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card
				.setVisible(data().isBeforeEndTime()
						&& (isFlightCanceled() || !isFlightOld()));

	}

}
