/*
 * Shows the passengers card before the end time while someone isn't checked in. A canceled,
 * pending-rescheduled, schedule-changed or unaccepted-rescheduled flight needs nothing more;
 * otherwise check-in must be neither open nor closed and the balance scenario must hold.
 */
package com.jalvono.allegiant.cards.logic;

public class PassengersCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

    public PassengersCard(CardValidator view) {
        super(view);
    }

    @Override
    public void validate() {
        if (isFlightCanceled() || isFlightRescheduledPending() || isFlightScheduleChange()
                || isFlightRescheduledCompleteNotAccepted()) {
            data().card.setVisible((data().isBeforeEndTime() && !areAllTravelersCheckedIn()));
        } else {
            data().card.setVisible((data().isBeforeEndTime()
                    && isBalanceDueScenario()
                    && !isCheckinWindowOpen()
                    && !areAllTravelersCheckedIn()
                    && !hasCheckinWindowClosed()));
        }

    }

    /**
     * Covers two cases: a revenue journey with a balance due, or a non-rev journey with none. Each
     * case also needs check-in not open, not closed, and not everyone checked in. A non-rev
     * journey with a balance due gives false.
     */
    private boolean isBalanceDueScenario() {
        if (!data().journey.isNonRev() && isJourneyBalanceDue()) {
            return isJourneyBalanceDue() && !isCheckinWindowOpen() && !areAllTravelersCheckedIn()
                    && !hasCheckinWindowClosed();
        }
        return (data().journey.isNonRev() && !isJourneyBalanceDue() && !isCheckinWindowOpen()
                && !areAllTravelersCheckedIn() && !hasCheckinWindowClosed());
    }

}
