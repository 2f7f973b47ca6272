package com.jalvono.allegiant.modules.checkin

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckinActivity
import com.jalvono.allegiant.modules.flightbooking.waitFor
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * Check-in from the timeline's check-in card: the review screen, the hazardous materials step
 * (BeginCheckIn, PassengerCheckIn against the stand-in server), the check-in complete screen,
 * then the boarding passes screen it opens with the passes the server issued; closed, back to the timeline, whose
 * boarding pass card opens them again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], shadows = [ShadowRetrofitPlatform::class])
// drawn as a phone draws, so that a text's colour can be set against the background under it
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInBoardingPassTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun started(from: Activity, type: Class<*>): Intent =
        waitFor("${type.simpleName} to be started") { shadowOf(from).nextStartedActivity?.takeIf { it.component!!.className == type.name } }

    /** The colour drawn under [view]'s middle: the first background of its containers (up to the window's) that is not clear there. */
    private fun backgroundUnder(view: View): Int {
        val at = IntArray(2).also { view.getLocationInWindow(it) }.let { intArrayOf(it[0] + view.width / 2, it[1] + view.height / 2) }
        return generateSequence(view.parent as? View) { it.parent as? View }.filter { it.background != null && it.width > 0 && it.height > 0 }.map { holder ->
            val bitmap = Bitmap.createBitmap(holder.width, holder.height, Bitmap.Config.ARGB_8888)
            // a background gets its bounds when its view is first drawn: the view's own, as then
            holder.background.run { setBounds(0, 0, holder.width, holder.height); draw(Canvas(bitmap)) }
            val from = IntArray(2).also { holder.getLocationInWindow(it) }
            bitmap.getPixel((at[0] - from[0]).coerceIn(0, holder.width - 1), (at[1] - from[1]).coerceIn(0, holder.height - 1))
        }.firstOrNull { Color.alpha(it) > 0 } ?: Color.WHITE
    }

    /** How far apart two colours' lightness is, as the contrast ratio of the web's accessibility guidelines (1 for the same, 21 for black on white). */
    private fun contrast(a: Int, b: Int): Double {
        fun lum(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        return (maxOf(lum(a), lum(b)) + 0.05) / (minOf(lum(a), lum(b)) + 0.05)
    }

    @Test
    fun checkInFromTheTimelineThenShowTheBoardingPasses() {
        // the trip is found by its code and stored, as in the find-trip job
        val find = FoundTrip.search("ABC123", "Jane", "Traveler")
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, started(find, TimelineActivity::class.java)).setup().get()

        // the open check-in card: pick both travelers, then check in
        val trip = FoundTrip(timeline)
        assertEquals("Check-in", trip.card(CardViewType.CHECKIN_OPEN).findViewById<TextView>(R.id.header_txt_title).text.toString())
        trip.pressOnCard(CardViewType.CHECKIN_OPEN, R.id.checkin_lyt_passenger_box, R.id.checkin_btn_footer)
        val review = Robolectric.buildActivity(ReviewCheckinActivity::class.java, started(timeline, ReviewCheckinActivity::class.java)).setup().get()

        val reviewed = views(review.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(reviewed.toString(), reviewed.containsAll(listOf("Jane Traveler", "Sam Traveler", "101")))
        review.findViewById<Button>(R.id.btnCheckIn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // both travelers are picked: the app asks to confirm that all of them are checked in
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // hazardous materials: accepting checks the travelers in
        waitFor("the hazardous materials step") { review.findViewById<View>(R.id.checkin_button) }.performClick()
        waitFor("the check-in complete screen") { review.findViewById<Button>(R.id.continue_btn) }
        val db = (RuntimeEnvironment.getApplication() as AllegiantApplication).timelineDBHelper.open()
        assertEquals(listOf(true, true), TravelerDataSource(db).getTravelersByConfCode("ABC123").map { it.isCheckedIn })

        // the boarding passes screen, opened with the flight's journey and the code
        review.findViewById<Button>(R.id.continue_btn).performClick()
        val passesIntent = started(review, BoardingPassesActivity::class.java)
        assertEquals("J100200300S1", passesIntent.getStringExtra("flight_id"))
        assertEquals("ABC123", passesIntent.getStringExtra("confirmation_code"))
        val passes = Robolectric.buildActivity(BoardingPassesActivity::class.java, passesIntent).setup().get()
        assertEquals(2, passes.viewPager.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = views(passes.viewPager).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Jane Traveler", "CVG - SFB", "14C")))
        // CVG has no terminal name: its terminal row is hidden with its label and value
        assertFalse(views(passes.viewPager).first { it.id == R.id.south_terminal }.isShown)
        // each pass's texts can be read: their colour stands out from the background drawn under them (the pass's card, or the page)
        val texts = waitFor("the passes laid out") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            views(passes.viewPager).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.takeIf { shown -> shown.all { it.width > 0 } }
        }
        assertTrue(texts.map { it.id }.containsAll(listOf(R.id.travelling_date, R.id.traveler_src_dest, R.id.gate_value, R.id.departure_location_full,
            R.id.destination_location_full, R.id.flightNumberValue, R.id.flightDatetime, R.id.seat_value, R.id.travelerName)))
        texts.forEach { text ->
            val ratio = contrast(text.currentTextColor, backgroundUnder(text))
            assertTrue("'${text.text}' has a contrast of $ratio to the background under it", ratio >= 3)
        }
        // the tabs of the passes name their travelers
        val tabs = passes.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Jane Traveler", "Sam Traveler"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the close control sits at the top beside the tabs, above the pass; a user's press returns to the timeline
        val close = passes.findViewById<View>(R.id.close_boarding_passes)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue("close above the passes", close.isShown && top(close) + close.height <= top(passes.viewPager))
        close.performClick()
        // back on the timeline the checked-in flight has its boarding pass card, whose button opens the passes again
        val back = Robolectric.buildActivity(TimelineActivity::class.java, started(passes, TimelineActivity::class.java)).setup().get()
        FoundTrip(back).pressOnCard(CardViewType.BOARDING_PASS, R.id.btn_view_boarding_pass)
        val again = started(back, BoardingPassesActivity::class.java)
        assertEquals(listOf("J100200300S1", "ABC123"), listOf(again.getStringExtra("flight_id"), again.getStringExtra("confirmation_code")))
        // only the checked-in flight, the departing one, has a boarding pass card
        val cards = back.findViewById<RecyclerView>(R.id.listView).adapter!!
        assertEquals(1, (0 until cards.itemCount).count { cards.getItemViewType(it) == CardViewType.BOARDING_PASS.typeValue })
    }
}
