/*
 * Holds the bundle list, all ancillaries, and the largest saving together with what it applies to.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class BundleOffers(
    val maxSavedPrice: Price?,
    val maxSavedPriceFor: String?,
    val list: List<Bundle>,
    val allAncillariesList: List<Ancillary>
)
