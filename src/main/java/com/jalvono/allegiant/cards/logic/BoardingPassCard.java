/*
 * Sets the boarding-pass card visible when at least one traveler is checked in,
 * areAllCheckedInTravelersSelectees holds and the flight has not arrived, unless isFlightReaccom,
 * seats for all checked-in travelers and mobile boarding-pass support all hold together.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Boarding-Pass Card
 * 
 */
public class BoardingPassCard extends CommonBusinessLogic implements
		CardValidator.CardBusinessLogic {

	public BoardingPassCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		data().card.setVisible(isAtLeastOneTravelerCheckedIn()
				&& areAllCheckedInTravelersSelectees()
				&& !hasFlightArrived()
				&& !(isFlightReaccom()
						&& areAllCheckedInPassengersAssignedSeats() && flightAllowsMobileBoardingPass()));
	}

}
