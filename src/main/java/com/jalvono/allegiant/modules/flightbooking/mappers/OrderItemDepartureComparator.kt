/*
 * Casts both arguments to Order.Item and compares the departingTime reached through the
 * flightOrderItem fragment chain.
 */
package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.fragment.Order
import kotlin.comparisons.compareValues

/**
 * OrderItem departingTime based comparator.
 * Compares departingTime attributes of Order.Item instances.
 */
class OrderItemDepartureComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // A missing flight gives null, which sorts first; casting an argument of another type
        // throws.
        val firstDeparture = (o1 as Order.Item).fragments.orderItem.fragments.flightOrderItem?.flight?.fragments?.flight?.departingTime
        val secondDeparture = (o2 as Order.Item).fragments.orderItem.fragments.flightOrderItem?.flight?.fragments?.flight?.departingTime

        return compareValues(firstDeparture, secondDeparture)
    }
}
