package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.type.AncillaryShopItemType

class BagsAndExtrasViewModel: ViewModel() {

    lateinit var firebaseHelper: FirebaseHelper
    private lateinit var flightBookingState: FlightBookingState

    private val _isBothSegmentIncludedForTripFlex: MutableLiveData<Boolean> = MutableLiveData()
    val availableBagsAndExtrasData: LiveData<BagsAndExtrasViewData> = MutableLiveData()

    // Bag counts per traveler, looked up by travelerId
    private var bagsSelectedInformation = listOf<BagsPerTravelerData>()
    private val _numberOfCheckedBagsReturningFlight = MutableLiveData<Int>()

    private var isRoundTripTripFlex: Boolean = false
    private var departingFlightIdTripFlex: String? = null
    private var returningFlightIdTripFlex: String? = null
    private var departingBundleOrderItemForTripFlex: BundleOrderItem? = null
    private var returningBundleOrderItemForTripFlex: BundleOrderItem? = null
    private var depTripFlexIncluded: Boolean = false
    private var retTripFlexIncluded: Boolean = false
    private var depTripFlexAvailable: Boolean = false
    private var retTripFlexAvailable: Boolean = false
    private var selections: BagsAndExtrasSelections = BagsAndExtrasSelections()
    private val tripFlexTravelerIdsByFlight = mutableMapOf<String, List<String>>()

