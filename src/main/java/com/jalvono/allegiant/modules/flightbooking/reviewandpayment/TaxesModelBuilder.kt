/*
 * Adds one tax row to an Epoxy controller for every tax, including any with zero cost, in list
 * order.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.ReviewTaxesItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState

class TaxesModelBuilder(
    private val taxes: List<TaxOrGovernmentFeeViewState>,
    private val taxesKey: String
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        taxes.forEachIndexed { i, tax ->
            val model = ReviewTaxesItemBindingModel_()
            // Ids pair taxesKey with the position in the list, so three taxes get ids 0, 1 and 2.
            model.id(taxesKey, i.toLong())
            model.tax(tax)

            model.addTo(controller)
        }
    }
}
