package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Error returned upon select seats failed
 *
 * UNKNOWN_ERROR - Unknown error for failed select seats request
 *
 * SEAT_SSR_RESTRICTED - Seat selection is restricted by an SSR
 *
 * INVALID_CHILD_ADULT_ADJACENCY - Invalid adjacency of a child and an adult
 *
 * ORDER_NOT_FOUND - Order was not found
 */
enum class SelectSeatsError(
    override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  SEAT_SSR_RESTRICTED("SEAT_SSR_RESTRICTED"),
  INVALID_CHILD_ADULT_ADJACENCY("INVALID_CHILD_ADULT_ADJACENCY"),
  ORDER_NOT_FOUND("ORDER_NOT_FOUND"),
  /**
   * Keep UNKNOWN__ separate from UNKNOWN_ERROR: only UNKNOWN__ is the fallback for strings this
   * enum lacks.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact matching against rawValue; no match gives UNKNOWN__, never null or an exception.
     */
    fun safeValueOf(rawValue: String) : SelectSeatsError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
