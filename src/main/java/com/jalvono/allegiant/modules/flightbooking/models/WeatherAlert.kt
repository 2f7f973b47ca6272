/*
 * Holds optional text values for weather disruptions, split into alert options, cancel quotes for
 * each refund path, customer care guidance and rescheduled flight options.
 */
package com.jalvono.allegiant.modules.flightbooking.models

/**
 * As a data class, its equality, copy and destructuring follow this field order, and every field
 * may be null.
 */
data class WeatherAlert(
    val weatherAlertOptionsForPackageItns: String?,
    val weatherAlertOptionsForNonRev: String?,
    val weatherAlertOptions: String?,
    val nonRevIropMessage: String?,
    val cancelQuoteNoRefund: String?,
    val cancelQuoteRefundToOriginalFop: String?,
    val cancelQuoteRefundToVoucherWithTripflex: String?,
    val cancelQuoteRefundToVoucherWithoutTripflex: String?,
    val customerAction: String?,
    val customerCareMessage: String?,
    val customerGuide: String?,
    val rescheduledFlightCustomerCareMessage: String?,
    val rescheduledFlightOptions: String?,
    val rescheduledFlightOptionsForPackageItns: String?
)
