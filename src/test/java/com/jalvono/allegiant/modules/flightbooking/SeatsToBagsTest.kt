package com.jalvono.allegiant.modules.flightbooking

import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.waitUntil
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * From the search to the seat review: the traveler's seat opens the seat map, a seat picked there
 * and selected lands on the stand-in's order, and the seat review's Continue opens bags and extras.
 * An exit row seat first asks the traveler to accept the exit row's numbered requirements; with a
 * seat picked, Skip Seats asks before it drops it, and Cancel keeps the review. With no seat picked,
 * Continue asks to confirm the seats: the prompt's Continue opens bags and extras, its Edit keeps the review.
 */
@RunWith(RobolectricTestRunner::class)
class SeatsToBagsTest {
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
    fun seatPickedOnTheSeatMapThenContinueOpensBags() {
        val app = BookingByControls(server)
        app.toBags(seat = true)
        val item = app.booking.flightBookingRepo.mostRecentOrder!!.findAllSeatOrderItems()!!.first()
        assertEquals("2B", "${item.row}${item.column}")
    }

    @Test
    fun exitRowSeatAcceptedThenSkipSeatsAsks() {
        val app = BookingByControls(server)
        val map = app.pressSeat(app.toSeatReview(), "12A")
        val prompt = waitFor("the exit row prompt") {
            (map.childFragmentManager.findFragmentByTag("exit-row-confirmation") as? DialogFragment)?.dialog as? AlertDialog
        }
        val requirements = map.resources.getStringArray(R.array.exit_row_requirements).toList()
        val rows = prompt.findViewById<RecyclerView>(R.id.exit_row_requirements)!!
        val shown = waitFor("the requirements listed") {
            app.views(rows).filterIsInstance<TextView>().map { it.text.toString() }.toList().takeIf { it.contains(requirements.first()) }
        }
        assertEquals(requirements.size, rows.adapter!!.itemCount)
        assertTrue("shown: $shown", requirements.size >= 3 && shown.containsAll(listOf("1.", "2.", requirements[1])))
        prompt.assertButtonsRead()
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).pressAsUser()
        // the dialog runs its button's action, then closes
        waitUntil("the prompt closed") { !prompt.isShowing }
        map.binding.seatMapSelectButton.pressAsUser()
        val item = waitFor("the exit row seat in the order") { app.booking.flightBookingRepo.mostRecentOrder?.findAllSeatOrderItems()?.firstOrNull() }
        assertEquals("12A", "${item.row}${item.column}")

        val review = app.await<SeatSelectionReviewFragment>("the seat selection screen again")
        app.press(R.id.skip_seats_button)
        val skip = waitFor("the skip seats question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== prompt && it.isShowing } }
        skip.assertButtonsRead()
        skip.getButton(DialogInterface.BUTTON_NEGATIVE).pressAsUser()
        assertSame(review, app.screen())
    }

    @Test
    fun noSeatPromptContinueOpensBags() {
        val app = BookingByControls(server)
        pressConfirmSeats(app, "Continue")
        app.await<BagsAndExtrasFragment>("bags and extras")
    }

    @Test
    fun noSeatPromptEditKeepsTheReview() {
        val app = BookingByControls(server)
        val review = pressConfirmSeats(app, "Edit")
        repeat(20) { waitFor("the main looper idle") { Unit }; Thread.sleep(50) }
        assertSame(review, app.screen())
    }

    /** On the seat review with no seat picked, Continue, then the Confirm Your Seats prompt's button reading [button]. */
    private fun pressConfirmSeats(app: BookingByControls, button: String): SeatSelectionReviewFragment {
        val review = app.toSeatReview()
        app.press(R.id.save_seats_button)
        val prompt = waitFor("the Confirm Your Seats prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        app.pressShowing(prompt.window!!.decorView, "the prompt's $button") { it is Button && it.isShown && it.text.toString() == button }
        waitUntil("the prompt closed") { !prompt.isShowing }
        return review
    }
}
