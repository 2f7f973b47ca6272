/*
 * Bundles country, state, zip code and a feature segment list into one immutable input value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment

data class QuoteRequestInput(
        val country: String,
        val state: String,
        val zipcode: String,
        val featureSegmentList: List<FeatureSegment>
)
