/*
 * Predicate that accepts only traveler ancillary selections whose type is PRIORITY_BOARDING. It
 * holds no state, so one shared object suffices.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType

internal object PriorityBoardingFilterInit4 : Function1<TravelerAncillarySelection, Boolean> {
	override fun invoke(it: TravelerAncillarySelection): Boolean {
		return it.type == AncillaryShopItemType.PRIORITY_BOARDING
	}
}
