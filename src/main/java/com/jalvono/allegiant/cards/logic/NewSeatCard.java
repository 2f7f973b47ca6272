/*
 * Shows the new seat card, with no end-time check, for a reaccommodated, uncanceled,
 * not-yet-arrived flight that allows mobile boarding passes, once at least one traveler is checked
 * in and every checked-in passenger has a seat.
 */
package com.jalvono.allegiant.cards.logic;

public class NewSeatCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

    public NewSeatCard(CardValidator view) {
        super(view);
    }

    @Override
    public void validate() {

        data().card.setVisible(isFlightReaccom()
                && areAllCheckedInPassengersAssignedSeats()
                && isAtLeastOneTravelerCheckedIn()
                && !hasFlightArrived()
                && flightAllowsMobileBoardingPass()
                && !isFlightCanceled());
    }

}
