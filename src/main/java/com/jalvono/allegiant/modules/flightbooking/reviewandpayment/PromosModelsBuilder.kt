package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.PromosSummaryItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo

/**
 * Adds one promo summary item model per promo to the [EpoxyController] it is invoked with.
 */
internal class PromosModelsBuilder(
    private val promos: List<SummaryPromo>,
    private val promosKey: String
) : (EpoxyController) -> Unit {

    override fun invoke(targetController: EpoxyController) {
        // Ids pair promosKey with the list position, so reordering promos changes which id each
        // one gets. An empty list adds nothing.
        promos.forEachIndexed { index, item ->
            PromosSummaryItemBindingModel_()
                .id(promosKey, index.toLong())
                .promo(item)
                .addTo(targetController)
        }
    }
}
