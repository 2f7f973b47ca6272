/*
 * A hotel image path with optional alternative text, marked Java-serializable.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import java.io.Serializable

data class HotelImage(
    val imagePath: String,
    val alternativeText: String?
): Serializable
