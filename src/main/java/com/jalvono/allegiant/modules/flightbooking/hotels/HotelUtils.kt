/*
 * Decides whether a hotel order item matches the package hotel search criteria by comparing its
 * room count, check-in time and check-out time.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchCriteria

class HotelUtils {
    fun getInOrderValue(searchCriteria: PackageHotelSearchCriteria?, hotelOrderItem: HotelOrderItem): Boolean {
        if (searchCriteria != null) {

                // All three must be equal for true; null criteria gives false without any
                // comparison.
                if (searchCriteria.roomsCount == hotelOrderItem.roomsCount
                    && searchCriteria.checkIn == hotelOrderItem.checkIn.fragments.hotelOrderCheckin.time
                    && searchCriteria.checkOut == hotelOrderItem.checkOut.fragments.hotelOrderCheckout.time)
                    return true

        }
        return false
    }
}
