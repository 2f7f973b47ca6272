/*
 * Shows the checked-bag card when at least one traveler is checked in and at least one traveler
 * has a non-empty bag-tag list; these need not be the same traveler.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Checked-Bag Card
 *
 */
public class CheckedBagCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {
	
	public CheckedBagCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}
	@Override
	public void validate() {
		data().card.setVisible(isAtLeastOneTravelerCheckedIn() && atLeastOneTravelerHasBagTags());
	}	
	
}
