/*
 * Groups the option lists for price, ratings, amenities, landmarks and neighborhoods, all built
 * from the same name-and-count option type.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class HotelFilters(
    val hotelFilterPrice: List<HotelFilterNameCount>,
    val hotelFilterRatings: List<HotelFilterNameCount>,
    val amenitiesList: List<HotelFilterNameCount>,
    val landMarksList: List<HotelFilterNameCount>,
    val neighborhoodList: List<HotelFilterNameCount>
)
