/*
 * Maps raw enum strings to error cases by exact rawValue match.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FindOrderError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  ORDER_NOT_FOUND("ORDER_NOT_FOUND"),
  NON_ADULT_LOOKUP("NON_ADULT_LOOKUP"),
  ORDER_IMPORT_FAILED("ORDER_IMPORT_FAILED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched or differently cased strings yield UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): FindOrderError = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
