/*
 * Booking totals: the overall and package totals are required, while the amounts due at hotel
 * checkout, due today and for mandatory fees may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class PriceBreakdown(
    val total: Money,
    val totalPackage: MoneyTotal,
    val totalPackageWithTax: MoneyTotal,
    val totalDueAtHotelCheckout: Money?,
    val totalDueToday: Money?,
    val totalMandatoryFees: Money?,
)
