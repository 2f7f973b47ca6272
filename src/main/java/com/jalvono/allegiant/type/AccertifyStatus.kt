/*
 * Mirrors a GraphQL enum of two review outcomes for Apollo, with UNKNOWN__ covering any other
 * string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class AccertifyStatus(
  override val rawValue: String
) : EnumValue {
  FRAUD_REVIEW("FRAUD_REVIEW"),
  FRAUD_REJECTED("FRAUD_REJECTED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AccertifyStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
