/*
 * Drives the app's flight-status and link-handling screens under Robolectric against a local
 * StubServer that each test starts fresh and points the app's stored URLs at. Every test builds
 * real activities, taps their views and then reads back fragment arguments, on-screen text and
 * application state. Background loads finish at unknown times, so every check that depends on them
 * goes through waitFor. The looper-driving loop in waitFor is what lets posted UI work and network
 * replies land between probes.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.AccountLogin
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.AppConfigModel
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.deeplink.IntentHelper
import com.jalvono.allegiant.modules.deeplink.LinkDispatcherActivity
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.syvetra.algtskrcommon.views.SlidingTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * From the app's start: the flight-status tab looks a flight up by its number on the stand-in server and
 * shows the result screen; a web link opened with the app lands on the screen it names.
 */
@RunWith(RobolectricTestRunner::class)
class FlightStatusAndDeepLinkTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        // The REST and GraphQL base URLs must be stored before any activity is built, because the
        // screens read them when they create their clients.
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        // the flight-status client is rooted at the assets URL, which the app takes from its environment's wwwURL
        val production = Gson().fromJson(server.appConfigurationJson(), AppConfigModel::class.java).environments!!.first { it.name == "Production" }
        // A configuration without an environment named Production makes the line above throw, and
        // a null wwwURL throws here, so setup fails before any test runs.
        FirebaseStorageSharedPreferences.putValues(production.wwwURL!!, FirebaseStorageSharedPreferences.ASSETS_URL)
    }

    @After
    fun stop() {
        // Stopping the server after every test lets the next @Before start a new one with its own
        // received-request history.
        server.stop()
    }

    /**
     * Each of up to 200 rounds runs the main looper's pending tasks, then asks probe; the first
     * non-null answer ends the wait. The 50 ms sleeps add up to about 10 s before the
     * AssertionError names what never appeared.
     */
    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun flightStatusByFlightNumberFromTheStart() {
        // setup() takes the activity through create, start, resume and visible, so its bottom
        // navigation exists before the next line.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId selects the tab programmatically; the airports test below taps
        // the tab's view instead.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_flight_status
        // The search page is a child fragment of FlightStatusNativeFragment. The takeIf waits for
        // its view, so the requireView calls below cannot throw.
        val byFlight = waitFor("the search-by-flight page") {
            activity.supportFragmentManager.fragments.filterIsInstance<FlightStatusNativeFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<SearchByFlightFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        byFlight.requireView().findViewById<EditText>(R.id.flightNumberEditText).setText("101")
        byFlight.requireView().findViewById<android.view.View>(R.id.searchButton).performClick()

        // The nullable cast yields null while no fragment has the tag, which keeps waiting. A
        // fragment of another type under that tag would throw instead.
        val result = waitFor("the scheduled result screen") {
            activity.supportFragmentManager.findFragmentByTag("ScheduledFlightStatus") as ScheduledResultFragment?
        }
        // The result screen gets its flights as a parcelable list under "FLIGHT". The server is
        // expected to return exactly one match for 101.
        val flights = result.requireArguments().getParcelableArrayList<FlightStatusResult>("FLIGHT")!!
        assertEquals(1, flights.size)
        assertEquals("101", flights[0].flightNumber)
        assertEquals("CVG", flights[0].departAirportCode)
        assertEquals("SFB", flights[0].arriveAirportCode)
        assertEquals("CVG", activity.findViewById<TextView>(R.id.dep_airport_code).text.toString())
        assertEquals("SFB", activity.findViewById<TextView>(R.id.arr_airport_code).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, with room for the result list's rows under its header
    fun flightStatusByAirportsFromTheStart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping the menu item's own view goes through the click path a user takes, unlike the
        // selectedItemId setter in the test above.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).findViewById<View>(R.id.tab_flight_status).performClick()
        // each tab's title names the form it shows
        val pager = waitFor("the flight status tabs") { activity.findViewById<ViewPager>(R.id.pager)?.takeIf { it.adapter != null } }
        val tabs = activity.findViewById<SlidingTabLayout>(R.id.tabs).tabContainer
        // Each tab is found by its visible title and tapped. The pager's current page must then be
        // an instance of the form paired with that title.
        for ((title, form) in listOf("Flight number" to SearchByFlightFragment::class, "Airports" to SearchByAirportFragment::class)) {
            (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text == title }.performClick()
            assertTrue(form.isInstance((pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem)))
        }
        // The view is returned only when isShown, so while another screen covers the search page,
        // waitFor keeps polling.
        fun byAirport() = activity.supportFragmentManager.fragments.filterIsInstance<FlightStatusNativeFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<SearchByAirportFragment>()?.firstOrNull()?.view?.takeIf { it.isShown }
        // each end is picked by tapping its row in the airport list
        for ((selector, airport) in listOf(R.id.originAirportSelector to "(LAS)", R.id.destinationAirportSelector to "(BLI)")) {
            waitFor("the search-by-airport page") { byAirport() }.findViewById<View>(selector).performClick()
            // Only the rows currently attached to the RecyclerView are searched. An airport
            // scrolled out of view makes first throw NoSuchElementException.
            val list = waitFor("the airport rows") { activity.findViewById<RecyclerView>(R.id.airport_list_fast_scroller)?.takeIf { it.childCount > 0 } }
            val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.airport_list_item_name) }
            rows.first { it.text.endsWith(airport) }.performClick()
        }
        val page = waitFor("the search-by-airport page with both airports") { byAirport() }
        assertEquals("LAS", page.findViewById<TextView>(R.id.originAirportSelector).text.toString())
        assertEquals("BLI", page.findViewById<TextView>(R.id.destinationAirportSelector).text.toString())
        // After both pickers close, the Airports tab, index 1, must still be the current page.
        assertEquals(1, pager.currentItem)

        // LAS-BLI flies Tue, Thu, Sat: of yesterday, today and tomorrow a day with flights lies beside one without
        val flies = { day: Int -> LocalDate.now().plusDays(day.toLong()).dayOfWeek.value in listOf(2, 4, 6) }
        // dayOfWeek counts Monday as 1, so 2, 4 and 6 are Tue, Thu and Sat. Today is tried first.
        // On a Wednesday today fails and yesterday (Tue) passes, so withFlights = -1 and without =
        // 0. On a Tuesday withFlights = 0 and without = 1 (Wed). No two of those days are
        // adjacent, and one always falls within a day of today, so first never throws.
        val withFlights = listOf(0, -1, 1).first(flies)
        val without = if (withFlights == 0) 1 else 0
        val names = listOf("Yesterday", "Today", "Tomorrow")
        fun searchOn(day: Int) {
            waitFor("the search-by-airport page") { byAirport() }.findViewById<View>(R.id.firstFlightDate).performClick()
            // The day picker lists yesterday, today and tomorrow, so child day + 1 maps -1, 0 and
            // 1 onto rows 0, 1 and 2.
            val list = waitFor("the day rows") { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 3 } }
            list.getChildAt(day + 1).findViewById<View>(R.id.departure_date_name).performClick()
            waitFor("the search-by-airport page") { byAirport() }.findViewById<View>(R.id.searchButton).performClick()
        }
        // the first search on a day without flights says so on the search page
        searchOn(without)
        // The no-flights text is compared with the activity's ERROR_MESSAGE, not with a literal,
        // so a change of wording does not break this check.
        waitFor("the no-flights message") { byAirport()?.findViewById<TextView>(R.id.tvErrorMessages)?.takeIf { it.isShown && it.text == activity.ERROR_MESSAGE } }

        searchOn(withFlights)
        val result = waitFor("the scheduled result screen") {
            activity.supportFragmentManager.findFragmentByTag("ScheduledFlightStatus") as? ScheduledResultFragment
        }
        val flights = result.requireArguments().getParcelableArrayList<FlightStatusResult>("FLIGHT")!!
        assertTrue(flights.isNotEmpty())
        assertTrue(flights.all { it.departAirportCode == "LAS" && it.arriveAirportCode == "BLI" })

        // the day arrow onto the day without flights shows the message, and back shows the flights again
        val (onto, back) = if (without > withFlights) R.id.right_arrow_button to R.id.left_arrow_button else R.id.left_arrow_button to R.id.right_arrow_button
        activity.findViewById<View>(onto).performClick()
        waitFor("the no-flights message") { activity.findViewById<TextView>(R.id.tvNoFlightErrorMessage).takeIf { it.isShown && it.text == activity.ERROR_MESSAGE } }
        // names is indexed like the day picker, day + 1, so without = 0 must show "Today".
        assertEquals(names[without + 1], activity.findViewById<TextView>(R.id.day_name).text.toString().trim())
        assertFalse(activity.findViewById<View>(R.id.listView).isShown)

        activity.findViewById<View>(back).performClick()
        // The pattern gives an abbreviated month, an unpadded day and the year, in the default
        // locale the screen is assumed to format with.
        val date = LocalDate.now().plusDays(withFlights.toLong()).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault()))
        // The wait goes on until every visible row carries that date, so rows left over from the
        // empty day cannot pass early.
        val rows = waitFor("the day's flights") {
            activity.findViewById<RecyclerView>(R.id.listView).takeIf { it.isShown && it.childCount > 0 }
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                ?.takeIf { rows -> rows.all { it.findViewById<TextView>(R.id.departureScheduledDate).text.toString() == date } }
        }
        assertEquals(names[withFlights + 1], activity.findViewById<TextView>(R.id.day_name).text.toString().trim())
        assertFalse(activity.findViewById<View>(R.id.tvNoFlightErrorMessage).isShown)
        assertTrue(rows.all { it.findViewById<TextView>(R.id.duration6).text.isNotEmpty() })
    }

    @Test
    fun loginLinkLandsOnTheLoginScreen() {
        // a user already logged in: the link's login screen logs out first
        val app = RuntimeEnvironment.getApplication() as AllegiantApplication
        val account = AccountLogin.fromAccountTab()
        AccountLogin.logIn(account, "jane.traveler@example.com", "Secret123!")
        // true.takeIf turns the login flag into the non-null value waitFor needs.
        waitFor("logged in") { true.takeIf { app.isLoggedIn } }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.airline.example/login?code=auth-42"))
        val handler = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0)
        // single() throws unless exactly one manifest activity accepts the link, and that one must
        // be LinkDispatcherActivity.
        assertEquals(LinkDispatcherActivity::class.java.name, handler.single().activityInfo.name)

        // Only create() is run: the dispatcher must finish there after starting its target.
        val dispatcher = Robolectric.buildActivity(LinkDispatcherActivity::class.java, link).create().get()
        assertTrue(dispatcher.isFinishing)
        val started = shadowOf(dispatcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        // Building MainActivity from the captured intent carries the link's extras into it, as the
        // system would.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val login = waitFor("the login screen") {
            main.supportFragmentManager.findFragmentById(R.id.launcher_fragment_container) as? GlobalLoginFragment
        }
        // The link's code query parameter must reach the login fragment as its "code" argument.
        assertEquals("auth-42", login.requireArguments().getString("code"))
        assertNotNull(started.getBundleExtra(IntentHelper.LOGIN_FRAGMENT_BUNDLE))
        // Opening the login screen from a link logs out the session set up at the start of this
        // test.
        waitFor("logged out") { true.takeIf { !app.isLoggedIn } }
    }
}
