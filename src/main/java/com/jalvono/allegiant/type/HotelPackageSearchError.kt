/*
 * Names the error codes a hotel package search can report. UNKNOWN_ERROR is a listed code,
 * separate from the UNKNOWN__ fallback.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class HotelPackageSearchError(override val rawValue: String) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  SAME_STAY_DEPART_AND_RETURN_DATE_ARE_NOT_ALLOWED("SAME_STAY_DEPART_AND_RETURN_DATE_ARE_NOT_ALLOWED"),
  STAY_DURATION_MAX_LIMIT_EXCEEDED("STAY_DURATION_MAX_LIMIT_EXCEEDED"),
  TRAVELERS_MINIMUM_AGE_POLICY_NOT_MET("TRAVELERS_MINIMUM_AGE_POLICY_NOT_MET"),
  STAY_DISALLOWED_BY_ORIGIN_AIRPORT("STAY_DISALLOWED_BY_ORIGIN_AIRPORT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lookup needs an exact rawValue match, so any code not in this list resolves to UNKNOWN__
     * rather than failing.
     */
    fun safeValueOf(rawValue: String): HotelPackageSearchError = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
