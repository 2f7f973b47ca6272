/*
 * Builds the rows of a trip-flex dialog from the current order, turns the traveler IDs the user
 * checked into per-flight trip-flex selections, and submits a list through the repository's shared
 * LiveData. buildTripFlexRows and its helpers read which travelers already hold trip flex from two
 * order sources, and buildTripFlexSelectionsList gives each traveler a quantity of 1 or 0.
 * selectItineraryAncillaries saves the list in tripFlexList, attaches repoObserver and fires an
 * event. On success the observer compares tripFlexList with the oldTripFlexSelections baseline to
 * log analytics, then makes the submitted list the new baseline. reset rebuilds that baseline from
 * the order and should run before a submit.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.util.call
import javax.inject.Inject
import pricing.Money

class TripFlexDialogViewModel : ViewModel() {
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * These three references are set from outside and may stay null; analytics logging is skipped
     * unless both bagsAndExtrasViewModel and flightBookingState are set.
     */
    var bagsAndExtrasViewModel: BagsAndExtrasViewModel? = null
    var firebaseHelper: FirebaseHelper? = null
    var flightBookingState: FlightBookingState? = null

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _selectResultEvent = SingleLiveEvent<ResultWrapper<Order>>()
    val selectResultEvent: LiveData<ResultWrapper<Order>> = _selectResultEvent

    /**
     * Holds the last list passed to selectItineraryAncillaries; the success branch reads it to
     * work out what changed.
     */
    var tripFlexList = arrayListOf<ItineraryAncillarySelection>()
    /**
     * Holds the trip-flex state the order had before the current submit. reset fills it from the
     * order, and each success replaces it with copies of tripFlexList, so later changes to the
     * submitted items do not alter it.
     */
    private val oldTripFlexSelections = arrayListOf<ItineraryAncillarySelection>()

    private val _selectItineraryAncillariesEvent = SingleLiveEvent<Any>()
    val selectItineraryAncillariesEvent: LiveData<Any> = _selectItineraryAncillariesEvent

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * This observer is registered with observeForever, so nothing lifecycle-bound removes it.
     * Every terminal status and onCleared must call stopRepoObserver. It takes the null that
     * selectItineraryAncillaries clears the value to (a non-null parameter threw on it).
     */
    private val repoObserver = Observer<ResultWrapper<Order>?> { result ->
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }

            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // Analytics run only when the result carries an order, but the baseline is updated
                // whatever the payload.
                result.data?.let { order ->
                    val (changedSelections, stayedInPopup) = compareTripFlexSelections(
                        oldTripFlexSelections, tripFlexList
                    )
                    flightBookingState?.let { state ->
                        bagsAndExtrasViewModel?.logTripFlexAnalyticsEvent(
                            order, changedSelections, stayedInPopup, state
                        )
                    }
                }
                oldTripFlexSelections.clear()
                // Rebaselining comes after the comparison, so the next submit is measured against
                // what this one saved.
                oldTripFlexSelections.addAll(tripFlexList.map { it.copy() })
                _selectResultEvent.postValue(result)
                stopRepoObserver()
            }

            Status.ERROR -> {
                _isLoadingState.postValue(false)
                _selectResultEvent.postValue(result)
                stopRepoObserver()
            }

            else -> {
                // Covers the null set by selectItineraryAncillaries and any other status; the
                // observer stays attached and waits for a terminal status.
                _isLoadingState.postValue(false)
            }
        }
    }

    fun getMostRecentOrder(): Order? = flightBookingRepo.mostRecentOrder


    /**
     * Returns, for the departing flight, one header row followed by one row per traveler, then the
     * same block for the returning flight. Headers use the first and second flight order items; a
     * missing item gives an empty code on each side, e.g. " - " in place of "LAS - BLI".
     */
    fun buildTripFlexRows(
        order: Order,
        departingFlightId: String,
        returningFlightId: String,
        mode: TripFlexPopupMode,
        selectedDep: Set<String>,
        selectedRet: Set<String>,
        flightBookingState: FlightBookingState
    ): List<TripFlexRow> {

        val origin1 = order.getFlightOrderItems()?.getOrNull(0)?.flight?.origin?.code.orEmpty()
        val destination1 = order.getFlightOrderItems()?.getOrNull(0)?.flight?.destination?.code.orEmpty()
        val segment1 = "$origin1 - $destination1"

        val origin2 = order.getFlightOrderItems()?.getOrNull(1)?.flight?.origin?.code.orEmpty()
        val destination2 = order.getFlightOrderItems()?.getOrNull(1)?.flight?.destination?.code.orEmpty()
        val segment2 = "$origin2 - $destination2"


        val rows = mutableListOf<TripFlexRow>()

        // A segment the mode excludes still gets rows, but they are disabled; addSegmentRows also
        // shows them as selected and included.
        val dEnabled = (mode != TripFlexPopupMode.RETURN_ONLY)
        val rEnabled = (mode != TripFlexPopupMode.DEPART_ONLY)

        // A null or empty translation falls back to the English label.
        val departingFlightMD =  flightBookingState.flightBundleMobileTranslations?.ancillaryBundleTranslations?.departingFlightMD
            ?.takeIf { it.isNotEmpty() } ?: "Departing Flight"

        val returningFlightMD =  flightBookingState.flightBundleMobileTranslations?.ancillaryBundleTranslations?.returningFlightMD
            ?.takeIf { it.isNotEmpty() } ?: "Returning Flight"

        addSegmentRows(
            rows = rows,
            order = order,
            segment = "D",
            headerTitle = "$departingFlightMD : $segment1",
            flightId = departingFlightId,
            enabled = dEnabled,
            selectedNowSet = selectedDep,
            mode = mode
        )

        // A blank returning ID, as on a one-way order, adds no return block.
        if (returningFlightId.isNotBlank()) {
            addSegmentRows(
                rows = rows,
                order = order,
                segment = "R",
                headerTitle = "$returningFlightMD : $segment2",
                flightId = returningFlightId,
                enabled = rEnabled,
                selectedNowSet = selectedRet,
                mode = mode
            )
        }

        return rows
    }


    private fun addSegmentRows(
        rows: MutableList<TripFlexRow>,
        order: Order,
        segment: String,
        headerTitle: String,
        flightId: String,
        enabled: Boolean,
        selectedNowSet: Set<String>,
        mode: TripFlexPopupMode
    ) {

        val orderTravelers = order.travelers
        // Blank IDs are left out of the "all selected" test, though the loop below still gives
        // those travelers a row.
        val travelerIds = orderTravelers.map { it.id }.filter { it.isNotBlank() }

        // A section is hidden when its segment is the one the mode excludes; its header is
        // checked, and each traveler is shown as selected with "INCLUDED" in place of a price.
        val isHiddenSection =
            (segment == "D" && mode == TripFlexPopupMode.RETURN_ONLY) || (segment == "R" && mode == TripFlexPopupMode.DEPART_ONLY)

        // The header is checked only when every non-blank traveler resolves to selected. With no
        // such travelers it is unchecked, unless the section is hidden.
        val rowAllSelected =
            isHiddenSection || (travelerIds.isNotEmpty() && travelerIds.all { tid ->
                val preSelected = isTripFlexSelectedInOrder(order, flightId, tid)
                resolveSelectedNow(selectedNowSet, tid, preSelected)
            })

        rows.add(
            TripFlexRow.SegmentHeader(
                segmentId = segment,
                title = headerTitle,
                enabled = enabled,
                checked = rowAllSelected
            )
        )

        for (traveler in orderTravelers) {
            // A blank ID makes the price lookup return null and the order check return false, so
            // the row shows "$0" and follows the selected set.
            val tid = traveler.id.orEmpty()
            val basePrice = findTripFlexBasePrice(order, flightId, tid)

            val preSelected = isTripFlexSelectedInOrder(order, flightId, tid)

            val internalSelected = resolveSelectedNow(selectedNowSet, tid, preSelected)

            rows.add(
                TripFlexRow.TravelerRow(
                    segmentId = segment,
                    travelerId = tid,
                    travelerName = traveler.getTravelerFirstLastName(),
                    enabled = enabled,
                    selected = if (isHiddenSection) true else internalSelected,
                    rightText = if (isHiddenSection) "INCLUDED" else formatPrice(basePrice)
                )
            )
        }
    }

    /**
     * A non-empty set overrides the order completely, and an empty set is read as no choice yet.
     * Example: with set {"A"}, traveler B is unselected even if the order has trip flex for B;
     * with an empty set, B follows the order.
     */
    private fun resolveSelectedNow(
        selectedNowSet: Set<String>, travelerId: String, preSelected: Boolean
    ): Boolean {
        return if (selectedNowSet.isNotEmpty()) selectedNowSet.contains(travelerId) else preSelected
    }

    /**
     * Only segments that are enabled in this mode and were touched are included. Example: two
     * travelers A and B, departure touched, selected {A}: gives [A→1, B→0] for the departing
     * flight and nothing for the return. Returns an empty list when the repository has no order.
     */
    fun buildTripFlexSelectionsList(
        departingFlightId: String,
        returningFlightId: String,
        selectedDepartTravelerIds: Set<String>,
        selectedReturnTravelerIds: Set<String>,
        mode: TripFlexPopupMode,
        depTouched: Boolean,
        retTouched: Boolean
    ): List<ItineraryAncillarySelection> {
        val order = getMostRecentOrder() ?: return emptyList()

        val out = mutableListOf<ItineraryAncillarySelection>()
        val dEnabled = mode != TripFlexPopupMode.RETURN_ONLY
        val rEnabled = mode != TripFlexPopupMode.DEPART_ONLY

        if (dEnabled && depTouched) addTripFlexSelectionsForFlight(out, departingFlightId, selectedDepartTravelerIds, order)
        if (rEnabled && retTouched) addTripFlexSelectionsForFlight(out, returningFlightId, selectedReturnTravelerIds, order)

        return out
    }

    private fun addTripFlexSelectionsForFlight(
        out: MutableList<ItineraryAncillarySelection>,
        flightId: String,
        selectedTravelerIds: Set<String>,
        order: Order
    ) {
        // A blank flight ID adds nothing. Travelers with blank IDs are skipped, so each entry
        // names a real traveler.
        if (flightId.isBlank()) return
        for (t in order.travelers) {
            val tid = t.id.orEmpty()
            if (tid.isBlank()) continue
            out.add(
                ItineraryAncillarySelection(
                    AncillaryShopItemType.TRIP_FLEX,
                    if (selectedTravelerIds.contains(tid)) 1 else 0,
                    flightId,
                    tid
                )
            )
        }
    }

    /**
     * Takes the first trip-flex shop item for the flight, whatever its traveler, and returns just
     * its amount.
     */
    fun getTripFlexBasePrice(order: Order, flightId: String): Money? {
        if (flightId.isBlank()) return null
        val item =
            order.ancillaryShop.firstOrNull { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == flightId }
        return item?.basePrice?.amount
    }

    /**
     * Unlike getTripFlexBasePrice, this matches the traveler as well and returns the whole
     * MoneyTotal.
     */
    private fun findTripFlexBasePrice(
        order: Order, flightId: String, travelerId: String
    ): MoneyTotal? {
        if (flightId.isBlank() || travelerId.isBlank()) return null
        val item = order.ancillaryShop.firstOrNull {
            it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == flightId && it.travelerID == travelerId
        }
        return item?.basePrice
    }

    /**
     * Any missing piece gives the literal "$0"; otherwise the output is whatever the amount's
     * toString produces.
     */
    private fun formatPrice(price: MoneyTotal?): String {
        return price?.amount?.toString() ?: "$0"
    }

    /**
     * Checks the traveler ancillary items first, then the itinerary items. In both, only a
     * positive quantity that is not included in a bundle counts.
     */
    private fun isTripFlexSelectedInOrder(
        order: Order, flightId: String, travelerId: String
    ): Boolean {
        if (flightId.isBlank() || travelerId.isBlank()) return false

        val itemsFromController = order.getTravelerAncillaryOrderItem() ?: emptyList()
        if (itemsFromController.any { item ->
                item.ancillaryType == AncillaryShopItemType.TRIP_FLEX && item.flightId == flightId && item.travelerId == travelerId && item.quantity > 0 && !item.isBundledAncillaryIncluded
            }) {
            return true
        }

        // The itinerary items may have a null type, flight or traveler, so the type is matched by
        // name and null IDs are compared as empty strings.
        val itemsFromNormalize = order.getItineraryAncillaryOrderItems() ?: emptyList()
        return itemsFromNormalize.any { item ->
            item.ancillaryType?.name == "TRIP_FLEX" && !item.isBundledAncillaryIncluded && item.quantity > 0 && (item.flightId
                ?: "") == flightId && (item.travelerId ?: "") == travelerId
        }
    }

    /**
     * Applies the same filters as isTripFlexSelectedInOrder but returns a set of IDs. The two
     * sources are not merged: the itinerary items are used only when the traveler items give no
     * ID.
     */
    fun getTripFlexSelectedTravelerIdsFromOrder(order: Order, flightId: String): Set<String> {
        if (flightId.isBlank()) return emptySet()

        val fromController = (order.getTravelerAncillaryOrderItem() ?: emptyList()).asSequence()
            .filter { it.ancillaryType == AncillaryShopItemType.TRIP_FLEX }
            .filter { it.flightId == flightId }.filter { it.quantity > 0 }
            .filter { !it.isBundledAncillaryIncluded }.map { it.travelerId }
            .filter { it.isNotBlank() }.toSet()

        if (fromController.isNotEmpty()) return fromController

        val fromNormalize =
            (order.getItineraryAncillaryOrderItems() ?: emptyList()).asSequence().filter { it.ancillaryType?.name == "TRIP_FLEX" }
                .filter { !it.isBundledAncillaryIncluded }.filter { it.quantity > 0 }
                .filter { (it.flightId ?: "") == flightId }.map { it.travelerId ?: "" }
                .filter { it.isNotBlank() }.toSet()

        return fromNormalize
    }

    /**
     * Drops any pending result and detaches the observer before rebuilding the baseline, so a
     * result still in flight cannot update the state being reset.
     */
    fun reset() {
        _isLoadingState.value = false
        _selectResultEvent.value = null
        stopRepoObserver()

        oldTripFlexSelections.clear()

        // Without an order the baseline stays empty. The next success then treats every positive
        // quantity as an added selection.
        val order = getMostRecentOrder() ?: return

        val normalized = order.getItineraryAncillaryOrderItems()
            .filter { it.ancillaryType?.name == "TRIP_FLEX" }
            .filter { !it.isBundledAncillaryIncluded }
            .filter { it.quantity > 0 }
            .mapNotNull { item ->
                val flightId = item.flightId.orEmpty()
                val travelerId = item.travelerId.orEmpty()

                // Items with a blank flight or traveler are dropped, because they could never
                // match a key in compareTripFlexSelections.
                if (flightId.isBlank() || travelerId.isBlank()) {
                    null
                } else {
                    ItineraryAncillarySelection(
                        type = AncillaryShopItemType.TRIP_FLEX,
                        quantity = item.quantity,
                        flightID = flightId,
                        travelerID = travelerId
                    )
                }
            }

        oldTripFlexSelections.addAll(normalized)
    }


    // Returns the changed selections and whether any quantity was added.
    private fun compareTripFlexSelections(
        oldSelections: ArrayList<ItineraryAncillarySelection>,
        newSelections: ArrayList<ItineraryAncillarySelection>
    ): Pair<ArrayList<ItineraryAncillarySelection>, Boolean> {

        val changed = ArrayList<ItineraryAncillarySelection>()
        var hasIncrease = false

        // With no baseline, every positive new quantity counts as a change, and the flag is true
        // whenever there is one.
        if (oldSelections.isEmpty()) {
            changed.addAll(newSelections.filter { it.quantity > 0 })
            return changed to changed.isNotEmpty()
        }

        // Entries are matched on type, flight and traveler. An unmatched entry, or a higher
        // quantity than the baseline, counts as an increase.
        newSelections.forEach { newSel ->
            val old = oldSelections.firstOrNull {
                it.type == newSel.type &&
                        it.flightID == newSel.flightID &&
                        it.travelerID == newSel.travelerID
            }

            when {
                old == null && newSel.quantity > 0 -> {
                    changed.add(newSel); hasIncrease = true
                }

                old != null && newSel.quantity > old.quantity -> {
                    changed.add(newSel); hasIncrease = true
                }
            }
        }

        // Decreases are reported only when nothing increased. Example: old A=1, new A=0 and B=1
        // gives [B] with true, and A's removal is left out.
        if (!hasIncrease) {
            oldSelections.forEach { old ->
                if (old.quantity <= 0) return@forEach

                val new = newSelections.firstOrNull {
                    it.type == old.type && it.flightID == old.flightID && it.travelerID == old.travelerID
                }
                when {
                    // A baseline entry missing from the new list counts as a removal, reported as
                    // a copy with quantity 0.
                    new == null -> {
                        changed.add(old.copy(quantity = 0))
                    }

                    new.quantity == 0 -> {
                        changed.add(new)
                    }

                    new.quantity < old.quantity -> {
                        changed.add(new)
                    }
                }
            }
        }

        // The second value is hasIncrease, which the success branch passes on to analytics as
        // stayedInPopup.
        return changed to hasIncrease
    }

    /**
     * Ignored while a submit is in progress. Because the LiveData value is set directly here, it
     * must be called on the main thread.
     */
    fun selectItineraryAncillaries(list: ArrayList<ItineraryAncillarySelection>) {
        if (isLoadingState.value == true) return
        tripFlexList = list
        // Removes any earlier registration first, so only one observer is attached at a time.
        stopRepoObserver()
        // Clearing the value first means observeForever does not replay the previous submit's
        // result; the observer gets null instead and treats it as not final.
        flightBookingRepo.selectItineraryAncillariesLiveData.value = null
        flightBookingRepo.selectItineraryAncillariesLiveData.observeForever(repoObserver)
        // The observer is attached before this event fires, so a result posted in response to the
        // event is seen.
        _selectItineraryAncillariesEvent.call()
    }

    /**
     * Removing an observer that is not registered does nothing, so every caller may call this
     * without checking.
     */
    private fun stopRepoObserver() {
        flightBookingRepo.selectItineraryAncillariesLiveData.removeObserver(repoObserver)
    }

    public override fun onCleared() {
        super.onCleared()
        // Also runs when the ViewModel is cleared mid-request, so no observer is left attached to
        // the repository's LiveData.
        stopRepoObserver()
    }
}
