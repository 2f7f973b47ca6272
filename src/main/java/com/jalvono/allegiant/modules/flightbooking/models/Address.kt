/*
 * Holds a postal address in which every part, including state and country, may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Address(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val state: State?,
    val postalCode: String?,
    val country: Country?
)
