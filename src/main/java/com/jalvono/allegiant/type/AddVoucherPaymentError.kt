/*
 * Lists the error codes that adding a voucher payment can report, each tied to its exact server
 * string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class AddVoucherPaymentError(
  override val rawValue: String
) : EnumValue {
  INVALID_VOUCHER("INVALID_VOUCHER"),
  VOUCHER_NOT_TRANSFERABLE("VOUCHER_NOT_TRANSFERABLE"),
  VOUCHER_EXPIRED("VOUCHER_EXPIRED"),
  VOUCHER_BALANCE_ZERO("VOUCHER_BALANCE_ZERO"),
  VOUCHER_EXPIRE_PRIOR_TO_TRAVEL("VOUCHER_EXPIRE_PRIOR_TO_TRAVEL"),
  VOUCHER_MISSING_EMAIL("VOUCHER_MISSING_EMAIL"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly and case-sensitively. Any unlisted string, for example a code the
     * server adds later, gives UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): AddVoucherPaymentError = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
