package com.jalvono.allegiant.modules.flightbooking.models

enum class BundleType(val tier: Int) {
    BASIC(0),
    BONUS(1),
    TOTAL(2),
    INCLUDED(-1)
}
