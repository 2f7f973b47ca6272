/*
 * Immutable, all-nullable holder of a link URL, an untyped image value and an enabled flag.
 */
package com.jalvono.allegiant.modules.checkin.util

data class TopImage(
    val linkUrl: String?,
    val imageUrl: Any?,
    val enabled: Boolean?
)
