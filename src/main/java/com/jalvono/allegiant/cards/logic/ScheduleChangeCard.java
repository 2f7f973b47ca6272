/*
 * Shows the schedule-change card before the end time for a schedule change, unless it is fully
 * accepted with no cancel or change option; a user cancellation shows it regardless.
 */
package com.jalvono.allegiant.cards.logic;

public class ScheduleChangeCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public ScheduleChangeCard(CardValidator view) {
		super(view);
	}

	@Override
	public void validate() {
		data().card.setVisible((data().isBeforeEndTime() && isFlightScheduleChange()
                && !(isFlightRescheduledCompleteAccepted() && !canFlightCancel() && !canFlightChange())
                || isFlightCanceledByUser()));
    }
}
