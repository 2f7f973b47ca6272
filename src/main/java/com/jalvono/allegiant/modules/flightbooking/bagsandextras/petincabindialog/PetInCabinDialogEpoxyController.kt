/*
 * Turns the dialog's traveler list into Epoxy rows. There is a departing section and a returning
 * section, and each is a flight header followed by one checkbox row per matching traveler. The
 * caller must assign travelers, price and listener before a model build runs, because they are
 * lateinit and buildModels reads them. flightBookingState decides which sections appear. Each row
 * carries its position in the full travelers list, and the listener passes that position back as
 * the index the view model toggles.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.PetInCabinArrivalFlightItemBindingModel_
import com.jalvono.allegiant.PetInCabinDepartureFlightItemBindingModel_
import com.jalvono.allegiant.PetInCabinPersonItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal

class PetInCabinDialogEpoxyController(val context: Context) : EpoxyController() {

    /**
     * Fixed ids keep the headers stable across rebuilds. The prefixes keep a traveler's departing
     * row and returning row distinct, even though both use the same traveler id.
     */
    companion object {
        private const val EPOXY_ID_DEPARTING_HEADER = "departingHeader"
        private const val EPOXY_ID_DEPARTING_PREFIX = "departing"
        private const val EPOXY_ID_ARRIVAL_HEADER = "arrivalHeader"
        private const val EPOXY_ID_ARRIVAL_PREFIX = "arrival"
    }

    lateinit var travelers: List<PetInCabinTravelerViewData>
    lateinit var price: MoneyTotal
    lateinit var listener: PetInCabinTravelerSelectionListener
    var flightBookingState: FlightBookingState = FlightBookingState()

    override fun buildModels() {
        // No departing rows are built when the departing flight is checked in or when there is no
        // departing option.
        if (flightBookingState.departingFlightOption != null && !flightBookingState.isDepartingFlightCheckedIn) {
            val departingTravelers =
                travelers.filter { it.itemType == PetInCabinTravelerItemType.DEPARTING }

            if (departingTravelers.isNotEmpty()) {

                PetInCabinDepartureFlightItemBindingModel_().id(EPOXY_ID_DEPARTING_HEADER)
                    .departureAirport(flightBookingState.originAirport)
                    .returnAirport(flightBookingState.destinationAirport)
                    .addTo(this)

            }

            // The loop runs over the whole travelers list rather than departingTravelers, so index
            // is the position in travelers, which is the position personClicked expects.
            travelers.forEachIndexed { index, pairs ->
                if (pairs.itemType == PetInCabinTravelerItemType.DEPARTING) {

                    PetInCabinPersonItemBindingModel_().id(EPOXY_ID_DEPARTING_PREFIX, pairs.traveler.id)
                        .name(pairs.traveler.fullNameAbbreviated)
                        .price(price)
                        .listener(listener)
                        .isChecked(pairs.isChecked)
                        .index(index)
                        .addTo(this)

                }
            }

        }

        // When coming from manage travel, both flight options must exist; otherwise isRoundTrip
        // decides. A missing departing option also shows this section. The header is added even
        // when no RETURNING entries follow.
        if (if (flightBookingState.isRedirectedFromManageTravel) {
                (flightBookingState.departingFlightOption != null) && (flightBookingState.returningFlightOption != null)
            } else {
                flightBookingState.isRoundTrip
            } || flightBookingState.departingFlightOption == null
        ) {

            PetInCabinArrivalFlightItemBindingModel_().id(EPOXY_ID_ARRIVAL_HEADER)
                .departureAirport(flightBookingState.originAirport)
                .returnAirport(flightBookingState.destinationAirport)
                .addTo(this)

            travelers.forEachIndexed { index, pairs ->
                if (pairs.itemType == PetInCabinTravelerItemType.RETURNING) {

                    PetInCabinPersonItemBindingModel_().id(EPOXY_ID_ARRIVAL_PREFIX, pairs.traveler.id)
                        .name(pairs.traveler.fullNameAbbreviated)
                        .price(price)
                        .listener(listener)
                        .index(index)
                        .isChecked(pairs.isChecked)
                        .addTo(this)

                }
            }

        }

    }
}
