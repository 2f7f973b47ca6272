/*
 * Holds one hotel's identifiers, display text, rating and gallery images. bookedStatus is the only
 * mutable field, and both it and sunseekerPromotion default to false.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import com.jalvono.allegiant.modules.flightbooking.models.HotelImage

data class HotelInformationData(
    val hotelId: String,
    val hotelName: String,
    val hotelImage: String,
    val hotelAddress: String,
    val hotelRating : Float,
    var bookedStatus: Boolean = false,
    val hotelGallery : List<HotelImage>,
    val sunseekerPromotion: Boolean = false)
