package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.databinding.m_2
import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import androidx.lifecycle.j0_2
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexSelection
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemStatusType

class BagsAndExtrasViewModel : j0_2() {

    lateinit var travelers: List<Traveler>

    private var showDetailsString = m_2<String>()

    private var bagsSelectedInformation: MutableList<BagsPerTravelerData> =
        mutableListOf()
    private val _rawData = K_2<BagsAndExtrasViewData?>()
    private val _tripFlexSelection = K_2<TripFlexSelection?>()

    private lateinit var flightBookingState: FlightBookingState

    private var checkedBagIncludedInBundle = false
    private var carryOnBagIncludedInBundle = false

    // Bag counts per traveler id as found in the existing order
    private val originalBagCountDepartingCarryOn = HashMap<String, Int>()
    private var originalBagCountReturningCarryOn = HashMap<String, Int>()
    private var originalBagCountDepartingChecked = HashMap<String, Int>()
    private var originalBagCountReturningChecked = HashMap<String, Int>()

    // Traveler ids with trip flex already committed on the departing / returning flight
    private val tripFlexCommittedDep = mutableSetOf<String>()
    private val tripFlexCommittedRet = mutableSetOf<String>()

    private fun setupCards() {
        showDetailsString.a(showDetailsUrl)
        if (isRedirectedFromManageTravel) { // Travelers on MT
            for ((index, traveler) in flightBookingState.travelers!!.withIndex()) {
                // Travelers that already have an entry are skipped, so running this again keeps
                // their edited counts and only adds new travelers.
                if (!bagsSelectedInformation.isNullOrEmpty() && bagsSelectedInformation.any { it.travelerId == traveler.id }) continue
                var returningCarryOnQuantity = 0
                var departingCarryOnQuantity = 0
                var returningCheckedQuantity = 0
                var departingCheckedQuantity = 0
                if (isRoundTrip) {
                    // Only ORDERED or PENDING items count. If several items match the same
                    // traveler, flight and bag type, the last one in the list sets the quantity;
                    // quantities are not summed.
                    flightBookingRepo.mostRecentOrder!!.travelerAncillaryOrderItem.forEach { ancillaryItem ->
                        if (flightBookingState.departingFlightOption != null && ancillaryItem.flightId == flightBookingState.departingFlightOption?.flight?.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            departingCheckedQuantity = ancillaryItem.quantity
                        }
                        if (flightBookingState.departingFlightOption != null && ancillaryItem.flightId == flightBookingState.departingFlightOption?.flight?.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CARRY_ON_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            departingCarryOnQuantity = ancillaryItem.quantity
                        }
                        if (flightBookingState.returningFlightOption != null && ancillaryItem.flightId == flightBookingState.returningFlightOption?.flight?.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            returningCheckedQuantity = ancillaryItem.quantity
                        }
                        if (flightBookingState.returningFlightOption != null && ancillaryItem.flightId == flightBookingState.returningFlightOption?.flight?.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CARRY_ON_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            returningCarryOnQuantity = ancillaryItem.quantity
                        }
                    }
                } else {
                    // One-way orders fill only departing counts, so the returning counts stay 0.
                    // This path needs a departing flight option.
                    flightBookingRepo.mostRecentOrder!!.travelerAncillaryOrderItem.forEach { ancillaryItem ->
                        if (ancillaryItem.flightId == flightBookingState.departingFlightOption!!.flight.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            departingCheckedQuantity = ancillaryItem.quantity
                        }
                        if (ancillaryItem.flightId == flightBookingState.departingFlightOption!!.flight.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CARRY_ON_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            departingCarryOnQuantity = ancillaryItem.quantity
                        }
                    }
                }
                // The entry is inserted at the traveler's position in
                // flightBookingState.travelers.
                bagsSelectedInformation.add(
                    index, BagsPerTravelerData(
                    traveler.id, departingCarryOnQuantity, departingCheckedQuantity, returningCarryOnQuantity, returningCheckedQuantity))

                // The counts found in the existing order are recorded per traveler id, and only on
                // the manage-travel path.
                originalBagCountDepartingCarryOn[traveler.id] = departingCarryOnQuantity
                originalBagCountReturningCarryOn[traveler.id] = returningCarryOnQuantity
                originalBagCountDepartingChecked[traveler.id] = departingCheckedQuantity
                originalBagCountReturningChecked[traveler.id] = returningCheckedQuantity
            }
        } else {
            for ((index, traveler) in (flightBookingState.travelers ?: emptyList()).withIndex()) {
                if (bagsSelectedInformation.isNotEmpty() && bagsSelectedInformation.any { it.travelerId == traveler.id }) continue
                // A new booking starts each traveler at the counts included with the fare: 1
                // carry-on if included, and the included number of checked bags.
                val carryOnSelected = if (isCarryOnBagIncludedForDeparture) 1 else 0
                val checkedSelected = includedCheckedBagsCountForMtForDeparture
                val returningCarryOnSelected = if (isCarryOnBagIncludedForReturn) 1 else 0
                val returningCheckedSelected = includedCheckedBagsCountForMtForReturn
                bagsSelectedInformation.add(index, BagsPerTravelerData(traveler.id, carryOnSelected, checkedSelected, returningCarryOnSelected, returningCheckedSelected
                ))
            }
        }
        // Selections are pushed before the bag data is read for bundle pricing.
        updateBagSelections()
        // One breakdown entry marked as included in the bundle is enough. The flags are only ever
        // set to true here, never back to false.
        getCheckedBagData()?.shopItem?.pricesBreakdown?.let { prices ->
            prices.forEach { price ->
                if (price.isIncludedInBundle) {
                    checkedBagIncludedInBundle = true
                }
            }
        }

        getCarryOnBagData()?.shopItem?.pricesBreakdown?.let { prices ->
            for (price in prices) {
                if (price.isIncludedInBundle) {
                    carryOnBagIncludedInBundle = true
                }
            }
        }

        // Per-bag prices and totals run last, after the selections and bundle flags are set.
        updatePerBagPrices()
        updateTotals()
    }
    /**
     * Reads the given ancillary selection and marks trip flex items as committed for the
     * matching traveler+flight combinations of the most recent order.
     * Does nothing when there is no recent order.
     */
    private fun syncTripFlexCommittedFromRequest(selection: List<ItineraryAncillarySelection>) {
        val order = flightBookingRepo.mostRecentOrder ?: return
        val orderItems = order.flightOrderItems
        // Flight order items are taken by position: index 0 is departing and index 1 is returning.
        val depFlightId: String = orderItems.getOrNull(0)?.flight?.flightId ?: ""
        val retFlightId: String = orderItems.getOrNull(1)?.flight?.flightId ?: ""

        // A missing flight id is stored as "", so the blank check stops a one-way order from ever
        // matching or touching the returning set.
        val hasDepTripFlex = !depFlightId.isNullOrBlank() && selection.any { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == depFlightId }
        val hasRetTripFlex = !retFlightId.isNullOrBlank() && selection.any { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == retFlightId }

        // Each set is replaced only when the selection has a trip flex entry for that flight;
        // otherwise the earlier committed travelers are kept.
        if (hasDepTripFlex) {
            tripFlexCommittedDep.clear()
            // Entries with quantity 0 leave the traveler out, e.g. departing entries A×1 and B×0
            // give {A}.
            tripFlexCommittedDep.addAll(
                selection
                    .filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == depFlightId && it.quantity > 0 }
                    .map { it.travelerID }
            )
        }
        if (hasRetTripFlex) {
            tripFlexCommittedRet.clear()
            tripFlexCommittedRet.addAll(
                selection
                    .filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == retFlightId && it.quantity > 0 }
                    .map { it.travelerID }
            )
        }

        // Apply updated commit state to current list
        applyTripFlexCommittedToExtras(depFlightId, retFlightId)
    }

    companion object {
        private fun emit(
            model: BagsAndExtrasViewModel,
            liveData: J_2<BagsAndExtrasViewData?>
        ) {
            // Without raw data, observers get null and any trip flex selection is ignored.
            val raw = model._rawData.value ?: run {
                liveData.value = null
                return
            }
            val sel = model._tripFlexSelection.value
            // A trip flex selection is applied to a copy with replaced extras, and _rawData is
            // never reassigned. Once the selection is null, the raw data is emitted as it is.
            liveData.value = if (sel != null) {
                raw.copy(extras = model.applyTripFlexSelection(raw.extras, sel).toMutableList())
            } else {
                raw
            }
        }
    }
}
