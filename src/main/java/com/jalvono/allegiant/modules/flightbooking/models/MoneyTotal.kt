/*
 * Pairs a Money amount with its currency code string.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import android.content.Context
import com.jalvono.allegiant.R
import pricing.Money

data class MoneyTotal(
    var amount: Money,
    val currency: String

) {

    /**
     * Any currency code, USD or other, yields the dollar_sign string resource.
     */
    fun getCurrencySymbol(context: Context): String = when (currency) {
        "USD" -> context.getString(R.string.dollar_sign)
        else -> context.getString(R.string.dollar_sign)
    }

}
