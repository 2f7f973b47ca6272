/*
 * Error codes for resending an email, each tied to its exact raw string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class ResendEmailError(
  override val rawValue: String
) : EnumValue {
  CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The match is exact and case-sensitive, so "customer_not_found" yields UNKNOWN__, not
     * CUSTOMER_NOT_FOUND.
     */
    fun safeValueOf(rawValue: String): ResendEmailError = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
