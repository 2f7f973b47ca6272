/*
 * Shows the flight time card only before the end time, and only while this flight isn't canceled,
 * old or diverted and no earlier leg was diverted.
 */
package com.jalvono.allegiant.cards.logic;

public class FlightTimeCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

    public FlightTimeCard(CardValidator view) {
        super(view);
    }

    @Override
    public void validate() {
        data().card.setVisible(
                data().isBeforeEndTime() && !isFlightCanceled() && !isFlightOld() && !isFlightDiverted() && !anyPreviousLegDiverted());

    }

}
