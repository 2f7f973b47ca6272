package com.obridex.accountprotection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import app.init.AccountProtectionInitializer
import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.TransmitState
import com.jalvono.allegiant.util.TransmitUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * Starts the risk SDK with the app's own settings (client id and base URL string resources, the
 * latter's port moved to the stand-in's), lets it fetch its configuration, and triggers the app's
 * login action: the stand-in decrypts what it is sent and sees the device data.
 */
@RunWith(RobolectricTestRunner::class)
class AccountProtectionStartTest {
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
    fun deviceDataReachesTheStandIn() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // BaseFragmentActivity asks the app's AccountProtectionInitializer whether the device is on a network.
        assertTrue(AccountProtectionInitializer().isNetworkConnected(app))

        val configured = Uri.parse(app.getString(R.string.transmit_security_base_url))
        val baseUrl = configured.buildUpon().encodedAuthority("127.0.0.1:" + server.port()).build().toString()
        TSAccountProtection.initialize(app, baseUrl, app.getString(R.string.transmit_security_client_id))

        val sent = { server.received("risk").map { it.asJsonObject }.filter { it.has("body") } }
        // Once the configuration turns the SDK on, it collects the device attributes and sends them as one "device" event.
        waitFor { server.received("risk").any { it.asJsonObject["path"].asString == "risk-collect/device/conf" } }
        waitFor { device(sent()) != null }
        val attributes = device(sent())!!["attributes"].asJsonObject
        assertTrue(attributes.keySet().toString(), attributes.size() > 5)
        // The app's login action; it is refused until the configuration the stand-in sent is in.
        val transmit = TransmitUtil()
        val states = ArrayList<TransmitState>()
        transmit.transmitState.observeForever { states.add(it) }
        waitFor {
            if (states.isEmpty() || states.last() is TransmitState.Failure) {
                states.clear()
                transmit.callTransmitAction("login")
            }
            states.lastOrNull() is TransmitState.Success
        }
        assertTrue(sent().any { body -> body["body"].asJsonObject["events"].asJsonArray.any { it.asJsonObject["type"]?.asString == "action" } })

        val payload = sent().first()["body"].asJsonObject
        assertEquals("stand-in-client", payload["clientId"].asString)
        assertEquals("robolectric-device", payload["deviceId"].asString)
        assertEquals(app.packageName, payload["applicationId"].asString)
        assertEquals("Android", payload["sdkPlatform"].asString)
        assertTrue((states.last() as TransmitState.Success).token.startsWith("action-"))
    }

    private fun device(sent: List<com.google.gson.JsonObject>) = sent.flatMap { it["body"].asJsonObject["events"].asJsonArray.map { e -> e.asJsonObject } }
        .firstOrNull { it["type"]?.asString == "device" }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out; the stand-in got " + server.received("risk"), System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
