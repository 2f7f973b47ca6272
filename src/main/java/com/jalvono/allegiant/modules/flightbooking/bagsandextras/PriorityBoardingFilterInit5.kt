/*
 * Stateless object predicate that is true exactly when a traveler ancillary selection's type
 * equals PRIORITY_BOARDING, and false for every other type.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType

internal object PriorityBoardingFilterInit5 : Function1<TravelerAncillarySelection, Boolean> {
	override fun invoke(it: TravelerAncillarySelection): Boolean {
		return it.type == AncillaryShopItemType.PRIORITY_BOARDING
	}
}
