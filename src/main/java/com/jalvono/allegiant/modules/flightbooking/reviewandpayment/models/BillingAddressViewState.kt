package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import com.jalvono.allegiant.modules.flightbooking.models.Country
import com.jalvono.allegiant.modules.flightbooking.models.State

/**
 * One billing address as the payment screens show and send it. PayPalHelper passes the fields by
 * position: id, first, last and middle name, phone, lines, city, state, postal code, country, phone
 * country code.
 */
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
