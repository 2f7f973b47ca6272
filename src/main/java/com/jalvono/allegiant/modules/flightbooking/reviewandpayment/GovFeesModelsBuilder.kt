/*
 * Turns a list of government fees into Epoxy rows: each invocation adds one bound item model per
 * fee, in list order, and links each one to the fragment's review-and-payment view model.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.GovernmentFeesItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState

/**
 * Adds one government fee item model per fee to the [EpoxyController] it is invoked with.
 */
internal class GovFeesModelsBuilder(
    private val fees: List<TaxOrGovernmentFeeViewState>,
    private val governmentFeeKey: String,
    private val fragment: ReviewAndPaymentFragment
) :
    (EpoxyController) -> Unit {

    override fun invoke(targetController: EpoxyController) {
        // Ids pair the key with the index, so three fees get (key,0), (key,1) and (key,2); an
        // empty list adds no models.
        fees.forEachIndexed { index, item ->
            GovernmentFeesItemBindingModel_()
                .id(governmentFeeKey, index.toLong())
                .fee(item)
                .orderViewModel(fragment.reviewAndPaymentViewModel)
                .addTo(targetController)
        }
    }
}
