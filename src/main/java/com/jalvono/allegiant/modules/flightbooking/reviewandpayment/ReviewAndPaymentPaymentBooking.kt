/*
 * Sets the ICE authorization input on the review view model according to the payment mode, then
 * builds a minimal book order input and hands it to the flight booking view model. The input must
 * be set first, because minimalBookOrderInput reads it back from the view model.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.reviewAndPaymentBookingState as getReviewFlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrderInput
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.util.orDef

/**
 * Initiates booking for the selected mode of payment.
 *
 * @param modeOfPayment Mode of payment selected by user
 */
suspend fun ReviewAndPaymentFragment.bookPayment(modeOfPayment: MODE_OF_PAYMENT) {
    reviewAndPaymentViewModel.iceInput = when (modeOfPayment) {

        //Null for non-ICE payments
        MODE_OF_PAYMENT.NON_ICE_PAYMENT -> null

        MODE_OF_PAYMENT.ICE_PAYMENT -> {
            val flightBookingState = getReviewFlightBookingState(this) as FlightBookingState
            with(flightBookingState.persistedICECreditCardInfo) {
                // A missing persisted card leaves iceInput null even in ICE mode, and the order is
                // still built.
                this?.let { InstantCreditAuthorizationInput(it.tokenName, it.token) }
            }
        }
    }
    // A null input, meaning no booking payment is available, skips minimalBookOrder, so nothing is
    // booked and nothing is reported.
    minimalBookOrderInput()?.let { flightBookingViewModel.minimalBookOrder(it) }
}

/**
 *  Creates Minimal Book Order Input.
 * @return null if no booking payment is available.
 */
suspend fun ReviewAndPaymentFragment.minimalBookOrderInput(): MinimalBookOrderInput? {
    // The loyalty coverage flag is queried here and queried again for the order. The booking state
    // is fetched separately each time.
    val bookingPayment = reviewAndPaymentViewModel.getBookingPayment(getReviewFlightBookingState(this) as FlightBookingState,
        reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI()) ?: return null
    return MinimalBookOrderInput(
        reviewAndPaymentViewModel.bookingCustomer,
        bookingPayment,
        reviewAndPaymentViewModel.isPriceCoveredByLoyaltyPaymentAPI(),
        reviewAndPaymentViewModel.iceInput,
        getIsRegisterUser(),
        binding.isTravelInsuranceAdded,
        (getReviewFlightBookingState(this) as FlightBookingState).payPalPaymentInformation,
        reviewAndPaymentViewModel.receivePromotion.value.orDef(),
    )
}
