/*
 * Predicate on traveler ancillary selections that accepts only bag item types and rejects
 * everything else.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType

internal object BagSelectionFilter : Function1<TravelerAncillarySelection, Boolean> {
    override fun invoke(it: TravelerAncillarySelection): Boolean {
        // Accepts the six carry-on and checked bag variants (plain, airport and predeparture); any
        // other type value yields false.
        return it.type == AncillaryShopItemType.CARRY_ON_BAG
                || it.type == AncillaryShopItemType.CARRY_ON_BAG_AIRPORT
                || it.type == AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE
                || it.type == AncillaryShopItemType.CHECK_IN_BAG
                || it.type == AncillaryShopItemType.CHECK_IN_BAG_AIRPORT
                || it.type == AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE
    }
}
