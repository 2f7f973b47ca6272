package com.jalvono.allegiant.modules.flightbooking

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchFragment
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.MonthViewFragment
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import stubserver.StubServer

/**
 * The booking activity opens on the flight search; origin and destination are picked from the airport
 * lists, a one-way date from the calendar and two adults on the travelers screen, then the search button
 * leads to the departing results, which list the stand-in server's CVG-SFB flights for that date, each with
 * its on-time figure, the time with its AM/PM on one line and no bundle price of " + null", under a day strip
 * that shows several days. Month View from the results' header shows the route's month with its fares, a week
 * a row; a day pressed there becomes the departing date, with that day's flights. Back on the search form, its
 * fields show what was chosen.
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
        // as a user sees the card: the departure time with its AM/PM on one line, no bundle price of " + null",
        // and a guest gets no member sale tag
        fun seen(text: String) = app.views(results).filterIsInstance<TextView>().filter { it.isShown && it.text.toString().startsWith(text) }.toList()
        fun place(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
        val time = seen("7:00").first()
        val amPm = seen("AM").firstOrNull { place(it)[0] >= place(time)[0] + time.width }
        assertTrue("AM beside 7:00", amPm != null && place(amPm)[1] >= place(time)[1] && place(amPm)[1] + amPm.height <= place(time)[1] + time.height)
        assertEquals(listOf<String>(), (seen(" + ") + seen(departing.getString(R.string.price_discount_tag_text))).map { it.text.toString() })
        // the header: the date off the screen's edge, with Month View on its row at its right
        val date = results.findViewById<View>(R.id.date)
        val monthView = results.findViewById<View>(R.id.flight_select_header_list_item_2)
        assertTrue("Month View beside the date", place(date)[0] > 0 && place(monthView)[0] >= place(date)[0] + date.width && place(monthView)[1] == place(date)[1])
        // the day strip shows the days around the searched one, each cell whole within the strip
        val strip = departing.requireView().findViewById<RecyclerView>(R.id.day_and_price_recycler_view)
        val days = (0 until strip.childCount).map { strip.getChildAt(it) }.filter { it.isShown && it.left >= 0 && it.right <= strip.width }
        assertTrue("days shown whole: ${days.size}", days.size > 1)

        // Month View from the header: the departing route's month, a week a row, with its fares; a day pressed
        // there is the new departing date, and the results show that day's flights
        app.pressShowing(results, "Month View") { it.id == R.id.flight_select_header_list_item_2 }
        val month = app.await<MonthViewFragment>("Month View").requireView()
        assertEquals(month.context.getString(R.string.from_airport, state.originAirport!!.airport.displayName), month.findViewById<TextView>(R.id.from).text.toString())
        val cells = month.findViewById<RecyclerView>(R.id.list_results_recycler_view)
        fun shown(cell: View, id: Int) = cell.findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString().orEmpty()
        val other = day.plusDays(1).takeIf { it.month == day.month } ?: day.minusDays(1)
        val cell = waitFor("the cell of $other with its fare") {
            (0 until cells.childCount).map { cells.getChildAt(it) }
                .firstOrNull { shown(it, R.id.day_text) == "%02d".format(other.dayOfMonth) && shown(it, R.id.price_text).isNotEmpty() }
        }
        assertTrue("a seventh of the row: ${cell.width} of ${cells.width}", cell.width in 1..cells.width / 7)
        cell.pressAsUser()
        app.await<DepartingFlightFragment>("the departing results again")
        waitFor("the departing date $other") { app.booking.flightBookingState.value.departingDate.takeIf { it == other } }
        waitFor("the flights of $other") {
            app.booking.flightBookingRepo.flightsLiveData.value?.data?.departing?.firstOrNull()?.flight?.departingTime?.toLocalDate()?.takeIf { it == other }
        }

        // back to the search form: its fields show the airports, the date, the travelers and one way on
        app.activity.onBackPressedDispatcher.onBackPressed()
        val form = app.await<FlightSearchFragment>("the flight search again").requireView()
        fun field(id: Int) = form.findViewById<TextView>(id).text.toString()
        fun layoutField(id: Int) = form.findViewById<TextInputLayout>(id).editText!!.text.toString()
        assertEquals(state.originAirport!!.name, field(R.id.edit_text_layout))
        assertEquals(state.destinationAirport!!.name, field(R.id.destination_edit_text_layout))
        assertEquals(DateTimeFormatter.ofPattern("MMM dd").format(other).uppercase(), layoutField(R.id.departing_date_text_input_layout))
        assertEquals("", layoutField(R.id.returning_date_text_input_layout))
        assertEquals(form.context.getString(R.string.travelers_format, adultsBefore + 1), layoutField(R.id.passengers_text_input_layout))
        assertTrue(form.findViewById<View>(R.id.one_way_button).isSelected)
        assertFalse(form.findViewById<View>(R.id.round_trip_button).isSelected)

        // back from the form leaves the booking, whose view model then lets go of the repository's translations
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.activity.isFinishing)
        app.booked.pause().stop().destroy()
        assertFalse(app.booking.flightBookingRepo.mobileTranslationsLiveData.hasObservers())
    }

    @Test
    fun anInfantInASeatCountsAmongTheTravelers() {
        // the adult a search starts with and an infant in a seat (the travelers screen's third row)
        val app = BookingByControls(server)
        val adults = app.booking.flightBookingState.value.adultCount
        app.search("CVG", "SFB", null, 0, 0, 1)
        app.await<DepartingFlightFragment>("the departing results")
        app.activity.onBackPressedDispatcher.onBackPressed()
        val form = app.await<FlightSearchFragment>("the flight search again").requireView()
        assertEquals(form.context.getString(R.string.travelers_format, adults + 1),
            form.findViewById<TextInputLayout>(R.id.passengers_text_input_layout).editText!!.text.toString())
    }

    @Test
    fun theLaterOfTwoFlightsPickedThenTheOnlyFlightOfTheNextDayPicked() {
        val app = BookingByControls(server)
        // SFB-CVG flies at 10:10 every day and at 8:40 PM on Mondays, not on Tuesdays
        val monday = app.search("SFB", "CVG", null, after = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)))
        assertEquals(DayOfWeek.MONDAY, monday.dayOfWeek)
        val departing = app.await<DepartingFlightFragment>("the departing results")
        val results = departing.requireView().findViewById<RecyclerView>(R.id.flight_picker_recycler_view)
        fun noThanks(time: String) {
            // scrolled down as a user scrolls, until the row shows
            waitFor("the flight row showing $time") {
                app.views(results).firstOrNull { it is TextView && it.isShown && it.text.toString().contains(time) }
                    ?: run { results.scrollBy(0, results.height / 2); null }
            }
            app.pressRow(results, time)
            val sheet = waitFor("the bundle sheet") { app.activity.supportFragmentManager.findFragmentByTag("DepartingBundleBottomSheet") as? DialogFragment }
            val bundles = waitFor("the bundle sheet's list") { sheet.view?.findViewById<RecyclerView>(R.id.rvBundles)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
            bundles.scrollToPosition(bundles.adapter!!.itemCount - 1)
            waitFor("the sheet's No thanks") { sheet.view?.findViewById<View>(R.id.tv_no_thanks_skip_bundle) }.pressAsUser()
            waitFor("the sheet gone") { (app.activity.supportFragmentManager.findFragmentByTag("DepartingBundleBottomSheet") == null).takeIf { it } }
        }
        // Monday's second flight, then Tuesday on the day strip and its one flight
        noThanks("8:40")
        val tuesday = monday.plusDays(1)
        app.pressRow(departing.requireView().findViewById(R.id.day_and_price_recycler_view), DateTimeFormatter.ofPattern("E, MMM d").format(tuesday))
        waitFor("the flights of $tuesday") {
            app.booking.flightBookingRepo.flightsLiveData.value?.data?.departing?.any { it.flight.departingTime.toLocalDate() == tuesday }?.takeIf { it }
        }
        noThanks("10:10")
        app.press(R.id.select_flight_button)
        app.await<ReviewFlightsFragment>("review of flights")
        assertEquals("102_$tuesday", app.booking.flightBookingState.value.departingFlightOption!!.flight.flightId)
    }
}
