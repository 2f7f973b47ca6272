/*
 * Enumerates traveler statuses by their schema strings.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class TravelerStatus(
  override val rawValue: String
) : EnumValue {
  CHECKED_IN("CHECKED_IN"),

  NOT_CHECKED_IN("NOT_CHECKED_IN"),

  NOT_ELIGIBLE("NOT_ELIGIBLE"),

  BOARDED("BOARDED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched strings, including case variants, map to UNKNOWN__ instead of throwing as valueOf
     * does.
     */
    fun safeValueOf(rawValue: String): TravelerStatus = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
