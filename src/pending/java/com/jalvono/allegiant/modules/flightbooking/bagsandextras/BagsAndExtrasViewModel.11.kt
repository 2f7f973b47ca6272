package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.databinding.m_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.util.BagsPricesData
import com.jalvono.allegiant.util.GenericCustomDialogFragment
import com.jalvono.allegiant.util.call
import events.SingleLiveEvent

class BagsAndExtrasViewModel : ViewModel() {
    private lateinit var flightBookingState: FlightBookingState

    lateinit var application: AllegiantApplication
    lateinit var bagPricesData: BagsPricesData

    private val _confirmClickEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
    val bagsAndExtrasSelectedEvent: LiveData<Any?>
    val bagsAndExtrasSelectedEventVehicles: LiveData<Any?>
    val bundleData: LiveData<Any?>

    val availableBagsAndExtrasData: LiveData<BagsAndExtrasViewData?>

    val bundledPADeparture = MutableLiveData<Any?>()
    val bundledPAReturn = MutableLiveData<Any?>()

    private val _bagsSelectionConfirmationDialogEvent: SingleLiveEvent<GenericCustomDialogEvent> =
        SingleLiveEvent()
    val bagsSelectionConfirmationDialogEvent: LiveData<Any?>

    val analyticsEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
    val analyticsEcommerceEvent: SingleLiveEvent<Any?> = SingleLiveEvent()

    private lateinit var selectedAncillary: String
    private val _isDepartureBagsExpanded: MutableLiveData<Boolean>
    private val isDepartureBagsExpanded: LiveData<kotlin.Boolean>
    private val _isReturnBagsExpanded: MutableLiveData<Boolean>
    private val isReturnBagsExpanded: LiveData<kotlin.Boolean>
    private val _tripFlexPopupMode: MutableLiveData<Any?>
    val addToCartItemisUpdatedToCart: LiveData<Any?>
    private val selectBagsOrExtrasObserver: Observer<Any?>

    /**
     * Returns null when there is no order, the index is out of range, or the item has no price
     * breakdown. Only the first breakdown entry is read.
     */
    fun findTripFlexPrice(tripFlexItemIdx: Int): MoneyTotal? {
        return flightBookingRepo
            .getMostRecentOrder()
            ?.ancillaryShop
            ?.getOrNull(tripFlexItemIdx)
            ?.pricesBreakdown
            ?.firstOrNull()
            ?.strikethruPrice
    }

    fun confirmClick() {
        // Without any ancillary selected, ask for confirmation once before checking out
        if (!isAnyAncillariesSelected && !flightBookingState.showHoldOnEncouragementInBags) {
            // The flag is set before posting, so the next confirm skips the dialog and goes
            // straight to checkout.
            flightBookingState.showHoldOnEncouragementInBags = true
            _bagsSelectionConfirmationDialogEvent.postValue(
                GenericCustomDialogEvent(
                    GenericCustomDialogFragment.ViewData(
                        2131230874,
                        2132018908,
                        message = 2132018906,
                        positiveButton = 2132018907,
                        negativeButton = 2132018905,
                        isCancelable = true
                    )
                )
            )
            // Checkout waits here until confirm is called again, which then passes the check
            // above.
            return
        }
        finalConfirmClick()
    }

    fun finalConfirmClick() {
        // Both observers are removed first, so checkoutObserver is registered exactly once and the
        // selection observer stops reacting.
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(checkoutObserver)
        // The value is cleared before re-adding the observer, so checkoutObserver is first handed
        // null rather than an earlier result. setValue must run on the main thread.
        flightBookingRepo.selectTravelerAncillariesLiveData.setValue(null)
        flightBookingRepo.selectTravelerAncillariesLiveData.observeForever(checkoutObserver)

        selectedAncillary = "BEGIN CHECKOUT"
        _confirmClickEvent.call()
    }

