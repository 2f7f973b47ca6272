/*
 * Holds one offered bundle with its ancillaries and its per-party and per-person prices; every
 * field from the response may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

/**
 * A bundle offered with a flight search.
 */
data class Bundle(
    val bundleReference: String?,
    val id: String?,
    val tier: String?,
    val name: String?,
    val icon: String?,
    val banner: String?,
    val discount: Discount?,
    val discountType: String?,
    val ancillaries: List<Ancillary>?,
    val originalPricePerParty: Price?,
    val bundlePricePerParty: Price?,
    val originalPricePerPerson: Price?,
    val bundlePricePerPerson: Price?,
    val savingsPerParty: Price?,
    val savingsPerPerson: Price?
) {
    /**
     * This is not a constructor parameter, so it stays out of equals, hashCode and toString, and a
     * copy starts collapsed.
     */
    var expanded: Boolean = false
}
