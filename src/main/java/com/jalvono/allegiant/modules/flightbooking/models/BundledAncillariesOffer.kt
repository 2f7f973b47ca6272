/*
 * Holds the bundles an order qualifies for and the largest saving, which may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.MaxSavedPriceForType

data class BundledAncillariesOffer(
    val maxSavedPrice: MoneyTotal?,
    val maxSavedPriceFor: MaxSavedPriceForType?,
    val bundledAncillaries: List<BundledAncillary>
)
