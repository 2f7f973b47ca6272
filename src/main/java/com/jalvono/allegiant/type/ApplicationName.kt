/*
 * Enumerates application name values exchanged through the Apollo GraphQL client; each constant's
 * rawValue equals its own name.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class ApplicationName(
  override val rawValue: String,
) : EnumValue {
  MYALLEGIANT("MYALLEGIANT"),
  HOTELONLYBOOKING("HOTELONLYBOOKING"),
  DESKTOPBOOKINGPATH("DESKTOPBOOKINGPATH"),
  SUNSEEKERBROCHURE("SUNSEEKERBROCHURE"),
  MYALLEGIANTREBRANDING("MYALLEGIANTREBRANDING"),
  MOBILEBOOKING("MOBILEBOOKING"),
  DESKTOPMANAGETRAVEL("DESKTOPMANAGETRAVEL"),
  MOBILEAPPBOOKINGPATH("MOBILEAPPBOOKINGPATH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Does a linear, case-sensitive scan of values(); an unmatched string such as "mobilebooking"
     * yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ApplicationName = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
