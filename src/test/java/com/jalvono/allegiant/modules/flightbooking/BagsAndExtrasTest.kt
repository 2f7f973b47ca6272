package com.jalvono.allegiant.modules.flightbooking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagViewType
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsListFragment
import com.jalvono.allegiant.type.AncillaryShopItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * In the booking activity, after a flight is chosen, the bags screen lists the flight's bags from
 * the order; a checked bag picked there and confirmed lands in the order on the stand-in server,
 * and the screen moves on to the hotels found for the trip.
 */
@RunWith(RobolectricTestRunner::class)
class BagsAndExtrasTest {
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
    fun checkedBagLandsInTheOrder() {
        val (activity, navHost, booking, repo) = OneWayBooking.start(server)

        // a one-way flight for one adult in the order
        val order = waitFor("order with flights") { repo.mostRecentOrder }
        // as the search screen leaves them after a new search: no hotels or cars looked up yet
        booking.flightBookingState.value.hotelsTotalCount = 0
        booking.flightBookingState.value.vehiclesTotalCount = 0

        // the bags screen, its checked bag for the departing flight
        navHost.navController.navigate(R.id.bagsAndExtrasFragment)
        val bagsScreen = waitFor("bags screen") { navHost.childFragmentManager.primaryNavigationFragment as? BagsAndExtrasFragment }
        val bags = ViewModelProvider(bagsScreen as Fragment)[BagsAndExtrasViewModel::class.java]
        val checkedBag = waitFor("bags of the flight") { bags.availableBagsAndExtrasData.value?.bags?.firstOrNull { it.type == BagViewType.CHECKED } }
        // the screen looks up the hotels of the stay first
        waitFor("hotels for the stay") { booking.flightBookingState.value.hotelsTotalCount?.takeIf { it > 0 } }
        val traveler = order.travelers.first()
        bags.updateCheckedBagSelectionDepartingFlight(traveler.id, true)
        bags.confirmClick()

        val bagItem = waitFor("checked bag in the order") {
            repo.mostRecentOrder?.getTravelerAncillaryOrderItem()
                ?.firstOrNull { it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG && it.quantity > 0 }
        }
        assertEquals(traveler.id, bagItem.travelerId)
        assertEquals(checkedBag.flightId, bagItem.flightId)
        waitFor("hotel list after the bags") { navHost.childFragmentManager.primaryNavigationFragment as? HotelsListFragment }
    }
}
