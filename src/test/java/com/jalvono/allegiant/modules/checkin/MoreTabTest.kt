package com.jalvono.allegiant.modules.checkin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.database.JourneyDataSource
import com.jalvono.allegiant.modules.checkin.activity.FindTripActivity
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.fragment.ConfirmationFragment
import com.jalvono.allegiant.modules.checkin.fragment.FaqsFragment
import com.jalvono.allegiant.modules.checkin.fragment.InFlightSalesMenuFragment
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment
import com.jalvono.allegiant.modules.checkin.fragment.MiscellaneousFragment
import com.jalvono.allegiant.modules.checkin.fragment.MoreFragment
import com.jalvono.allegiant.modules.checkin.fragment.PhotosAndVideosOnboardFragment
import com.jalvono.allegiant.modules.checkin.fragment.RemoveTripFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The More tab of the launcher: its rows open their screens, a stored trip is removed from the
 * remove-trip screen, and a logged-in user logs out and lands on the home tab.
 */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as AllegiantApplication

    @Before
    fun start() {
        server = StubServer.start(0)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    private fun shown(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.launcher_fragment_container)

    private fun openMoreTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTab(activity, R.id.tab_more)
        waitFor("the More tab") { shown(activity) is MoreFragment && shown(activity)!!.view != null }
        return activity
    }

    private fun tapTab(activity: MainActivity, tab: Int) =
        activity.findViewById<View>(R.id.bottom_navigation_view).findViewById<View>(tab).performClick()

    @Test
    fun moreRowsOpenTheirScreens() {
        val activity = openMoreTab()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.logoutItem).visibility)
        val rows = listOf(
            R.id.supportItem to FaqsFragment::class.java,
            R.id.miscellaneousItem to MiscellaneousFragment::class.java,
            R.id.inFlightMenuItem to InFlightSalesMenuFragment::class.java,
            R.id.photosAndVideosOnboard to PhotosAndVideosOnboardFragment::class.java,
        )
        for ((row, screen) in rows) {
            activity.findViewById<View>(row).performClick()
            waitFor(screen.simpleName) { screen.isInstance(shown(activity)) && shown(activity)!!.view != null }
            val page = shown(activity)!!.requireView()
            when (screen) {
                FaqsFragment::class.java -> assertEquals(activity.mdotFaqsUrl + activity.getString(R.string.faq_url_paramaters),
                    shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
                MiscellaneousFragment::class.java -> assertTrue(page.findViewById<ExpandableListView>(R.id.expandData).expandableListAdapter.groupCount > 0)
            }
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("the More tab again") { shown(activity) is MoreFragment && shown(activity)!!.view != null }
        }
    }

    @Test
    @Config(instrumentedPackages = ["retrofit2"], shadows = [ShadowRetrofitPlatform::class])
    fun removeTripTakesAStoredTripOff() {
        // a trip stored through find trip
        val find = Robolectric.buildActivity(FindTripActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = find.supportFragmentManager.fragments.filterIsInstance<ConfirmationFragment>().single().requireView()
        form.findViewById<EditText>(R.id.confirmationInput).setText("abc123")
        form.findViewById<EditText>(R.id.firstNameInput).setText("Jane")
        form.findViewById<EditText>(R.id.lastNameInput).setText("Traveler")
        form.findViewById<Button>(R.id.searchButton).performClick()
        waitFor("the trip to be stored") { shadowOf(find).nextStartedActivity != null }
        val journeys = JourneyDataSource(app.timelineDBHelper.open())
        assertEquals(listOf("ABC123"), journeys.read().map { it.confirmationCode })

        val activity = openMoreTab()
        activity.findViewById<View>(R.id.removeTripItem).performClick()
        waitFor("the remove-trip screen") { shown(activity) is RemoveTripFragment && shown(activity)!!.view != null }
        val list = activity.findViewById<ListView>(R.id.list_view_09a9)
        val remove = activity.findViewById<Button>(R.id.remove_button)
        waitFor("the trip rows") { list.childCount == 2 }
        assertFalse(remove.isEnabled)
        val trip = list.getChildAt(1).findViewById<CheckBox>(R.id.cb_trip)
        assertTrue(trip.text.toString(), trip.text.startsWith("#ABC123 round trip from CVG to SFB"))
        trip.performClick()
        assertTrue(remove.isEnabled)
        remove.performClick()

        waitFor("the home tab after the last trip is removed") { shown(activity) is LauncherFragment }
        assertEquals(emptyList<String>(), journeys.read().map { it.confirmationCode })
        assertTrue(server.received("notifications").toString().contains("notifications/unsubscribe"))
    }

    @Test
    fun logOutFromTheMoreTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTab(activity, R.id.tab_account)
        waitFor("the login page") { shown(activity)?.view?.findViewById<View>(R.id.loginButton) != null }
        val login = shown(activity)!!.requireView()
        login.findViewById<EditText>(R.id.emailInput).setText("jane.traveler@example.com")
        login.findViewById<EditText>(R.id.password_input).setText("Secret123!")
        login.findViewById<View>(R.id.loginButton).performClick()
        waitFor("the account dashboard") { shown(activity) is ProfileDashboardFragmentWebView }
        assertTrue(app.isLoggedIn)

        tapTab(activity, R.id.tab_more)
        waitFor("the More tab") { shown(activity) is MoreFragment && shown(activity)!!.view != null }
        val logout = activity.findViewById<View>(R.id.logoutItem)
        assertTrue(logout.isShown)
        logout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Log out", dialog.findViewById<TextView>(R.id.alert_title)!!.text.toString())
        assertEquals("Are you sure you want to log out?", dialog.findViewById<TextView>(R.id.alert_message_body)!!.text.toString())
        dialog.findViewById<View>(R.id.alert_high_lighted_button)!!.performClick()

        waitFor("the home tab after logging out") { shown(activity) is LauncherFragment }
        assertFalse(app.isLoggedIn)
        assertTrue(server.received("graphql").toString().contains("\"operationName\":\"logout\""))
    }
}
