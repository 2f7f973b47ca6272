/*
 * Enumerates segment cancellation error codes as Apollo enum values; the set mirrors
 * CancelOrderError except that PACKAGE_ITINERARY replaces PACKAGE_ITINERARY_OUTSIDE_DOT.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class CancelSegmentError(
  override val rawValue: String,
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  ORDER_NOT_FOUND("ORDER_NOT_FOUND"),
  CANCEL_FAILED("CANCEL_FAILED"),
  CANCEL_QUOTE_FAILED("CANCEL_QUOTE_FAILED"),
  PACKAGE_ITINERARY("PACKAGE_ITINERARY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * An unmatched string maps to UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): CancelSegmentError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
