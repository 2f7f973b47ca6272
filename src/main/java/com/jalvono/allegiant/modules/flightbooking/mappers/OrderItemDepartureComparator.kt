package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.fragment.Order
import kotlin.comparisons.compareValues

/**
 * OrderItem departingTime based comparator.
 * Compares departingTime attributes of Order.Item instances.
 */
class OrderItemDepartureComparator<T> : Comparator<Any> {
    /**
     * Throws ClassCastException for anything but Order.Item; a null anywhere in the chain sorts
     * first, since compareValues puts null before values.
     */
    override fun compare(p0: Any?, p1: Any?): Int {
        val a = (p0 as Order.Item).fragments.orderItem.fragments.flightOrderItem?.flight?.fragments?.flight?.departingTime
        val b = (p1 as Order.Item).fragments.orderItem.fragments.flightOrderItem?.flight?.fragments?.flight?.departingTime

        return compareValues(a, b)
    }
}
