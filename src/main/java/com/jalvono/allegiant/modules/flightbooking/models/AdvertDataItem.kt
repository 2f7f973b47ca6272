/*
 * Holds one advert's position and image, with an optional disclaimer text.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class AdvertDataItem(
    val position: String,
    val advertImage: String,
    val disclaimerText: String?
)
