package com.jalvono.allegiant.modules.flightbooking

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import stubserver.StubServer

/** Runs the main looper until [probe] gives a value, for up to about 10 s. */
fun <T> waitFor(what: String, probe: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}

/**
 * The booking activity pointed at the stand-in, with a one-way CVG-SFB flight for one adult chosen
 * as the search and results screens ask for it, and sent to the order (selectFlights).
 */
data class OneWayBooking(
    val activity: FlightBookingActivity,
    val navHost: NavHostFragment,
    val booking: FlightBookingViewModel,
    val repo: FlightBookingRepo
) {
    companion object {
        fun start(server: StubServer): OneWayBooking {
            FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
            FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
            val activity = Robolectric.buildActivity(FlightBookingActivity::class.java).setup().get()
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView_1) as NavHostFragment
            val booking = ViewModelProvider(activity)[FlightBookingViewModel::class.java]
            val repo = booking.flightBookingRepo
            booking.fetchFlightLocations()
            val locations = waitFor("flight locations") { repo.flightLocationLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
            val origin = locations.first { it.airport.code == "CVG" }
            booking.setOriginDestinationAirport(origin, origin.destinations!!.first { it.airport.code == "SFB" })
            booking.setIsRoundTrip(false)
            booking.setDepartingDate(LocalDate.now().plusDays(10))
            booking.setTravelerCounts(1, 0, 0, 0)
            booking.searchFlights(isDeparture = true)
            val flights = waitFor("flights") { repo.flightsLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
            booking.setDepartingFlightOption(flights.departing!!.first())
            waitFor("transaction id") { booking.flightBookingState.value.transactionId }
            booking.selectFlights {}
            return OneWayBooking(activity, navHost, booking, repo)
        }
    }
}
