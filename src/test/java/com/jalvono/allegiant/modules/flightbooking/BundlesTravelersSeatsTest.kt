package com.jalvono.allegiant.modules.flightbooking

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * A bundle picked on the flight's sheet goes into the order with the flight; the cart shows the
 * traveler with the seat picked on the map; the cart's Edit bundle
 * leads back to the flight results, where the sheet's No thanks and the review's Select take it out
 * of the order again.
 */
@RunWith(RobolectricTestRunner::class)
class BundlesTravelersSeatsTest {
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
    fun bundleSelectedThenRemoved() {
        val app = BookingByControls(server)
        val repo = app.booking.flightBookingRepo
        val cart = app.toCart(bundle = true)
        val traveler = waitFor("the traveler in the cart") { cart.requireView().findViewById<RecyclerView>(R.id.traveler_recycler).getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.travelerNameText).text.startsWith("Traveler 1: Ana") } }
        assertEquals("2B", traveler.findViewById<TextView>(R.id.seats_bound_one_location_text).text.toString())
        val bundleItem = waitFor("bundle in the order") { repo.mostRecentOrder?.findBundleOrderItem() }
        assertEquals(app.booking.flightBookingState.value.departingSelectedBundleTier, bundleItem.bundle.tier)

        // the cart's bundle section opened, then its Edit
        app.press(R.id.bundles_expand_button)
        app.press(R.id.edit_bundles_button)
        app.await<DepartingFlightFragment>("the departing flights")
        app.pickFlight("7:00", "DepartingBundleBottomSheet", false)
        app.selectReviewedFlights()
        waitFor("bundle removed") { repo.mostRecentOrder?.takeIf { it.findBundleOrderItem() == null } }
        assertEquals(1, repo.mostRecentOrder!!.getFlightOrderItems().size)
    }
}
