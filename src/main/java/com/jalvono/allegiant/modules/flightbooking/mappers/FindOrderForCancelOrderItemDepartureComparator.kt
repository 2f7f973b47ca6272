package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.fragment.FindOrderForCancelOrder
import kotlin.comparisons.compareValues

/**
 * FindOrderForCancelOrderItem departingTime based comparator.
 * Compares departingTime attributes of FindOrderForCancelOrder.Item instances.
 */
class FindOrderForCancelOrderItemDepartureComparator<T> : Comparator<Any> {
    /**
     * Throws ClassCastException for anything but FindOrderForCancelOrder.Item; an item lacking a
     * flight or departingTime sorts first, because compareValues puts null before any value.
     */
    override fun compare(p0: Any?, p1: Any?): Int {
        val a = (p0 as FindOrderForCancelOrder.Item).fragments.orderItemForCancelOrder.fragments.flightOrderItemForCancelOrder?.flight?.fragments?.flightForFindOrder?.departingTime
        val b = (p1 as FindOrderForCancelOrder.Item).fragments.orderItemForCancelOrder.fragments.flightOrderItemForCancelOrder?.flight?.fragments?.flightForFindOrder?.departingTime

        return compareValues(a, b)
    }
}
