package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Enum representing the types of "maxSavedPriceFor" which can be PARTY or PERSON
 */
enum class MaxSavedPriceForType(
  override val rawValue: String
) : EnumValue {
  PARTY("PARTY"),
  PERSON("PERSON"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any string other than "PARTY" or "PERSON" maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): MaxSavedPriceForType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
