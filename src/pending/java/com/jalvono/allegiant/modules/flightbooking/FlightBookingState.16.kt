package com.jalvono.allegiant.modules.flightbooking

class FlightBookingState {
    companion object {}

    // Pairs each booking screen with its number.
    enum class ScreenNumber(val number: Int) {
        DEFAULT(0),
        /**
         * Numbers skip 1, so number never equals ordinal here.
         */
        BUNDLE(2),
        Traveller(3),
        SEAT_SELECTION(4),
        BAGS_EXTRAS(5),
        HOTELS(6),
        CAR_SELECTION(7)
    }
}