    val _visibleCardId: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Adds or removes one returning checked bag for a traveler, never going below zero. If no
     * entry matches travelerId, the new count is still posted and logged but not stored.
     */
    fun updateCheckedBagSelectionReturningFlight(travelerId: String, plus: Boolean) {
        val existing = bagsSelectedInformation.find { it.travelerId == travelerId }
        var currentNumCheckedBagsReturning = existing?.numCheckedBagsReturning ?: 0
        if (plus)
            currentNumCheckedBagsReturning++
        else if(currentNumCheckedBagsReturning > 0)
            currentNumCheckedBagsReturning--
        bagsSelectedInformation.find { it.travelerId == travelerId }?.let {
            it.numCheckedBagsReturning = currentNumCheckedBagsReturning
        }
        // postValue lets this run off the main thread. If several posts land before the main
        // thread runs, observers get only the last one.
        _numberOfCheckedBagsReturningFlight.postValue(currentNumCheckedBagsReturning)
        if(plus){ // only log when a bag is added
            flightBookingRepo.mostRecentOrder?.let {
                firebaseHelper.logSelectItemEventAncillaries(
                    flightBookingState,
                    it,
                    "Check In Bag",
                    availableBagsAndExtrasData.value?.bags?.get(1)?.shopItem?.getPriceForQuantityForMt(currentNumCheckedBagsReturning)?.dollarsText.toString(),
                    currentNumCheckedBagsReturning.toString(),
                    "Returning"
                )
            }
        }

        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    /**
     * The fields are var so callers can change the entry found in bagsSelectedInformation in
     * place. The list itself is read-only.
     */
    data class BagsPerTravelerData(
        val travelerId: String,
        var numCarryOnBagsDeparting: Int,
        var numCheckedBagsDeparting: Int,
        var numCarryOnBagsReturning: Int,
        var numCheckedBagsReturning: Int
    )

    fun updateTripFlexState(
        order: Order,
        flightBookingState: FlightBookingState,
        extraViewDataList: ArrayList<ExtraViewData>
    ) {
        /**
         * Bundle items come from the repository's most recent order, not the order argument. With
         * no order, the list is empty and nothing counts as bundled.
         */
        val bundleOrderItems = flightBookingRepo.mostRecentOrder?.bundleOrderItems ?: emptyList()
        val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
        val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId
        val isRoundTrip = flightBookingState.isRoundTrip

        departingFlightIdTripFlex = departingFlightId
        returningFlightIdTripFlex = returningFlightId
        isRoundTripTripFlex = isRoundTrip
        departingBundleOrderItemForTripFlex = bundleOrderItems.firstOrNull { it.flightId == departingFlightId }
        returningBundleOrderItemForTripFlex =
            if (isRoundTrip) bundleOrderItems.firstOrNull { it.flightId == returningFlightId } else null

        val tripFlexDepartIncluded = hasTripFlexIncluded(departingFlightId, bundleOrderItems, order)
        val tripFlexReturnIncluded =
            isRoundTrip && hasTripFlexIncluded(returningFlightId, bundleOrderItems, order)
        /**
         * A segment counts as available only when TripFlex is not already included, so each
         * segment is at most one of the two.
         */
        val tripFlexDepartAvailable = !tripFlexDepartIncluded && getTripFlexIsAvailable(departingFlightId)
        val tripFlexReturnAvailable =
            isRoundTrip && !tripFlexReturnIncluded && getTripFlexIsAvailable(returningFlightId)

        depTripFlexIncluded = tripFlexDepartIncluded
        retTripFlexIncluded = tripFlexReturnIncluded
        depTripFlexAvailable = tripFlexDepartAvailable
        retTripFlexAvailable = tripFlexReturnAvailable
        refreshTripFlexPopupScenario()

        val showTripFlexExtra = if (isRoundTrip) {
            tripFlexDepartIncluded || tripFlexReturnIncluded || tripFlexDepartAvailable || tripFlexReturnAvailable
        } else {
            tripFlexDepartIncluded || tripFlexDepartAvailable
        }
        // Only a round trip counts as covering both segments
        val isBothSegmentIncluded = isRoundTrip && showTripFlexExtra

        /**
         * Setting value directly must happen on the main thread.
         */
        _isBothSegmentIncludedForTripFlex.value = isBothSegmentIncluded
        if (showTripFlexExtra) {
            // If both bundles carry TripFlex, the departing one is used.
            val bundleOrderItem = when {
                bundleHasTripFlex(departingBundleOrderItemForTripFlex) ->
                    departingBundleOrderItemForTripFlex
                bundleHasTripFlex(returningBundleOrderItemForTripFlex) ->
                    returningBundleOrderItemForTripFlex
                else -> null
            }
            if (bundleOrderItem != null) {
                fetchTripFlexOrderItem(bundleOrderItem, extraViewDataList)
                // The early return means at most one path adds TripFlex data: the bundled order
                // item or the shop item below.
                return
            }

            val (tripFlexFlightIds, tripFlexShopItem) = selectAvailableTripFlexFlight(
                departingFlightId,
                returningFlightId,
                tripFlexDepartAvailable,
                tripFlexReturnAvailable
            )
            // Nothing is added unless there is a shop item and at least one flight id.
            if (tripFlexShopItem != null && tripFlexFlightIds.isNotEmpty()) {
                val tripFlexSelectionFlightId = tripFlexShopItem.flightID ?: ""
                // Each call replaces the entry for this flight only. Entries for other flights
                // stay.
                tripFlexTravelerIdsByFlight[tripFlexSelectionFlightId] = tripFlexFlightIds
                // Counts as paid if the order already has it or the itinerary selections hold a
                // TripFlex with positive quantity for the same flight.
                val hasPaidTripFlex =
                    hasPaidTripFlexForFlight(order, tripFlexSelectionFlightId) ||
                            selections.itinerarySelections.any {
                                it.type == AncillaryShopItemType.TRIP_FLEX &&
                                        it.quantity > 0 &&
                                        it.flightID ==
                                        tripFlexSelectionFlightId
                            }
                extraViewDataList.add(
                    ExtraViewData(
                        ExtraViewType.TRIP_FLEX,
                        ExtraAncillaryType.ITINERARY,
                        tripFlexShopItem.basePrice,
                        tripFlexShopItem.baseStrikethruPrice,
                        hasPaidTripFlex,
                        false,
                        isBothSegmentIncluded = isBothSegmentIncluded,
                        tripFlexSelectionFlightId,
                        null
                    )
                )
            }
        }
    }

    fun updateVisibleCardIndicator(visbileCardId: Int) {
        _visibleCardId.postValue(visbileCardId)
    }

    /**
     * Each setter stores the count as given, with no range check. An unknown travelerId changes
     * nothing, but the selections, prices and totals are still recomputed.
     */
    fun updateCarryOnBagSelectionDepartingFlight(travelerId: String, numberOfBags: Int) {
        bagsSelectedInformation.find { it.travelerId == travelerId }
            ?.let { it.numCarryOnBagsDeparting = numberOfBags }
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    fun updateCarryOnBagSelectionReturningFlight(travelerId: String, numberOfBags: Int) {
        bagsSelectedInformation.find { it.travelerId == travelerId }
            ?.let { it.numCarryOnBagsReturning = numberOfBags }
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    fun updateCheckedBagSelectionDepartingFlight(travelerId: String, numberOfBags: Int) {
        bagsSelectedInformation.find { it.travelerId == travelerId }
            ?.let { it.numCheckedBagsDeparting = numberOfBags }
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    fun updateCheckedBagSelectionReturningFlight(travelerId: String, numberOfBags: Int) {
        bagsSelectedInformation.find { it.travelerId == travelerId }
            ?.let { it.numCheckedBagsReturning = numberOfBags }
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

}
