/*
 * Mutable data for one feature row inside a bundle: its name, icon URL, ancillary type and flags.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles

import com.jalvono.allegiant.type.FlightAncillaryType

data class BundleItemViewData(
        var enabled: Boolean,
        var featureName: String,
        var featureIconUrl: String,
        var bundleType: FlightAncillaryType,
        var isInternational: Boolean)
