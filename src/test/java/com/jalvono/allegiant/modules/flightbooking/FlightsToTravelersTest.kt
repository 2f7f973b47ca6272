package com.jalvono.allegiant.modules.flightbooking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * From the search, a round trip's departing and returning flights are picked on the results
 * screens, reviewed, and Select on the review sends both to the stand-in's order and opens the
 * travelers screen.
 */
@RunWith(RobolectricTestRunner::class)
class FlightsToTravelersTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun roundTripReviewedThenSelectedReachesTheTravelers() {
        val app = BookingByControls(server)
        app.toTravelers(3, 1)
        val order = waitFor("order with flights") { app.booking.flightBookingRepo.mostRecentOrder }
        assertEquals(listOf("101", "102"), order.getFlightOrderItems().map { it.flight.number })
        assertEquals(2, app.booking.flightBookingState.value.travelers!!.size)
    }
}
