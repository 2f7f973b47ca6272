/*
 * Converts traveler SSR selections with getSsrSelections and sends them to the repository for the
 * state's transaction.
 */
package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection

internal suspend fun FlightBookingViewModel.updateTravelerSsrsRequest(
        state: FlightBookingState,
        ssrSelection: ArrayList<SsrSelection>
) {
        // Redirects from manage travel use updateTravelerSsrsForMT. Both branches fall back to an
        // empty transaction id when the state has none.
        if ((state).isRedirectedFromManageTravel){
            val transactionId = (state).transactionId ?: ""
            val ssrSelections = getSsrSelections(ssrSelection)
            flightBookingRepo.updateTravelerSsrsForMT(transactionId, ssrSelections)
        } else {
            val transactionId = (state).transactionId ?: ""
            val ssrSelections = getSsrSelections(ssrSelection)
            flightBookingRepo.updateTravelerSsrs(transactionId, ssrSelections)
        }
}
