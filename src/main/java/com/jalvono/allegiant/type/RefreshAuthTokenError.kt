/*
 * Enumerates error codes for refreshing an auth token, each matched by its exact rawValue.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class RefreshAuthTokenError(override val rawValue: String) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  INVALID_AUTH_CODE("INVALID_AUTH_CODE"),
  INVALID_AUTH_SESSION("INVALID_AUTH_SESSION"),
  INVALID_TOKEN_ISSUER("INVALID_TOKEN_ISSUER"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * The match is case-sensitive, so "too_many_requests" yields UNKNOWN__, not TOO_MANY_REQUESTS.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
