package com.jalvono.allegiant.modules.flightbooking.models

enum class BundleType {
    BASIC,
    BONUS,
    TOTAL,
    INCLUDED
}
