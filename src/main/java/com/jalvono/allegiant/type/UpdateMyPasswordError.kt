/*
 * Maps the error codes a password update can report to constants holding their exact wire strings.
 * safeValueOf decodes a server string and falls back to UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class UpdateMyPasswordError(override val rawValue: String) : EnumValue {
  CUSTOMER_PASSWORD_SIMILAR("CUSTOMER_PASSWORD_SIMILAR"),
  CUSTOMER_CURRENT_PASSWORD_WRONG("CUSTOMER_CURRENT_PASSWORD_WRONG"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  RECENTLY_USED_PASSWORDS("RECENTLY_USED_PASSWORDS"),
  /**
   * Fallback for raw values that match no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "unknown_error" maps to UNKNOWN__, not
     * UNKNOWN_ERROR.
     */
    fun safeValueOf(rawValue: String): UpdateMyPasswordError = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
