/*
 * Casts both untyped arguments to FindOrder.Item, follows the nested fragments to the flight's
 * departingTime and compares the two with compareValues.
 */
package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.fragment.FindOrder
import kotlin.comparisons.compareValues

/**
 * FindOrderItem departingTime based comparator.
 * Compares departingTime attributes of FindOrder.Item instances.
 */
class FindOrderItemDepartureComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Items whose optional flight chain yields null sort before those with a time; a non-Item
        // argument throws.
        val firstDeparture = (o1 as FindOrder.Item).fragments.orderItemForFindOrder.fragments.flightOrderItemForFindOrder?.flight?.fragments?.flightForFindOrder?.departingTime
        val secondDeparture = (o2 as FindOrder.Item).fragments.orderItemForFindOrder.fragments.flightOrderItemForFindOrder?.flight?.fragments?.flightForFindOrder?.departingTime

        return compareValues(firstDeparture, secondDeparture)
    }
}
