package com.jalvono.allegiant.modules.flightbooking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * From the search to the seat review: the traveler's seat opens the seat map, a seat picked there
 * and selected lands on the stand-in's order, and the seat review's Continue opens bags and extras.
 */
@RunWith(RobolectricTestRunner::class)
class SeatsToBagsTest {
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
    fun seatPickedOnTheSeatMapThenContinueOpensBags() {
        val app = BookingByControls(server)
        app.toBags(seat = true)
        val item = app.booking.flightBookingRepo.mostRecentOrder!!.findAllSeatOrderItems()!!.first()
        assertEquals("2B", "${item.row}${item.column}")
    }
}
