package com.jalvono.allegiant.app.init

import android.Manifest
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.euicc.EuiccManager
import com.google.gson.JsonObject
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import java.net.URI
import java.util.Properties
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import stubserver.StubServer
import unnamed.DeviceAttributesCollector
import unnamed.EventListener
import unnamed.JsonPayload
import unnamed.RiskIdSdkManager

/**
 * The application starts the risk SDK from its resources (AllegiantApplication.onCreate ->
 * TSAccountProtection.initializeSDK), and the launcher screen hands the device's user id to it
 * as the app does (MainActivity -> TSAccountProtection.setUserID -> AccountProtectionInitializer.saveUserDetails); the SDK sends it
 * with the device data it collected, and the stand-in decrypts both.
 */
// The SDK keeps its state per class loader and only its first start counts: a configuration of its
// own gives this class its own sandbox, so the start of this test's application is the first. The
// application is created lazily, once the stand-in listens at the port of transmit_security_base_url.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.obridex.accountprotection"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountProtectionThroughAppTest {
    private lateinit var server: StubServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        // The application's resources (the apk the build made for Robolectric), read before the application exists.
        val config = Properties().apply { AccountProtectionThroughAppTest::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) } }
        val resources = Resources(AssetManager().apply { addAssetPath(config.getProperty("android_resource_apk")) }, DisplayMetrics(), Configuration())
        server = StubServer.start(URI(resources.getString(R.string.transmit_security_base_url)).port)
    }

    @After
    fun stopServer() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun launcherUserAndDeviceDataReachTheStandIn() {
        // The application (and with it the SDK) starts here, with the stand-in listening.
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
        // An eSIM in use: the eUICC is on, the app may read the phone state, and the active subscription is embedded.
        shadowOf(app.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val subscriptions = shadowOf(app.getSystemService(SubscriptionManager::class.java))
        subscriptions.setActiveSubscriptionInfoList(listOf(SubscriptionInfoBuilder.newBuilder().setId(1).setIsEmbedded(true).buildSubscriptionInfo()))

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
        assertTrue(device["isESIMInUsage"].asBoolean)
        // With no active subscription (a null list) the collection still goes on past the eSIM state.
        subscriptions.setActiveSubscriptionInfoList(null)
        val attributes = JsonPayload().also { DeviceAttributesCollector(app).collect(it, EventListener { }) }
        assertTrue(attributes.has("isShareScreenOn") && !attributes.getBoolean("isESIMInUsage"))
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
