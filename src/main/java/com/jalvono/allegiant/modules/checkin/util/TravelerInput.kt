/*
 * Immutable pairing of Adults and Children values; either may be null.
 */
package com.jalvono.allegiant.modules.checkin.util

data class TravelerInput(
    val adults: Adults?,
    val children: Children?
)
