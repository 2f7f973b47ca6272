/*
 * Confirmation page settings; the insurance plan link defaults to null when omitted.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class ConfirmationPageConfigurations(
    val travelInsuranceViewPlanLink: String? = null
)
