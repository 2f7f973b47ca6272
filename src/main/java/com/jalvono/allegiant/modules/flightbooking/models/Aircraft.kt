/*
 * Holds an aircraft's make and model, and either may be absent.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Aircraft(
    val make: String?,
    val model: String?
)
