/*
 * Builds one Epoxy row per traveler for carry-on bags on the returning flight. Each row shows the
 * count from bagsSelectedInformation, or 0 when the traveler has no entry, and passes plus and
 * minus taps to the view model's returning-flight update. The button states follow three cases,
 * checked in order. When isOrderItemStatusReturningCarryOn holds true, both buttons are enabled
 * whatever the count. Otherwise, if no carry-on is included for return, increment works below one
 * bag and decrement works above the included count. In every other case both buttons are disabled.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.CheckedBagListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import javax.inject.Inject

class CarryOnReturnEpoxyController(val context: Context,
                                   val viewModel: BagsAndExtrasViewModel) : EpoxyController() {

    @Inject
    lateinit var flightBookingState: FlightBookingState

    override fun buildModels() {
        // No init block here injects flightBookingState, so this returns early until the field is
        // set from outside.
        if (!::flightBookingState.isInitialized) return
        flightBookingState.travelers?.forEachIndexed { index, traveler ->
            CheckedBagListItemBindingModel_()
                    .id("cbReturn", index.toString())
                    .travelerName(traveler.fullNameAbbreviated)
                    .also { b ->
                        b.numberOfBags((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCarryOnBagsReturning ?: 0).toString())
                        b.incrementBagEvent(object : IncrementBagClickListener {
                            override fun onIncrementBagClicked() {
                                viewModel.updateCarryOnBagSelectionReturningFlight(traveler.id, true)
                            }
                        })
                        b.decrementBagEvent(object : DecrementBagClickListener {
                            override fun onDecrementBagClicked() {
                                viewModel.updateCarryOnBagSelectionReturningFlight(traveler.id, false)
                            }
                        })

                        // A null value counts as false, so only an explicit true takes this
                        // branch.
                        if (viewModel.isOrderItemStatusReturningCarryOn.value == true) {
                            b.incrementEnabled(true)
                            b.decrementEnabled(true)
                        } else if (!viewModel.isCarryOnBagIncludedForReturn) {
                            b.incrementEnabled((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCarryOnBagsReturning
                                    ?: 0) < 1)
                            b.decrementEnabled((viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCarryOnBagsReturning
                                    ?: 0) > viewModel.getIncludedCarryOnBagsCountForMtForReturn())
                        } else {
                            b.incrementEnabled(false)
                            b.decrementEnabled(false)
                        }
                    }.addTo(this)
        }
    }
}
