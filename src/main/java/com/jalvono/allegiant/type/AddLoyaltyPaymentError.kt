/*
 * Apollo enum with a single named error: safeValueOf turns every raw string except "UNKNOWN_ERROR"
 * into UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class AddLoyaltyPaymentError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AddLoyaltyPaymentError = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
