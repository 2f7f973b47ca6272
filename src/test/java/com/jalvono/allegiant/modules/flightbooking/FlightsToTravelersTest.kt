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
 * screens, the departing one with a bundle from its sheet, reviewed, and Select on the review sends
 * both, with the bundle, to the stand-in's order and opens the travelers screen.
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
        app.search("CVG", "SFB", 3, 1)
        app.pickFlight("7:00", "DepartingBundleBottomSheet", true)
        app.pickFlight("10:10", "ReturningBundleBottomSheet", false)
        app.selectReviewedFlights()
        val order = waitFor("order with flights") { app.booking.flightBookingRepo.mostRecentOrder }
        assertEquals(listOf("101", "102"), order.getFlightOrderItems().map { it.flight.number })
        assertEquals(2, app.booking.flightBookingState.value.travelers!!.size)
        // the bundle chosen on the departing flight's sheet came with the flights
        assertEquals(app.booking.flightBookingState.value.departingSelectedBundleTier, order.findBundleOrderItem()!!.bundle.tier)
    }
}
