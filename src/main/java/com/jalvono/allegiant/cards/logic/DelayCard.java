/*
 * Shows the delay card whenever the flight is canceled by the user, whatever the end time.
 * Otherwise it shows only before the card's end time, when a DOT delay or plain delay applies and
 * either the reschedule is not complete-and-accepted or the flight can still be canceled or
 * changed.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Delay Card
 * 
 */
public class DelayCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public DelayCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card
				.setVisible(data().isBeforeEndTime()
						&& ((isFlightDotDelay() || isFlightDelay())
								&& (!isFlightRescheduledCompleteAccepted()
								|| canFlightCancel() || canFlightChange())) || isFlightCanceledByUser());
	}

}
