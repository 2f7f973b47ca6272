package com.jalvono.allegiant.type

import graphql.EnumType

enum class ResendEmailError(
  override val rawValue: String
) : EnumType {
  CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; any string not listed here yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ResendEmailError = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
