/*
 * Immutable value describing one flight add-on: its type, name, icon, count of included items,
 * price and discount text.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.FlightAncillaryType

data class FlightAncillary(
        val type: FlightAncillaryType,
        val name: String,
        val icon: String,
        val numberOfIncludedItems: Int,
        val price: MoneyTotal,
        val discount: String
)
