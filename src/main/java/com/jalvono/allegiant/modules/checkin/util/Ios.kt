/*
 * Holds four nullable on/off flags for iOS features, with no defaults.
 */
package com.jalvono.allegiant.modules.checkin.util

data class Ios(
    val nativeBooking: Boolean?,
    val descriptiveErrors: Boolean?,
    val loyaltyProfile: Boolean?,
    val hotelsEnabled: Boolean?
)
