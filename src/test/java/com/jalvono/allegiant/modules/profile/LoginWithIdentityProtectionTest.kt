package com.jalvono.allegiant.modules.profile

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.AccountLogin
import com.jalvono.allegiant.cards.AccountLogin.shown
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView
import java.net.URI
import java.time.Duration
import java.util.Properties
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import unnamed.RiskIdSdkManager

/**
 * With identity protection on in the stand-in's remote configuration (read by the launcher), a
 * login from the Account tab first sends the risk SDK's "login" action, asks for the recommendation
 * with the action's token, and then signs in to the account page.
 */
// Like AccountProtectionThroughAppTest: the risk SDK's first start in a class loader is the one that
// counts, so this class has a sandbox of its own and the application starts once the stand-in
// listens at the port of transmit_security_base_url.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ts.coresdk"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginWithIdentityProtectionTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        val config = Properties().apply { LoginWithIdentityProtectionTest::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) } }
        val resources = Resources(AssetManager().apply { addAssetPath(config.getProperty("android_resource_apk")) }, DisplayMetrics(), Configuration())
        server = StubServer.start(URI(resources.getString(R.string.transmit_security_base_url)).port)
        System.setProperty("firebase.remoteconfig.url", server.baseUrl() + "remote-config")
    }

    @After
    fun stopServer() {
        System.clearProperty("firebase.remoteconfig.url")
        server.stop()
    }

    @Test
    fun loginSendsTheRiskActionThenSignsIn() {
        val app = RuntimeEnvironment.getApplication() as AllegiantApplication
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        waitFor("the risk SDK's configuration") { RiskIdSdkManager.getInstance(app).isEnabled }

        // the launcher takes identity protection from the remote configuration
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the remote configuration") { FirebaseStorageSharedPreferences.getRoktOfferEnable() }
        assertTrue(FirebaseStorageSharedPreferences.isIdentityProtectionRecommendationEnable())

        // log in from the Account tab
        main.findViewById<View>(R.id.tab_account).performClick()
        waitFor("the login page") { shown(main)?.view?.findViewById<View>(R.id.loginButton) != null }
        AccountLogin.logIn(main, "jane.traveler@example.com", "Secret123!")
        waitFor("the account page") { shown(main) is ProfileDashboardFragmentWebView }

        // the SDK sent the login action; the recommendation was asked for with the token it was given, before the login
        val risk = server.received("risk").toString()
        assertTrue(risk, risk.contains("\"login\"") && risk.contains("action-"))
        val calls = server.received("graphql").map { it.toString() }
        val recommendation = calls.indexOfFirst { it.contains("identityProtectionRecommendation") }
        assertTrue(calls.toString(), recommendation >= 0 && recommendation < calls.indexOfFirst { it.contains("\"operationName\":\"login\"") })
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out waiting for $what; the stand-in got " + server.received("risk"), System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
