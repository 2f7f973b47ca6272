package com.jalvono.allegiant.modules.travelalert

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.database.CardsDataSource
import com.jalvono.allegiant.cards.database.JourneyDataSource
import com.jalvono.allegiant.modules.UpdateDetailsActivity
import com.jalvono.allegiant.modules.flightbooking.waitFor
import com.jalvono.allegiant.util.BottomSheetWebViewForTravelAlertFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Travel alert: a found trip's flight opens the update-details screen on the weather alert (as the
 * timeline's alert cards do); it lists the trip's flights, and "no changes to travel" saves the
 * order history at the stand-in server and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TravelAlertNoChangesTest {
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

    @Test
    fun noChangesToTravelSavesOrderHistory() {
        val find = FoundTrip.search("ABC123", "Jane", "Traveler")
        waitFor("the trip to be found") { shadowOf(find).nextStartedActivity }

        // What the alert cards put in the application before they start the screen.
        val app = RuntimeEnvironment.getApplication() as AllegiantApplication
        val db = app.timelineDBHelper.open()
        val journey = JourneyDataSource(db).read().single()
        val flight = CardsDataSource(db).buildTimeline().cardData.flights.minByOrNull { it.flightNumber }!!
        app.setFlight(flight)
        app.setSelectedJourney(journey)
        app.setConfirmationNumber(flight.confirmationCode)
        val intent = Intent(app, UpdateDetailsActivity::class.java).putExtra("from", UpdateDetailsActivity.Screen.WEATHER_ALERT)
        val screen = Robolectric.buildActivity(UpdateDetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val alert = screen.supportFragmentManager.findFragmentByTag(UpdateDetailsActivity.UpdateDetailsFragmentTAG) as TravelAlertFragment
        val flights = alert.requireView().findViewById<android.view.ViewGroup>(R.id.topLayout)
        val shown = (0 until flights.childCount).map { flights.getChildAt(it).findViewById<TextView>(R.id.txt_flight_label_and_number).text.toString() }
        assertEquals(listOf("Departing Flight 101", "Returning Flight 102"), shown)

        // "See the latest travel updates": its sheet loads the travel alerts page, which the site serves
        alert.requireView().findViewById<View>(R.id.latest_travel_updates_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = alert.childFragmentManager.fragments.filterIsInstance<BottomSheetWebViewForTravelAlertFragment>().single()
        val page = shadowOf(sheet.requireView().findViewById<WebView>(R.id.travel_alert_web_view)).lastLoadedUrl
        assertEquals(200, (URL(page).openConnection() as HttpURLConnection).responseCode)
        sheet.dismiss()

        val noChanges = alert.requireView().findViewById<Button>(R.id.no_changes_to_travel_btn)
        assertEquals(View.VISIBLE, noChanges.visibility)
        noChanges.performClick()
        assertTrue(screen.isFinishing)
        val sent = waitFor("the order history to be saved") { server.received("order-history").firstOrNull() }.asJsonObject
        // ABC123 is order 100200300 in the stand-in's trips.
        val history = sent["orderHistoryInput"].asJsonObject
        assertEquals("100200300", history["orderNumber"].asString)
        assertEquals("MODIFIED", history["eventType"].asString)
    }
}
