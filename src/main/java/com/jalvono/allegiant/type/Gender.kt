/*
 * Gender values exchanged with the API as enum constants.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class Gender(override val rawValue: String) : EnumValue {
  MALE("MALE"),
  FEMALE("FEMALE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched raw strings map to UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): Gender = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
