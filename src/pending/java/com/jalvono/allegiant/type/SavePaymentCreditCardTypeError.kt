package com.jalvono.allegiant.type

import graphql.EnumType

enum class SavePaymentCreditCardTypeError(
  override val rawValue: String
) : EnumType {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Any raw value not listed maps to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): SavePaymentCreditCardTypeError = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
