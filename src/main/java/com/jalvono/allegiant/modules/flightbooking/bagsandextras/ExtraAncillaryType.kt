/*
 * Classifies an extra by ancillary kind: itinerary, flight or SSR.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

enum class ExtraAncillaryType {
    ITINERARY,
    FLIGHT,
    SSR
}
