package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * An recoverable issue that occurred while updating traveler information.
 */
enum class UpdateTravelerInfoResponseError(
  override val rawValue: String
) : EnumValue {
  /**
   * An unknown error has occured.
   */
  UNKNOWN_ERROR("UNKNOWN_ERROR"),

  /**
   * Returned for raw values that match no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Raw values that match no constant return UNKNOWN__ instead of throwing; matching is exact
     * and case-sensitive.
     */
    fun safeValueOf(rawValue: String): UpdateTravelerInfoResponseError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
