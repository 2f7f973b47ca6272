/*
 * Immutable bundle tier: display strings, discount percent, per-person original and bundled
 * prices, and the included ancillaries.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class BundledAncillary(
    val tier: Int,
    val name: String,
    val icon: String,
    val banner: String,
    val discountPercent: Int,
    val originalPricePerPerson: MoneyTotal,
    val bundlePricePerPerson: MoneyTotal,
    val ancillaries: List<FlightAncillary>
)
