package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class RefundType(override val rawValue: String) : EnumValue {
  /**
   * Refunds are allowed to the user by way of a refund to the Original Form of Payment
   */
  REFUND_TO_ORIGINAL_FOP("REFUND_TO_ORIGINAL_FOP"),
  REFUND_TO_VOUCHER_WITH_TRIPFLEX("REFUND_TO_VOUCHER_WITH_TRIPFLEX"),
  /**
   * Service is Non-Refundable
   */
  NO_REFUND("NO_REFUND"),
  REFUND_TO_VOUCHER_WITHOUT_TRIPFLEX("REFUND_TO_VOUCHER_WITHOUT_TRIPFLEX"),
  REFUND_TO_VOUCHER("REFUND_TO_VOUCHER"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * The equality match means REFUND_TO_VOUCHER never catches the TRIPFLEX variants. Any unlisted
     * raw value becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
