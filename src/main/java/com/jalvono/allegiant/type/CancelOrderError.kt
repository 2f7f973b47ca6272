/*
 * Enumerates order cancellation error codes as Apollo enum values, with each rawValue matching its
 * constant name.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Order cancellation errors
 */
enum class CancelOrderError(
  override val rawValue: String,
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  ORDER_NOT_FOUND("ORDER_NOT_FOUND"),
  CANCEL_FAILED("CANCEL_FAILED"),
  CANCEL_QUOTE_FAILED("CANCEL_QUOTE_FAILED"),
  PACKAGE_ITINERARY_OUTSIDE_DOT("PACKAGE_ITINERARY_OUTSIDE_DOT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Matching is exact and case-sensitive, so "order_not_found" finds nothing and falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CancelOrderError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
