/*
 * Lists payment method kinds as GraphQL enum constants and resolves wire strings to them, falling
 * back to UNKNOWN__ for any value not listed.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentMethod(override val rawValue: String) : EnumValue {
  CREDIT_CARD("CREDIT_CARD"),
  VOUCHER("VOUCHER"),
  PROMO("PROMO"),
  LOYALTY_POINTS("LOYALTY_POINTS"),
  PAYPAL("PAYPAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentMethod = PaymentMethod.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
