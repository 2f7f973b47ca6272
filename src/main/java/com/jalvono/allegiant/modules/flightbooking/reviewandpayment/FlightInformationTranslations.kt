/*
 * Holds six required, non-null translated label strings for the flight information section.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

data class FlightInformationTranslations(
    val bagsLabelMD: String,
    val departureLabelMD: String,
    val extrasLabelMD: String,
    val flightLabelMD: String,
    val returnLabelMD: String,
    val specialServicesLabelMD: String
)
