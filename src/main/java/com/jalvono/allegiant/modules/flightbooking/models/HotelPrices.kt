/*
 * Holds hotel pricing figures, each nullable: rates as plain Double, fees and totals as Money, and
 * the package total as MoneyTotal.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class HotelPrices(
        val lowestRoom: Double?,
        val dailyAverageRate: Double?,
        val strikeThroughRate: Double?,
        val dailyAverageMandatoryFee: Money?,
        val packageTotal: MoneyTotal?,
        val totalDueToday: Money?,
        val totalDueAtHotelCheckout: Money?,
        val totalMandatoryFees: Money?
)
