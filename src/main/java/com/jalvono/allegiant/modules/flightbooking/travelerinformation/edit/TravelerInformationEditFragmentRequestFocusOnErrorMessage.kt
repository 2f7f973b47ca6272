/*
 * Waits 100 ms, then smoothly scrolls the given view to horizontal 0 and vertical location,
 * passing offsets from its current scroll position.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.delay

suspend fun TravelerInformationEditFragment.requestFocusOnErrorMessage(
    travelerScrollView: NestedScrollView,
    location: Int
) {
    delay(100)
    travelerScrollView.smoothScrollBy(
        0 - travelerScrollView.scrollX,
        location - travelerScrollView.scrollY
    )
}
