/*
 * Takes untyped arguments, casts each to FindOrderForCancelOrder.Item and reads departingTime
 * through a chain of nested fragments before comparing the two values.
 */
package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.fragment.FindOrderForCancelOrder
import kotlin.comparisons.compareValues

/**
 * FindOrderForCancelOrderItem departingTime based comparator.
 * Compares departingTime attributes of FindOrderForCancelOrder.Item instances.
 */
class FindOrderForCancelOrderItemDepartureComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // A null anywhere in the ?. chain gives null, which compareValues orders before any time;
        // a null or non-Item argument makes the cast throw.
        val firstDeparture = (o1 as FindOrderForCancelOrder.Item).fragments.orderItemForCancelOrder.fragments.flightOrderItemForCancelOrder?.flight?.fragments?.flightForFindOrder?.departingTime
        val secondDeparture = (o2 as FindOrderForCancelOrder.Item).fragments.orderItemForCancelOrder.fragments.flightOrderItemForCancelOrder?.flight?.fragments?.flightForFindOrder?.departingTime

        return compareValues(firstDeparture, secondDeparture)
    }
}
