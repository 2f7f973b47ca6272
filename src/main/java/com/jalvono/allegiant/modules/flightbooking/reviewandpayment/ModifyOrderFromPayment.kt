package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.jalvono.allegiant.modules.flightbooking.airportlist.getReviewFlightBookingState


/**
 * Modifies the most recent order with the booking payment and the customer of that order.
 * Nothing is modified when no booking payment is available.
 */
internal suspend fun ReviewAndPaymentFragment.modifyOrderFromPayment() {
    val bookingPayment = this.reviewAndPaymentViewModel.getBookingPayment(
        this.getReviewFlightBookingState(),
        this.reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI()
    ) ?: return
    // The !! throws NullPointerException when there is no most recent order. This check runs only
    // after a non-null payment is found.
    flightBookingViewModel.modifyOrder(
        customer = reviewAndPaymentViewModel.getBookingCustomerForMCCP(flightBookingViewModel.flightBookingRepo.mostRecentOrder?.customer!!),
        payment = bookingPayment
    )
}
