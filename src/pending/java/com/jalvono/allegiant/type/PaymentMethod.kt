package com.jalvono.allegiant.type

import c3.k_2

enum class PaymentMethod(override val rawValue: String) : k_2 {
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
    /**
     * Exact, case-sensitive scan; any unmatched string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentMethod = PaymentMethod.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
