package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class RefundPolicyType(override val rawValue: String) : EnumValue {
  /**
   * Refunds are allowed to the user by way of a refund to the Original Form of Payment
   */
  REFUND_TO_ORIGINAL_FOP("REFUND_TO_ORIGINAL_FOP"),
  REFUND_TO_VOUCHER("REFUND_TO_VOUCHER"),
  /**
   * Service is Non-Refundable
   */
  NO_REFUND("NO_REFUND"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * Values outside this list resolve to UNKNOWN__ rather than throwing, so callers must handle
     * that case.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
