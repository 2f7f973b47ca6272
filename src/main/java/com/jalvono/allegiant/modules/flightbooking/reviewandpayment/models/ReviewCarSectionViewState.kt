/*
 * Immutable display state for the car section of a review screen: three visibility and expansion
 * flags plus optional preformatted strings.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

data class ReviewCarSectionViewState(
        val isCarSectionVisible: Boolean,
        val isCarSectionExpandable: Boolean,
        val isCarSectionExpanded: Boolean,
        val category: String?,
        val type: String?,
        val pickUpDateTime: String?,
        val dropOffDateTime: String?,
        val imageUrl: String?,
        val carsTotalCost: String?
)
