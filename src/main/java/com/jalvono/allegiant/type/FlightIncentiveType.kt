/*
 * Enumerates incentive kinds; ROUND_TRIP is the only constant besides the UNKNOWN__ fallback.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightIncentiveType(
  override val rawValue: String
) : EnumValue {
  ROUND_TRIP("ROUND_TRIP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any other string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FlightIncentiveType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
