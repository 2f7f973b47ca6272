package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import com.jalvono.allegiant.modules.flightbooking.models.Country
import com.jalvono.allegiant.modules.flightbooking.models.State

data class BillingAddressViewState(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val phoneNumber: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val city: String? = null,
    val state: State? = null,
    val postalCode: String? = null,
    val country: Country? = null,
    val phoneCountryCode: String? = null
)
