/*
 * Trip types exchanged with the API as enum constants.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightType(override val rawValue: String) : EnumValue {
  ONEWAY("ONEWAY"),
  ROUNDTRIP("ROUNDTRIP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any string other than an exact raw value, such as "oneway", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FlightType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
