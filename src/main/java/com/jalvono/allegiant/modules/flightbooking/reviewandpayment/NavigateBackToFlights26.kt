package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/** Clears the booking state, searches flights again and returns to the flight page. */
internal class NavigateBackToFlights26(internal val fragment: ReviewAndPaymentFragment) : () -> Unit {

    override fun invoke() {
        // The booking is cleared before the new search and before leaving the page.
        fragment.flightBookingViewModel.clearBookingState(true)
        fragment.flightBookingViewModel.searchFlights()
        fragment.reviewAndPaymentViewModel.navigateBackToFlightPage()
    }
}
