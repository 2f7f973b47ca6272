/*
 * Enumerates trip types by their schema strings.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class TripType(
  override val rawValue: String
) : EnumValue {
  ONE_WAY("ONE_WAY"),

  ROUNDTRIP("ROUNDTRIP"),

  MULTIPLE_CITIES("MULTIPLE_CITIES"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only an exact match is found; any other string falls back to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): TripType = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
