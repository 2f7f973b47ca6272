/*
 * Maps the error codes an account update can report to Kotlin constants. Each constant keeps its
 * exact wire string as rawValue, as the Apollo EnumValue contract requires. Server strings should
 * be decoded through safeValueOf.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class UpdateMyAccountError(override val rawValue: String) : EnumValue {
  CUSTOMER_FCLUB_UPDATE_RESTRICTION("CUSTOMER_FCLUB_UPDATE_RESTRICTION"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  CUSTOMER_NAME_INVALID("CUSTOMER_NAME_INVALID"),
  INVALID_ADDRESS("INVALID_ADDRESS"),
  INVALID_CITY("INVALID_CITY"),
  COUNTRY_STATE_CODE_MISMATCH("COUNTRY_STATE_CODE_MISMATCH"),
  COUNTRY_CODE_INVALID("COUNTRY_CODE_INVALID"),
  INVALID_POSTALCODE("INVALID_POSTALCODE"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  /**
   * Fallback for raw values that match no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares the string with every constant's rawValue in turn. An unmatched string such as
     * "NEW_CODE" yields UNKNOWN__ instead of throwing, as valueOf would.
     */
    fun safeValueOf(rawValue: String): UpdateMyAccountError = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
