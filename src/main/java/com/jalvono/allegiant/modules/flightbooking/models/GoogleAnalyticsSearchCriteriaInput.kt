package com.jalvono.allegiant.modules.flightbooking.models

/**
 * Both fields are required, so nullable market values need a fallback first.
 */
data class GoogleAnalyticsSearchCriteriaInput(
        val market: String,
        val tripType: String
)
