/*
 * Holds a Hotel together with an Int position, both mutable.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import com.jalvono.allegiant.modules.flightbooking.models.Hotel

data class SelectedHotelViewData(
    var position: Int,
    var hotel: Hotel
)
