/*
 * Decides the no-seat card's visibility from the flight state and from a notice map shared through
 * TimelineUtils, then passes this card's confirmation code back to TimelineUtils.
 */
package com.jalvono.allegiant.cards.logic;

import com.jalvono.allegiant.cards.utils.TimelineUtils;

import java.util.HashMap;

public class NoSeatCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

    public NoSeatCard(CardValidator view) {
        super(view);
    }

    @Override
    public void validate() {
        {
            HashMap<String, String> checkInNoticePNRs = TimelineUtils.getCheckInNoticePNRs;

            // Reaching the visible branch needs a non-null map that neither has this confirmation
            // code as a key nor this flight reference as a value, check-in not closed, and an
            // uncanceled flight.
            if (checkInNoticePNRs != null
                    && !checkInNoticePNRs.containsKey(data().card.getConfirmationCode())
                    && !TimelineUtils.getCheckInNoticePNRs.containsValue(data().card.getFlightReference())
                    && !getCheckInClosed()
                    && !isFlightCanceled()) {
                data().card.setVisible((isFlightReaccom() || areIropUnassigned())
                        && !hasFlightArrived() && flightAllowsMobileBoardingPass());
                // This runs even when the card ends up hidden, as long as the guard above passed.
                TimelineUtils.set_no_Seat_PNR(data().card.getConfirmationCode());
            } else {
                data().card.setVisible(false);
            }
        }
    }

    /**
     * True only before the end time when not everyone is checked in, the check-in window has
     * closed, and the flight isn't canceled.
     */
    private boolean getCheckInClosed() {
        return data().isBeforeEndTime()
                && !areAllTravelersCheckedIn()
                && hasCheckinWindowClosed()
                && !isFlightCanceled()
                && (!isFlightRescheduled() || !isFlightReaccom());
    }

}
