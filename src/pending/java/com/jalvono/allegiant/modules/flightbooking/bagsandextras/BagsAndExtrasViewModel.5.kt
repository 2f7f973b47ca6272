package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupMode
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryShopItemTripFlex
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.util.call
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import liveevent.SingleLiveEvent
import pricing.AnalyticsData
import pricing.Money

class BagsAndExtrasViewModel : ViewModel() {

    private val _selectTravelerAncillariesEvent = SingleLiveEvent<Unit>()
    private val _selectItineraryAncillariesEvent = SingleLiveEvent<Unit>()

    private var selections = BagsAndExtrasSelections()

    private var selectedAncillary: String? = null
    private var selectedAncillaryPrice: String? = null

    private val _analyticsEvent = SingleLiveEvent<AnalyticsData>()
    private val _analyticsEcommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()
    private val _makeApiCallForHotels = MutableLiveData<Boolean>()

    private val _departingBundleItems = MutableLiveData<BundleOrderItem>()
    private val _returningBundleOrderItem = MutableLiveData<BundleOrderItem>()

    private lateinit var flightBookingState: FlightBookingState
    lateinit var travelers: List<Traveler>

    private var depTripFlexAvailable = false
    private var retTripFlexAvailable = false
    private var depTripFlexIncluded = false
    private var retTripFlexIncluded = false

