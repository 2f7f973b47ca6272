/*
 * Builds the carry-on selection list: a departing header and one row per traveler for the outbound
 * flight, then a returning header and a second set of rows. The headers and the return rows appear
 * only when useSameOptionClickedCarryOn holds false. Each row reads the traveler's saved carry-on
 * count from bagsSelectedInformation and writes changes back through the view model for its own
 * leg. FlightBookingState is injected in init and supplies the travelers and the flight options.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.CarryOnDepartingFlightHeaderListItemBindingModel_
import com.jalvono.allegiant.CarryOnListItemBindingModel_
import com.jalvono.allegiant.CarryOnReturningFlightHeaderListItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import javax.inject.Inject

class CarryOnEpoxyController(val context: Context, val viewModel: BagsAndExtrasViewModel) : EpoxyController() {
    @Inject
    lateinit var flightBookingState: FlightBookingState

    init {
        // Injection runs at construction, so buildModels normally finds flightBookingState set;
        // the check there still skips the whole build if it is not.
        AllegiantApplication.component().inject(this)
    }

    override fun buildModels() {

        if (!::flightBookingState.isInitialized) return

        // Only false shows the header, while true and null both hide it. With no departing option,
        // the header is still added but without text.
        if (viewModel.useSameOptionClickedCarryOn.getValue() == false) {
            CarryOnDepartingFlightHeaderListItemBindingModel_().apply {
                id(EPOXY_ID_DEPARTING_FLIGHT_HEADER)
                flightBookingState.departingFlightOption?.let {
                    departtext(context.getString(R.string.msg_starting_from_to, it.departureAirportCity, it.arrivalAirportCity))
                }

            }.addTo(this)
        }

        // Departing rows are added whatever the same-option value is. A traveler shows as selected
        // only when their saved departing count is exactly 1, so no entry, 0 or 2 all show
        // unselected.
        flightBookingState.travelers?.forEachIndexed { index, traveler ->
            CarryOnListItemBindingModel_()
                .id("depart", index.toString())
                .travelerName(traveler.fullNameAbbreviated)
                .isCarryOnIncluded(viewModel.isCarryOnBagIncluded())
                .isCarryOnSelected(viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCarryOnBagsDeparting == 1)
                .carryOnSelectionChangedListener(object : CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener {
                    override fun onCarryOnItemSelectionChanged(selected: Boolean) {
                        // Maps the checked state to a bag count of 1 or 0; this index shadows the
                        // loop index.
                        val index = if (selected) 1 else 0
                        viewModel.updateCarryOnBagSelectionDepartingFlight(traveler.id, index)
                    }
                })
                .addTo(this)
        }

        if (viewModel.useSameOptionClickedCarryOn.getValue() == false) {
            CarryOnReturningFlightHeaderListItemBindingModel_()
                .id(EPOXY_ID_RETURNING_FLIGHT_HEADER)
                .apply {
                    flightBookingState.returningFlightOption?.let {
                        // The cities run arrival then departure, both taken from the returning
                        // option.
                        returnText(context.getString(R.string.carry_on_for_size_from_to, it.arrivalAirportCity, it.departureAirportCity))
                    }
                }
                .addTo(this)
        }

        // Return rows use the return prefix in their ids, so they never collide with depart rows
        // at the same traveler position.
        if (viewModel.useSameOptionClickedCarryOn.getValue() == false) {
            flightBookingState.travelers?.forEachIndexed { index, traveler ->
                CarryOnListItemBindingModel_()
                    .id("return", index.toString())
                    .travelerName(traveler.fullNameAbbreviated)
                    .isCarryOnIncluded(viewModel.isCarryOnBagIncluded())
                    .isCarryOnSelected(viewModel.bagsSelectedInformation.find { it.travelerId == traveler.id }?.numCarryOnBagsReturning == 1)
                    .carryOnSelectionChangedListener(object : CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener {
                        override fun onCarryOnItemSelectionChanged(selected: Boolean) {
                            val index = if (selected) 1 else 0
                            viewModel.updateCarryOnBagSelectionReturningFlight(traveler.id, index)
                        }
                    })
                    .addTo(this)
            }
        }
    }

    companion object {
        private const val EPOXY_ID_DEPARTING_FLIGHT_HEADER = "DepartingFlightHeader"
        private const val EPOXY_ID_RETURNING_FLIGHT_HEADER = "ReturningFlightHeader"
    }
}
