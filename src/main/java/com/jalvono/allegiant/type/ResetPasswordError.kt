/*
 * Error codes a password reset can report, each carrying its exact raw string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class ResetPasswordError(
  override val rawValue: String
) : EnumValue {
  INVALID_TOKEN("INVALID_TOKEN"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  TOKEN_EXPIRED("TOKEN_EXPIRED"),
  INVALID_PASSWORD("INVALID_PASSWORD"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  RECENTLY_USED_PASSWORDS("RECENTLY_USED_PASSWORDS"),
  /**
   * UNKNOWN__ is the fallback safeValueOf returns for unmatched strings. UNKNOWN_ERROR is a
   * separate value that only its own raw string matches.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): ResetPasswordError = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
