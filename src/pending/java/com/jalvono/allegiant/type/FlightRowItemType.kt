package com.jalvono.allegiant.type

import c3.k_2

enum class FlightRowItemType(
  override val rawValue: String
) : k_2 {
  SEAT("SEAT"),
  AISLE("AISLE"),
  BLANK("BLANK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched row item types yield UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): FlightRowItemType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
