package com.jalvono.allegiant.modules.flightbooking.airportlist

import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment

/**
 * The booking state the review and payment screen works on: the activity's shared state.
 */
fun ReviewAndPaymentFragment.getReviewFlightBookingState(): FlightBookingState =
    flightBookingViewModel.flightBookingState.value
