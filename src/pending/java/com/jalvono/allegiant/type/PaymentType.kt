package com.jalvono.allegiant.type

import c3.k_2

enum class PaymentType(override val rawValue: String) : k_2 {
  CHARGE("CHARGE"),
  REVERSAL("REVERSAL"),
  VERIFY("VERIFY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, this never throws; unmatched input returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentType = PaymentType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
