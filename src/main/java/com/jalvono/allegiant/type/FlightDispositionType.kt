/*
 * Enumerates flight disposition kinds as GraphQL enum values whose rawValue matches the constant
 * name.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightDispositionType(
  override val rawValue: String
) : EnumValue {
  RESCHEDULE("RESCHEDULE"),
  RESCHEDULE_PENDING("RESCHEDULE_PENDING"),
  CANCEL("CANCEL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unrecognized strings map to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FlightDispositionType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
