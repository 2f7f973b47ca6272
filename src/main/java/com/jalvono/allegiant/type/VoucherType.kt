/*
 * Lists voucher types by their raw codes, with safeValueOf falling back to UNKNOWN__ for any
 * unmatched string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class VoucherType(
  override val rawValue: String
) : EnumValue {
  DO("DO"),
  CR("CR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): VoucherType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
