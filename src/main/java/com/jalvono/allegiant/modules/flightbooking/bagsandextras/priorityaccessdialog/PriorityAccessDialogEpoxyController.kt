/*
 * Builds the priority access list for an Epoxy RecyclerView as up to two sections, departing and
 * returning, each with a header and one checkable row per traveler of that flight type. Which
 * sections appear is decided from flightBookingState. Each row is filled from the travelers list,
 * price and listener set on the controller, so these must be assigned before a build. The
 * bundle-included flag comes from the traveler's removability or the bundle name in bundleTypes.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.PetInCabinArrivalFlightItemBindingModel_
import com.jalvono.allegiant.PetInCabinDepartureFlightItemBindingModel_
import com.jalvono.allegiant.PriorityAccessTravelerItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerItemType.DEPARTING
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerItemType.RETURNING
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal

/**
 * bundleTypes is keyed by flight type and read with "D" for departing and "R" for returning; a
 * missing key counts as not bundled.
 */
class PriorityAccessDialogEpoxyController(
    val context: Context,
    val bundleTypes: Map<String, String>
) : EpoxyController() {

    /**
     * listener, price and travelers are read inside buildModels, so a build before they are
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: PriorityAccessTravelerSelectionListener
    lateinit var price: MoneyTotal
    lateinit var travelers: List<PriorityAccessTravelerViewData>
    var flightBookingState: FlightBookingState = FlightBookingState()

    /**
     * The prefixes keep a traveler's departing and arrival rows apart, since both rows use the
     * same traveler id.
     */
    companion object {
        private const val EPOXY_ID_DEPARTING_PREFIX = "departing"
        private const val EPOXY_ID_ARRIVAL_PREFIX = "arrival"
        private const val EPOXY_ID_DEPARTING_HEADER = "departingHeader"
        private const val EPOXY_ID_ARRIVAL_HEADER = "arrivalHeader"
    }

    override fun buildModels() {
        // true when the bundle booked for the given flight ("D" or "R") is the Bonus or Total bundle
        fun getPAChecked(controller: PriorityAccessDialogEpoxyController, flightType: String): Boolean {
            val bundleType = controller.bundleTypes[flightType]
            return bundleType == "Allegiant Bonus Bundle" || bundleType == "Allegiant Total Bundle"
        }

        flightBookingState
            .apply {
                if (this.departingFlightOption != null && this.isDepartingFlightCheckedIn.not()) {
                    // The departing header is added only when at least one departing traveler
                    // exists, unlike the arrival header below.
                    if (this@PriorityAccessDialogEpoxyController.travelers.any { it.itemType == DEPARTING })
                        PetInCabinDepartureFlightItemBindingModel_()
                            .id(EPOXY_ID_DEPARTING_HEADER)
                            .departureAirport(originAirport)
                            .returnAirport(destinationAirport)
                            .addTo(this@PriorityAccessDialogEpoxyController)
                    // index is the position in the whole travelers list, not among departing rows:
                    // with [A departing, A returning, B departing], B's row gets index 2.
                    this@PriorityAccessDialogEpoxyController.travelers.forEachIndexed { index, traveler ->
                        if (traveler.itemType == DEPARTING) {
                            PriorityAccessTravelerItemBindingModel_()
                                .id(EPOXY_ID_DEPARTING_PREFIX, traveler.traveler.id)
                                .name(traveler.traveler.fullNameAbbreviated)
                                .price(price)
                                .listener(listener)
                                .isChecked(traveler.isChecked)
                                .index(index)
                                .apply {
                                    // Non-removable travelers always show as included; removable
                                    // ones only when the departing bundle is Bonus or Total.
                                    if (!traveler.isRemovable)
                                        this.includedInBundle(true)
                                    else
                                        this.includedInBundle(getPAChecked(this@PriorityAccessDialogEpoxyController, "D"))
                                }
                                .addTo(this@PriorityAccessDialogEpoxyController)
                        }
                    }
                }
                // Under manage travel the returning section needs both flight options; otherwise
                // it follows isRoundTrip. A null departing option shows it either way, so manage
                // travel with only a returning option still gets it.
                if ((if (isRedirectedFromManageTravel) departingFlightOption != null && returningFlightOption != null else isRoundTrip) || departingFlightOption == null) {
                    // This header is added even when no returning traveler rows follow.
                    PetInCabinArrivalFlightItemBindingModel_()
                        .id(EPOXY_ID_ARRIVAL_HEADER)
                        .departureAirport(originAirport)
                        .returnAirport(destinationAirport)
                        .addTo(this@PriorityAccessDialogEpoxyController)
                    this@PriorityAccessDialogEpoxyController.travelers.forEachIndexed { index, traveler ->
                        if (traveler.itemType == RETURNING) {
                            PriorityAccessTravelerItemBindingModel_()
                                .id(EPOXY_ID_ARRIVAL_PREFIX, traveler.traveler.id)
                                .name(traveler.traveler.fullNameAbbreviated)
                                .price(price)
                                .listener(listener)
                                .index(index)
                                .isChecked(traveler.isChecked)
                                .apply {
                                    if (!traveler.isRemovable)
                                        this.includedInBundle(true)
                                    else
                                        this.includedInBundle(getPAChecked(this@PriorityAccessDialogEpoxyController, "R"))
                                }
                                .addTo(this@PriorityAccessDialogEpoxyController)
                        }
                    }
                }
            }
    }
}
