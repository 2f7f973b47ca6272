/*
 * Submits a booking from only the essential details. The booking payment is resolved from the
 * current review state and, when present, combined with the customer, travel insurance, PayPal and
 * promotion choices into a MinimalBookOrderInput for the flight booking view model.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.jalvono.allegiant.modules.flightbooking.airportlist.getReviewFlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrderInput
import com.jalvono.allegiant.util.orDef

/**
 * submitMinimalBookOrderSecond will attempt to book with only the minimal viable information.
 * Nothing is submitted when no booking payment is available.
 */
internal suspend fun ReviewAndPaymentFragment.submitMinimalBookOrderSecond() {
    // Returning on a null payment skips building the input and sending the request.
    val bookingPayment = this.reviewAndPaymentViewModel.getBookingPayment(
        this.getReviewFlightBookingState(),
        this.reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI()
    ) ?: return
    // Travel insurance comes from the binding flag, and the PayPal details come from a fresh read
    // of the review state.
    val minimalBookOrderInput = MinimalBookOrderInput(
        customer = reviewAndPaymentViewModel.bookingCustomer,
        payment = bookingPayment,
        isPriceCoveredByLoyaltyPaymentAPI = reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI(),
        iceInput = reviewAndPaymentViewModel.iceInput,
        registerUser = getIsRegisterUser(),
        shouldIncludeTravelInsurance = binding.isTravelInsuranceAdded,
        payPalPaymentInformation = getReviewFlightBookingState().payPalPaymentInformation,
        receivePromotion = reviewAndPaymentViewModel.receivePromotion.value.orDef()
    )
    flightBookingViewModel.minimalBookOrder(minimalBookOrderInput)
}
