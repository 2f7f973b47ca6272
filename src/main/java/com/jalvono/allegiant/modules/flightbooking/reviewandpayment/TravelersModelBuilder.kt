/*
 * Adds one traveler review row to an Epoxy controller for each traveler, binding the traveler, a
 * fixed screen number and the fragment's review view model.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.TravelerReviewItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState

class TravelersModelBuilder(
    private val travelers: List<TravelerInfoViewState>,
    private val travelersKey: String,
    private val fragment: ReviewAndPaymentFragmentForZeroOrNegative
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        travelers.forEachIndexed { i, traveler ->
            val model = TravelerReviewItemBindingModel_()
            // Ids pair travelersKey with the list index, so two travelers get ids 0 and 1.
            model.id(travelersKey, i.toLong())
            model.traveler(traveler)
            // Every row gets screen number 0, whatever its position.
            model.screenNumber(0)
            model.orderViewModel(fragment.reviewAndPaymentViewModel)

            model.addTo(controller)
        }
    }
}
