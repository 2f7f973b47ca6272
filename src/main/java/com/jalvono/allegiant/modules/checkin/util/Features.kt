/*
 * Pairs a list of versioned feature entries with iOS flags; either may be null.
 */
package com.jalvono.allegiant.modules.checkin.util

data class Features(
    val versioned: List<Versioned>?,
    val ios: Ios?
)
