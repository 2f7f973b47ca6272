/*
 * Lists login application values with their wire strings in rawValue; safeValueOf returns the
 * constant whose rawValue matches exactly, else UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class LoginApplication(
  override val rawValue: String
) : EnumValue {
  MYALLEGIANT("MYALLEGIANT"),
  TRAVEL_AGENT("TRAVEL_AGENT"),
  CALL_CENTER("CALL_CENTER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(`rawValue`: String): LoginApplication {
      for (`value` in LoginApplication.values()) {
        if (`value`.rawValue == `rawValue`) return `value`
      }
      return UNKNOWN__
    }
  }
}
