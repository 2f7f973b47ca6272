/*
 * Holds a link's url, title and target, and any of them may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class AbsoluteLink(
    val url: String?,
    val title: String?,
    val target: String?
)
