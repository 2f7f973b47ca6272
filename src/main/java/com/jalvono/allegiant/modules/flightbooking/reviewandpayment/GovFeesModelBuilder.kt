/*
 * Adds one government-fee row to an Epoxy controller for each fee whose cost string is not exactly
 * "$0.00". Each row is bound to its fee and to the fragment's review view model.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.GovernmentFeesItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState

class GovFeesModelBuilder(
    private val fees: List<TaxOrGovernmentFeeViewState>,
    private val governmentFeeKey: String,
    private val fragment: ReviewAndPaymentFragmentForZeroOrNegative
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // Fees that cost nothing are not listed
        fees.filter { it.cost != "$0.00" }.forEachIndexed { i, fee ->
            val model = GovernmentFeesItemBindingModel_()
            // The index counts only kept fees, so fees of $5.00, $0.00 and $3.00 get ids 0 and 1
            // under governmentFeeKey.
            model.id(governmentFeeKey, i.toLong())
            model.fee(fee)
            model.orderViewModel(fragment.reviewAndPaymentViewModel)

            model.addTo(controller)
        }
    }
}
