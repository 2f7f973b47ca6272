/*
 * Fills and submits the find-trip form, then checks the result in three places: the intent that
 * opens the timeline, the rows in the timeline database, and the cards that TimelineActivity's
 * RecyclerView lays out. FoundTrip.server() runs before each test and clears the timeline database
 * singleton, so every journey read here comes from this test's own searches. The same database
 * handle is read again after the second search through FoundTrip.find. That call returns only once
 * a passengers card is bound, so the rows have been written by then.
 */
package com.jalvono.allegiant.cards

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.CardsDataSource
import com.jalvono.allegiant.cards.database.JourneyDataSource
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.modules.checkin.activity.FindTripActivity
import com.jalvono.allegiant.modules.checkin.fragment.ConfirmationFragment
import com.jalvono.allegiant.modules.flightbooking.waitFor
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

/**
 * Find trip: a confirmation code and name are looked up through the cards API of the stand-in
 * server, the trip is stored in the timeline database, and the timeline screen shows its cards.
 */
@RunWith(RobolectricTestRunner::class)
class FindTripTimelineTest {
    /**
     * Set in start() and stopped in stop(); StubServer.start(0) picks a free port, so each test
     * gets its own.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        // This also points the app's REST, GraphQL and assets URLs at the server.
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun findTripByCodeStoresItAndShowsItsCards() {
        // setup() runs create, start and resume; idling the looper then commits the fragment, so
        // single() finds exactly one ConfirmationFragment and throws otherwise.
        val find = Robolectric.buildActivity(FindTripActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = find.supportFragmentManager.fragments.filterIsInstance<ConfirmationFragment>().single().requireView()
        // The code is typed in lower case; the assertion below expects it stored as "ABC123".
        form.findViewById<EditText>(R.id.confirmationInput).setText("abc123")
        form.findViewById<EditText>(R.id.firstNameInput).setText("Jane")
        form.findViewById<EditText>(R.id.lastNameInput).setText("Traveler")
        val search = form.findViewById<Button>(R.id.searchButton)
        assertTrue(search.isEnabled)
        search.performClick()

        // nextStartedActivity pops the intent off Robolectric's queue, and waitFor keeps running
        // until it is non-null.
        val next = waitFor("the timeline to be opened") { shadowOf(find).nextStartedActivity }
        assertEquals(TimelineActivity::class.java.name, next.component!!.className)

        // The trip is stored under the code, with the name it was found by.
        val db = (RuntimeEnvironment.getApplication() as AllegiantApplication).timelineDBHelper.open()
        // A single-element list means exactly one journey was stored.
        val journeys = JourneyDataSource(db).read()
        assertEquals(listOf("ABC123"), journeys.map { it.confirmationCode })
        assertEquals("Jane", journeys[0].travelerFirstName)
        assertEquals("Traveler", journeys[0].travelerLastName)
        val stored = CardsDataSource(db).buildTimeline()
        // Both lists are sorted because the order in which the data sources return rows isn't
        // checked.
        assertEquals(listOf("101", "102"), stored.cardData.flights.map { it.flightNumber }.sorted())
        assertEquals(listOf("Jane", "Sam"), stored.cardData.travelers.map { it.firstName }.sorted())
        assertEquals(2, stored.cards.count { it.cardType == "FLIGHT_BANNER" })

        // The timeline shows the stored cards: per flight its departure, passengers and manage-trip cards.
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, next).setup().get()
        val list = timeline.findViewById<RecyclerView>(R.id.listView)
        // takeIf gives null while the adapter is empty, so the wait lasts until the cards have
        // loaded.
        waitFor("the cards to be shown") { list.adapter!!.itemCount.takeIf { it > 0 } }
        val adapter = list.adapter!!
        val shown = (0 until adapter.itemCount).map { CardViewType.valueOfByTypeValue(adapter.getItemViewType(it)) }
        for (type in listOf(CardViewType.DEPARTURE, CardViewType.PASSENGERS, CardViewType.MANAGE_TRAVEL))
            assertEquals(shown.toString(), 2, shown.count { it == type })
        // A 50,000 px exact height gives every card room to be laid out as a child; with a shorter
        // height, views off screen would be missing from getChildAt and collect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 50_000)
        // The flight's banner takes its own room above the first card: the card starts at the banner's bottom, not under it.
        val first = list.getChildAt(0)
        // This reads the item decoration's top inset for the first child, which is where the
        // banner is drawn.
        val banner = list.layoutManager!!.getTopDecorationHeight(first)
        assertTrue("banner $banner, first card at ${first.top}", list.getChildAdapterPosition(first) == 0 && banner > 0 && first.top >= banner)
        val texts = mutableListOf<String>()
        // Walks the whole view tree depth first and gathers the text of every TextView, whatever
        // card it sits on.
        fun collect(view: View) {
            if (view is TextView) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(list)
        assertTrue(texts.toString(), texts.contains("Jane Traveler"))
        assertTrue(texts.toString(), texts.contains("Cincinnati, OH"))
        assertTrue(texts.toString(), texts.contains("Orlando, FL"))

        // A second trip found keeps the first one's travelers: the app stores travelers by their id alone.
        FoundTrip.find("XYZ789", "Omar", "Flyer").card(CardViewType.PASSENGERS)
        val travelers = TravelerDataSource(db)
        assertEquals(listOf("Jane", "Sam"), travelers.getTravelersByConfCode("ABC123").map { it.firstName }.sorted())
        assertEquals(listOf("Omar"), travelers.getTravelersByConfCode("XYZ789").map { it.firstName })
    }
}
