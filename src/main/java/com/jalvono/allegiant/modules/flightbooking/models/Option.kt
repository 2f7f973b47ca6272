/*
 * A travel insurance quote choice pairing display text with its value and type.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType

data class Option(
    val text: String,
    val value: String,
    val type: TravelInsuranceQuoteOptionType
)
