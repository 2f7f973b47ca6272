/*
 * Shows the survey card, with no end-time check, unless the survey is done, the flight is canceled
 * or diverted, or isBozoPnr holds.
 */
package com.jalvono.allegiant.cards.logic;

public class SurveyCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public SurveyCard(CardValidator view) {
		super(view);
	}

	@Override
	public void validate() {
		data().card.setVisible((!isSurveyCompletedForFlight() && !isFlightCanceled() && !isFlightDiverted() && !isBozoPnr()));
	}

}
