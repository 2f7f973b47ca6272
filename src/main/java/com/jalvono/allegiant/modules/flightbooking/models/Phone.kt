/*
 * Phone record in which the number and type are required, while the country prefix and country
 * code may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.PhoneType

data class Phone(
    val number: String,
    val type: PhoneType,
    val phoneCountryPrefix: String?,
    val countryCode: String?
)
