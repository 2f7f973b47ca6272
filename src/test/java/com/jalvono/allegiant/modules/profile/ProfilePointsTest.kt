package com.jalvono.allegiant.modules.profile

import android.view.View
import android.webkit.CookieManager
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.AccountLogin
import com.jalvono.allegiant.cards.AccountLogin.shown
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.waitUntil
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl
import com.jalvono.allegiant.modules.profile.dashboard.ProfileDashboardFragment
import com.jalvono.allegiant.modules.profile.points.ProfilePointsFragment
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import stubserver.StubServer

/**
 * The account dashboard of a signed-in customer: its points tab opens the points page, whose view
 * model shows the customer's loyalty history as the stand-in server keeps it (Jane's 2,400 points).
 * The Account tab of the launcher shows, after login, the web site's account page of the session's user.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePointsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as AllegiantApplication

    @Before
    fun start() {
        // the token provider is a process-wide singleton; one made by an earlier test reads that test's application
        AccessTokenProviderImpl::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        // the dashboard stored the account's trips in the timeline database, whose helper outlives the test
        val db = app.timelineDBHelper.open()
        val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'android%' AND name NOT LIKE 'sqlite%'", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        tables.forEach { db.delete(it, null, null) }
        server.stop()
    }

    @Test
    fun dashboardPointsTabShowsTheLoyaltyHistory() {
        // sign in on the account tab's login page
        val main = AccountLogin.loginPage()
        AccountLogin.logIn(main, "jane.traveler@example.com", "Secret123!")
        waitUntil("the signed-in account page") { shown(main) is ProfileDashboardFragmentWebView }

        // the account dashboard's points tab opens the points page
        main.replaceFragment(ProfileDashboardFragment.getInstance(null), "dashboard", false)
        waitUntil("the dashboard") { shown(main) is ProfileDashboardFragment && shown(main)!!.view != null }
        shown(main)!!.requireView().findViewById<View>(R.id.points_tab_text_dashboard).performClick()
        waitUntil("the points page") { shown(main) is ProfilePointsFragment && shown(main)!!.view != null }
        val points = (shown(main) as ProfilePointsFragment).pointsViewModel
        waitUntil("the loyalty history") { points.loyaltyHistoryList.value != null }

        val months = points.loyaltyHistoryList.value!!
        assertEquals(1, months.size)
        val entry = months[0].loyaltyHistory!!.single()
        assertEquals("Points balance", entry.description)
        assertEquals(2400, entry.inPoints)
        assertEquals(2400, entry.total)
        assertTrue(server.received("graphql").toString().contains("\"operationName\":\"LoyaltyHistory\""))
    }

    @Test
    fun accountTabShowsTheSignedInUsersAccountPage() {
        // from the launcher, the Account tab's login page
        val main = AccountLogin.fromAccountTab()
        AccountLogin.logIn(main, "jane.traveler@example.com", "Secret123!")
        waitUntil("the account page") { shown(main) is ProfileDashboardFragmentWebView }

        // the web view loads the site's account page with the session's token as its cookie; the site shows Jane's name and points
        val page = server.baseUrl() + "my-account"
        assertEquals(page, shadowOf((shown(main) as ProfileDashboardFragmentWebView).webView).lastLoadedUrl)
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(page))
        val html = connection.inputStream.use { String(it.readBytes()) }
        assertTrue(html, html.contains("Jane Traveler") && html.contains("2,400 points"))
    }
}
