/*
 * Lists the advert positions with the raw strings that stand for them.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class DestinationAdvertPosition(
  override val rawValue: String
) : EnumValue {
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
     * Scans every constant for an exact match; an unmatched string such as "CENTER" gives
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): DestinationAdvertPosition = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
