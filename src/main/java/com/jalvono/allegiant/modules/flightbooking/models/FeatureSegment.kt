/*
 * Holds a code with its alternative codes and an expiration date kept as a string.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class FeatureSegment(
    val code: String,
    val alternatives: List<String>,
    val expirationDate: String
)
