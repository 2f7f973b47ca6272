/*
 * Error codes a recommendation response can carry; safeValueOf matches a raw string exactly and
 * maps anything unlisted, including a differently cased code, to UNKNOWN__ instead of throwing.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class IdentityProtectionRecommendationResponseError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  TOKEN_EXPIRED("TOKEN_EXPIRED"),
  TOKEN_INVALID("TOKEN_INVALID"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): IdentityProtectionRecommendationResponseError =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
