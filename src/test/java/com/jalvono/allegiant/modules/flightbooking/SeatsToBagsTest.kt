package com.jalvono.allegiant.modules.flightbooking

import android.widget.TextView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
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
        app.toTravelers(null)
        app.typeTraveler(app.editTraveler(0), "Sam", "Flyer", LocalDate.of(1985, 5, 20))
        app.await<TravelerInformationFragment>("the travelers screen")
        app.press(R.id.select_flight_button)
        val review = app.await<SeatSelectionReviewFragment>("the seat selection screen")
        val selectSeat = review.getString(R.string.select_seat)
        app.pressShowing(review.requireView(), "the traveler's seat") { it is TextView && it.text.toString() == selectSeat }
        val map = app.await<SeatMapFragment>("the seat map")
        app.pressShowing(map.binding.seatSelectionRecycler, "seat 2B") { it.contentDescription?.startsWith("2B") == true }
        map.binding.seatMapSelectButton.performClick()
        val order = app.booking.flightBookingRepo
        val item = waitFor("seat in the order") { order.mostRecentOrder?.findAllSeatOrderItems()?.firstOrNull() }
        assertEquals("2B", "${item.row}${item.column}")
        app.await<SeatSelectionReviewFragment>("the seat selection screen again")
        app.press(R.id.save_seats_button)
        app.await<BagsAndExtrasFragment>("bags and extras")
    }
}
