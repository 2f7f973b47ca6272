/*
 * Price parts of a vehicle offer: total, taxes and fees, daily average; each nullable.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class VehicleVendorOfferPrice(
    val price: MoneyTotal?,
    val taxesAndFees: MoneyTotal?,
    val averageDailyRentalAmount: MoneyTotal?,
)
