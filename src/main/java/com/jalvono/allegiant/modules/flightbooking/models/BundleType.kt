package com.jalvono.allegiant.modules.flightbooking.models

/** tier: the bundle's tier number as the bundle offers carry it (1 Bonus, 2 Total). */
enum class BundleType(val tier: Int) {
    BASIC(0),
    BONUS(1),
    TOTAL(2),
    INCLUDED(3)
}
