/*
 * Shows the flight notice card before the card's end time when the flight is canceled or
 * rescheduled, unless a fully accepted reschedule leaves no cancel or change option; a user
 * cancellation shows it regardless of time.
 */
package com.jalvono.allegiant.cards.logic;

public class FlightNoticeCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

    public FlightNoticeCard(CardValidator view) {
        super(view);
    }

    @Override
    public void validate() {
        data().card.setVisible(data().isBeforeEndTime()
                && (isFlightCanceled() || isFlightRescheduled())
                        && (!isFlightRescheduledCompleteAccepted() || canFlightCancel() || canFlightChange())
                        || isFlightCanceledByUser());

    }
}
