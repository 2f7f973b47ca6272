/*
 * Asks the booking repository for analytics data keyed by route market and trip type.
 */
package com.jalvono.allegiant.modules.flightbooking

import kotlin.jvm.internal.Intrinsics
import com.jalvono.allegiant.type.FlightType

internal suspend fun FlightBookingViewModel.loadGoogleAnalyticsData() {
        // The market joins the origin and destination codes with no separator, so AAA and BBB give
        // AAABBB.
        val market = Intrinsics.stringPlus(flightBookingState.value.originAirport?.airport?.code, flightBookingState.value.destinationAirport?.airport?.code)
        val flightType = if (flightBookingState.value.isRoundTrip) FlightType.ROUNDTRIP else FlightType.ONEWAY
        flightBookingRepo.getGoogleAnalyticsData(market, flightType)
}
