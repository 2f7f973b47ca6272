/*
 * An empty callback object that can be passed wherever a no-argument lambda is required.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

internal object HotelDetailsFragmentOnViewCreatedLambda : () -> Unit {
    override fun invoke() {
        // No-op callback.
    }
}
