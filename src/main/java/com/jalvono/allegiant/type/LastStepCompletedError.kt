/*
 * Maps raw last-step error strings to constants; safeValueOf scans values() and returns UNKNOWN__
 * for any unmatched string instead of throwing.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class LastStepCompletedError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(`rawValue`: String): LastStepCompletedError {
      for (`value` in LastStepCompletedError.values()) {
        if (`value`.rawValue == `rawValue`) return `value`
      }
      return UNKNOWN__
    }
  }
}
