package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.LoyaltyPointsStatus
import pricing.Money
import java.math.BigDecimal
import java.math.RoundingMode

data class LoyaltyPoints(
    val status: LoyaltyPointsStatus?,
    val totalPoints: Int?,
    val totalValue: Money?
) {
    /**
     * @return value per point rounded to 2 decimal places, or the total value when there are no points
     */
    fun deriveValuePerPointRatio(): BigDecimal? {
        // Null or non-positive points take the else branch, so the division never divides by zero.
        return if (totalPoints ?: 0 > 0) {
            // Example: $15.00 over 1000 points is 0.015, which rounds half-up to 0.02.
            totalValue?.toDollars2()?.divide(
                totalPoints?.let { BigDecimal.valueOf(it.toLong()) },
                2,
                RoundingMode.HALF_UP
            )
        } else {
            totalValue?.toDollars2()
        }
    }
}
