/*
 * Submits a minimal booking order through the repository. It rebuilds the input from the given
 * one's fields, then adds the current access token and the state's transaction id.
 */
package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrderInput

internal suspend fun FlightBookingViewModel.submitMinimalBookOrder(
        minimalBookOrderInput: MinimalBookOrderInput,
        state: FlightBookingState
) {
        val input = MinimalBookOrderInput(
            minimalBookOrderInput.customer,
            minimalBookOrderInput.payment,
            minimalBookOrderInput.isPriceCoveredByLoyaltyPaymentAPI,
            minimalBookOrderInput.iceInput,
            minimalBookOrderInput.registerUser,
            minimalBookOrderInput.shouldIncludeTravelInsurance,
            minimalBookOrderInput.payPalPaymentInformation,
            minimalBookOrderInput.receivePromotion
        )
        val accessToken = credentials?.accessToken
        // Precondition: the state must already hold a transaction id, or a NullPointerException is
        // thrown before any request is sent.
        val transactionId = state.transactionId!!
        flightBookingRepo.minimalBookOrder(input, accessToken, transactionId)
}
