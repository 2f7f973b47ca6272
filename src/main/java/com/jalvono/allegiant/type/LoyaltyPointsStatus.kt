/*
 * Lists the loyalty points states as GraphQL enum values, and each one carries its exact schema
 * string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Loyalty Points status
 */
enum class LoyaltyPointsStatus(
  override val rawValue: String
) : EnumValue {
  ACTIVE("ACTIVE"),
  PENDING("PENDING"),
  SUSPENDED("SUSPENDED"),
  CANCELLED("CANCELLED"),
  NEGATIVE_BALANCE("NEGATIVE_BALANCE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Searches the values linearly by rawValue, and any string that matches none of them becomes
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): LoyaltyPointsStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
