/*
 * Builds one Epoxy row per traveler for carry-on bags on the departing flight. Each row shows the
 * traveler's count and sends plus and minus taps to the view model. The booking state is injected
 * in init, and buildModels adds nothing until it is set. Counts come from bagsSelectedInformation,
 * with 0 for a traveler who has no entry. When a carry-on is already included for departure, both
 * buttons are disabled. Otherwise increment allows at most one bag, and decrement stops at the
 * included count.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.CheckedBagListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import javax.inject.Inject

class CarryOnNewEpoxyController(val context: Context,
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
                        b.numberOfBags((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCarryOnBagsDeparting ?: 0).toString())
                        b.incrementBagEvent(object : IncrementBagClickListener {
                            override fun onIncrementBagClicked() {
                                viewModel.updateCarryOnBagSelectionDepartingFlight(traveler.id, true)
                            }
                        })
                        b.decrementBagEvent(object : DecrementBagClickListener {
                            override fun onDecrementBagClicked() {
                                viewModel.updateCarryOnBagSelectionDepartingFlight(traveler.id, false)
                            }
                        })
                        // Example: with 0 included and a count of 1, increment is off because 1 <
                        // 1 fails, and decrement is on because 1 > 0.
                        if (!viewModel.isCarryOnBagIncludedForDeparture) {
                            b.incrementEnabled((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCarryOnBagsDeparting
                                    ?: 0) < 1)
                            b.decrementEnabled((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCarryOnBagsDeparting
                                    ?: 0) > viewModel.getIncludedCarryOnBagsCountForMtForDeparture())
                        } else {
                            b.incrementEnabled(false)
                            b.decrementEnabled(false)
                        }
                    }.addTo(this)
        }
    }
}
