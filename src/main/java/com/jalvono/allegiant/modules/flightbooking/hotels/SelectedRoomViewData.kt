/*
 * Holds hotel name, room name, room ID and an Int position, all mutable.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

data class SelectedRoomViewData(
    var hotelName: String,
    var roomName: String,
    var position: Int,
    var roomID: String
)
