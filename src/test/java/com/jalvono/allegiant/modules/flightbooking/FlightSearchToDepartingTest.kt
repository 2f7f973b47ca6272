package com.jalvono.allegiant.modules.flightbooking

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListFragment
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData
import com.jalvono.allegiant.modules.flightbooking.airportlist.DestinationAirportListFragment
import com.jalvono.allegiant.modules.flightbooking.airportlist.OriginAirportListFragment
import com.jalvono.allegiant.modules.flightbooking.calendar.CalendarFragment
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchFragment
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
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
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
        throw IllegalStateException()
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun pickAirport(list: AirportListFragment, code: String) {
        val recycler = list.binding.airportListFastScroller
        val position = waitFor("$code in the airport list") {
            @Suppress("UNCHECKED_CAST")
            (recycler.adapter as ListAdapter<AirportViewData, *>).currentList
                .indexOfFirst { it.airport.airport.code == code }.takeIf { it >= 0 }
        }
        recycler.scrollToPosition(position)
        waitFor("row of $code") { recycler.findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    @Test
    fun searchFromTheAirportListsShowsTheStandInDepartingFlights() {
        val activity = Robolectric.buildActivity(FlightBookingActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView_1) as NavHostFragment
        val booking = ViewModelProvider(activity)[FlightBookingViewModel::class.java]
        fun screen(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        fun search() = waitFor("the flight search screen") { screen() as? FlightSearchFragment }.requireView()

        search().findViewById<View>(R.id.one_way_button).performClick()

        search().findViewById<View>(R.id.edit_text_layout).performClick()
        pickAirport(waitFor("the origin list") { screen() as? OriginAirportListFragment }, "CVG")
        search().findViewById<View>(R.id.destination_edit_text_layout).performClick()
        pickAirport(waitFor("the destination list") { screen() as? DestinationAirportListFragment }, "SFB")

        search().findViewById<View>(R.id.departing_date_text_input_layout).performClick()
        val calendar = waitFor("the departing calendar") { screen() as? CalendarFragment }
        val market = waitFor("the CVG-SFB market") {
            booking.flightBookingRepo.flightMarketLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data
        }
        // today's early flights may have left already: the first later date the market offers
        val day = market.calendar!!.departingDates!!.map { it.date }.first { it.isAfter(LocalDate.now()) }
        calendar.binding.calendar.scrollToMonth(YearMonth.from(day))
        val cell = waitFor("the calendar cell of $day") {
            views(calendar.binding.calendar).firstOrNull {
                it is TextView && it.contentDescription == "${day.monthValue}${day.dayOfMonth}"
            }
        }
        (cell.parent as View).performClick()
        calendar.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))

        search().findViewById<View>(R.id.passengers_text_input_layout).performClick()
        val travelers = waitFor("the travelers screen") { screen() as? TravelersFragment }
        val adults = waitFor("the adults row") {
            travelers.requireView().findViewById<RecyclerView>(R.id.travelers_recyclerview).findViewHolderForAdapterPosition(0)
        }
        val add = waitFor("the adults' add button") { adults.itemView.findViewById<View>(R.id.increment).takeIf { it.hasOnClickListeners() } }
        val adultsShown = adults.itemView.findViewById<TextView>(R.id.counter).text.toString().toInt()
        add.performClick()
        travelers.onOptionsItemSelected(RoboMenuItem(R.id.save))

        search().findViewById<View>(R.id.searchButton).performClick()
        val departing = waitFor("the departing results") { screen() as? DepartingFlightFragment }
        val state = booking.flightBookingState.value
        assertEquals("CVG", state.originAirport!!.airport.code)
        assertEquals("SFB", state.destinationAirport!!.airport.code)
        assertEquals(day, state.departingDate)
        assertEquals(adultsShown + 1, state.adultCount)

        val results = departing.requireView().findViewById<RecyclerView>(R.id.flight_picker_recycler_view)
        val shown = waitFor("flights on the departing results") {
            views(results).filterIsInstance<TextView>().map { it.text.toString() }.toList()
                .takeIf { texts -> texts.any { it.contains("101") } }
        }
        assertTrue(shown.toString(), shown.any { it.contains("7:00") })
        // a row's on-time figure, formatted with the stand-in's value, not the string's own name
        val onTime = booking.flightBookingRepo.flightsLiveData.value!!.data!!.departing.map { "${it.onTimePerformance!!.onTimeArrival}%" }
        assertTrue(shown.toString(), shown.any { it in onTime })
    }
}
