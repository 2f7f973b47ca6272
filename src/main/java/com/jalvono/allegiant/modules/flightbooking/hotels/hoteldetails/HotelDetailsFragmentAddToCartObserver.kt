/*
 * Observes rooms emitted for the cart and logs an add_to_cart analytics event, but only for a room
 * matching the hotel order's first item. A matching room is also stored in HotelsListFragment's
 * shared hotelRoom field before the event is logged.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.lifecycle.Observer

import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsListFragment
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom

internal class HotelDetailsFragmentAddToCartObserver(
    private val hotelOrder: List<HotelOrderItem>,
    private val fragment: HotelDetailsFragment,
) : Observer<HotelRoom> {
    override fun onChanged(hotelRoom: HotelRoom) {
        // Only the first order item counts. An empty order yields null, so a room then matches
        // only if its id is also null.
        val selectedRoomId = hotelOrder.firstOrNull()?.roomId
        if (selectedRoomId == hotelRoom.id) {
            HotelsListFragment.hotelRoom = hotelRoom
            // The index is shifted to one-based, so a fragment index of 0 is logged as 1.
            fragment.firebaseHelper.logHotelAddOrRemoveCartAndBeginCheckout(
                hotelName = fragment.hotelName,
                hotelData = hotelRoom,
                value = fragment.flightBookingViewModel.flightBookingRepo,
                flightBookingState = fragment.flightBookingViewModel.flightBookingState.value,
                index = fragment.index + 1,
                contentGroup = "HotelsPage",
                screenView = "Hotels Details",
                eventName = "add_to_cart"
            )

        }
    }
}
