/*
 * Enumerates flight row item kinds: SEAT, AISLE, BLANK, plus the UNKNOWN__ fallback.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightRowItemType(
  override val rawValue: String
) : EnumValue {
  SEAT("SEAT"),
  AISLE("AISLE"),
  BLANK("BLANK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact rawValue match; anything else becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FlightRowItemType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