    fun getCheckBagsQuantityValue(): Int {
        // Keyed by quantity, so a repeated quantity keeps only the last price seen.
        val bagsResponse = HashMap<Int, Double>()
        if (isRedirectedFromManageTravel) {
            if (availableBagsAndExtrasData.value != null) {
                availableBagsAndExtrasData.value?.let {
                    it.bags
                        ?.find { item -> item.type == BagViewType.CHECKED }
                        ?.shopItem?.apply {
                            travelerPriceBreakdown?.forEach { price ->
                                bagsResponse.put(price.quantity, price.price)
                            }
                        }
                }

            }
            // In manage-travel mode the result is the largest quantity that has a traveler price.
            // Quantities 1, 2 and 3 give 3. With no price entries it falls back to 4.
            return if (bagsResponse.size == 0) 4 else bagsResponse.maxOf { it.key }
        }
        availableBagsAndExtrasData.value?.let {
            it.bags?.find { bag -> bag.type == BagViewType.CHECKED }?.shopItem?.apply {
                pricesBreakdown?.forEach { price ->
                    bagsResponse.put(price.quantity, price.price)

                }
            }
        }
        // Outside manage-travel mode this counts distinct quantities instead of taking the
        // largest. Entries with quantities 1, 2, 2 give 2, because the map keeps one entry per
        // quantity.
        return if (bagsResponse.size == 0) 4 else bagsResponse.size
    }

    fun clearTripFlexPopup() {
        _tripFlexPopupMode.setValue(null)
    }


    var afterFlightPriceChecked : m_2
    var atTheAirportPriceChecked : m_2
    var afterFlightPriceCarryOn : m_2
    var atTheAirportPriceCarryOn : m_2
    var atTheAirportPriceTotal : m_2
    var afterFlightPurchasePriceTotal : m_2
    var carryOnBagTotal: m_2
    var carryOnBagTotalForDeparture: m_2
    var carryOnBagTotalFoReturning: m_2
    var checkedBagTotal: m_2
    var checkedBagTotalForDeparture: m_2

    var bagsSelectedInformation: List<BagsPerTravelerData>

    var allegiantExtraSeat = false
        private set

    var carryOnBagIncludedInBundle = false
        private set

    var checkedBagIncludedInBundle = false
        private set

    val bundleTypes: MutableMap<String?, String?>
    val bundleArr: MutableList<String?> = mutableListOf()

    private val checkoutObserver: Observer<Any?>

