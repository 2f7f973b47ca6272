/*
 * Accepts only selections that are priority boarding and not removable, for example a fixed
 * priority-boarding selection; a removable priority-boarding selection or any other type gives
 * false.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType

object SelectTravelerAncillariesPredicate: (TravelerAncillarySelection) -> Boolean {
    override fun invoke(selection: TravelerAncillarySelection): Boolean {
        return if (!selection.isRemovable
            && selection.type == AncillaryShopItemType.PRIORITY_BOARDING){
                true
        } else false
    }

}
