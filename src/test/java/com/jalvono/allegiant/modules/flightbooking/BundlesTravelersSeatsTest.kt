package com.jalvono.allegiant.modules.flightbooking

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
 * A bundle picked on the flight's sheet goes into the order with the flight; the cart's Edit bundle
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
        app.toCart(bundle = true)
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