    /**
     * Returns only the part of the selection that changed for the given type, plus whether it
     * counts as an increase. Types other than TP, PETC and PB return empty selections marked as an
     * increase.
     */
    fun compareSelections(
        oldSelection: BagsAndExtrasSelections,
        newSelection: BagsAndExtrasSelections,
        type: String
    ): Pair<BagsAndExtrasSelections, Boolean> {
        val merged = BagsAndExtrasSelections()
        val isIncreased: Boolean
        val mergedItinerarySelection: MutableList<ItineraryAncillarySelection> = mutableListOf()
        val mergedTravelerSelection: MutableList<TravelerAncillarySelection> = mutableListOf()
        val mergedSSRSelection: MutableList<SsrSelection> = mutableListOf()

        when (type) {
            "TP" -> {
                val targetA = oldSelection.itinerarySelections.filter { it.type == AncillaryShopItemType.TRIP_FLEX }
                val targetB = newSelection.itinerarySelections.filter { it.type == AncillaryShopItemType.TRIP_FLEX }

                // If there's no Trip Flex already selected, the new selection is definitely an increase
                if (targetA.isEmpty()) {
                    return Pair(
                        BagsAndExtrasSelections(
                            newSelection.itinerarySelections,
                            newSelection.travelerSelections,
                            newSelection.ssrSelections
                        ), true
                    )
                }

                // Only Trip Flex items that went down or disappeared are kept. Increased or
                // unchanged items are dropped, and the result is never an increase.
                for (item in targetA) {
                    val secondItem = targetB.firstOrNull { matches(it, item) }

                    if (secondItem == null || secondItem.quantity < item.quantity) {

                        // A Trip Flex that is no longer selected is sent with quantity 0
                        mergedItinerarySelection += secondItem
                            ?: item.copy(quantity = 0)
                    }
                }

                isIncreased = false
                return Pair(
                    BagsAndExtrasSelections(
                        mergedItinerarySelection,
                        mergedTravelerSelection,
                        mergedSSRSelection
                    ),
                    isIncreased
                )
            }

            "PETC" -> {
                val targetA = oldSelection.ssrSelections.filter { it.code == "PETC" }
                val targetB = newSelection.ssrSelections.filter { it.code == "PETC" }

                // If there's no pet carrier already selected, the new selection is definitely an increase
                if (targetA.isEmpty() && targetB.isNotEmpty()) {
                    return Pair(
                        BagsAndExtrasSelections(
                            newSelection.itinerarySelections,
                            newSelection.travelerSelections,
                            newSelection.ssrSelections
                        ), true
                    )
                }

                // If there's pet carrier already selected but none anymore, return the existing selection
                if (targetA.isNotEmpty() && targetB.isEmpty()) {
                    // The new selection keeps the old pet carriers as its SSR list.
                    val mergedA = BagsAndExtrasSelections(
                        newSelection.itinerarySelections,
                        newSelection.travelerSelections,
                        targetA.toMutableList()
                    )
                    return Pair(mergedA, false)
                }

                // Pet carriers are matched on the flight and traveler pair; quantity is not
                // compared.
                val onlyInNew = targetB.filter { newSelectedItem ->
                    val newSelectedFlightId = newSelectedItem.flightId
                    val newSelectedTravelerId = newSelectedItem.travelerId

                    val existsInOld = targetA.any {
                        it.flightId == newSelectedFlightId && it.travelerId == newSelectedTravelerId
                    }

                    !existsInOld

                }

                val onlyInOld = targetA.filter { oldSelectedItem ->
                    val oldSelectedFlightId = oldSelectedItem.flightId
                    val oldSelectedTravelerId = oldSelectedItem.travelerId

                    val existsInNew = targetB.any {
                        it.flightId == oldSelectedFlightId && it.travelerId == oldSelectedTravelerId
                    }

                    !existsInNew

                }

                // It is an increase only when carriers were added and none removed. A mixed change
                // reports only the removals. Old {A} and new {B} give {A} and false.
                isIncreased = if (onlyInNew.isNotEmpty() && onlyInOld.isEmpty()) {
                    mergedSSRSelection.addAll(onlyInNew)
                    true
                } else {
                    mergedSSRSelection.addAll(onlyInOld)
                    false
                }

                return Pair(
                    BagsAndExtrasSelections(
                        newSelection.itinerarySelections,
                        newSelection.travelerSelections,
                        mergedSSRSelection
                    ), isIncreased
                )

            }

            "PB" -> {
                val targetA = oldSelection.travelerSelections.filter { it.type == AncillaryShopItemType.PRIORITY_BOARDING }
                val targetB = newSelection.travelerSelections.filter { it.type == AncillaryShopItemType.PRIORITY_BOARDING }

                // If no priority boarding has been selected already
                if (targetA.isEmpty()) {
                    return Pair(
                        BagsAndExtrasSelections(
                            newSelection.itinerarySelections,
                            newSelection.travelerSelections,
                            newSelection.ssrSelections
                        ), true
                    )

                } else {
                    var areExtrasSelected = false

                    // Old and new priority boarding entries are paired by position, not by
                    // traveler. New entries past the old list's length are ignored, and unchanged
                    // quantities are left out. Old [1, 1] and new [2, 1] give only the first new
                    // entry, marked as an increase.
                    targetA.forEachIndexed { index, oldSelectedItem ->
                        if (index < targetB.size) {
                            val newSelectedItem = targetB[index]
                            val quantityChange = newSelectedItem.quantity - oldSelectedItem.quantity

                            if (quantityChange > 0) {
                                mergedTravelerSelection += newSelectedItem
                                areExtrasSelected = true
                            } else if (quantityChange < 0) {
                                mergedTravelerSelection += newSelectedItem
                            }
                        }
                    }

                    return Pair(
                        BagsAndExtrasSelections(
                            newSelection.itinerarySelections,
                            mergedTravelerSelection,
                            newSelection.ssrSelections
                        ), areExtrasSelected
                    )

                }
            }
        } // end switch

        return Pair(
            merged, true
        )
    }

    fun expandDepartureSeats() {
        // An unset state counts as expanded, so the first call collapses.
        val expand = (if (isDepartureBagsExpanded.getValue() != null) isDepartureBagsExpanded.getValue() else true)!!
        _isDepartureBagsExpanded.setValue(!expand)
    }

    fun expandReturnSeats() {
        // An unset state counts as expanded, so the first call collapses.
        val expand = (if (isReturnBagsExpanded.getValue() != null) isReturnBagsExpanded.getValue() else true)!!
        _isReturnBagsExpanded.setValue(!expand)
    }
}
