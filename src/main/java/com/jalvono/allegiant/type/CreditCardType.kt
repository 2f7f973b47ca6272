/*
 * Maps raw string values to card-type enum constants.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class CreditCardType(
  override val rawValue: String
) : EnumValue {
  CREDIT_CARD("CREDIT_CARD"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() for a matching rawValue; any other string yields UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): CreditCardType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
