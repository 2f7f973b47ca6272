package com.jalvono.allegiant.modules.flightbooking.models

/**
 * [tier] is the bundle tier the booking API sends (0 when no bundle is bought); INCLUDED matches
 * no tier.
 */
enum class BundleType(val tier: Int) {
    BASIC(0),
    BONUS(1),
    TOTAL(2),
    INCLUDED(-1)
}
