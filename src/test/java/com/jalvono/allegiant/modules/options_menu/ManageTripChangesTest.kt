package com.jalvono.allegiant.modules.options_menu

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.SQLiteHelper
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.activity.FindTripActivity
import com.jalvono.allegiant.modules.checkin.fragment.ConfirmationFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * Manage trip, changes on the stand-in's trip XYZ789 (Omar Flyer, LAS-AZA): from the manage-travel
 * card to the options menu, its special services row and its change flight date row open the change
 * flow, which loads the trip's order (GetModifyOrder) and goes on to the special services screen or
 * to the departing results of the trip's route.
 */
@RunWith(RobolectricTestRunner::class)
class ManageTripChangesTest {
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
    }

    /** Runs the main looper, its clock moving on (the screens post delayed steps), until [probe] gives a value. */
    private fun <T> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun started(from: Activity, what: Class<*>): Intent =
        waitFor("${what.simpleName} to be started") { shadowOf(from).nextStartedActivity }
            .also { assertEquals(what.name, it.component!!.className) }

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
    private fun changeFlowFromOptionsMenuRow(row: Int, confirm: Boolean = false): ChangeFlightDateCityActivity {
        val find = Robolectric.buildActivity(FindTripActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = find.supportFragmentManager.fragments.filterIsInstance<ConfirmationFragment>().single().requireView()
        form.findViewById<EditText>(R.id.confirmationInput).setText("XYZ789")
        form.findViewById<EditText>(R.id.firstNameInput).setText("Omar")
        form.findViewById<EditText>(R.id.lastNameInput).setText("Flyer")
        form.findViewById<Button>(R.id.searchButton).performClick()
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, started(find, TimelineActivity::class.java)).create().start().resume().get()
        val list = timeline.findViewById<RecyclerView>(R.id.listView)
        val position = waitFor("the manage-travel card") {
            val adapter = list.adapter!!
            (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == CardViewType.MANAGE_TRAVEL.typeValue }
        }
        layOut(list)
        val card = list.findViewHolderForAdapterPosition(position)!!.itemView
        card.findViewById<View>(R.id.checkin_lyt_passenger_box).performClick()
        card.findViewById<View>(R.id.checkin_btn_footer).performClick()
        val menu = Robolectric.buildActivity(OptionsMenuActivity::class.java, started(timeline, OptionsMenuActivity::class.java)).setup().get()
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
        shadowOf(change).clickMenuItem(R.id.menu_save)

        // The service reaches the stand-in for the traveler, and the trip's own order, changed, comes back with it.
        val sent = waitFor("the services sent") { graphql("updateOrderTravelerSsrs").firstOrNull() }["variables"].asJsonObject["ssrs"].asJsonArray.single().asJsonObject
        assertEquals("WCHR", sent["code"].asString)
        assertEquals("1", sent["travelerId"].asString)
        val repo = ViewModelProvider(change)[FlightBookingViewModel::class.java].flightBookingRepo
        val order = waitFor("the changed order") { repo.bookOrderLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
        assertEquals("100200301", order.orderNumber)
        assertEquals(listOf("WCHR"), order.travelers.single().ssrs!!.map { it.code })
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
    }
}
