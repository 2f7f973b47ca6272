/*
 * Shows the manage-travel card before the end time unless the flight is canceled, canceled by the
 * user, schedule-changed, rescheduled or reaccommodated.
 */
package com.jalvono.allegiant.cards.logic;

class ManageTravelCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

    public ManageTravelCard(CardValidator view) {
        super(view);
    }

    @Override
    public void validate() {
        // A non-rev journey with a positive balance keeps the card; every other journey also hides
        // it while isJourneyBalanceDue holds.
        if (data().journey.isNonRev() && data().journey.getBalanceDue() > 0) {
            data().card.setVisible(data().isBeforeEndTime()
                    && !(isFlightCanceled() || isFlightCanceledByUser()
                    || isFlightScheduleChange() || isFlightRescheduled()
                    || isFlightReaccom()));
        } else {
            data().card.setVisible(data().isBeforeEndTime() && !(isFlightCanceled() || isFlightCanceledByUser()
                    || isFlightScheduleChange() || isFlightRescheduled() || isFlightReaccom() || isJourneyBalanceDue()));
        }
    }
}
