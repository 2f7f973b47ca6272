package com.jalvono.allegiant.type

import c3.k_2

enum class FlightIncentiveType(
  override val rawValue: String
) : k_2 {
  ROUND_TRIP("ROUND_TRIP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * ROUND_TRIP is the only known value; anything else returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FlightIncentiveType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
