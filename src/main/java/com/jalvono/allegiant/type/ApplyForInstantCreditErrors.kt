/*
 * Enumerates instant credit application error codes as Apollo enum values.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Errors specific to applying for instant credit
 */
enum class ApplyForInstantCreditErrors(
  override val rawValue: String,
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Any raw string other than the two declared names, such as "TIMEOUT", returns UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): ApplyForInstantCreditErrors = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
