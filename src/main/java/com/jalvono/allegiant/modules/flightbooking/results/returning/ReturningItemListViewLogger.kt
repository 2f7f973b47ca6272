/*
 * When invoked with true, logs the returning flights view-item-list analytics event with the
 * captured flight list.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData

/** Logs the view-item-list analytics event for the returning flights. */
internal class ReturningItemListViewLogger(
    private val owner: ReturningFlightFragment,
    private val flightViewData: ArrayList<FlightViewData>,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            // Skipped silently when firebaseHelper is null, and the booking state is read at call
            // time.
            owner.firebaseHelper?.logFAViewItemListEvent(
                flightViewData,
                owner.flightBookingViewModel.flightBookingState.value,
                "Returning",
                "FlightsPage",
                "Returning Flights",
            )
        }
    }
}
