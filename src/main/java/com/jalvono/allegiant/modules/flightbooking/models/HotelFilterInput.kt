/*
 * Hotel search filter where only rating and searchByName must be passed; price bounds and name
 * lists default to null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class HotelFilterInput(
        val minPrice: Money? = null,
        val maxPrice: Money? = null,
        val rating: String?,
        val searchByName: String,
        val amenities: List<String>? = null,
        val landMarks: List<String>? = null,
        val neighborhoodList: List<String>? = null
)
