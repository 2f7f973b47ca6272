package com.jalvono.allegiant.modules.flightbooking

internal suspend fun FlightBookingViewModel.loadFlightMarket() {
        // Throws NullPointerException if either the origin or the destination airport code is
        // unset.
        val originCode = flightBookingState.value.originAirport?.airport?.code!!
        val destinationCode = flightBookingState.value.destinationAirport?.airport?.code!!
        flightBookingRepo.getFlightMarket(
            originCode,
            destinationCode
        )
}
