/*
 * Maps a list of taxes to Epoxy rows: each invocation adds one bound tax item model per entry, in
 * list order, and adds nothing for an empty list.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.ReviewTaxesItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState

/**
 * Adds one tax item model per tax to the [EpoxyController] it is invoked with.
 */
internal class TaxesModelsBuilder(
    private val taxes: List<TaxOrGovernmentFeeViewState>,
    private val taxesKey: String
) : (EpoxyController) -> Unit {

    override fun invoke(targetController: EpoxyController) {
        // Ids pair taxesKey with the index, for example (key,0) and (key,1).
        taxes.forEachIndexed { index, item ->
            ReviewTaxesItemBindingModel_()
                .id(taxesKey, index.toLong())
                .tax(item)
                .addTo(targetController)
        }
    }
}
