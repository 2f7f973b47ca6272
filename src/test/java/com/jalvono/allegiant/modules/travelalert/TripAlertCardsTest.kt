package com.jalvono.allegiant.modules.travelalert

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.cards.started
import com.jalvono.allegiant.modules.UpdateDetailsActivity
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragment
import com.jalvono.allegiant.modules.flightbooking.pressAsUser
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.modules.options_menu.payTheChange
import com.jalvono.allegiant.modules.options_menu.shownScreen
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragment
import com.jalvono.allegiant.modules.flightbooking.waitFor
import com.jalvono.allegiant.modules.options_menu.fragment.CancelTripFragment
import com.jalvono.allegiant.modules.options_menu.fragment.OptionsMenuFragment
import com.jalvono.allegiant.modules.upsell.activity.ChangeFlightDateCityActivity
import com.jalvono.allegiant.util.BottomSheetWebViewForTravelAlertFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The timeline's alert cards for trips of the stand-in's data: a seat swap's card opens update
 * details, whose "select new seats" goes on to the change flow; a weather alert's card opens the
 * travel alert (its texts loaded at the app's start), whose "cancel my travel" cancels the trip at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TripAlertCardsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        server.stop()
        FoundTrip.freshTimelineDatabase()
        OptionsMenuFragment.isCancelCompleted = false
    }

    @Test
    fun seatSwapCardOpensUpdateDetails() {
        val trip = FoundTrip.find("SWP654", "Kim", "Park")
        trip.pressOnCard(CardViewType.NO_SEAT, R.id.nextLayout)
        val screen = Robolectric.buildActivity(UpdateDetailsActivity::class.java, started(trip.timeline, UpdateDetailsActivity::class.java)).setup().get()
        val details = screen.supportFragmentManager.findFragmentByTag(UpdateDetailsActivity.UpdateDetailsFragmentTAG)!!.requireView()
        assertEquals("Flight: 102", details.findViewById<TextView>(R.id.flightNum).text.toString())
        // one traveler: the first two points
        assertEquals(2, details.findViewById<RecyclerView>(R.id.bulletsList).adapter!!.itemCount)

        details.findViewById<View>(R.id.selectNewSeatBtn).performClick()
        val change = started(screen, ChangeFlightDateCityActivity::class.java)
        assertEquals("SWP654", change.getStringExtra("confirmationNumber"))
        assertTrue(change.getBooleanExtra("eswapChanges", false))

        // The change flow opens the seat map for the traveler without a seat; the seat chosen there reaches the stand-in.
        val flow = Robolectric.buildActivity(ChangeFlightDateCityActivity::class.java, change).setup().get()
        val map = waitFor("the seat map") {
            flow.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<SeatMapFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        // one traveler: neither traveler arrow of the swap shows
        assertFalse(map.binding.eswapLeftArrowButton.isShown || map.binding.eswapRightArrowButton.isShown)
        var seat = waitFor("seat 2B") { views(map.binding.seatSelectionRecycler).firstOrNull { it.contentDescription?.startsWith("2B") == true } }
        while (!seat.hasOnClickListeners()) seat = seat.parent as View
        seat.performClick()
        map.binding.seatMapSelectButton.performClick()
        val sent = waitFor("the seat sent") { server.received("graphql").map { it.asJsonObject }.firstOrNull { it["operationName"].asString == "seatUpdate" } }
        assertTrue(sent.toString(), sent.toString().contains("2B"))
        val review = waitFor("the seat review") { flow.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<SeatSelectionReviewFragment>()?.firstOrNull()?.view }

        // The swap's Continue: the seat costs more, so review and payment follows, where the change is paid with a card
        // and sent with the seat; its confirmation's Manage Travel goes back to the trip.
        review.findViewById<View>(R.id.save_seats_button).performClick()
        flow.payTheChange("Kim", "Park")
        val changed = waitFor("the change sent") { server.received("graphql").map { it.asJsonObject }.firstOrNull { it["operationName"].asString == "modifyOrder" } }
        assertTrue(changed.toString(), changed.toString().contains("\"cardHolderName\":\"Kim Park\""))
        assertTrue(server.received("graphql").map { it.asJsonObject }.filter { it["operationName"].asString == "seatUpdate" }.toString().contains("2B"))
        flow.shownScreen(BookingConfirmationFragment::class.java).requireView().findViewById<View>(R.id.manage_flight_button).performClick()
        assertEquals(TimelineActivity::class.java.name, shadowOf(flow).nextStartedActivity.component!!.className)
        assertTrue(flow.isFinishing)
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    @Test
    fun weatherAlertCardLeadsToCancelMyTravel() {
        // The app starts on the launcher, which loads the texts the travel alert shows.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val trip = FoundTrip.find("WTH321", "Lee", "Rivera")
        val card = trip.card(CardViewType.ANTICIPATED_DISRUPTION)
        assertTrue(card.findViewById<TextView>(R.id.tv_weather_alert_message_1).text.startsWith("Weather may affect flight 101 from Cincinnati"))
        trip.pressOnCard(CardViewType.ANTICIPATED_DISRUPTION, R.id.ll_rebook_weather_alert)
        val screen = Robolectric.buildActivity(UpdateDetailsActivity::class.java, started(trip.timeline, UpdateDetailsActivity::class.java)).setup().get()
        val alert = screen.supportFragmentManager.findFragmentByTag(UpdateDetailsActivity.UpdateDetailsFragmentTAG) as TravelAlertFragment
        // the alert's texts come from the page's translations: its points for the traveler are listed
        waitFor("the alert's points") { alert.requireView().findViewById<RecyclerView>(R.id.travelHub_outfitYourTravelerList).adapter?.itemCount?.takeIf { it > 0 } }
        // a weather alert on a trip without a package: no changes, one "modify my travel", and "cancel my travel" as a control
        val options = listOf(R.id.no_changes_to_travel_btn, R.id.modify_travel_btn, R.id.modify_travel_btn_alternative, R.id.yes_plan_to_take_flight_btn, R.id.cancel_my_travel_text)
        assertEquals(listOf("No changes to my travel", "Modify my travel", "Cancel my travel"),
            options.map { alert.requireView().findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
        // the latest travel updates link has its word and opens the travel alerts page
        val updates = alert.requireView().findViewById<TextView>(R.id.latest_travel_updates_text)
        assertEquals("See the latest travel updates", updates.text.toString())
        updates.pressAsUser()
        val page = waitFor("the travel alerts page") { alert.childFragmentManager.fragments.filterIsInstance<BottomSheetWebViewForTravelAlertFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
        page.findViewById<View>(R.id.travel_alert_close).pressAsUser()
        // modify my travel opens the rebook address of the trip's flight notice
        alert.requireView().findViewById<View>(R.id.modify_travel_btn_alternative).pressAsUser()
        assertEquals(server.baseUrl() + "www/manage-travel/WTH321", shadowOf(screen).nextStartedActivity.dataString)
        val cancelMyTravel = alert.requireView().findViewById<TextView>(R.id.cancel_my_travel_text)
        assertTrue(cancelMyTravel.isClickable)
        assertEquals(screen.getColor(R.color.colorPrimary), cancelMyTravel.currentTextColor)

        cancelMyTravel.pressAsUser()
        val change = Robolectric.buildActivity(ChangeFlightDateCityActivity::class.java, started(screen, ChangeFlightDateCityActivity::class.java)).setup().get()
        val cancel = waitFor("the cancel screen") {
            change.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<CancelTripFragment>()?.firstOrNull()
        }
        val cancelButton = cancel.requireView().findViewById<TextView>(R.id.cancelButton)
        waitFor("the quote to be shown") { cancelButton.takeIf { it.isShown } }
        cancelButton.performClick()
        waitFor("the screen to close") { change.isFinishing.takeIf { it } }
        val sent = server.received("graphql").map { it.asJsonObject }
            .single { it["operationName"].asString == "cancelOrder" && !it["variables"].asJsonObject["isQuoteOnly"].asBoolean }
        assertEquals("WTH321", sent["variables"].asJsonObject["orderSearchCriteria"].asJsonObject["orderNumber"].asString)
        assertEquals("WTH321", (RuntimeEnvironment.getApplication() as AllegiantApplication).cancelledPnr)
    }
}
