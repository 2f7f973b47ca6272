/*
 * Holds iOS required and recommended version strings plus store and web URLs.
 */
package com.jalvono.allegiant.modules.checkin.util

data class MinimumVersion(
    val iosRequiredVersion: String?,
    val iosRecommendedVersion: String?,
    val iosAppStoreURL: String?,
    val webRedirectURL: String?
)
