/*
 * Books the current flight order by reading the booking state, customer, payment and extra input
 * from the fragment's two view models and passing them to the flight booking view model with user
 * registration turned off.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

class BookOrderAction(
    private val fragment: ReviewAndPaymentFragmentForZeroOrNegative
) {
    suspend operator fun invoke() {
        val flightBookingState = fragment.flightBookingViewModel.flightBookingState.value

        // When no payment can be built, the action returns without booking.
        val payment = fragment.reviewAndPaymentViewModel.getBookingPayment(
            flightBookingState,
            fragment.reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI()
        ) ?: return

        fragment.flightBookingViewModel.bookOrder(
            customer = fragment.reviewAndPaymentViewModel.bookingCustomer,
            payment = payment,
            isPriceCoveredByLoyaltyPaymentAPI = fragment.reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI(),
            iceInput = fragment.reviewAndPaymentViewModel.iceInput,
            registerUser = false
        )
    }
}
