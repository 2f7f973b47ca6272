/*
 * Enumerates route kinds as GraphQL enum values.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightRouteType(
  override val rawValue: String
) : EnumValue {
  DOMESTIC("DOMESTIC"),
  INTERNATIONAL("INTERNATIONAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Example: "INTERNATIONAL" gives INTERNATIONAL; any unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FlightRouteType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
