package com.jalvono.allegiant.type

import c3.k_2

/**
 * Error returned upon select room package failed
 *
 * UNKNOWN_ERROR - Unknown error for failed selectRoomPackage request
 *
 * RATE_NOT_FOUND - Rate was not found
 */
enum class SelectRoomPackageError(
    override val rawValue: String
) : k_2 {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  RATE_NOT_FOUND("RATE_NOT_FOUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any raw value not listed, including different case, becomes UNKNOWN__ rather than raising an
     * exception.
     */
    fun safeValueOf(rawValue: String) : SelectRoomPackageError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
