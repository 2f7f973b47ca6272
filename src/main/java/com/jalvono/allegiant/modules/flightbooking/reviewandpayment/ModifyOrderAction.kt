/*
 * Sends a modify request for the most recent order, with a customer derived from that order's
 * customer; it throws if either is null.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

class ModifyOrderAction(
    private val fragment: ReviewAndPaymentFragmentForZeroOrNegative
){
    suspend operator fun invoke() {
        fragment.flightBookingViewModel.modifyOrderForZeroOrNegative(
            customer = fragment.reviewAndPaymentViewModel.getBookingCustomerForMCCP(
                fragment.flightBookingViewModel.flightBookingRepo.mostRecentOrder?.customer!!
            )
        )
    }
}
