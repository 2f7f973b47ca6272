/*
 * Lists the error codes for logging in with an auth code, keyed by their raw strings.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class LoginWithAuthCodeError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  INVALID_AUTH_CODE("INVALID_AUTH_CODE"),
  AUTH_CODE_EXPIRED("AUTH_CODE_EXPIRED"),
  AUTH_CODE_CONSUMED("AUTH_CODE_CONSUMED"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any string outside the seven named codes, including a case variant such as
     * "auth_code_expired", falls through the loop to UNKNOWN__.
     */
    fun safeValueOf(`rawValue`: String): LoginWithAuthCodeError {
      for (`value` in LoginWithAuthCodeError.values()) {
        if (`value`.rawValue == `rawValue`) return `value`
      }
      return UNKNOWN__
    }
  }
}
