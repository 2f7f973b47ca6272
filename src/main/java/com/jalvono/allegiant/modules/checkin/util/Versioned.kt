/*
 * Immutable pairing of a version string and an Ios value, both nullable.
 */
package com.jalvono.allegiant.modules.checkin.util

data class Versioned(
    val version: String?,
    val ios: Ios?
)
