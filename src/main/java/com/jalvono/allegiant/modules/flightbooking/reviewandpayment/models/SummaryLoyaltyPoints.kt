/*
 * Holds a loyalty-points count and its money value, and turns each into display text with Android
 * string resources, so a Context must be passed to each getter.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import com.jalvono.allegiant.R
import pricing.Money

data class SummaryLoyaltyPoints(
        private val pointsToUse: Int,
        private val pointsToUseMonetaryValue: Money
) {
    fun getPointsToUse(context: Context): String {
        val resources = context.resources
        // The count both picks the plural form and fills its placeholder; for example, 1 selects
        // the singular entry.
        val quantityString = resources.getQuantityString(R.plurals.points, pointsToUse, pointsToUse)
        return context.getString(R.string.points_value, quantityString)
    }

    fun getPointsToUseMonetaryValue(context: Context): String {
        return context.getString(R.string.points_value, pointsToUseMonetaryValue)
    }

}
