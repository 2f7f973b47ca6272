package com.jalvono.allegiant.modules.flightbooking.models

data class Address(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: State?,
    val zip: String?,
    val country: Country?
)
