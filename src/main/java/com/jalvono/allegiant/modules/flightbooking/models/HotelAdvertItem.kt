/*
 * Immutable record for one hotel advert: position, image and optional disclaimer.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class HotelAdvertItem (
        val position: String,
        val advertImage: String,
        val disclaimerText: String?
)
