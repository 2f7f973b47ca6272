package com.jalvono.allegiant.modules.options_menu

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragment
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.cards.started
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.BookingByControls
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment
import com.jalvono.allegiant.modules.flightbooking.pressAsUser
import com.jalvono.allegiant.modules.flightbooking.airportlist.DestinationAirportListFragment
import com.jalvono.allegiant.modules.flightbooking.calendar.CalendarFragment
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchFragment
import com.jalvono.allegiant.modules.flightbooking.pickAirport
import com.jalvono.allegiant.modules.flightbooking.pressFirstMarketDay
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragmentForZeroOrNegative
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment
import com.jalvono.allegiant.modules.upsell.activity.ChangeFlightDateCityActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * Manage trip, changes on the stand-in's trip XYZ789 (Omar Flyer, LAS-AZA): from the manage-travel
 * card to the options menu, its special services row and its change flight date and city rows open the change
 * flow, which loads the trip's order (GetModifyOrder) and goes on to the special services screen or
 * to the departing results of the trip's route; and a trip booked in the app, opened from its confirmation, whose Make changes
 * goes through its seats and bags to the change's review.
 */
@RunWith(RobolectricTestRunner::class)
class ManageTripChangesTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        server.stop()
        FoundTrip.freshTimelineDatabase()
    }

    /** Runs the main looper, its clock moving on (the screens post delayed steps), until [probe] gives a value. */
    private fun <T> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 50_000)
    }

    private fun graphql(operation: String) = server.received("graphql").map { it.asJsonObject }.filter { it["operationName"].asString == operation }

    /** Finds the trip, opens its manage-travel card with its traveler selected, and presses [row] of the options menu: the change flow it starts. */
    private fun changeFlowFromOptionsMenuRow(row: Int, confirm: Boolean = false, code: String = "XYZ789", first: String = "Omar", last: String = "Flyer", trip: FoundTrip = FoundTrip.find(code, first, last)): ChangeFlightDateCityActivity {
        trip.pressOnCard(CardViewType.MANAGE_TRAVEL, R.id.checkin_lyt_passenger_box, R.id.checkin_btn_footer)
        val menu = Robolectric.buildActivity(OptionsMenuActivity::class.java, started(trip.timeline, OptionsMenuActivity::class.java)).setup().get()
        menu.findViewById<View>(row).performClick()
        // the trip's only traveler is the one selected: the change is for every traveler, which the user confirms
        if (confirm) (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return Robolectric.buildActivity(ChangeFlightDateCityActivity::class.java, started(menu, ChangeFlightDateCityActivity::class.java)).setup().get()
    }

    private fun <T : Fragment> shown(change: ChangeFlightDateCityActivity, type: Class<T>): T = waitFor("the ${type.simpleName} screen") {
        change.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull()
    }

    @Test
    fun specialServiceChosenForTheTravelerIsSavedOnTheTripsOrder() {
        val change = changeFlowFromOptionsMenuRow(R.id.ssrRow)
        val screen = shown(change, SpecialServicesFragment::class.java)
        // The traveler's group opens the services the trip's flight offers; the first is chosen and saved.
        val list = screen.requireView().findViewById<ExpandableListView>(R.id.ssr_expandable_list_view)
        layOut(change.window.decorView)
        list.performItemClick(list.getChildAt(0), 0, 0)
        val box = waitFor("the traveler's services") { layOut(change.window.decorView); views(list).filterIsInstance<CheckBox>().firstOrNull() }
        box.performClick()
        // the toolbar shows the screen's title and Save itself, not in an overflow menu
        val toolbar = screen.requireView().findViewById<ViewGroup>(R.id.toolbar)
        assertEquals(change.getString(R.string.special_service_request_title), toolbar.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        toolbar.findViewById<TextView>(R.id.menu_save).pressAsUser()

        // The service reaches the stand-in for the traveler, and the trip's own order, changed, comes back with it.
        val sent = waitFor("the services sent") { graphql("updateOrderTravelerSsrs").firstOrNull() }["variables"].asJsonObject["ssrs"].asJsonArray.single().asJsonObject
        assertEquals("WCHR", sent["code"].asString)
        assertEquals("1", sent["travelerId"].asString)
        val repo = ViewModelProvider(change)[FlightBookingViewModel::class.java].flightBookingRepo
        val order = waitFor("the changed order") { repo.bookOrderLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
        assertEquals("100200301", order.orderNumber)
        assertEquals(listOf("WCHR"), order.travelers.single().ssrs!!.map { it.code })
        // the footer's extra information reads as such, and once saved the screen goes back to where it was opened
        assertEquals(change.getString(R.string.ssr_server_error), screen.requireView().findViewById<TextView>(R.id.special_services_extra_information).text.toString())
        waitFor("the change flow to close") { change.isFinishing.takeIf { it } }
    }

    @Test
    fun specialServicesCloseIconGoesBackToTheOptionsMenu() {
        val change = changeFlowFromOptionsMenuRow(R.id.ssrRow)
        val toolbar = shown(change, SpecialServicesFragment::class.java).requireView().findViewById<ViewGroup>(R.id.toolbar)
        views(toolbar).filterIsInstance<ImageButton>().first().performClick()
        assertTrue(change.isFinishing)
    }

    @Test
    fun changeFlightDateGoesOnToTheDepartingFlightsOfTheTripsRoute() {
        val change = changeFlowFromOptionsMenuRow(R.id.changeFlightRowRL, confirm = true)
        val departing = shown(change, DepartingFlightFragment::class.java)

        val state = ViewModelProvider(change)[FlightBookingViewModel::class.java].flightBookingState.value
        assertEquals("LAS", state.originAirport!!.airport.code)
        assertEquals("AZA", state.destinationAirport!!.airport.code)
        val results = departing.requireView().findViewById<RecyclerView>(R.id.flight_picker_recycler_view)
        val texts = waitFor("flights on the departing results") {
            layOut(results)
            views(results).filterIsInstance<TextView>().map { it.text.toString() }.toList().takeIf { texts -> texts.any { it.contains("501") } }
        }
        assertTrue(texts.toString(), texts.any { it.contains("501") })

        // The flight's row and Select: the trip's order takes the flight at the stand-in, and the change goes on to review and payment.
        selectFlight(change, DepartingFlightFragment::class.java, "501")
        val review = shown(change, ReviewAndPaymentFragment::class.java)
        val sent = graphql("updateFlights").single()["variables"].toString()
        assertTrue(sent, sent.contains("501_"))
        // The toolbar's Cancel, then Yes: the change is left.
        review.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_cancel_booking).actionView!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the change flow to close") { change.isFinishing.takeIf { it } }
    }

    @Test
    fun roundTripChangeGoesFromDepartingToReturningToReviewAndPayment() {
        val change = changeFlowFromOptionsMenuRow(R.id.changeFlightRowRL, confirm = true, code = "RND852", first = "Ava", last = "Stone")
        // The outbound changes from the booked 101 to the evening 103 of that day.
        selectFlight(change, DepartingFlightFragment::class.java, "103")
        // The booked return 102 stands chosen on the returning screen: its Select keeps it, and the stand-in gets that flight.
        val select = shown(change, ReturningFlightFragment::class.java).requireView().findViewById<View>(R.id.select_flight_button)
        waitFor("the booked return chosen") { select.isEnabled.takeIf { it } }
        select.pressAsUser()
        shown(change, ReviewAndPaymentFragment::class.java)
        val sent = graphql("updateFlights").single()["variables"].asJsonObject
        assertTrue(sent.toString(), sent["departingFlightId"].asString.startsWith("103_") && sent["returningFlightId"].asString.startsWith("102_"))

        // The evening flight costs more: the change is paid by a card (the payment method row), with its billing address
        // (the billing row), the terms and the security code, and goes on to its confirmation.
        change.payTheChange("Ava", "Stone")
        shown(change, BookingConfirmationFragment::class.java)
        val paid = graphql("modifyOrder").single()["variables"].toString()
        assertTrue(paid, paid.contains("\"cardHolderName\":\"Ava Stone\"") && paid.contains("1 Vine St"))
        assertBillingPhoneSentWithItsCountryCode()
    }

    @Test
    fun changeFlightCityIsSearchedAndPaidWithTheBillingPhonesCountryCode() {
        val change = changeFlowFromOptionsMenuRow(R.id.changeFlightCityRowRL, confirm = true)
        // The change's flight search: the new destination from its list, the first day LAS-BLI flies, Search.
        fun search() = shown(change, FlightSearchFragment::class.java).requireView()
        search().findViewById<View>(R.id.destination_edit_text_layout).pressAsUser()
        pickAirport(shown(change, DestinationAirportListFragment::class.java), "BLI")
        search().findViewById<View>(R.id.departing_date_text_input_layout).pressAsUser()
        val calendar = shown(change, CalendarFragment::class.java)
        pressFirstMarketDay(calendar, ViewModelProvider(change)[FlightBookingViewModel::class.java].flightBookingRepo, org.threeten.bp.LocalDate.now())
        calendar.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        search().findViewById<View>(R.id.searchButton).pressAsUser()
        // Flight 201, Select: review and payment, where the change is paid by card with its billing address.
        selectFlight(change, DepartingFlightFragment::class.java, "201")
        change.payTheChange("Omar", "Flyer")
        shown(change, BookingConfirmationFragment::class.java)
        assertBillingPhoneSentWithItsCountryCode()
    }

    @Test
    fun makeChangesOnATripBookedInTheAppGoesThroughSeatsAndBagsToReviewAndPay() {
        // a trip booked in the app: one adult CVG-SFB a week on (before check-in opens), paid by card on review and pay
        val app = BookingByControls(server)
        app.toCart(after = org.threeten.bp.LocalDate.now().plusDays(7))
        app.press(R.id.checkout_button)
        server.markPaid(server.orderNumber())
        app.activity.payTheChange("Ana", "Lopez")
        // the confirmation stores the trip: its Manage my travel opens it on the timeline
        app.await<BookingConfirmationFragment>("the booking's confirmation").requireView().findViewById<View>(R.id.manage_flight_button).pressAsUser()
        val trip = FoundTrip(Robolectric.buildActivity(TimelineActivity::class.java, started(app.activity, TimelineActivity::class.java)).create().start().resume().get())
        // Make changes: the seats, Continue and the prompt's Continue; bags and extras, Continue and the question's Continue
        val change = changeFlowFromOptionsMenuRow(R.id.makeChangesRowRL, trip = trip)
        fun continueInDialog(what: String) = waitFor(what) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.alert_normal_button) }.pressAsUser()
        shown(change, SeatSelectionReviewFragment::class.java).requireView().findViewById<View>(R.id.save_seats_button).pressAsUser()
        continueInDialog("the seats prompt")
        shown(change, BagsAndExtrasFragment::class.java).requireView().findViewById<View>(R.id.checkout_button).pressAsUser()
        continueInDialog("the bags question")
        // the travelers' bags (none) went to the trip's order by their places on it, and the change, costing nothing more, is reviewed
        shown(change, ReviewAndPaymentFragmentForZeroOrNegative::class.java)
        val sent = graphql("updateTravelerAncillaries").single()["variables"].toString()
        assertTrue(sent, sent.contains("\"travelerId\":\"1\""))
    }

    /** The paid change's billing phone went to the stand-in with its country's code. */
    private fun assertBillingPhoneSentWithItsCountryCode() {
        val phone = Regex("\"billingPhone\":\\{[^}]*\\}").find(graphql("modifyOrder").single()["variables"].toString())!!.value
        assertTrue(phone, phone.contains("\"countryCode\":\"US\"") && !phone.contains("null"))
    }

    /** On the results screen [type], the row of [flight], then Select. */
    private fun <T : Fragment> selectFlight(change: ChangeFlightDateCityActivity, type: Class<T>, flight: String) {
        val results = shown(change, type).requireView().findViewById<RecyclerView>(R.id.flight_picker_recycler_view)
        // row 0 is the date header
        waitFor("flight $flight on the ${type.simpleName} screen") {
            layOut(results)
            (1 until (results.adapter?.itemCount ?: 0)).mapNotNull { results.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { row -> views(row).any { it is TextView && it.text.contains(flight) } }
        }.performClick()
        shown(change, type).requireView().findViewById<View>(R.id.select_flight_button).performClick()
    }
}
