/*
 * Fills {{amount}} in a template with the rental-site taxes and fees of the order's first car
 * item. It returns an empty string if the order, car item or price is missing, or the amount in
 * cents is zero.
 */
package com.jalvono.allegiant.util

import com.jalvono.allegiant.modules.flightbooking.models.Order

object CarFeeUtil {
    var order: Order? = null

    fun getMandatoryFeeText(order: Order?, markdownTemplate: String?, defaultTemplate: String): String =
        order?.getCarOrderItems()
            ?.firstOrNull()
            ?.price
            ?.takeIf { it.taxesAndFeesDueAtRentalSite.amount.cents != 0 }
            ?.let { price ->
                val amount = price.taxesAndFeesDueAtRentalSite.amount.toString()
                // A null or empty markdown template falls back to the default template.
                if (markdownTemplate.isNullOrEmpty()) {
                    defaultTemplate.replace("{{amount}}", amount)
                } else {
                    markdownTemplate.replace("{{amount}}", amount)
                }
            } ?: ""
}
