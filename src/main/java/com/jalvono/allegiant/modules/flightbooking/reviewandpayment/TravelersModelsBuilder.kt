/*
 * Renders the travelers under review as Epoxy rows: each invocation adds one bound item model per
 * traveler, in list order, and links each one to the fragment's review-and-payment view model.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.TravelerReviewItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState

/**
 * Adds one traveler review item model per traveler to the [EpoxyController] it is invoked with.
 */
internal class TravelersModelsBuilder(
    private val travelers: List<TravelerInfoViewState>,
    private val travelersKey: String,
    private val fragment: ReviewAndPaymentFragment
) : (EpoxyController) -> Unit {

    override fun invoke(targetController: EpoxyController) {
        // Each row gets the id (travelersKey, index), screen number 0, and the same fixed bag and
        // extras labels.
        travelers.forEachIndexed { index, traveler ->
            TravelerReviewItemBindingModel_()
                .id(travelersKey, index.toLong())
                .traveler(traveler)
                .screenNumber(0)
                .orderViewModel(fragment.reviewAndPaymentViewModel)
                .addBags(" Bags")
                .addExtras(" Extras")
                .addTo(targetController)
        }
    }
}
