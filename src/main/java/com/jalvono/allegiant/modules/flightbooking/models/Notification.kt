/*
 * Describes a notification to show, with its text, icon, theme and link, any of which may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.NotificationIconType
import com.jalvono.allegiant.type.NotificationTheme

data class Notification(
    val title: String?,
    val summary: String?,
    val icon: NotificationIconType?,
    val theme: NotificationTheme?,
    val link: AbsoluteLink?
)
