/*
 * Drives the More tab of MainActivity against a StubServer from FoundTrip.server, which is started
 * and stopped around each test. openMoreTab builds the activity, taps the tab and waits for
 * MoreFragment to have a view. The tests then press rows and poll the shown fragment with
 * waitUntil, because screens appear only after fragment transactions and network replies. Trips
 * are stored first through FoundTrip.search. Removal and logout are then checked in the timeline
 * database, in the alarm manager's pending intents and in the requests the server received.
 */
package com.jalvono.allegiant.modules.checkin

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.AccountLogin
import com.jalvono.allegiant.cards.AccountLogin.shown
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.database.JourneyDataSource
import com.jalvono.allegiant.cards.utils.SchedulerRentalCarAlarm
import com.jalvono.allegiant.cards.waitUntil
import com.jalvono.allegiant.gcm.RentalCarReminderService
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.fragment.FaqsFragment
import com.jalvono.allegiant.modules.checkin.fragment.InFlightSalesMenuFragment
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment
import com.jalvono.allegiant.modules.checkin.fragment.MiscellaneousFragment
import com.jalvono.allegiant.modules.checkin.fragment.MoreFragment
import com.jalvono.allegiant.modules.checkin.fragment.PhotosAndVideosOnboardFragment
import com.jalvono.allegiant.modules.checkin.fragment.RemoveTripFragment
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
    /**
     * A getter, so each use reads the current test's application rather than one cached across
     * tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AllegiantApplication

    @Before
    fun start() {
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun openMoreTab(): MainActivity {
        // setup takes the activity to resumed and visible before the tab is tapped.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTab(activity, R.id.tab_more)
        // The fragment exists before its view does, and both are required so that the findViewById
        // calls that follow can see its rows.
        waitUntil("the More tab") { shown(activity) is MoreFragment && shown(activity)!!.view != null }
        return activity
    }

    /**
     * Returns performClick's result, which is true when a click listener handled the tap.
     */
    private fun tapTab(activity: MainActivity, tab: Int) =
        activity.findViewById<View>(R.id.bottom_navigation_view).findViewById<View>(tab).performClick()

    @Test
    fun moreRowsOpenTheirScreens() {
        val activity = openMoreTab()
        // The logout row is hidden while nobody is logged in; logOutFromTheMoreTab checks the
        // logged-in case.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.logoutItem).visibility)
        // Each row is paired with the fragment it must show, but only the first two get content
        // checks below.
        val rows = listOf(
            R.id.supportItem to FaqsFragment::class.java,
            R.id.miscellaneousItem to MiscellaneousFragment::class.java,
            R.id.inFlightMenuItem to InFlightSalesMenuFragment::class.java,
            R.id.photosAndVideosOnboard to PhotosAndVideosOnboardFragment::class.java,
        )
        // Every pass ends by going back, so each row is pressed from the More tab.
        for ((row, screen) in rows) {
            activity.findViewById<View>(row).performClick()
            waitUntil(screen.simpleName) { screen.isInstance(shown(activity)) && shown(activity)!!.view != null }
            val page = shown(activity)!!.requireView()
            when (screen) {
                // The FAQ WebView's last load must be the activity's mdotFaqsUrl with the
                // faq_url_paramaters string appended.
                FaqsFragment::class.java -> assertEquals(activity.mdotFaqsUrl + activity.getString(R.string.faq_url_paramaters),
                    shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
                // The miscellaneous screen must list at least one group.
                MiscellaneousFragment::class.java -> assertTrue(page.findViewById<ExpandableListView>(R.id.expandData).expandableListAdapter.groupCount > 0)
            }
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil("the More tab again") { shown(activity) is MoreFragment && shown(activity)!!.view != null }
        }
    }

    @Test
    @Config(instrumentedPackages = ["retrofit2"], shadows = [ShadowRetrofitPlatform::class])
    fun removeTripTakesAStoredTripOff() {
        // a trip stored through find trip
        val find = FoundTrip.search("abc123", "Jane", "Traveler")
        // The find screen starting its next activity is the sign that the trip has been stored.
        waitUntil("the trip to be stored") { shadowOf(find).nextStartedActivity != null }
        val journeys = JourneyDataSource(app.timelineDBHelper.open())
        // Searched as abc123 but stored as ABC123.
        assertEquals(listOf("ABC123"), journeys.read().map { it.confirmationCode })

        val activity = openMoreTab()
        activity.findViewById<View>(R.id.removeTripItem).performClick()
        waitUntil("the remove-trip screen") { shown(activity) is RemoveTripFragment && shown(activity)!!.view != null }
        val list = activity.findViewById<ListView>(R.id.list_view_09a9)
        val remove = activity.findViewById<Button>(R.id.remove_button)
        // With one stored trip the list has two children, and that trip's checkbox is in the
        // second.
        waitUntil("the trip rows") { list.childCount == 2 }
        // Remove stays disabled until a trip is checked.
        assertFalse(remove.isEnabled)
        val trip = list.getChildAt(1).findViewById<CheckBox>(R.id.cb_trip)
        assertTrue(trip.text.toString(), trip.text.startsWith("#ABC123 round trip from CVG to SFB"))
        trip.performClick()
        assertTrue(remove.isEnabled)
        remove.performClick()

        // Removing the only trip brings back the home tab, LauncherFragment.
        waitUntil("the home tab after the last trip is removed") { shown(activity) is LauncherFragment }
        assertEquals(emptyList<String>(), journeys.read().map { it.confirmationCode })
        // Among the requests the server logged under notifications there must be an unsubscribe.
        assertTrue(server.received("notifications").toString().contains("notifications/unsubscribe"))
    }

    @Test
    @Config(instrumentedPackages = ["retrofit2"], shadows = [ShadowRetrofitPlatform::class])
    fun removedTripsRentalCarReminderIsCancelled() {
        // rental-car reminders on, as the timeline stores them from the remote configuration
        app.getSharedPreferences(SchedulerRentalCarAlarm.RENTAL_CAR_FILE, Context.MODE_PRIVATE).edit()
            .putBoolean(SchedulerRentalCarAlarm.ENABLE_PREF, true).commit()
        // XYZ789 (flight 501 in twenty days) stored through find trip: its reminder is set
        val find = FoundTrip.search("xyz789", "Omar", "Flyer")
        waitUntil("the trip to be stored") { shadowOf(find).nextStartedActivity != null }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single requires exactly one scheduled alarm aimed at RentalCarReminderService. Its
        // PendingIntent is kept so it can be checked after the removal.
        val reminder = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == RentalCarReminderService::class.java.name }.operation
        // Robolectric reports true here for a PendingIntent made with getBroadcast.
        assertTrue(shadowOf(reminder).isBroadcastIntent)

        val activity = openMoreTab()
        activity.findViewById<View>(R.id.removeTripItem).performClick()
        waitUntil("the remove-trip screen") { shown(activity) is RemoveTripFragment && shown(activity)!!.view != null }
        val list = activity.findViewById<ListView>(R.id.list_view_09a9)
        waitUntil("the trip rows") { list.childCount == 2 }
        // Checks the only trip so that remove becomes enabled.
        list.getChildAt(1).findViewById<CheckBox>(R.id.cb_trip).performClick()
        activity.findViewById<Button>(R.id.remove_button).performClick()

        waitUntil("the home tab after the last trip is removed") { shown(activity) is LauncherFragment }
        // the alarm's pending intent is cancelled, so it no longer fires
        assertTrue(shadowOf(reminder).isCanceled)
    }

    @Test
    fun logOutFromTheMoreTab() {
        val activity = AccountLogin.fromAccountTab()
        // Logs in with these credentials; the dashboard fragment appearing shows the login
        // succeeded.
        AccountLogin.logIn(activity, "jane.traveler@example.com", "Secret123!")
        waitUntil("the account dashboard") { shown(activity) is ProfileDashboardFragmentWebView }
        assertTrue(app.isLoggedIn)

        tapTab(activity, R.id.tab_more)
        waitUntil("the More tab") { shown(activity) is MoreFragment && shown(activity)!!.view != null }
        val logout = activity.findViewById<View>(R.id.logoutItem)
        // Once someone is logged in, the logout row must be visible.
        assertTrue(logout.isShown)
        logout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Log out", dialog.findViewById<TextView>(R.id.alert_title)!!.text.toString())
        assertEquals("Are you sure you want to log out?", dialog.findViewById<TextView>(R.id.alert_message_body)!!.text.toString())
        // The highlighted button confirms the logout.
        dialog.findViewById<View>(R.id.alert_high_lighted_button)!!.performClick()

        waitUntil("the home tab after logging out") { shown(activity) is LauncherFragment }
        assertFalse(app.isLoggedIn)
        // The GraphQL body must name the logout operation, so logging out has to reach the server
        // and not just clear local state.
        assertTrue(server.received("graphql").toString().contains("\"operationName\":\"logout\""))
    }
}
