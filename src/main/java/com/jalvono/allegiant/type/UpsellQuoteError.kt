package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * An recoverable issue that occurred while quoting an upsell product.
 */
enum class UpsellQuoteError(
  override val rawValue: String
) : EnumValue {
  /**
   * An unknown error has occured.
   */
  UNKNOWN_ERROR("UNKNOWN_ERROR"),

  /**
   * A field that is required was not provided.
   */
  MISSING_DATA_FOR_REQUIRED_FIELD("MISSING_DATA_FOR_REQUIRED_FIELD"),

  NO_ELIGIBLE_PRODUCT("NO_ELIGIBLE_PRODUCT"),

  /**
   * Invalid data was sent for the required field.
   */
  INVALID_DATA_FOR_REQUIRED_FIELD("INVALID_DATA_FOR_REQUIRED_FIELD"),

  /**
   * None of the provided Journeys are eligible for the requested insurance.
   */
  NO_ELIGIBLE_JOURNEYS("NO_ELIGIBLE_JOURNEYS"),

  /**
   * Returned for raw values that match no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, and any raw value that matches no constant returns
     * UNKNOWN__ instead of throwing. Each call scans a fresh copy of values().
     */
    fun safeValueOf(rawValue: String): UpsellQuoteError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
