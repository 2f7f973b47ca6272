/*
 * Builds a booking payment from the current flight booking state and loyalty coverage, then books
 * the order with the screen's customer and ICE input, never registering a user; when no payment
 * comes back, nothing is booked.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

internal suspend fun ReviewAndPaymentFragmentForZeroOrNegative.bookOrderForZeroOrNegative() {
    reviewAndPaymentViewModel.getBookingPayment(
        flightBookingViewModel.flightBookingState.value,
        reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI()
    )?.let { payment ->
        flightBookingViewModel.bookOrder(
            customer = reviewAndPaymentViewModel.bookingCustomer,
            payment = payment,
            isPriceCoveredByLoyaltyPaymentAPI = reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI(),
            iceInput = reviewAndPaymentViewModel.iceInput,
            registerUser = false
        )
    }
}
