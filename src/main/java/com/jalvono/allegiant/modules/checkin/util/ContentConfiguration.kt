/*
 * Holds nullable content settings for check-in, so a value missing when the object is built stays
 * null instead of getting a default.
 */
package com.jalvono.allegiant.modules.checkin.util

data class ContentConfiguration(
    val travelerInput: TravelerInput?,
    val rentalCarLink: String?,
    val showRentalNotificationsBeforeHours: Int?,
    val defaultBundleTier: Int?,
    val instantCreditBannerEnabled: Boolean?,
    val creditCardApplication: String?,
    val creditCardMoreInfo: String?,
    val bannerConfiguration: BannerConfiguration?
)
