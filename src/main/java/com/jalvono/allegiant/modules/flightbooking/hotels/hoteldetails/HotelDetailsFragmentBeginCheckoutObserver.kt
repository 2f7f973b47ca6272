/*
 * Logs a begin_checkout analytics event for each room the observed LiveData emits. It uses the
 * fragment's hotel name, its booking repository and the booking state current at emission time.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.lifecycle.Observer

import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom

internal class HotelDetailsFragmentBeginCheckoutObserver(
    private val fragment: HotelDetailsFragment,
) : Observer<HotelRoom> {
    override fun onChanged(hotelRoom: HotelRoom) {

        // Unlike the add-to-cart observer, no order check filters rooms here, so every emission is
        // logged; the index is sent one-based.
        fragment.firebaseHelper.logHotelAddOrRemoveCartAndBeginCheckout(
            hotelName = fragment.hotelName,
            hotelData = hotelRoom,
            value = fragment.flightBookingViewModel.flightBookingRepo,
            flightBookingState = fragment.flightBookingViewModel.flightBookingState.value,
            index = fragment.index + 1,
            contentGroup = "HotelsPage",
            screenView = "Hotels Details",
            eventName = "begin_checkout"
        )
    }
}
