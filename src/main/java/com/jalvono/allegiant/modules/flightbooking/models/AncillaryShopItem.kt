/*
 * Holds one ancillary item type's per-quantity prices and optional per-flight, per-traveler
 * prices, and answers price lookups from them. Each lookup takes the first matching list entry and
 * falls back to Money(0) when nothing matches, so callers get a value rather than null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.AncillaryShopItemType
import pricing.Money

data class AncillaryShopItem(
    val type: AncillaryShopItemType,
    val pricesBreakdown: List<AncillaryQuantityPrice>,
    val travelerPriceBreakdown: List<TravelerAncillaryQuantityPrice>
) {

    /**
     * Builds an item without traveler prices; the empty traveler list makes every traveler lookup
     * return Money(0).
     */
    constructor(
        type: AncillaryShopItemType,
        pricesBreakdown: List<AncillaryQuantityPrice>,

    ) : this(
        type = type,
        pricesBreakdown = pricesBreakdown,
        travelerPriceBreakdown = emptyList()
    )


    /**
     * Uses the first breakdown entry whatever its quantity, and is null for an empty list.
     */
    val basePrice: MoneyTotal? get() {
        return pricesBreakdown.firstOrNull()?.price
    }

    val baseStrikethruPrice: MoneyTotal? get() {
        return pricesBreakdown.firstOrNull()?.strikethruPrice
    }

    fun getPriceForQuantity(quantity: Int): Money {
        return pricesBreakdown.firstOrNull { it.quantity == quantity }?.price?.amount ?: Money(0)
    }

    fun getPriceForQuantityForMt(quantity: Int): Money {
        return pricesBreakdown.firstOrNull { it.quantity == quantity }?.strikethruPrice?.amount
            ?: Money(0)
    }



    fun getTravelerPriceForQuantityForMt(quantity: Int,flightId: String? = null, travelerId: String? = null): Money {



        // Matches only when quantity, flightId and travelerId all equal the entry's and both ids
        // are non-empty, so with the default null ids the result is always Money(0).
        return travelerPriceBreakdown.firstOrNull {
            it.quantity ==
                    quantity && !flightId.isNullOrEmpty() && flightId == it.flightId  && !travelerId.isNullOrEmpty() && travelerId == it.travelerId }?.price?.amount
            ?: Money(0)
    }



}
