package com.jalvono.allegiant.modules.flightbooking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The booking activity opens on the flight search; origin and destination are picked from the airport
 * lists, a one-way date from the calendar and two adults on the travelers screen, then the search button
 * leads to the departing results, which list the stand-in server's CVG-SFB flights for that date, each with
 * its on-time figure.
 */
@RunWith(RobolectricTestRunner::class)
class FlightSearchToDepartingTest {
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
    fun searchFromTheAirportListsShowsTheStandInDepartingFlights() {
        val app = BookingByControls(server)
        val adultsBefore = app.booking.flightBookingState.value.adultCount
        val day = app.search("CVG", "SFB", null, 1)
        val departing = app.await<DepartingFlightFragment>("the departing results")
        val state = app.booking.flightBookingState.value
        assertEquals("CVG", state.originAirport!!.airport.code)
        assertEquals("SFB", state.destinationAirport!!.airport.code)
        assertEquals(day, state.departingDate)
        assertEquals(adultsBefore + 1, state.adultCount)

        val results = departing.requireView().findViewById<RecyclerView>(R.id.flight_picker_recycler_view)
        val shown = waitFor("flights on the departing results") {
            app.views(results).filterIsInstance<TextView>().map { it.text.toString() }.toList()
                .takeIf { texts -> texts.any { it.contains("101") } }
        }
        assertTrue(shown.toString(), shown.any { it.contains("7:00") })
        // a new booking has no booked flight: the header's manage-travel part (booked date, from, to) is hidden whole
        assertFalse(results.findViewById<View>(R.id.booked_from).isShown)
        // a row's on-time figure, formatted with the stand-in's value, not the string's own name
        val onTime = app.booking.flightBookingRepo.flightsLiveData.value!!.data!!.departing.map { "${it.onTimePerformance!!.onTimeArrival}%" }
        assertTrue(shown.toString(), shown.any { it in onTime })
    }
}
