package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import pricing.Money

/**
 * This holds the bag selections and the derived price totals for the bags and extras screen.
 */
class BagsAndExtrasViewModel : ViewModel() {

    /**
     * When true, one carry-on bag per leg comes with the bundle, so the airport carry-on lookup
     * drops one bag.
     */
    private var carryOnBagIncludedInBundle = false
    /**
     * When true, one checked bag per leg comes with the bundle, so the airport and predeparture
     * checked-bag lookups drop one bag.
     */
    private var checkedBagIncludedInBundle = false
    /**
     * dateCheck must be true together with showPricesFromFirebase to use the configured prices.
     */
    private var dateCheck = false
    /**
     * This must be assigned before updateTotals runs, because it reads the flight options. Reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var flightBookingState: FlightBookingState
    private var showPricesFromFirebase = false
    /**
     * These are observable fields so that bound layouts refresh whenever updateTotals sets a new
     * value.
     */
    var atTheAirportPriceTotal = ObservableField<Money>(Money(0))
    var afterFlightPurchasePriceTotal = ObservableField<Money>(Money(0))
    var payNowTotal = ObservableField<Money>(Money(0))
    var carryOnBagTotal = ObservableField<Money>(Money(0))
    var carryOnBagTotalForDeparture = ObservableField<Money>(Money(0))
    var carryOnBagTotalFoReturning = ObservableField<Money>(Money(0))
    var checkedBagTotal = ObservableField<Money>(Money(0))
    var checkedBagTotalForDeparture = ObservableField<Money>(Money(0))
    var checkedBagTotalForReturn = ObservableField<Money>(Money(0))
    var showCheckedBagIncludedForDeparture = ObservableBoolean(false)
    var showCheckedBagIncludedForReturn = ObservableBoolean(false)
    private var bagsSelectedInformation: List<BagsPerTravelerData> = ArrayList()
    /**
     * These maps are keyed by traveler id and hold bag counts from the existing order. The
     * manage-travel path subtracts them to price only newly added bags.
     */
    private val originalBagCountDepartingCarryOn = HashMap<String, Int>()
    private var originalBagCountReturningCarryOn = HashMap<String, Int>()
    private var originalBagCountDepartingChecked = HashMap<String, Int>()
    private var originalBagCountReturningChecked = HashMap<String, Int>()

