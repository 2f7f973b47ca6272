/*
 * Models a trip flex ancillary item tied to an optional flight and traveler ID, with the same
 * first-entry base prices and per-quantity lookups as AncillaryShopItem.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.AncillaryShopItemType
import pricing.Money

data class AncillaryShopItemTripFlex(
    val type: AncillaryShopItemType,
    val pricesBreakdown: List<AncillaryQuantityPrice>,
    val flightID:String?,
    val travelerID:String?

) {


    val basePrice: MoneyTotal? get() {
        return pricesBreakdown.firstOrNull()?.price
    }

    val baseStrikethruPrice: MoneyTotal? get() {
        return pricesBreakdown.firstOrNull()?.strikethruPrice
    }

    fun getPriceForQuantity(quantity: Int): Money {
        return pricesBreakdown.firstOrNull { it.quantity == quantity }?.price?.amount ?: Money(0)
    }

    /**
     * Returns Money(0) when no entry has this quantity or the matching entry has no strikethru
     * price.
     */
    fun getPriceForQuantityForMt(quantity: Int): Money {
        return pricesBreakdown.firstOrNull { it.quantity == quantity }?.strikethruPrice?.amount ?: Money(0)
    }
}
