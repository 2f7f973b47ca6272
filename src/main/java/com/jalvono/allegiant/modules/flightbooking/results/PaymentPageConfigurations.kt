package com.jalvono.allegiant.modules.flightbooking.results

// This is for the configuration of the payment page
data class PaymentPageConfigurations(
    val travelInsuranceEnabled: Boolean = false,
    val travelInsuranceViewPlanLink: String = "",
    val travelInsuranceCountriesList: String =
        "",
    val displaySkipLinkSeatsPage: Boolean = false,
    val petcWarningAircrafts: String = "",
    val petcWarningAircraftSeats: String = ""
)
