/*
 * Immutable hotel record of descriptive text, rooms, amenities, policy and gallery, with one query
 * reporting whether any room is already in the order.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.util.orDef

data class HotelDetails(
        val id: String?,
        val name: String?,
        val address: String?,
        val description: String?,
        val rating: String?,
        val sunseekerPromotion: Boolean?,
        val showsDescription: String?,
        val amenitiesDescription: String?,
        val diningDescription: String?,
        val accommodations: String?,
        val image: String?,
        val rooms: List<HotelRoom>?,
        val amenities: List<HotelAmenity>?,
        val hotelPolicy: HotelPolicy?,
        val hotelGallery: List<HotelImage>
) {
    /**
     * Stops at the first room whose inOrder, passed through orDef, is true; null or empty rooms
     * give false.
     */
    fun isRoomAlreadyBooked(): Boolean {
        if (rooms == null) return false
        for (room in rooms) {
            if (room.inOrder.orDef()) return true
        }
        return false
    }
}
