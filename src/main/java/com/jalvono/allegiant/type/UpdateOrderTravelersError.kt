/*
 * Maps the error codes an order traveler update can report to wire-string constants. safeValueOf
 * returns UNKNOWN__ for any string it cannot match.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class UpdateOrderTravelersError(override val rawValue: String) : EnumValue {
  NO_ORDER("NO_ORDER"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  SSR_RESTRICTED_SEAT_SELECTED("SSR_RESTRICTED_SEAT_SELECTED"),
  /**
   * Fallback for raw values that match no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UpdateOrderTravelersError = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
