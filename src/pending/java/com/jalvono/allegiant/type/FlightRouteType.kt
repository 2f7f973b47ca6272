package com.jalvono.allegiant.type

import c3.k_2

enum class FlightRouteType(
  override val rawValue: String
) : k_2 {
  DOMESTIC("DOMESTIC"),
  INTERNATIONAL("INTERNATIONAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Raw values outside DOMESTIC and INTERNATIONAL fall back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FlightRouteType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
