package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryQuantityPrice
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType
import pricing.Money

/**
 * Keeps the traveler bag selections and the per-bag prices shown for carry-on and checked bags.
 */
class BagsAndExtrasViewModel : ViewModel() {
    private lateinit var flightBookingState: FlightBookingState
    private var selections: BagsAndExtrasSelections = BagsAndExtrasSelections()
    private var bagsSelectedInformation: List<BagsPerTravelerData> = emptyList()
    internal var isConvertToRoundTrip = false

    internal var afterFlightPriceChecked = ObservableField<Money?>()
    internal var afterFlightPriceCarryOn = ObservableField<Money?>()
    internal var atTheAirportPriceChecked = ObservableField<Money?>()
    internal var atTheAirportPriceCarryOn = ObservableField<Money?>()
    internal var payNowValueChecked = ObservableField<Money?>()
    internal var payNowValueCarryOn = ObservableField<Money?>()

    internal var showPricesFromFirebase = false
    internal var dateCheck = false
    /**
     * Each traveler gets two entries per leg, carry-on and checked, even when the quantity is
     * zero.
     */
    private fun updateBagSelections() {
        // Drop all carry-on and checked bag selections; they are rebuilt below from the current counts
        selections.travelerSelections.retainAll {
            !it.shopItemType.isOneOf(AncillaryShopItemType.CARRY_ON_BAG, AncillaryShopItemType.CHECK_IN_BAG)
        }
        bagsSelectedInformation.forEach {
            // Assigned inside the loop, so it keeps its previous value when
            // bagsSelectedInformation is empty.
            isConvertToRoundTrip = if (isRedirectedFromManageTravel()) {
                flightBookingState.departingFlightOption != null && flightBookingState.returningFlightOption != null
            } else {
                isRoundTrip()
            }
            // A leg with no flight id adds no selections for that leg.
            flightBookingState.departingFlightOption?.flight?.flightId?.let { flightId ->
                selections.travelerSelections.add(TravelerAncillarySelection(flightId = flightId, travelerId = it.travelerId, shopItemType = AncillaryShopItemType.CARRY_ON_BAG, quantity = it.numCarryOnBagsDeparting, isSelected = true))
                selections.travelerSelections.add(TravelerAncillarySelection(flightId = flightId, travelerId = it.travelerId, shopItemType = AncillaryShopItemType.CHECK_IN_BAG, quantity = it.numCheckedBagsDeparting, isSelected = true))
            }
            flightBookingState.returningFlightOption?.flight?.flightId?.let { flightId ->
                selections.travelerSelections.add(TravelerAncillarySelection(flightId = flightId, travelerId = it.travelerId, shopItemType = AncillaryShopItemType.CARRY_ON_BAG, quantity = it.numCarryOnBagsReturning, isSelected = true))
                selections.travelerSelections.add(TravelerAncillarySelection(flightId = flightId, travelerId = it.travelerId, shopItemType = AncillaryShopItemType.CHECK_IN_BAG, quantity = it.numCheckedBagsReturning, isSelected = true))
            }
        }
    }

    private fun updatePerBagPrices() {
        // Called before showPricesFromFirebase and dateCheck are read below.
        getBagsPricesFromFirebase()
        val carryOnBag = getCarryOnBagData()
        if (showPricesFromFirebase && dateCheck) {
            // Use Firebase prices directly
            afterFlightPriceCarryOn.set(getMoney("CARRY_ON_BAG_PREDEPARTURE",1))
            atTheAirportPriceCarryOn.set(getMoney("CARRY_ON_BAG_AIRPORT",1))

        }

        if (isRedirectedFromManageTravel()) {
            afterFlightPriceCarryOn.set(carryOnBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            // The airport price falls back to Money(0), but the predeparture price stays null when
            // missing.
            atTheAirportPriceCarryOn.set(carryOnBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount ?: Money(0))
            val value =
                carryOnBag?.shopItem?.pricesBreakdown?.firstOrNull()?.strikethruPrice?.amount ?: Money(0)
            payNowValueCarryOn.set(value)
        }else{
            afterFlightPriceCarryOn.set(carryOnBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceCarryOn.set(carryOnBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount ?: Money(0))
            val pricesBreakdown = carryOnBag?.shopItem?.pricesBreakdown
            // Summed across all travelers and both legs.
            var totalCarryOnBagsSelected = 0
            bagsSelectedInformation.forEach {
                totalCarryOnBagsSelected += it.numCarryOnBagsReturning + it.numCarryOnBagsDeparting
            }

            // Pay-now is zero only when the breakdown has exactly one tier and exactly one
            // carry-on is selected overall. For example, two travelers with 1 and 0 departing and
            // none returning give a total of 1, so Money(0). Otherwise it is the first tier's
            // strikethrough price, or zero if there is none.
            val value =
                if (pricesBreakdown?.size == 1 && totalCarryOnBagsSelected == 1) {
                    Money(0)
                } else {
                    pricesBreakdown?.getOrNull(0)?.strikethruPrice?.amount ?: Money(0)
                }
            payNowValueCarryOn.set(value)
        }

        val checkedBag = getCheckedBagData()

        // Firebase prices are used only when both flags are true; otherwise the first tier of each
        // shop item is used.
        if (showPricesFromFirebase && dateCheck) {
            afterFlightPriceChecked.set(getMoney("CHECK_IN_BAG_PREDEPARTURE",1))
            atTheAirportPriceChecked.set(getMoney("CHECK_IN_BAG_AIRPORT",1))

        } else {
            afterFlightPriceChecked.set(checkedBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceChecked.set(checkedBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
        }

        // Coming from manage travel, pay-now uses the first tier's strikethrough price without the
        // single-bag zero rule.
        if (isRedirectedFromManageTravel()) {
            afterFlightPriceChecked.set(checkedBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceChecked.set(checkedBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount ?: Money(0))

            if (hasExtraCheckedBags()) {
                val value =
                    checkedBag?.shopItem?.pricesBreakdown?.firstOrNull()?.strikethruPrice?.amount
                        ?: Money(0)
                payNowValueChecked.set(value)
            } else {
                val value =
                    checkedBag?.shopItem?.pricesBreakdown?.firstOrNull()?.strikethruPrice?.amount
                        ?: Money(0)
                payNowValueChecked.set(value)
            }
        } else {
            afterFlightPriceChecked.set(checkedBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceChecked.set(checkedBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount ?: Money(0))
            val pricesBreakdown: List<AncillaryQuantityPrice>? = checkedBag?.shopItem?.pricesBreakdown
            // Same rule as for carry-on: one tier and one checked bag in total gives Money(0).
            var totalCheckedBagsSelected = 0
            bagsSelectedInformation.forEach {
                totalCheckedBagsSelected += it.numCheckedBagsReturning + it.numCheckedBagsDeparting
            }

            val value =
                if (pricesBreakdown?.size == 1 && totalCheckedBagsSelected == 1) {
                    Money(0)
                } else {
                    pricesBreakdown?.getOrNull(0)?.strikethruPrice?.amount ?: Money(0)
                }
            payNowValueChecked.set(value)
        }
    }
}
