/*
 * Traveler section state for a review screen, with a header resolved from string resources.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import com.jalvono.allegiant.R

data class ReviewTravelerSectionViewState(
        val travelerCount: Int?,
        val travelersTotalCost: String,
        val isTravelerSectionExpandable: Boolean,
        val isTravelerSectionExpanded: Boolean
) {

    /**
     * Only a count of exactly 1 gives R.string.information; null, 0 or 2 all give
     * R.string.travelers_caps.
     */
    fun getHeader(context: Context): String = context.getString(
            if (travelerCount == null || travelerCount != 1) R.string.travelers_caps else R.string.information)
}
