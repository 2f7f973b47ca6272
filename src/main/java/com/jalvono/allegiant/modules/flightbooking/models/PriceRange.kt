/*
 * Holds optional lower and upper Money bounds, and either bound may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class PriceRange(
    val minPrice: Money?,
    val maxPrice: Money?,
)
