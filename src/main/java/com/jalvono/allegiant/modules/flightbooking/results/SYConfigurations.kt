/*
 * Bundles a boolean flag, a deeplink string and an optional image list into one immutable value.
 */
package com.jalvono.allegiant.modules.flightbooking.results

import com.jalvono.allegiant.fragment.DesktopBookingPathForSY
import kotlin.jvm.JvmField

/**
 * Only the flag has a default, so callers must pass the deeplink, while images may be null.
 */
data class SYConfigurations(
    @JvmField
    val isSunCountryEnabled: Boolean = false,
    @JvmField
    val sunCountryDeeplink: String,
    val images: List<DesktopBookingPathForSY.Image>?,
)
