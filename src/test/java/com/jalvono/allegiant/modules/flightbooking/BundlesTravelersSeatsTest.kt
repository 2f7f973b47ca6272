package com.jalvono.allegiant.modules.flightbooking

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesFragment
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditFragment
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.util.JsonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import stubserver.StubServer

/**
 * After flights are chosen in the booking activity: with the bundles screen up, a bundle tier goes
 * into the order and out again; a traveler's name saved on the edit screen reaches the stand-in's
 * order; a seat picked on the seat map and selected there lands on the order.
 */
@RunWith(RobolectricTestRunner::class)
class BundlesTravelersSeatsTest {
    private lateinit var server: StubServer
    private lateinit var navHost: NavHostFragment
    private lateinit var booking: FlightBookingViewModel
    private lateinit var repo: FlightBookingRepo

    @Before
    fun startWithFlights() {
        server = StubServer.start(0)
        // what the launcher saves at app start from the configuration
        (RuntimeEnvironment.getApplication() as AllegiantApplication).saveConfigValue("defaultBundleTier", JsonUtil.getDefaultBundleValue(server.appConfigurationJson()))
        // the manifest's start-up provider, as the process start runs it (WorkManager for the payment SDK)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvono.allegiant.androidx-startup")
        val trip = OneWayBooking.start(server)
        navHost = trip.navHost
        booking = trip.booking
        repo = trip.repo
        waitFor("order with flights") { repo.mostRecentOrder }
    }

    @After
    fun stopServer() {
        server.stop()
    }


    private inline fun <reified F : Fragment> screen(what: String): F =
        waitFor(what) { navHost.childFragmentManager.primaryNavigationFragment as? F }

    @Test
    fun bundleSelectedThenRemoved() {
        navHost.navController.navigate(R.id.bundlesFragment)
        val bundles = screen<BundlesFragment>("bundles screen")
        booking.setSelectedBundleType(BundleType.TOTAL)
        booking.selectBundle()
        val bundleItem = waitFor("bundle in the order") { repo.mostRecentOrder?.findBundleOrderItem() }
        assertEquals(BundleType.TOTAL.tier, bundleItem.bundle.tier)

        bundles.requireView().findViewById<View>(R.id.no_thanks_button).performClick()
        waitFor("bundle removed") { repo.mostRecentOrder?.takeIf { it.findBundleOrderItem() == null } }
        assertEquals(1, repo.mostRecentOrder!!.getFlightOrderItems().size)
    }

    /** Names the first traveler on the edit screen and confirms the travelers; gives the stand-in's answer. */
    private fun nameTraveler(first: String, last: String): Order {
        navHost.navController.navigate(R.id.travelerInformationFragment)
        val travelers = ViewModelProvider(screen<TravelerInformationFragment>("traveler information screen"))[TravelerInformationViewModel::class.java]
        travelers.onEditEvent(0, false)
        val edit = screen<TravelerInformationEditFragment>("traveler edit screen")
        edit.travelerInformationEditViewModel.performSave(first, "", "", last, 1, LocalDate.of(1985, 5, 20), "", "", "", "US", "5135550100",
            "jane.traveler@example.com", "US", "US")
        screen<TravelerInformationFragment>("traveler information screen again")
        travelers.confirmTravelersClicked()
        return waitFor("travelers updated") { repo.updateTravelersLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
    }

    @Test
    fun travelerNamesSavedOnTheOrder() {
        val updated = nameTraveler("Jane", "Traveler")
        assertEquals("Jane", updated.travelers[0].firstName)
        assertEquals("Traveler", updated.travelers[0].lastName)
        assertEquals("Jane", repo.mostRecentOrder!!.travelers[0].firstName)
        screen<SeatSelectionReviewFragment>("seat selection screen")
    }

    @Test
    fun seatPickedOnTheSeatMapLandsOnTheOrder() {
        nameTraveler("Sam", "Flyer")
        val review = screen<SeatSelectionReviewFragment>("seat selection screen")
        val seats = ViewModelProvider(review)[SeatSelectionViewModel::class.java]
        val card = waitFor("seat cards") { seats.seatSelectionData.value?.travelersViewData?.firstOrNull() }
        val traveler = card.travelers!!.first()
        seats.selectTravelerSeat(traveler.travelerViewData.traveler.id, card.flight!!, traveler, card)
        val map = screen<SeatMapFragment>("seat map")
        val seat = waitFor("seat map rows") { map.seatMapViewModel.seatMap.value?.rows?.get(4)?.seats?.firstOrNull { it.isAvailable && !it.isExitRow } }
        map.seatMapViewModel.selectSeat(seat)
        map.binding.seatMapSelectButton.performClick()
        val item = waitFor("seat in the order") { repo.mostRecentOrder?.findSeatOrderItemByTravelerIdAndFlightId(traveler.travelerViewData.traveler.id, card.flight!!.flightId) }
        assertEquals(seat.id, "${item.row}${item.column}")
        screen<SeatSelectionReviewFragment>("seat selection screen again")
    }
}
