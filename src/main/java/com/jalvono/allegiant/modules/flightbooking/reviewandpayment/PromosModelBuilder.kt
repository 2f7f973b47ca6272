/*
 * Adds one promo summary row to an Epoxy controller for every promo, in list order, binding each
 * row to its promo.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.PromosSummaryItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo

class PromosModelBuilder(
    private val promos: List<SummaryPromo>,
    private val promosKey: String
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        promos.forEachIndexed { i, promo ->
            val model = PromosSummaryItemBindingModel_()
            // Ids pair promosKey with the position in the list, so they stay unique within this
            // list.
            model.id(promosKey, i.toLong())
            model.promo(promo)

            model.addTo(controller)
        }
    }
}
