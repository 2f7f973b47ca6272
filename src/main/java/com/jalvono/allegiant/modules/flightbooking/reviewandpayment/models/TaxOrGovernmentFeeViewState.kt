/*
 * Pairs a fee name with its cost text; fetAirNameChange simply returns the name.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

data class TaxOrGovernmentFeeViewState(val name: String, val cost: String) {
    val fetAirNameChange: String
        get() = this.name
}
