/*
 * Lists login error codes, each keyed by its exact raw string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class LoginError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  INVALID_INPUT("INVALID_INPUT"),
  CUSTOMER_CURRENT_PASSWORD_WRONG("CUSTOMER_CURRENT_PASSWORD_WRONG"),
  CLAIM_ORDER_FAILED("CLAIM_ORDER_FAILED"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
  USER_SUSPENDED("USER_SUSPENDED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "invalid_input" gives UNKNOWN__ rather than
     * INVALID_INPUT, and the string "UNKNOWN__" itself also returns UNKNOWN__.
     */
    fun safeValueOf(`rawValue`: String): LoginError {
      for (`value` in LoginError.values()) {
        if (`value`.rawValue == `rawValue`) return `value`
      }
      return UNKNOWN__
    }
  }
}
