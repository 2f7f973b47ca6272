/*
 * Error codes for removing a payment from an order. safeValueOf maps any unmatched raw string to
 * UNKNOWN__ instead of throwing.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class RemovePaymentFromOrderError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): RemovePaymentFromOrderError = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
