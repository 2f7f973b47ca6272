/*
 * Wraps a GraphQL error enum for Apollo; safeValueOf compares raw strings exactly, so
 * "authorization_failed" in lower case would map to UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class AccessInstantCreditDetailsError(
  override val rawValue: String
) : EnumValue {
  AUTHORIZATION_FAILED("AUTHORIZATION_FAILED"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AccessInstantCreditDetailsError = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
