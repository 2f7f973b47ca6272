/*
 * Tells a flat discount from a percentage one, keyed by raw string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class DiscountType(
  override val rawValue: String
) : EnumValue {
  FLAT("FLAT"),
  PERCENT("PERCENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any string other than "FLAT" or "PERCENT" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DiscountType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
