/*
 * Compares calendar price entries by their lowestPrice, cheapest first; both arguments are cast to
 * FlightCalendarPrice, so other types throw.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarPrice

class ReturningFlightPriceComparator<T> : Comparator<T> {

    override fun compare(firstObject: T, secondObject: T): Int {
        return compareValues(
            (firstObject as FlightCalendarPrice).lowestPrice,
            (secondObject as FlightCalendarPrice).lowestPrice
        )
    }
}
