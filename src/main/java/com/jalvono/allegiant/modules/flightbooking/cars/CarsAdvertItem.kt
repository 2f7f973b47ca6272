/*
 * Holds one advert's position, image path and optional disclaimer for display.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

data class CarsAdvertItem(
    val position: String,
    val advertImage: String,
    val disclaimerText: String?
)
