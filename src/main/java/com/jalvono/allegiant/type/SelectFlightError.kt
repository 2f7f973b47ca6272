package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Error returned upon select flight failed
 *
 * UNKNOWN_ERROR - Unknown error for failed selectFlight request
 *
 * FLIGHT_NOT_FOUND - Flight was not found
 *
 * ORDER_NOT_FOUND - Order was not found
 */
enum class SelectFlightError(
    override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  FLIGHT_NOT_FOUND("FLIGHT_NOT_FOUND"),
  ORDER_NOT_FOUND("ORDER_NOT_FOUND"),
  /**
   * UNKNOWN__ marks an unrecognized raw value, unlike UNKNOWN_ERROR, which is itself a listed
   * code.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A linear scan over values(); an unmatched or differently cased string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) : SelectFlightError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
