package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * All supported types of ancillary insurance.
 */
enum class UpsellType(
  override val rawValue: String
) : EnumValue {
  /**
   * Third-party travel insurance.
   */
  TRAVEL_INSURANCE("TRAVEL_INSURANCE"),

  /**
   * Returned for raw values that match no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Raw values that match no constant return UNKNOWN__ rather than throwing; matching is exact.
     */
    fun safeValueOf(rawValue: String): UpsellType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
