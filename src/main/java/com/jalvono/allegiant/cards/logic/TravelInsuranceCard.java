/*
 * Shows the travel insurance card before the card's end time whenever travel insurance information
 * is available.
 */
package com.jalvono.allegiant.cards.logic;

public class TravelInsuranceCard extends CommonBusinessLogic implements
		CardValidator.CardBusinessLogic {

	public TravelInsuranceCard(CardValidator view) {
		super(view);
	}

	@Override
	public void validate() {
		data().card.setVisible(data().isBeforeEndTime() && isTravelInsuranceInfoAvailable());
	}

}
