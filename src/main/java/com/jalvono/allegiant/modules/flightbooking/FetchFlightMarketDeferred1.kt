package com.jalvono.allegiant.modules.flightbooking

internal suspend fun FlightBookingViewModel.fetchFlightMarketDeferred1() {
        // Throws NullPointerException if either the origin or the destination airport code is
        // unset.
        val code = flightBookingState.value.originAirport?.airport?.code!!
        val code2 = flightBookingState.value.destinationAirport?.airport?.code!!
        flightBookingRepo.getFlightMarket(
            code,
            code2
        )
}
