package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Error returned upon select ancillaries failed
 *
 * UNKNOWN_ERROR - Unknown error for failed selectAncillaries request
 *
 * ORDER_NOT_FOUND - Order was not found
 */
enum class SelectAncillariesError(
    override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  ORDER_NOT_FOUND("ORDER_NOT_FOUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only an exact, case-sensitive match counts; any other string maps to UNKNOWN__ instead of
     * throwing like valueOf.
     */
    fun safeValueOf(rawValue: String) : SelectAncillariesError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
