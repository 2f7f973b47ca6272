/*
 * Maps the raw GraphQL strings for the insurance choice to enum constants.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 *  Travel insurance quote option type
 */
enum class TravelInsuranceQuoteOptionType(
  override val rawValue: String
) : EnumValue {
  SELECT_INSURANCE("SELECT_INSURANCE"),
  DECLINE_INSURANCE("DECLINE_INSURANCE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A raw string matching no constant, such as "MAYBE", yields UNKNOWN__ instead of an
     * exception.
     */
    fun safeValueOf(rawValue: String) = TravelInsuranceQuoteOptionType.values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
