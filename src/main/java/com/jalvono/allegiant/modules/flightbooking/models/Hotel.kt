/*
 * Models a hotel listing with prices, promotions, images and location. Only inOrder, geoPoint and
 * isSelected can be reassigned, and isSelected defaults to false.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import java.net.URLDecoder

data class Hotel(
        val id: String,
        val Name: String?,
        val address: String?,
        val description: String?,
        val imageUrl: String,
        val hotelImageGallery: List<HotelImage>,
        val featured: Boolean?,
        val sunseekerPromotion: Boolean?,
        val rating: String?,
        val promos: List<HotelPromo>?,
        val prices: HotelPrices?,
        var inOrder: Boolean?,
        var geoPoint: GeoPoint?,
        var isSelected: Boolean = false
) {
    fun decodedImageURL(): String {
        // An empty URL skips decoding and returns an empty string. Otherwise percent-escapes and
        // plus signs are decoded as UTF-8, and a malformed escape throws IllegalArgumentException.
        return if (this.imageUrl.isNotEmpty()) URLDecoder.decode(this.imageUrl, "UTF-8")!! else ""
    }
}
