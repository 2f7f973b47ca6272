/*
 * Maps flight status strings from the GraphQL API to enum constants, with UNKNOWN__ catching raw
 * values not listed here.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightStatusEnum(override val rawValue: String) : EnumValue {
  UNKNOWN("UNKNOWN"),
  CANCELED("CANCELED"),
  DEPARTED("DEPARTED"),
  ON_TIME("ON_TIME"),
  DELAYED("DELAYED"),
  ARRIVED("ARRIVED"),
  DIVERTED("DIVERTED"),
  EARLY("EARLY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() for an exact, case-sensitive match, so "on_time" yields UNKNOWN__, not the
     * listed UNKNOWN.
     */
    fun safeValueOf(rawValue: String): FlightStatusEnum = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
