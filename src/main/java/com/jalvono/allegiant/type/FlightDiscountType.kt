/*
 * Enumerates discount kinds, converting raw GraphQL strings through safeValueOf.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightDiscountType(
  override val rawValue: String
) : EnumValue {
  ROUND_TRIP("ROUND_TRIP"),
  FCLUB("FCLUB"),
  ROUND_TRIP_FCLUB("ROUND_TRIP_FCLUB"),
  BOGO("BOGO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Example: "BOGO" returns BOGO, while "bogo" returns UNKNOWN__ because matching is
     * case-sensitive.
     */
    fun safeValueOf(rawValue: String): FlightDiscountType = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
