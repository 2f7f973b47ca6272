/*
 * Combines five required translation groups and one optional flights-page group into a single
 * immutable value that can be passed around as a unit.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * flightsPageTranslations defaults to null, so callers may omit it, and any code reading it must
 * handle null.
 */
data class FlightBundleTranslations(val bundleTranslations: BundleTranslations,
                               val commonTranslations: CommonTranslations,
                               val ancillaryBundleTranslations: AncillaryBundleTranslations,
                               val seatPageTranslations: BundleSeatPageTranslations,
                               val flightInformationTranslations: FlightInformationTranslations,
                               val flightsPageTranslations: FlightsPageTranslations? = null)