    @SuppressWarnings("CyclomaticComplexMethod, UnusedPrivateMember", "LongMethod")
    private fun updateTotals() {
        // Every total starts from zero on each call, so the observable fields always reflect the
        // current selection rather than adding to earlier results.
        var totalPriceForCarryOnBagDeparture = Money(0)
        var totalPriceForCheckedBagDeparture = Money(0)
        var totalPriceForCarryOnBagAirportDeparture = Money(0)
        var totalPriceForCheckedBagAirportDeparture = Money(0)


        var carryOnBagPricePerTrip = Money(0)
        var checkedBagPricePerTrip = Money(0)
        var carryOnBagPriceTrip1 = Money(0)
        var carryOnBagPriceTrip2 = Money(0)
        var checkedBagPriceTrip1 = Money(0)
        var checkedBagPriceTrip2 = Money(0)
        // This is read once per call so that every traveler in the loop uses the same pricing
        // path.
        val isRedirectedFromManageTravel = isRedirectedFromManageTravel()
        val isRoundTrip = isRoundTrip()
        // Now - we need to take into account bundle prices now.
        // We do not want to charge customer twice for included bags
        // in the Pay At The Airport and Pay Now Total

        val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
        val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId
        // Each traveler's amounts are added to the running totals. An empty selection list leaves
        // every total at zero.
        bagsSelectedInformation.forEach { bagsData ->
            if (isRedirectedFromManageTravel) {
                getFilteredCarryOnBagData()?.let {
                    // This takes the first bag entry whose flight id matches. A null flight id or
                    // no match leaves it null, and every price taken from it then falls back to
                    // Money(0).
                    val departingAncillaryOrderItem: BagViewData? = departingFlightId?.let { id -> it.find { bag -> bag.flightId == id } }
                    val returningAncillaryOrderItem: BagViewData? = returningFlightId?.let { id -> it.find { bag -> bag.flightId == id } }

                    // First: get the prices for Pay At The Airport
                    if (showPricesFromFirebase && dateCheck) {
                        // This price is looked up by key and full bag count, so the added-bag
                        // delta used in the else branch does not apply here.
                        totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(getMoney("CARRY_ON_BAG_AIRPORT", bagsData.numCarryOnBagsDeparting))
                        // The return-leg airport price is added here only when a returning bag
                        // entry was found for the flight. The new-booking path checks isRoundTrip
                        // instead.
                        if (returningAncillaryOrderItem != null) {
                            totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(getMoney("CARRY_ON_BAG_AIRPORT", bagsData.numCarryOnBagsReturning))
                        }
                    } else {
                        // The airport price in this path covers only the bags added since the
                        // original booking. For example, an original count of 1 and a current
                        // count of 3 prices 2 bags. A traveler missing from the map counts as
                        // having had 0 bags.
                        val newCountCarryOnBagDepartingForTraveler = bagsData.numCarryOnBagsDeparting - (originalBagCountDepartingCarryOn[bagsData.travelerId] ?: 0)
                        val newCountCarryOnBagReturningForTraveler = bagsData.numCarryOnBagsReturning - (originalBagCountReturningCarryOn[bagsData.travelerId] ?: 0)
                        val priceForTravelerCarryOnBagDepartingGivenCount = departingAncillaryOrderItem?.airportShopItem?.getPriceForQuantityForMt(newCountCarryOnBagDepartingForTraveler)
                                ?: Money(0)
                        val priceForTravelerCarryOnBagReturningGivenCount = returningAncillaryOrderItem?.airportShopItem?.getPriceForQuantityForMt(newCountCarryOnBagReturningForTraveler)
                                ?: Money(0)
                        totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(
                                priceForTravelerCarryOnBagDepartingGivenCount.add(priceForTravelerCarryOnBagReturningGivenCount))
                    }

                    // Pay Now Total includes all items
                    val priceForTravelerCarryOnBagDepartingGivenCount = departingAncillaryOrderItem?.shopItem?.getTravelerPriceForQuantityForMt(bagsData.numCarryOnBagsDeparting, departingFlightId, bagsData.travelerId)
                            ?: Money(0)
                    val priceForTravelerCarryOnBagReturningGivenCount = returningAncillaryOrderItem?.shopItem?.getTravelerPriceForQuantityForMt(bagsData.numCarryOnBagsReturning, returningFlightId, bagsData.travelerId)
                            ?: Money(0)

                    // Pay-now prices use the full selected counts rather than the added-bag delta.
                    // They are looked up with the flight id and traveler id.
                    carryOnBagPricePerTrip = carryOnBagPricePerTrip.add(priceForTravelerCarryOnBagDepartingGivenCount.add(priceForTravelerCarryOnBagReturningGivenCount))
                    // Trip1 collects the departing leg and Trip2 the returning leg.
                    // carryOnBagPricePerTrip holds their sum across all travelers, not a single
                    // trip.
                    carryOnBagPriceTrip1 = carryOnBagPriceTrip1.add(priceForTravelerCarryOnBagDepartingGivenCount)
                    carryOnBagPriceTrip2 = carryOnBagPriceTrip2.add(priceForTravelerCarryOnBagReturningGivenCount)
                }

                getFilteredCheckedBagData()?.let {
                    val departingAncillaryOrderItem: BagViewData? = departingFlightId?.let { id -> it.find { bag -> bag.flightId == id } }
                    val returningAncillaryOrderItem: BagViewData? = returningFlightId?.let { id -> it.find { bag -> bag.flightId == id } }

                    val priceForTravelerCheckedBagDepartingGivenCount = departingAncillaryOrderItem?.shopItem?.getTravelerPriceForQuantityForMt(bagsData.numCheckedBagsDeparting, departingFlightId, bagsData.travelerId)
                            ?: Money(0)
                    val priceForTravelerCheckedBagReturningGivenCount = returningAncillaryOrderItem?.shopItem?.getTravelerPriceForQuantityForMt(bagsData.numCheckedBagsReturning, returningFlightId, bagsData.travelerId)
                            ?: Money(0)

                    // Pay Now Total includes all items
                    checkedBagPricePerTrip = checkedBagPricePerTrip.add(priceForTravelerCheckedBagDepartingGivenCount.add(priceForTravelerCheckedBagReturningGivenCount))
                    checkedBagPriceTrip1 = checkedBagPriceTrip1.add(priceForTravelerCheckedBagDepartingGivenCount)
                    checkedBagPriceTrip2 = checkedBagPriceTrip2.add(priceForTravelerCheckedBagReturningGivenCount)
                    // Then: get the prices for Pay At The Airport
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(getMoney("CHECK_IN_BAG_AIRPORT", bagsData.numCheckedBagsDeparting))
                        // This return-leg airport price depends on isRoundTrip, while the carry-on
                        // block above depends on finding a returning bag entry.
                        if (isRoundTrip) {
                            totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(getMoney("CHECK_IN_BAG_AIRPORT", bagsData.numCheckedBagsReturning))
                        }
                    } else {
                        // This is the same delta rule as for carry-on: the current count minus the
                        // original count, with a missing traveler treated as 0.
                        val newCountCheckedBagDepartingForTraveler = bagsData.numCheckedBagsDeparting - (originalBagCountDepartingChecked[bagsData.travelerId] ?: 0)
                        val newCountCheckedBagReturningForTraveler = bagsData.numCheckedBagsReturning - (originalBagCountReturningChecked[bagsData.travelerId] ?: 0)
                        val priceForTravelerCheckedBagDepartingGivenCount = departingAncillaryOrderItem?.airportShopItem?.getPriceForQuantityForMt(newCountCheckedBagDepartingForTraveler)
                                ?: Money(0)
                        val priceForTravelerCheckedBagReturningGivenCount = returningAncillaryOrderItem?.airportShopItem?.getPriceForQuantityForMt(newCountCheckedBagReturningForTraveler)
                                ?: Money(0)
                        totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(
                                priceForTravelerCheckedBagDepartingGivenCount.add(priceForTravelerCheckedBagReturningGivenCount))
                    }
                    val order = flightBookingRepo.getMostRecentOrder()
                    if (order != null) {
                        val checkedIds = ArrayList<BagViewData>()
                        val ancillaryOrderItem = order.flightOrderItems.find { it.flight.flightId == returningFlightId }
                        fetchCheckedBagOrderItem(ancillaryOrderItem, checkedIds)
                    }
                }

            } else {
                getFilteredCarryOnBagData()?.let {
                    // Adjusts the bag count for the price lookup when the bag is included in the bundle
                    fun adjQtyForBundle(qty: Int): Int = if (qty > 0) qty - 1 else 0

                    // Actual Flights / Legs
                    val departingFlight = departingFlightId?.let { id -> it.find { bag -> bag.flightId == id } }
                    val returningFlight = returningFlightId?.let { id -> it.find { bag -> bag.flightId == id } }

                    val numCarryOnBagsDeparting = bagsData.numCarryOnBagsDeparting
                    val numCarryOnBagsReturning = bagsData.numCarryOnBagsReturning
                    // First: get the prices for Pay At The Airport
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(getMoney("CARRY_ON_BAG_AIRPORT", numCarryOnBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(getMoney("CARRY_ON_BAG_AIRPORT", numCarryOnBagsReturning))
                        }
                    } else {
                        // If a bundle, adjust so priceFor function finds bundle price from number of bags
                        val adjustedBagsDepartingCarryOn = if (carryOnBagIncludedInBundle) adjQtyForBundle(numCarryOnBagsDeparting) else numCarryOnBagsDeparting
                        val adjustedBagsReturningCarryOn = if (carryOnBagIncludedInBundle) adjQtyForBundle(numCarryOnBagsReturning) else numCarryOnBagsReturning
                        val priceForDepartingCarryOnBags = departingFlight?.airportShopItem?.getPriceForQuantity(adjustedBagsDepartingCarryOn) ?: Money(0)
                        // A returning price is counted only when isRoundTrip is true. Otherwise it
                        // stays zero even if a returning bag entry exists.
                        val priceForReturningCarryOnBags = if (isRoundTrip) returningFlight?.airportShopItem?.getPriceForQuantity(adjustedBagsReturningCarryOn)
                                ?: Money(0) else Money(0)
                        totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(priceForDepartingCarryOnBags.add(priceForReturningCarryOnBags))
                    }
                    // Next: get the predeparture prices
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCarryOnBagDeparture = totalPriceForCarryOnBagDeparture.add(getMoney("CARRY_ON_BAG_PREDEPARTURE", numCarryOnBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCarryOnBagDeparture = totalPriceForCarryOnBagDeparture.add(getMoney("CARRY_ON_BAG_PREDEPARTURE", numCarryOnBagsReturning))
                        }
                    } else {
                        // No adjustment for bundles here
                        val priceForDepartingCarryOnBags = departingFlight?.predepartureShopItem?.getPriceForQuantity(numCarryOnBagsDeparting) ?: Money(0)
                        val priceForReturningCarryOnBags = if (isRoundTrip) returningFlight?.predepartureShopItem?.getPriceForQuantity(numCarryOnBagsReturning)
                                ?: Money(0) else Money(0)
                        totalPriceForCarryOnBagDeparture = totalPriceForCarryOnBagDeparture.add(priceForDepartingCarryOnBags.add(priceForReturningCarryOnBags))
                    }

                    // Calculate Pay Now: combine shop item prices for pay now total
                    // No adjustment for bundles here
                    val priceForDepartingCarryOnBags = departingFlight?.shopItem?.getPriceForQuantity(numCarryOnBagsDeparting) ?: Money(0)
                    val priceForReturningCarryOnBags = if (isRoundTrip) returningFlight?.shopItem?.getPriceForQuantity(numCarryOnBagsReturning)
                            ?: Money(0) else Money(0)

                    carryOnBagPricePerTrip = carryOnBagPricePerTrip.add(priceForDepartingCarryOnBags.add(priceForReturningCarryOnBags))
                    carryOnBagPriceTrip1 = carryOnBagPriceTrip1.add(priceForDepartingCarryOnBags)
                    carryOnBagPriceTrip2 = carryOnBagPriceTrip2.add(priceForReturningCarryOnBags)
                }
                // =============================================================================================
                /*
                * Checked Bag
                */
                // =============================================================================================
                getFilteredCheckedBagData()?.let {
                    // Adjusts the bag count for the price lookup when the bag is included in the bundle
                    fun adjQtyForBundle(qty: Int): Int = if (qty > 0) qty - 1 else 0

                    // Actual Flights / Legs
                    val departingFlight = departingFlightId?.let { id -> it.find { bag -> bag.flightId == id } }
                    val returningFlight = returningFlightId?.let { id -> it.find { bag -> bag.flightId == id } }

                    val numCheckedBagsDeparting = bagsData.numCheckedBagsDeparting
                    val numCheckedBagsReturning = bagsData.numCheckedBagsReturning
                    // First: get the prices for Pay At The Airport
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(getMoney("CHECK_IN_BAG_AIRPORT", numCheckedBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(getMoney("CHECK_IN_BAG_AIRPORT", numCheckedBagsReturning))
                        }
                    } else {
                        // If a bundle, adjust so priceFor function finds bundle price from number of bags
                        val adjustedBagsDepartingChecked = if (checkedBagIncludedInBundle) adjQtyForBundle(numCheckedBagsDeparting) else numCheckedBagsDeparting
                        val adjustedBagsReturningChecked = if (checkedBagIncludedInBundle) adjQtyForBundle(numCheckedBagsReturning) else numCheckedBagsReturning
                        val priceForDepartingCheckedBags = departingFlight?.airportShopItem?.getPriceForQuantity(adjustedBagsDepartingChecked) ?: Money(0)
                        val priceForReturningCheckedBags = if (isRoundTrip) returningFlight?.airportShopItem?.getPriceForQuantity(adjustedBagsReturningChecked)
                                ?: Money(0) else Money(0)
                        totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(priceForDepartingCheckedBags.add(priceForReturningCheckedBags))
                    }
                    // Next: get the predeparture prices
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCheckedBagDeparture = totalPriceForCheckedBagDeparture.add(getMoney("CHECK_IN_BAG_PREDEPARTURE", numCheckedBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCheckedBagDeparture = totalPriceForCheckedBagDeparture.add(getMoney("CHECK_IN_BAG_PREDEPARTURE", numCheckedBagsReturning))
                        }
                    } else {
                        // If a bundle, adjust so priceFor function finds bundle price from number of bags
                        val adjustedBagsDepartingChecked = if (checkedBagIncludedInBundle) adjQtyForBundle(numCheckedBagsDeparting) else numCheckedBagsDeparting
                        val adjustedBagsReturningChecked = if (checkedBagIncludedInBundle) adjQtyForBundle(numCheckedBagsReturning) else numCheckedBagsReturning
                        val priceForDepartingCheckedBags = departingFlight?.predepartureShopItem?.getPriceForQuantity(adjustedBagsDepartingChecked) ?: Money(0)
                        val priceForReturningCheckedBags = if (isRoundTrip) returningFlight?.predepartureShopItem?.getPriceForQuantity(adjustedBagsReturningChecked)
                                ?: Money(0) else Money(0)
                        totalPriceForCheckedBagDeparture = totalPriceForCheckedBagDeparture.add(priceForDepartingCheckedBags.add(priceForReturningCheckedBags))
                    }

                    // Calculate Pay Now: combine shop item prices for pay now total
                    // No adjustment for bundles here
                    val priceForDepartingCheckedBags = departingFlight?.shopItem?.getPriceForQuantity(numCheckedBagsDeparting) ?: Money(0)
                    val priceForReturningCheckedBags = if (isRoundTrip) returningFlight?.shopItem?.getPriceForQuantity(numCheckedBagsReturning)
                            ?: Money(0) else Money(0)

                    checkedBagPricePerTrip = checkedBagPricePerTrip.add(priceForDepartingCheckedBags.add(priceForReturningCheckedBags))
                    checkedBagPriceTrip1 = checkedBagPriceTrip1.add(priceForDepartingCheckedBags)
                    checkedBagPriceTrip2 = checkedBagPriceTrip2.add(priceForReturningCheckedBags)

                    val order = flightBookingRepo.getMostRecentOrder()
                    if (order != null) {
                        var bagsMtPrices = ArrayList<BagViewData>()
                        val ancillaryOrderItem = order.flightOrderItems.find { it.flight.flightId == returningFlightId }
                        fetchCheckedBagOrderItem(ancillaryOrderItem, bagsMtPrices)
                    }
                }
            }
        }
        // The observable fields are set only after every traveler is summed, so bound views never
        // show a partial total.
        carryOnBagTotal.set(carryOnBagPricePerTrip)
        carryOnBagTotalForDeparture.set(carryOnBagPriceTrip1)
        carryOnBagTotalFoReturning.set(carryOnBagPriceTrip2)
        checkedBagTotal.set(checkedBagPricePerTrip)
        checkedBagTotalForDeparture.set(checkedBagPriceTrip1)
        checkedBagTotalForReturn.set(checkedBagPriceTrip2)
        // The "included" label for a leg shows only when the bundle includes a checked bag and no
        // extra checked bags are counted for that leg.
        val showCheckedBagIncludedFlagDeparture = isCheckedBagIncludedForDeparture() && !hasExtraCheckedBagsForMtForDeparture()
        showCheckedBagIncludedForDeparture.set(showCheckedBagIncludedFlagDeparture)
        val showCheckedBagIncludedFlagReturn = isCheckedBagIncludedForReturn() && !hasExtraCheckedBagsForMtForReturn()
        showCheckedBagIncludedForReturn.set(showCheckedBagIncludedFlagReturn)

        // Despite the variable names, these sums include both legs whenever return prices were
        // added above.
        atTheAirportPriceTotal.set(totalPriceForCarryOnBagAirportDeparture.add(totalPriceForCheckedBagAirportDeparture))
        afterFlightPurchasePriceTotal.set(totalPriceForCarryOnBagDeparture.add(totalPriceForCheckedBagDeparture))
        // Pay Now adds the carry-on and checked sums for both legs and all travelers.
        payNowTotal.set(carryOnBagPricePerTrip.add(checkedBagPricePerTrip))
    }
}
