/*
 * Top and bottom banner images, either of which may be null.
 */
package com.jalvono.allegiant.modules.checkin.util

data class BannerConfiguration (
        val topImage: TopImage?,
        val bottomImage: BottomImage?
)
