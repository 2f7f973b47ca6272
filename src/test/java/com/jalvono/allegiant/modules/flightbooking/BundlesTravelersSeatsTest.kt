package com.jalvono.allegiant.modules.flightbooking

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesFragment
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.JsonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * After flights are chosen in the booking activity: with the bundles screen up, a bundle tier goes
 * into the order and out again.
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
}
