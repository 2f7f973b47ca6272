/*
 * Holds nullable text values, one for each of five aircraft type codes.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

data class SeatsPageTranslations(
    val aircraft319: String?,
    val aircraft320: String?,
    val aircraft7M2: String?,
    val aircraft7M7: String?,
    val aircraft7M3: String?
)
