package com.jalvono.allegiant.type

import c3.k_2

enum class DestinationAdvertPosition(
  override val rawValue: String
) : k_2 {
  REAL_ID_REQUIREMENTS("REAL_ID_REQUIREMENTS"),
  TOP("TOP"),
  BOTTOM("BOTTOM"),
  LEFT("LEFT"),
  RIGHT("RIGHT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unrecognised raw values map to UNKNOWN__ instead of throwing, as valueOf would.
     */
    fun safeValueOf(rawValue: String): DestinationAdvertPosition = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
