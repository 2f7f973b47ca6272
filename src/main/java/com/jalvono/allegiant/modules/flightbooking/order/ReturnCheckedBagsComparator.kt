/*
 * Sorts traveler ancillary order items so smaller quantities come first; each compared element
 * must be a TravelerAncillaryOrderItem, or the cast throws.
 */
package com.jalvono.allegiant.modules.flightbooking.order

import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem

class ReturnCheckedBagsComparator <T>: Comparator<T>{
    override fun compare(firstObject: T, secondObject: T): Int {
        return compareValues(
            (firstObject as TravelerAncillaryOrderItem)?.quantity,
            (secondObject as TravelerAncillaryOrderItem)?.quantity
        )
    }
}
