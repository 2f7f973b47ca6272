package com.jalvono.allegiant.modules.options_menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.cards.started
import com.jalvono.allegiant.modules.flightbooking.waitFor
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity
import com.jalvono.allegiant.modules.options_menu.fragment.CancelTripFragment
import com.jalvono.allegiant.modules.options_menu.fragment.OptionsMenuFragment
import com.jalvono.allegiant.modules.upsell.activity.ChangeFlightDateCityActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * Manage trip, cancel: from the found trip's manage-travel card to the options menu, its cancel
 * row opens the change flow on the cancel screen, which shows the stand-in's quote and cancels
 * the order there.
 */
@RunWith(RobolectricTestRunner::class)
class CancelTripTest {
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

    private fun cancelOrderCalls(quote: Boolean) = server.received("graphql").map { it.asJsonObject }
        .filter { it["operationName"].asString == "cancelOrder" && it["variables"].asJsonObject["isQuoteOnly"].asBoolean == quote }

    @Test
    fun cancelTripFromTheManageTravelCard() {
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, started(FoundTrip.search("XYZ789", "Omar", "Flyer"), TimelineActivity::class.java)).create().start().resume()
        val trip = FoundTrip(timeline.get())

        // The manage-travel card: select the traveler, then its button opens the options menu.
        trip.pressOnCard(CardViewType.MANAGE_TRAVEL, R.id.checkin_lyt_passenger_box, R.id.checkin_btn_footer)
        val menuController = Robolectric.buildActivity(OptionsMenuActivity::class.java, started(trip.timeline, OptionsMenuActivity::class.java)).setup()
        val menu = menuController.get()

        // The menu's cancel row opens the change flow, which finds the order and shows the cancel screen with the stand-in's quote.
        menu.findViewById<View>(R.id.cancelTripRowRL).performClick()
        val change = Robolectric.buildActivity(ChangeFlightDateCityActivity::class.java, started(menu, ChangeFlightDateCityActivity::class.java)).setup().get()
        val cancel = waitFor("the cancel screen") {
            change.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<CancelTripFragment>()?.firstOrNull()
        }
        val cancelButton = cancel.requireView().findViewById<TextView>(R.id.cancelButton)
        val refund = cancel.requireView().findViewById<TextView>(R.id.refund_amount_message)
        waitFor("the quote to be shown") { cancelButton.takeIf { it.isShown && refund.text.isNotEmpty() } }
        assertEquals(change.getString(R.string.label_cancel_trip), cancelButton.text.toString())
        val refundAmount = Regex("\\$[1-9][0-9.,]*").find(refund.text)!!.value

        // Cancel: the stand-in cancels the order, the screen closes, the timeline gets the refund message and the menu closes on return.
        cancelButton.performClick()
        waitFor("the screen to close") { change.isFinishing.takeIf { it } }
        val sent = cancelOrderCalls(false).single()["variables"].asJsonObject
        assertEquals("XYZ789", sent["orderSearchCriteria"].asJsonObject["orderNumber"].asString)
        val app = RuntimeEnvironment.getApplication() as AllegiantApplication
        assertEquals("XYZ789", app.cancelledPnr)
        assertEquals("CANCEL_ORDER", app.cancelledMessageModel.typeOfCancel)
        val message = app.cancelledMessageModel.description.toString()
        assertTrue(message, message.contains(refundAmount))
        assertTrue(message, message.contains("omar.flyer@example.com"))
        menuController.pause().resume()
        assertTrue(menu.isFinishing)

        // Back on the timeline, its next refresh of the trip (at most every 20 s: as that long after) shows the cancellation notice with the message.
        app.getSharedPreferences("CARDS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().clear().commit()
        timeline.pause().resume()
        val notice = trip.card(CardViewType.FLIGHT_NOTICE)
        assertEquals(View.VISIBLE, notice.findViewById<View>(R.id.Flight_Cancellation_notice_CardContent).visibility)
        assertEquals(message, notice.findViewById<TextView>(R.id.notice_subtitle_cancel).text.toString())
    }

    @Test
    fun oneFlightOfARoundTripIsChosenAndCancelled() {
        val trip = FoundTrip.find("RND852", "Ava", "Stone")
        trip.pressOnCard(CardViewType.MANAGE_TRAVEL, R.id.checkin_lyt_passenger_box, R.id.checkin_btn_footer)
        val menu = Robolectric.buildActivity(OptionsMenuActivity::class.java, started(trip.timeline, OptionsMenuActivity::class.java)).setup().get()
        menu.findViewById<View>(R.id.cancelTripRowRL).performClick()
        val change = Robolectric.buildActivity(ChangeFlightDateCityActivity::class.java, started(menu, ChangeFlightDateCityActivity::class.java)).setup().get()
        val cancel = waitFor("the cancel screen") {
            change.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<CancelTripFragment>()?.firstOrNull()
        }.requireView()

        // All Flights and the two flights, one under the other: the outgoing flight's row chooses it, with its own quote.
        val list = cancel.findViewById<RecyclerView>(R.id.flights_review_epoxy_recycler)
        val outgoing = waitFor("the trip's flights") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1080, list.measuredHeight)
            (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 3 }?.get(1)
        }
        assertTrue(outgoing.top >= list.getChildAt(0).bottom)
        (outgoing as ViewGroup).getChildAt(0).performClick()
        val cancelButton = cancel.findViewById<TextView>(R.id.cancelButton)
        waitFor("the flight's quote") { cancelButton.takeIf { it.text.toString() == change.getString(R.string.label_cancel_flight) && server.received("graphql").any { it.asJsonObject["operationName"].asString == "cancelSegment" } } }

        // Cancel: the stand-in cancels that flight alone.
        cancelButton.performClick()
        val sent = waitFor("the flight cancelled") {
            server.received("graphql").map { it.asJsonObject }.firstOrNull { it["operationName"].asString == "cancelSegment" && !it["variables"].asJsonObject["isQuoteOnly"].asBoolean }
        }["variables"].asJsonObject
        assertEquals("RND852", sent["segmentSearchCriteria"].asJsonObject["orderNumber"].asString)
        assertTrue(cancelOrderCalls(false).isEmpty())
    }
}
