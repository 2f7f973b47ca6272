/*
 * Describes a vehicle option with its seats, bags, promotions and an image string; Gson fills type
 * from the JSON key vehicleType.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.google.gson.annotations.SerializedName
import java.net.URLDecoder

data class Vehicle(
    val category: String,
    @field:SerializedName("vehicleType") val type: String,
    val description: String,
    val image: String,
    val code: String,
    val seats: Int,
    val bags: Int,
    val vehiclePromotions: List<VehiclePromotion>
) {
    /**
     * An empty image gives an empty string. Otherwise %-escapes are decoded as UTF-8 and each +
     * becomes a space, so "a%2Fb+c" becomes "a/b c".
     */
    fun decodedImageURL(): String = if (image.isNotEmpty()) {
        URLDecoder.decode(image, "UTF-8")
    } else ""
}
