/*
 * Holds the loyalty-points figures for the review and payment screen and turns them into display
 * text through Android string and plural resources. Each getter needs a Context and keeps no state
 * between calls.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import com.jalvono.allegiant.R
import pricing.Money

data class LoyaltyPointsViewState(
    val firstName: String,
    private val totalPoints: Int?,
    private val totalPointsValue: String,
    val currentOrderBalanceDue: String,
    private val pointsToUse: Int,
    private val pointsToUseValue: Money,
    val totalAfterSavings: String
) {
    fun getWelcomeHeader(context: Context): String {
        return context.getString(R.string.welcome_user_format, firstName)
    }

    fun getPointsAndDollars(context: Context): String {
        // A null totalPoints becomes 0 both for choosing the plural form and for the number filled
        // into it, so a missing total shows as the zero-count wording. The result is then embedded
        // in the points-and-dollars format next to the preformatted value string.
        val pointsString: String = context.resources.getQuantityString(
            R.plurals.loyalty_points_used,
            totalPoints ?: 0,
            totalPoints ?: 0
        )

        return context.getString(
            R.string.points_dollars_format,
            pointsString,
            totalPointsValue
        )
    }

    fun getPointsToUse(context: Context): String {
        val pointsString: String = context.resources.getQuantityString(
            R.plurals.loyalty_points_used,
            pointsToUse,
            pointsToUse
        )
        return context.getString(R.string.loyalty_points_card_text, pointsString)
    }

    fun getPointsToUseMonetaryValue(context: Context): String {
        // Passes the Money object itself as the format argument, while the other getters pass
        // strings. It reuses the same resource as getPointsToUse.
        return context.getString(R.string.loyalty_points_card_text, pointsToUseValue)
    }
}
