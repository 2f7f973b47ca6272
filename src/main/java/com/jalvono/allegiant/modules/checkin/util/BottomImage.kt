/*
 * Bottom banner settings; imageUrl is typed Any? and every field may be null.
 */
package com.jalvono.allegiant.modules.checkin.util

data class BottomImage (
        val linkUrl: String?,
        val imageUrl: Any?,
        val enabled: Boolean?
)
