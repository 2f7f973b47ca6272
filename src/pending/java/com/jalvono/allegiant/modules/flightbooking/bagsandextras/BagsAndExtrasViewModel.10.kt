package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import androidx.lifecycle.L_2
import androidx.lifecycle.j0_2
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.util.call
import liveevent.SingleLiveEvent
import pricing.Money

class BagsAndExtrasViewModel private constructor(
        val flightBookingRepo: FlightBookingRepo,
        private val bookingFeeRepo: BookingFeeDetailRepo,
        private val shopBundleAncillariesUseCase: ShopBundleAncillariesUseCase
): j0_2() {

    private var selectedAncillary: String? = null

    private val _updateTravelerSsrsEvent = SingleLiveEvent<Unit>()
    private val _priorityAccessSelectedPrice = K_2<MoneyTotal>()
    private val _petInCabSelectedPrice = K_2<MoneyTotal>()
    private val _availableBagsAndExtrasData = J_2<BagsAndExtrasViewData>()
    private val _makeApiCallForVehicles = K_2<Boolean>()
    private val _tripFlexSelectedPrice = K_2<MoneyTotal>()

    // Traveler ids with committed Trip Flex on the departing / returning flight
    private val tripFlexCommittedDep = mutableSetOf<String>()
    private val tripFlexCommittedRet = mutableSetOf<String>()

    private val selectBagsOrExtrasObserver: L_2<Any?>
    private val vehiclesObserver: L_2<Any?>

    var departingFlightOrderItem: FlightOrderItem? = null
    var returningFlightOrderItem: FlightOrderItem? = null
    var removePAClicked = false
    private var departureFlightPA = false
    private var returnFlightPA = false

    private fun updateTravelerSsrs() {
        // Initialize response liveData for view to observe
        flightBookingRepo.updateTravelerSsrsLiveData.removeObserver(selectBagsOrExtrasObserver)

        // Reset response focusable liveData
        flightBookingRepo.updateTravelerSsrsLiveData.value = null
        flightBookingRepo.updateTravelerSsrsLiveData.observeForever(selectBagsOrExtrasObserver)

        selectedAncillary = "PETC"

        _updateTravelerSsrsEvent.call()
    }

    private fun vehicleResultsAPICall() {
        // Initialize response liveData for view to observe
        flightBookingRepo.vehiclesShopOfferLiveData.removeObserver(vehiclesObserver)

        // Reset response focusable liveData
        flightBookingRepo.vehiclesShopOfferLiveData.value = null
        // Same removal, reset and re-registration order as in updateTravelerSsrs, for the vehicles
        // offer.
        flightBookingRepo.vehiclesShopOfferLiveData.observeForever(vehiclesObserver)

        _makeApiCallForVehicles.value = true
    }

    // Marks TRIP_FLEX extras committed from the committed sets held by this ViewModel.
    fun applyTripFlexCommittedToExtras(depFlightId: String, retFlightId: String) {
        val currentData = _availableBagsAndExtrasData.value ?: return
        val tripFlexExtras = currentData.extras.filter { it.type == ExtraViewType.TRIP_FLEX }
        // A single TRIP_FLEX row with a blank or null traveler id stands for the whole booking. It
        // is committed when either committed set holds any traveler.
        val sentinelMatch = tripFlexExtras.size == 1 && (tripFlexExtras[0].travelerID ?: "").isBlank()

        val sentinelCommitted = tripFlexCommittedDep.isNotEmpty() || tripFlexCommittedRet.isNotEmpty()

        val updatedExtras = currentData.extras.map { extra ->
            if (extra.type != ExtraViewType.TRIP_FLEX) return@map extra
            if (sentinelMatch) return@map extra.copy(isCommitted = sentinelCommitted)
            val flightId = extra.flightID ?: ""
            val travelerId = extra.travelerID ?: ""
            // Rows whose flight id matches neither id keep their current isCommitted. A blank
            // flight id argument never matches.
            val shouldCommit = when {
                depFlightId.isNotBlank() && flightId == depFlightId ->
                    tripFlexCommittedDep.contains(travelerId)
                retFlightId.isNotBlank() && flightId == retFlightId ->
                    tripFlexCommittedRet.contains(travelerId)
                else -> return@map extra
            }
            extra.copy(isCommitted = shouldCommit)
        }
        _availableBagsAndExtrasData.value = currentData.copy(extras = ArrayList(updatedExtras))
    }

    fun calcTripFlexTotalFromMostRecentOrder(mostRecentOrder: Order?) {
        // A null order leaves both the Trip Flex price and the extras untouched.
        if (mostRecentOrder == null) return

        val travelerItems = mostRecentOrder.travelerAncillaryOrderItem ?: emptyList()
        val tripFlexTraveler = travelerItems.filter {
            it.ancillaryType == AncillaryShopItemType.TRIP_FLEX && it.quantity > 0 && !it.isBundledAncillaryIncluded
        }
        val segmentItems = mostRecentOrder.itineraryAncillaryOrderItems ?: emptyList()
        val tripFlexSegment = segmentItems.filter {
            it.ancillaryType?.name == "TRIP_FLEX" && it.quantity > 0 && !it.isBundledAncillaryIncluded
        }

        // Keyed paid prices: prefer traveler-item prices; backfill from segment items only for keys missing in traveler set.
        val paidPrices = LinkedHashMap<Pair<String, String>, MoneyTotal?>()
        // Null ids become "", so such items still form a key. A later traveler item with the same
        // (flight, traveler) key overwrites an earlier one. Segment items only fill keys that are
        // still absent.
        tripFlexTraveler.forEach { item ->
            val flightId = item.flightId ?: ""
            val travelerId = item.travelerId ?: ""
            paidPrices[Pair(flightId, travelerId)] = item.price
        }
        tripFlexSegment.forEach { item ->
            val flightId = item.flightId ?: ""
            val travelerId = item.travelerId ?: ""
            val key = Pair(flightId, travelerId)
            if (!paidPrices.containsKey(key)) {
                paidPrices[key] = item.price
            }
        }

        // Check only paid TRIP_FLEX presence.
        val hasTripFlexKeyed = paidPrices.isNotEmpty()

        // Currency token: prefer first paid price, then first traveler item price, then first segment item price.
        val currencyToken = paidPrices.values.firstOrNull()?.currency
            ?: tripFlexTraveler.firstOrNull()?.price?.currency
            ?: tripFlexSegment.firstOrNull()?.price?.currency
            ?: "USD"

        // Compute keyed sum using Money.add (no Double).
        var totalMoney = Money(0)

        // Build keyed quantity maps to resolve quantities
        val tripFlexTravelerQtyByKey = LinkedHashMap<Pair<String, String>, Int>()
        tripFlexTraveler.forEach { item ->
            val flightId = item.flightId ?: ""
            val travelerId = item.travelerId ?: ""
            tripFlexTravelerQtyByKey[Pair(flightId, travelerId)] = item.quantity
        }
        val tripFlexSegmentQtyByKey = LinkedHashMap<Pair<String, String>, Int>()
        tripFlexSegment.forEach { item ->
            val flightId = item.flightId ?: ""
            val travelerId = item.travelerId ?: ""
            tripFlexSegmentQtyByKey[Pair(flightId, travelerId)] = item.quantity
        }

        // Example: a unit amount of 25.00 with quantity 2 adds 50.00. The quantity comes from the
        // same map order as the price, and a missing quantity counts as one unit.
        paidPrices.forEach { (keyPair, moneyTotalAny) ->
            val unitPriceMoneyTotal = moneyTotalAny as MoneyTotal
            // Resolve quantity from traveler map first; if missing, segment map; else default 1
            val quantity = tripFlexTravelerQtyByKey[keyPair] ?: tripFlexSegmentQtyByKey[keyPair] ?: 1
            // Sum the unit amount once per unit of quantity
            val unitAmount = unitPriceMoneyTotal.amount
            var lineSum = Money(0)
            repeat(quantity.coerceAtLeast(1)) { lineSum = lineSum.add(unitAmount) }
            totalMoney = totalMoney.add(lineSum)
        }

        val tripFlexTotal = MoneyTotal(totalMoney, currencyToken)
        // The total is published before the extras check, so the price updates even when no data
        // is loaded or there are no TRIP_FLEX rows.
        _tripFlexSelectedPrice.value = tripFlexTotal
        val currentData = _availableBagsAndExtrasData.value ?: return

        // Identify available TRIP_FLEX extras
        val allTripFlexExtras = currentData.extras.filter { it.type == ExtraViewType.TRIP_FLEX }
        if (allTripFlexExtras.isEmpty()) return

        // If single-ticket sentinel, use hasTripFlexKeyed for all
        val singleTicketSentinel = allTripFlexExtras.size == 1 && allTripFlexExtras[0].travelerID.isNullOrBlank()

        // Build set of paid keyed ancillaries for per-pair matching: Pair(flightId, travelerId)
        val paidKeyedPairs = paidPrices.keys
        // Flight-level rows match any paid key with their flight id. Keys with a blank flight or
        // traveler half are left out of per-traveler matching.
        val paidKeyedFlightIds = paidKeyedPairs.map { it.first }.filter { it.isNotBlank() }.toSet()
        val paidKeyedPairsValid = paidKeyedPairs.filter { it.first.isNotBlank() && it.second.isNotBlank() }.toSet()

        val updatedExtras = currentData.extras.map { extra ->

            if (extra.type != ExtraViewType.TRIP_FLEX) return@map extra

            val shouldCommit = if (singleTicketSentinel) {
                // Single-ticket: all TRIP_FLEX rows committed if hasTripFlexKeyed
                hasTripFlexKeyed
            } else {
                // Multi-ticket: check if this specific traveler/flight pair is paid
                val travelerId = extra.travelerID
                if (travelerId.isNullOrBlank()) {
                    // Flight-level extra
                    paidKeyedFlightIds.contains(extra.flightID)
                } else {
                    // Traveler-pair extra: match by full (flightID, travelerID) pair
                    val pairKey = Pair(extra.flightID ?: "", extra.travelerID ?: "")
                    paidKeyedPairsValid.contains(pairKey)
                }
            }

            extra.copy(isCommitted = shouldCommit)
        }

        _availableBagsAndExtrasData.value = currentData.copy(extras = ArrayList(updatedExtras))
    }


    fun calculatePriorityAccessAmount(
            oldSelection: List<TravelerAncillaryOrderItem>?,
            newSelection: BagsAndExtrasSelections,
            originalPrice: MoneyTotal) {

        var paAmount = Money(0)

        // With departureFlightPA set, only selections on the returning flight are counted, and
        // with returnFlightPA set only those on the departing flight. The "" value lets every
        // flight through.
        val bannedFlightId = when {
            departureFlightPA -> returningFlightOrderItem?.flight?.flightId
            returnFlightPA -> departingFlightOrderItem?.flight?.flightId
            else -> ""
        }

        // Don't consider PENDING status
        val initialPA = oldSelection?.filterNot { it.orderItemStatus == OrderItemStatusType.PENDING }

        // Filter new PA selections by type, quantity, removability and flight id
        val newPASelections = newSelection.travelerSelections.filter { selection ->
            selection.type == AncillaryShopItemType.PRIORITY_BOARDING &&
            selection.quantity > 0 &&
            selection.isRemovable &&
            (bannedFlightId == "" || selection.flightId == bannedFlightId)
        }

        // Only the difference in counts is priced. For example, 3 earlier items and 1 new
        // selection at 15.00 each give -30.00, and equal counts give 0.
        val initialSize = initialPA?.size ?: 0
        val newSize = newPASelections.size

        when {
            initialSize > newSize -> {
                val count = initialSize - newSize
                // Subtract per-unit price repeated count times
                repeat(count) {
                    paAmount = paAmount.subtract(originalPrice.amount)
                }
            }
            newSize > initialSize -> {
                val count = newSize - initialSize
                // Add per-unit price repeated count times
                repeat(count) {
                    paAmount = paAmount.add(originalPrice.amount)
                }
            }
        }

        // This is true when the delta equals minus the full price of every earlier item. For
        // example, 2 items at 15.00 and a delta of -30.00 set it. The flag is never set back to
        // false here.
        if ((!initialPA.isNullOrEmpty()) && (initialPA.size * -originalPrice.amount.toDollars().toDouble()) == paAmount.toDollars().toDouble()) {
            removePAClicked = true
        }

        _priorityAccessSelectedPrice.value =
                MoneyTotal(paAmount, "\$")

        _priorityAccessSelectedPrice.value = _priorityAccessSelectedPrice.value
    }

    /*
    calculate the PA price from the PRIORITY_BOARDING selections with quantity 1
     */
    fun calculateSelectedPriorityAccessPrice(
            listOfTravalers: List<TravelerAncillarySelection>,
            originalPrice: MoneyTotal) {

        var paAmount = Money(0)

        // Each row with quantity exactly 1 adds one unit of originalPrice, so 3 such rows at 15.00
        // give 45.00.
        listOfTravalers
                .filter { it.quantity == 1 && it.type == AncillaryShopItemType.PRIORITY_BOARDING }
                .forEach {
                    paAmount = paAmount.add(originalPrice.amount)
                }

        _priorityAccessSelectedPrice.value =
                MoneyTotal(paAmount, "\$")
        _priorityAccessSelectedPrice.value = _priorityAccessSelectedPrice.value
    }

    fun calculateSelectedPetInCabPrice(listOfTravalers: List<SsrSelection>, originalPrice: MoneyTotal) {

        var petCabinAmount = Money(0)

        // Each PETC row with SELECTED status adds one unit of originalPrice, kept in
        // originalPrice's currency. For example, 2 rows at 50.00 give 100.00.
        listOfTravalers
                .asSequence()
                .filter { it.type == SsrCode.PETC }
                .filter { it.status == SelectedType.SELECTED }
                .forEach {
                    petCabinAmount = petCabinAmount.add(originalPrice.amount)
                }

        _petInCabSelectedPrice.value =
                MoneyTotal(
                        petCabinAmount,
                        originalPrice.currency
                )
        _petInCabSelectedPrice.value = _petInCabSelectedPrice.value
    }

}
