package com.jalvono.allegiant.modules.options_menu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.SQLiteHelper
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.modules.checkin.activity.FindTripActivity
import com.jalvono.allegiant.modules.checkin.fragment.ConfirmationFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Manage trip, cancel: from the found trip's manage-travel card to the options menu, its cancel
 * row opens the change flow on the cancel screen, which shows the stand-in's quote and cancels
 * the order there.
 */
@RunWith(RobolectricTestRunner::class)
class CancelTripTest {
    private lateinit var server: StubServer

    /** The timeline database helper is a process-wide singleton: each test starts and leaves it without stored trips. */
    private fun freshTimelineDatabase() = SQLiteHelper::class.java.getDeclaredField("sInstance").run {
        isAccessible = true
        (get(null) as SQLiteHelper?)?.close()
        set(null, null)
    }

    @Before
    fun start() {
        freshTimelineDatabase()
        server = StubServer.start(0)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL)
    }

    @After
    fun stop() {
        server.stop()
        freshTimelineDatabase()
        OptionsMenuFragment.isCancelCompleted = false
    }

    private fun <T> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun started(from: Activity, what: Class<*>): Intent =
        waitFor("${what.simpleName} to be started") { shadowOf(from).nextStartedActivity }
            .also { assertEquals(what.name, it.component!!.className) }

    private fun cancelOrderCalls(quote: Boolean) = server.received("graphql").map { it.asJsonObject }
        .filter { it["operationName"].asString == "cancelOrder" && it["variables"].asJsonObject["isQuoteOnly"].asBoolean == quote }

    @Test
    fun cancelTripFromTheManageTravelCard() {
        val find = Robolectric.buildActivity(FindTripActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = find.supportFragmentManager.fragments.filterIsInstance<ConfirmationFragment>().single().requireView()
        form.findViewById<EditText>(R.id.confirmationInput).setText("XYZ789")
        form.findViewById<EditText>(R.id.firstNameInput).setText("Omar")
        form.findViewById<EditText>(R.id.lastNameInput).setText("Flyer")
        form.findViewById<Button>(R.id.searchButton).performClick()
        // Not made visible: the card's REST answer comes back on OkHttp's thread here (Retrofit posts to the main thread only on Dalvik).
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, started(find, TimelineActivity::class.java)).create().start().resume().get()

        // The manage-travel card: select the traveler, then its button opens the options menu.
        val list = timeline.findViewById<RecyclerView>(R.id.listView)
        val position = waitFor("the manage-travel card") {
            val adapter = list.adapter!!
            (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == CardViewType.MANAGE_TRAVEL.typeValue }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 50_000)
        val card = list.findViewHolderForAdapterPosition(position)!!.itemView
        card.findViewById<View>(R.id.checkin_lyt_passenger_box).performClick()
        card.findViewById<View>(R.id.checkin_btn_footer).performClick()
        val menuController = Robolectric.buildActivity(OptionsMenuActivity::class.java, started(timeline, OptionsMenuActivity::class.java)).setup()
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
        assertTrue(app.cancelledMessageModel.description.toString(), app.cancelledMessageModel.description!!.contains(refundAmount))
        menuController.pause().resume()
        assertTrue(menu.isFinishing)
    }
}
