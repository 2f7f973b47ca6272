/*
 * Maps seat-position strings from the API onto enum constants, with UNKNOWN__ as the fallback.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightSeatPosition(
  override val rawValue: String,
) : EnumValue {
  WINDOW_LEFT("WINDOW_LEFT"),
  MIDDLE_LEFT("MIDDLE_LEFT"),
  AISLE_LEFT("AISLE_LEFT"),
  AISLE("AISLE"),
  AISLE_RIGHT("AISLE_RIGHT"),
  MIDDLE_RIGHT("MIDDLE_RIGHT"),
  WINDOW_RIGHT("WINDOW_RIGHT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Scans the constants in order; for example, "AISLE" yields AISLE and an unmatched string
     * yields UNKNOWN__ without throwing.
     */
    fun safeValueOf(rawValue: String): FlightSeatPosition = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
