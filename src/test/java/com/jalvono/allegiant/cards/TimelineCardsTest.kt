package com.jalvono.allegiant.cards

import android.view.View
import android.widget.TextView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.models.CardViewType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Cards of found trips: the passengers card and the check-in notice of a trip with a balance due, and the check-in-opens card. */
@RunWith(RobolectricTestRunner::class)
class TimelineCardsTest {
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
    fun balanceDueTripShowsItsPassengersWithTheFooter() {
        val trip = FoundTrip.find("PAY456", "Ana", "Lopez")
        val card = trip.card(CardViewType.PASSENGERS)
        // the balance-due footer is bound into the card
        assertNotNull(card.findViewById<View>(R.id.layout_passengers_draft).findViewById<TextView>(R.id.name_passengers_draft))
        // its travelers can't check in: the check-in notice, opened, tells of the balance
        assertEquals("This trip has a balance due. Please pay it before you check in.",
            trip.opened(CardViewType.CHECKIN_NOTICE).findViewById<TextView>(R.id.checkin_notice_footer_text).text.toString())
    }

    @Test
    fun checkinOpensAtCardTellsWhen() {
        // XYZ789's flight leaves in 20 days; check-in opens at the start of the day before.
        val card = FoundTrip.find("XYZ789", "Omar", "Flyer").card(CardViewType.CHECKIN_OPENS_AT)
        val opens = LocalDate.now().plusDays(19).atStartOfDay().format(DateTimeFormatter.ofPattern("EEE, MMM d, h:mm a", Locale.US))
        assertEquals("Check-in available at: \n$opens", card.findViewById<TextView>(R.id.annotation_message).text.toString())
    }
}
