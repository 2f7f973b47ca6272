/*
 * Holds a list of cards, each tied to a flight and listing travelers with an optional chosen seat,
 * and answers questions about those choices. Every method walks the same two-level structure and
 * skips null cards and null or empty traveler lists. Only the price total needs a Context, to look
 * up the text shown when bundled seats leave nothing to pay.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import android.content.Context
import com.jalvono.allegiant.R
import pricing.Money

data class SeatSelectionViewData(
    val travelersViewData: List<SeatSelectionCardViewData?> = emptyList()
) {
    /**
     * Sums the cost of every chosen seat not included in the bundle and returns the total's text.
     * For example, a bundled seat plus a seat priced 10 gives the text of 10, while only bundled
     * seats (total 0) give the included string.
     */
    fun getSeatsTotalPrice(context: Context): String {
        var total = Money(0)
        var isMemberSeatSelected = false
        for (seatSelectionCard in travelersViewData) {
            if (seatSelectionCard?.travelers != null) {
                for (travelerSeatSelectionViewData in seatSelectionCard.travelers) {
                    if (travelerSeatSelectionViewData.seat != null && !travelerSeatSelectionViewData.seat.isIncludedInBundle) {
                        // A per-traveler price list takes precedence: the entry whose travelerId
                        // matches this traveler is used, and a missing match adds zero instead of
                        // falling back to seat.price.
                        total = total.add(if (travelerSeatSelectionViewData.seat.travelerSeatPrice != null) {
                            travelerSeatSelectionViewData.seat.travelerSeatPrice.firstOrNull {
                                it.travelerId == travelerSeatSelectionViewData.travelerViewData.traveler.id
                            }
                                ?.total ?: Money(0)
                        } else {
                            travelerSeatSelectionViewData.seat.price.amount
                        })
                    } else if (travelerSeatSelectionViewData.seat != null && travelerSeatSelectionViewData.seat.isIncludedInBundle) {
                        isMemberSeatSelected = true
                    }
                }
            }
        }
        // Nothing to pay but at least one seat comes with the bundle
        return if (total.cents <= 0 && isMemberSeatSelected) {
            context.getString(R.string.seat_selection_included)
        } else total.toString()
    }

    /**
     * True as soon as any traveler on any card has a seat; false for an empty list or when every
     * seat is null.
     */
    fun hasASeatBeenSelected(): Boolean {
        if (travelersViewData.isEmpty()) {
            return false
        }
        for (seatSelectionCardViewData in travelersViewData) {
            if (seatSelectionCardViewData?.travelers == null || seatSelectionCardViewData.travelers.isEmpty()) {
                continue
            }
            for (travelerSeatSelectionViewData in seatSelectionCardViewData.travelers) {
                if (travelerSeatSelectionViewData.seat != null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only when at least one seat is chosen and at least one traveler, on any card, still has
     * none.
     */
    fun hasPartialSeatSelections(): Boolean {
        if (!hasASeatBeenSelected()) {
            return false
        }
        if (travelersViewData.isEmpty()) {
            return false
        }
        for (seatSelectionCardViewData in travelersViewData) {
            if (seatSelectionCardViewData?.travelers == null || seatSelectionCardViewData.travelers.isEmpty()) {
                continue
            }
            for (travelerSeatSelectionViewData in seatSelectionCardViewData.travelers) {
                if (travelerSeatSelectionViewData.seat == null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true when a card whose flight number equals flightId has a traveler without a seat,
     * and false when no such traveler or card exists.
     */
    fun hasSeatSelectionForCurrentFlight(flightId: String?): Boolean {
        if (travelersViewData.isEmpty()) {
            return false
        }
        for (seatSelectionCardViewData in travelersViewData) {
            val flightNumber: String? = seatSelectionCardViewData?.flight?.number
            // Plain equality, so a null flightId matches a card whose flight or flight number is
            // null.
            if (flightNumber == flightId) {
                if (seatSelectionCardViewData?.travelers == null || seatSelectionCardViewData.travelers.isEmpty()) {
                    continue
                }
                for (travelerSeatSelectionViewData in seatSelectionCardViewData.travelers) {
                    if (travelerSeatSelectionViewData.seat == null) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
