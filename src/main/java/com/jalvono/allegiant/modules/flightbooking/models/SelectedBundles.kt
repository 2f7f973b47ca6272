package com.jalvono.allegiant.modules.flightbooking.models

/**
 * Selected fare bundle tier per flight.
 */
data class SelectedBundles(
    val outboundTier: Int? = null,
    val inboundTier: Int? = null
)
