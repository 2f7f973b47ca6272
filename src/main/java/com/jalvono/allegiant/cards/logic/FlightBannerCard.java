/*
 * Shows the flight banner at any time up to the card's end time; no flight or traveler data is
 * read.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Flight-Banner Card
 * 
 */
public class FlightBannerCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public FlightBannerCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card
				.setVisible(data().isBeforeEndTime());
	}

}
