/*
 * Lists payment transaction kinds as GraphQL enum constants; safeValueOf matches the raw string
 * exactly and returns UNKNOWN__ for anything else.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentType(override val rawValue: String) : EnumValue {
  CHARGE("CHARGE"),
  REVERSAL("REVERSAL"),
  VERIFY("VERIFY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentType = PaymentType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
