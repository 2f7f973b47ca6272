/*
 * One trip-cancellation timeline entry, with a nullable type, a title and styled description text.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import android.text.SpannableStringBuilder

data class CancelTripDataTimeline(
    val typeOfCancel : String?,
    val title: String?,
    val description: SpannableStringBuilder?
)
