package com.jalvono.allegiant.type

import c3.k_2

enum class PaymentStatus(override val rawValue: String) : k_2 {
  APPROVED("APPROVED"),
  DECLINED("DECLINED"),
  PENDING("PENDING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlisted or differently cased strings map to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): PaymentStatus = PaymentStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
