/*
 * Builds one checked-bag stepper row per traveler for the returning flight. Each row reads that
 * traveler's count from the view model's bagsSelectedInformation, and its taps call
 * updateCheckedBagSelectionReturningFlight. The view model also sets each row's limits: the
 * maximum from getCheckBagsQuantityValue, and the minimum from whether a bag is included on the
 * return flight.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.CheckedBagListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState

class CheckedBagReturnEpoxyController(val context: Context, val viewModel: BagsAndExtrasViewModel): EpoxyController() {

    init {
        // Runs dependency injection on this controller; flightBookingState is lateinit so it can
        // be set after construction.
        AllegiantApplication.component().inject(this)
    }

    lateinit var flightBookingState: FlightBookingState

    override fun buildModels() {
        // Reading an unset lateinit property throws, so no rows are built until the state is
        // assigned.
        if (::flightBookingState.isInitialized) {
            // Null travelers builds no rows; ids pair "cbReturn" with the list position.
            flightBookingState.travelers?.forEachIndexed { index, traveler ->
                CheckedBagListItemBindingModel_()
                    .id("cbReturn", index.toString())
                    .travelerName(traveler.fullNameAbbreviated)
                    .numberOfBags((viewModel.bagsSelectedInformation.firstOrNull {
                        // A traveler with no matching entry counts as 0 bags.
                        it.travelerId == traveler.id
                    }?.numCheckedBagsReturning ?: 0).toString())
                    .incrementBagEvent(object : IncrementBagClickListener {
                        override fun onIncrementBagClicked() {
                            viewModel.updateCheckedBagSelectionReturningFlight(traveler.id, true)
                        }
                    })
                    .decrementBagEvent( object : DecrementBagClickListener {
                        override fun onDecrementBagClicked() {
                            viewModel.updateCheckedBagSelectionReturningFlight(traveler.id, false)
                        }
                    })
                    .incrementEnabled(
                        (viewModel.bagsSelectedInformation.firstOrNull {
                            // Increment stays enabled while the count is below
                            // getCheckBagsQuantityValue(); with a limit of 3, a count of 3
                            // disables it.
                            it.travelerId == traveler.id
                        }?.numCheckedBagsReturning?: 0 ) < viewModel.getCheckBagsQuantityValue())
                    .apply {
                        // With a bag included, decrement needs a count above 1, so a count of 1
                        // cannot drop to 0.
                        if (viewModel.isCheckedBagIncludedForReturn()) {
                            decrementEnabled((viewModel.bagsSelectedInformation.firstOrNull {
                                it.travelerId == traveler.id
                            }?.numCheckedBagsReturning?: 0) > 1)
                        } else {
                            // Otherwise the floor is the included count: with 0 included, a count
                            // of 1 still allows decrement.
                            decrementEnabled((viewModel.bagsSelectedInformation.firstOrNull {
                                it.travelerId == traveler.id
                            }?.numCheckedBagsReturning?: 0) > viewModel.getIncludedCheckedBagsCountForMtForReturn())
                        }
                    }
                    .addTo(this)
            }
        }
    }
}
