/*
 * Shows the check-in-opens-at card until the card's end time unless the departure status is
 * canceled or canceled by the user; the card's start time is not checked.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Check-In-Opens-At Card
 * 
 */
class CheckinOpensAtCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public CheckinOpensAtCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card
				.setVisible(data().isBeforeEndTime() && !isFlightCanceled()
						&& !isFlightCanceledByUser());

	}

}
