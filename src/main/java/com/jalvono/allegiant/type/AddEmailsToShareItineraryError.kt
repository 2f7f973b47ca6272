/*
 * Apollo enum for this error type; safeValueOf searches values() and returns UNKNOWN__ rather than
 * throwing when no raw value matches.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class AddEmailsToShareItineraryError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AddEmailsToShareItineraryError = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
