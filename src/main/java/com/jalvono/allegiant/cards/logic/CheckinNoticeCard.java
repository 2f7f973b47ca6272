/*
 * Shows the check-in notice once the check-in window has started when a checked-in traveler is a
 * selectee, a traveler is inhibited, or a traveler's state is NOT_ELIGIBLE. The flight must also
 * not be canceled, not old, and not both rescheduled and isFlightReaccom.
 */
package com.jalvono.allegiant.cards.logic;

/**
 * Check-In-Notice Card
 * 
 */
public class CheckinNoticeCard extends CommonBusinessLogic implements
		CardValidator.CardBusinessLogic {

	public CheckinNoticeCard(CardValidator mCardValidator) {
		super(mCardValidator);
	}

	@Override
	public void validate() {
		// When a selectee or inhibited traveler exists, the card's end time is ignored; only the
		// NOT_ELIGIBLE case is limited to before the end time.
		boolean dataOrStatusMissing = (anyCheckedInTravelerIsSelectee() || anyTravelerIsInhibited())
				? true
				: data().isBeforeEndTime();
		data().card
				.setVisible(dataOrStatusMissing
						&& hasCheckinWindowStarted()
						&& !isFlightCanceled()
						&& !isFlightCanceledByUser()
						&& (anyCheckedInTravelerIsSelectee()
								|| anyTravelerIsInhibited() 
								|| anyTravelerNotEligible())
						&& !isFlightOld()
						&& !(isFlightRescheduled() && isFlightReaccom()));
	}

}
