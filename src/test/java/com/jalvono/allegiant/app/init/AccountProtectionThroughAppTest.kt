package com.jalvono.allegiant.app.init

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import com.google.gson.JsonObject
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.obridex.accountprotection.TSAccountProtection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import unnamed.RiskIdSdkManager

/**
 * The launcher screen hands the device's user id to the risk SDK as the app does (MainActivity ->
 * TSAccountProtection.setUserID -> AccountProtectionInitializer.saveUserDetails); the SDK sends it
 * with the device data it collected, and the stand-in decrypts both.
 */
@RunWith(RobolectricTestRunner::class)
class AccountProtectionThroughAppTest {
    private lateinit var server: StubServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = StubServer.start(0)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL)
    }

    @After
    fun stopServer() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun launcherUserAndDeviceDataReachTheStandIn() {
        val app = RuntimeEnvironment.getApplication() as AllegiantApplication
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // No class of the app starts the SDK (nothing calls initialize or initializeSDK): it is
        // started with the app's client id string and the stand-in's base URL in place of
        // transmit_security_base_url, whose port is fixed.
        TSAccountProtection.initialize(app, server.riskBaseUrl(), app.getString(R.string.transmit_security_client_id))
        // Events sent before the SDK holds the server's key are dropped, so the launcher comes
        // once the stand-in's configuration is in.
        waitFor { RiskIdSdkManager.getInstance(app).isEnabled }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        // MainActivity gives the device its user id on first start and hands it to the SDK.
        val userId = app.userIdForToken
        assertNotNull(userId)
        // The SDK reports it as an identification event, with the device data it collected.
        waitFor { identified(userId) && events().any { it["type"].asString == "device" } }
        val device = events().first { it["type"].asString == "device" }["attributes"].asJsonObject
        assertTrue(device.keySet().toString(), device.has("screen") && device.size() > 5)
        // The SDK's activity callbacks saw the launcher screen.
        assertTrue(events().any { it["type"].asString == "interaction" && it["attributes"].asJsonObject["location"]?.asString == MainActivity::class.java.name })
        val payload = sent().first()
        assertEquals(app.getString(R.string.transmit_security_client_id), payload["clientId"].asString)
        assertEquals(app.packageName, payload["applicationId"].asString)
        assertEquals("robolectric-device", payload["deviceId"].asString)
    }

    private fun sent(): List<JsonObject> = server.received("risk").map { it.asJsonObject }.filter { it.has("body") }.map { it["body"].asJsonObject }

    private fun events(): List<JsonObject> = sent().flatMap { body -> body["events"].asJsonArray.map { it.asJsonObject } }

    private fun identified(userId: String?) = events().any {
        it["type"].asString == "identification" && it["attributes"].asJsonObject["user_id"]?.asString == userId
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out; the stand-in got " + server.received("risk"), System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