    /**
     * Removing the observer before clearing means the null is not delivered to it. Clearing before
     * re-registering stops observeForever from immediately replaying the previous request's result
     * as if it belonged to this one.
     */
    private fun selectItineraryAncillaries(selection: ArrayList<ItineraryAncillarySelection>) {
        flightBookingRepo.selectItineraryAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.selectItineraryAncillariesLiveData.value = null
        flightBookingRepo.selectItineraryAncillariesLiveData.observeForever(selectBagsOrExtrasObserver)
        // Committed trip flex state is synced only when the request contains a TRIP_FLEX entry.
        // Other itinerary selections leave it unchanged.
        if (selection.any { it.type == AncillaryShopItemType.TRIP_FLEX }) {
            syncTripFlexCommittedFromRequest(selection)
        }
        selections = selections.copy(ancillariesSelections = selection)
        selectedAncillary = "TP"
        selectedAncillaryPrice = ""
        // Main.immediate fires the event synchronously when already on the main thread and
        // dispatches to it otherwise.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _selectItineraryAncillariesEvent.call()
        }
    }

    private fun hasTripFlexIncluded(
        flightId: String?,
        bundleItems: List<BundleOrderItem>,
        order: Order
    ): Boolean {
        // A null or empty id is never treated as included. Otherwise either the bundle or the
        // order may supply the trip flex.
        if (flightId.isNullOrEmpty()) return false
        return bundleItems.hasTripFlex(flightId) || order.hasTripFlexForFlight(order, flightId, 0)
    }

    /**
     * Only items with quantity above zero and isBundledAncillaryIncluded explicitly false count as
     * paid. A null flag counts as not paid.
     */
    private fun hasPaidTripFlexForFlight(order: Order, flightId: String?): Boolean {
        val safeFlightId = flightId.orEmpty()
        if (safeFlightId.isBlank()) return false

        order.travelerAncillaryOrderItem.orEmpty().forEach { item ->
            if (item.ancillaryType == AncillaryShopItemType.TRIP_FLEX &&
                item.flightId == safeFlightId &&
                (item.quantity ?: 0) > 0 &&
                item.isBundledAncillaryIncluded == false
            ) {
                return true
            }
        }

        order.itineraryAncillaryOrderItems.orEmpty().forEach { item ->
            if (item.ancillaryType == AncillaryShopItemType.TRIP_FLEX) {
                val itemFlightId = item.flightId.orEmpty()
                if (itemFlightId == safeFlightId &&
                    (item.quantity ?: 0) > 0 &&
                    item.isBundledAncillaryIncluded == false
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Quantity is ignored, so a removal (quantity 0) matches the selection it cancels.
     */
    private fun ItineraryAncillarySelection.matches(other: ItineraryAncillarySelection): Boolean {
        return type == other.type &&
            flightID == other.flightID &&
            travelerID == other.travelerID
    }

    /**
     * Adds a trip flex selection with quantity 0 for each trip flex traveler of [flightId],
     * falling back to all travelers of the order when none are known.
     */
    private fun addRemoveForAllTravelers(
        order: Order,
        output: ArrayList<ItineraryAncillarySelection>,
        flightId: String
    ) {
        if (flightId.isBlank()) return
        // Blank traveler ids are dropped from both the flight's list and the order fallback, so no
        // removal entry is built without a traveler.
        val tripFlexTravelers = getTripFlexTravelerIdsForFlight(flightId)
            .filter { it.isNotBlank() }
            .g()
            .ifEmpty {
                order.travelers
                    .filter { it.id?.isNotBlank() == true }
                    .map { it.id.orEmpty() }
                    .g()
            }
        tripFlexTravelers.forEach { travelerId ->
            output.add(
                ItineraryAncillarySelection(
                    AncillaryShopItemType.TRIP_FLEX,
                    0,
                    flightId,
                    travelerId
                )
            )
        }
    }

    /**
     * Returns true when priority boarding is bundled on the returning flight and, if a
     * departing flight option is set, on the departing flight as well.
     */
    private fun isPriorityBoardingIncluded(): Boolean {
        // With no departing option, this part evaluates to true and only the return bundle
        // decides. A missing bundle value counts as not included.
        val departingPB = flightBookingState.departingFlightOption?.let { _departingBundleItems.value?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.PRIORITY_BOARDING } == true } ?: true

        return departingPB &&
            _returningBundleOrderItem.value?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.PRIORITY_BOARDING } ?: false
    }

    private fun hotelResultsAPICall() = listenForHotels()
    private fun sendClientErrorsToGA(message: String?) =
        _analyticsEvent.postValue(AnalyticsData("Client Side Error", "Booking Path", message))

    private fun listenForHotels() {
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        flightBookingRepo.hotelsLiveData.value = null
        flightBookingRepo.hotelsLiveData.observeForever(hotelsObserver)
        _makeApiCallForHotels.value = true
    }

    /**
     * The ecommerce event is sent even when the result is a BookingError, after the error is
     * reported.
     */
    private val selectBagsOrExtrasObserver = Observer<Any> {
        if (it is BookingError) {
            sendClientErrorsToGA(it.errorMessage)
        }
        sendEcommerceProduct()
    }

    private val hotelsObserver = Observer<Any?> {
    }

    private fun sendEcommerceProduct() {
        val mostRecentOrder = flightBookingRepo.mostRecentOrder
        val flightData =
            mostRecentOrder?.flightOrderItems?.getOrNull(0)
        val flightNumber = flightData?.flight?.destination?.code
        val actionValue = "Add to Cart"

        _analyticsEcommerceEvent.postValue(
            AnalyticsEcommerceData(
                currencyCode = "USD",
                productAction = ProductAction(ProductAction.ACTION_ADD),
                actionValue,
                "Ecommerce",
                "$actionValue | $flightNumber",
                sendGAEvents()
            )
        )
    }

    /**
     * DEPART_ONLY and RETURN_ONLY apply only when the other leg is already included. For example,
     * departing included plus return available gives RETURN_ONLY. With neither included and just
     * one leg available, the result is null.
     */
    private fun resolveTripFlexPopupMode(): TripFlexPopupMode? {
        val depIncluded = depTripFlexIncluded
        val retIncluded = retTripFlexIncluded
        val depAvailable = depTripFlexAvailable
        val retAvailable = retTripFlexAvailable

        val bothAlaCarte = !depIncluded && !retIncluded && depAvailable && retAvailable
        val returnOnly = depIncluded && !retIncluded && retAvailable
        val departOnly = retIncluded && !depIncluded && depAvailable

        return when {
            bothAlaCarte -> TripFlexPopupMode.BOTH_ALA_CARTE
            returnOnly -> TripFlexPopupMode.RETURN_ONLY
            departOnly -> TripFlexPopupMode.DEPART_ONLY
            else -> null
        }
    }

    /**
     * The observer is removed before the value is cleared and re-added afterwards. This keeps a
     * stale result from firing the ecommerce event.
     */
    private fun selectTravelerAncillaries() {
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.selectTravelerAncillariesLiveData.value = null
        flightBookingRepo.selectTravelerAncillariesLiveData.observeForever(
            selectBagsOrExtrasObserver
        )
        selectedAncillary = "PB"
        _selectTravelerAncillariesEvent.call()
    }

    /**
     * Negative counts add nothing. For example, times = 3 adds amount three times to the
     * accumulator.
     */
    private fun addMoneyTimes(accumulator: Ref.ObjectRef<Money>, amount: Money, times: Int) {
        repeat(times.coerceAtLeast(0)) {
            accumulator.element = accumulator.element + amount
        }
    }

    private fun selectAvailableTripFlexFlight(
        depFlightId: String,
        retFlightId: String,
        depAvailable: Boolean,
        retAvailable: Boolean
    ): Pair<List<String>, AncillaryShopItemTripFlex?> {
        // The departing result wins whenever it carries an item. A result with traveler ids but a
        // null item is discarded, and the return leg is tried next.
        val depResult = if (depAvailable) collectTripFlexForFlight(depFlightId) else null
        val retResult = if (retAvailable) collectTripFlexForFlight(retFlightId) else null

        if (depResult?.second != null) {
            return depResult
        }
        if (retResult?.second != null) {
            return retResult
        }
        return emptyList<String>() to null
    }

}
