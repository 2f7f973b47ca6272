/*
 * Maps the error codes a traveler SSR update on an order can report to constants keyed by their
 * wire strings. Unmatched strings decode to UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class UpdateOrderTravelerSsrsError(override val rawValue: String) : EnumValue {
  NO_ORDER("NO_ORDER"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  SSR_RESTRICTED_SEAT_SELECTED("SSR_RESTRICTED_SEAT_SELECTED"),
  /**
   * Fallback for raw values that match no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UpdateOrderTravelerSsrsError = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
