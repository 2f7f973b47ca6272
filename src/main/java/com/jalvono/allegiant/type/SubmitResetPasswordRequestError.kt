package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Error returned for forgot/reset password.
 *
 * INVALID_EMAIL - Email is invalid
 *
 * UNKNOWN_ERROR - Unknown error for forgot/reset password
 *
 * SERVICE_UNAVAILABLE - Service unavailable for forgot/reset
 *
 * TOO_MANY_REQUESTS - Too many requests
 */
enum class SubmitResetPasswordRequestError(
    override val rawValue: String
) : EnumValue {
  /**
   * The order here is the order values() scans in safeValueOf.
   */
  INVALID_EMAIL("INVALID_EMAIL"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive; any unlisted string returns UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String) : SubmitResetPasswordRequestError =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
