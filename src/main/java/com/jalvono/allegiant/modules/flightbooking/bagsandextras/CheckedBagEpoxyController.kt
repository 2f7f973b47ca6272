/*
 * Builds one Epoxy row per traveler for checked bags on the departing flight, once init has
 * injected the booking state. Each row shows the traveler's checked-bag count, or 0 when the
 * traveler is missing from bagsSelectedInformation. Plus and minus taps go to
 * updateCheckedBagSelectionDepartingFlight. Increment stays enabled while the count is below
 * getCheckBagsQuantityValue(). The floor for decrement depends on context. When the user was
 * redirected from manage-travel and a checked bag is already included, the count must stay above
 * 1. Otherwise it must be above the included count for departure.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.CheckedBagListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import javax.inject.Inject

class CheckedBagEpoxyController(val context: Context,
                                val viewModel: BagsAndExtrasViewModel) : EpoxyController() {

    @Inject
    lateinit var flightBookingState: FlightBookingState

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun buildModels() {
        if (!::flightBookingState.isInitialized) return
        flightBookingState.travelers?.forEachIndexed { index, traveler ->
            CheckedBagListItemBindingModel_()
                    .id("cbDepart", index.toString())
                    .travelerName(traveler.fullNameAbbreviated)
                    .also { b ->
                        b.numberOfBags((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCheckedBagsDeparting ?: 0).toString())
                        b.incrementBagEvent(object : IncrementBagClickListener {
                            override fun onIncrementBagClicked() {
                                viewModel.updateCheckedBagSelectionDepartingFlight(traveler.id, true)
                            }
                        })
                        b.decrementBagEvent(object : DecrementBagClickListener {
                            override fun onDecrementBagClicked() {
                                viewModel.updateCheckedBagSelectionDepartingFlight(traveler.id, false)
                            }
                        })
                        // Example: if the quantity value is 3, increment is on for counts 0 to 2
                        // and off at 3.
                        b.incrementEnabled((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCheckedBagsDeparting
                                ?: 0) < viewModel.getCheckBagsQuantityValue())

                        // Example: at a count of 1 in this branch, decrement is off because 1 > 1
                        // fails, so this row cannot lower the count below 1.
                        if(viewModel.isRedirectedFromManageTravel() && viewModel.isCheckedBagIncludedForDeparture()) {
                            b.decrementEnabled((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCheckedBagsDeparting
                                    ?: 0) > 1)
                        } else {
                            b.decrementEnabled((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCheckedBagsDeparting
                                    ?: 0) > viewModel.getIncludedCheckedBagsCountForMtForDeparture())
                        }
                    }.addTo(this)
        }
    }
}
