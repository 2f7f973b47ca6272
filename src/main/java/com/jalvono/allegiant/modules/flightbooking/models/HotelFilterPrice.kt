/*
 * A price bucket between two optional money bounds, with a whole-number count.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class HotelFilterPrice(
    val fromMoney: Money?,
    val toMoney: Money?,
    val count: Int
)
