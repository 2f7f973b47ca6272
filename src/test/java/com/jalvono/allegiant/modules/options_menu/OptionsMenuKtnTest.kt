/*
 * A Robolectric test that opens the options menu for a trip found through FoundTrip, checks its
 * title, row labels and visible layout, then follows the known-traveler row to the end. A press on
 * the manage-travel card comes first, and OptionsMenuActivity is then built with the intent that
 * started gives for the trip's timeline. The StubServer made before each test is shared with the
 * test body, which reads the requests the server received. After each test the server is stopped
 * and the timeline database is reset.
 */
package com.jalvono.allegiant.modules.options_menu

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.cards.started
import com.jalvono.allegiant.modules.flightbooking.waitFor
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity
import com.jalvono.allegiant.modules.options_menu.fragment.KtnFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Manage trip: the options menu opened from the found trip's manage-travel card shows its title and
 * labelled rows; the known-traveler row opens a number field per traveler, and a number entered
 * lets the screen continue and reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OptionsMenuKtnTest {
    /**
     * Set anew in start before each test; the test reads its received requests.
     */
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
    fun knownTravelerRowTakesANumberPerTraveler() {
        val trip = FoundTrip.find("XYZ789", "Omar", "Flyer")
        trip.pressOnCard(CardViewType.MANAGE_TRAVEL, R.id.checkin_lyt_passenger_box, R.id.checkin_btn_footer)
        val menu = Robolectric.buildActivity(OptionsMenuActivity::class.java, started(trip.timeline, OptionsMenuActivity::class.java)).setup().get()

        assertEquals("Manage trip", menu.titleText.text.toString())
        // The row ids are listed in the same order as the expected labels; each label is taken
        // from the row's first child.
        val rows = listOf(R.id.makeChangesRowRL, R.id.cancelTripRowRL, R.id.changeFlightRowRL, R.id.changeFlightCityRowRL, R.id.ktnRow, R.id.ssrRow)
        assertEquals(listOf("Make changes", "Cancel trip", "Change flight date", "Change flight city", "Known traveler number", "Special services"),
            rows.map { (menu.findViewById<ViewGroup>(it).getChildAt(0) as TextView).text.toString() })
        // nothing empty takes room between the rows: what the menu shows is its rows and the traveler list
        val content = menu.findViewById<View>(R.id.makeChangesRowRL).parent as ViewGroup
        // Only children that are shown and have a height count, so the two change-flight rows are
        // expected to be absent from this list even though their labels are checked above.
        assertEquals(listOf("cfdCcpBtnLayout", "makeChangesRowRL", "cancelTripRowRL", "ktnRow", "ssrRow", "mainLayout"),
            (0 until content.childCount).map { content.getChildAt(it) }.filter { it.isShown && it.height > 0 }.map { menu.resources.getResourceEntryName(it.id) })

        menu.findViewById<View>(R.id.ktnRow).performClick()
        // Polls until the KtnFragment has a view, then uses that view.
        val ktn = waitFor("the known-traveler screen") { menu.supportFragmentManager.fragments.filterIsInstance<KtnFragment>().firstOrNull()?.view }
        assertEquals("Known traveler number", menu.titleText.text.toString())
        val travelers = ktn.findViewById<ViewGroup>(R.id.mainLayout)
        // One entry per child of mainLayout, so exactly one traveler row is expected.
        assertEquals(listOf("Omar Flyer"),
            (0 until travelers.childCount).map { travelers.getChildAt(it).findViewById<TextView>(R.id.ktnTNumber).text.toString() })
        val continueButton = ktn.findViewById<Button>(R.id.ktn_continue_btn)
        // Continue stays disabled until a number is typed, and is checked again right after the
        // setText.
        assertFalse(continueButton.isEnabled)
        travelers.getChildAt(0).findViewById<EditText>(R.id.ktnText).setText("TT1234567")
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        // Picks, from the GraphQL requests received, the one named updateKTNForTravelers.
        val sent = waitFor("the number sent") { server.received("graphql").firstOrNull { it.asJsonObject["operationName"].asString == "updateKTNForTravelers" } }
        assertTrue(sent.toString(), sent.toString().contains("\"knownTravelerNumber\":\"TT1234567\""))
        // the number the stand-in confirms is stored with the trip's traveler
        val stored = TravelerDataSource((menu.application as AllegiantApplication).getTimelineDBHelper().open())
        // Polls the app's timeline database until a traveler under XYZ789 holds the number
        // entered.
        waitFor("the number stored") { stored.getTravelersByConfCode("XYZ789").firstOrNull { it.knownTraveler == "TT1234567" } }
    }
}
