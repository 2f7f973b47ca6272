/*
 * A priced quote with an id, a Money total, optional content details and feature segments.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class Quote(val quoteId: String, val totalPrice: Money, val contentDetails: ContentDetails?, val featureSegments: List<FeatureSegment>)
