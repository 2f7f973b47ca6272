/*
 * Error codes for saving a credit card type. safeValueOf maps any string other than the two raw
 * values to UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class SavePaymentCreditCardTypeError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): SavePaymentCreditCardTypeError = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
