/*
 * Runs Rokt end to end under Robolectric against a StubServer that is started for each test, with
 * the server's offers base URL handed to Rokt through a system property. The first test executes a
 * placement whose placeholder map points at a Widget. It pumps the main looper until a callback
 * opens the latch, then checks the callback order, the plugin bound to the widget, the Compose
 * text drawn, and the requests the server recorded. The second test feeds an execute result
 * directly into roktImplementation and opens RoktModalActivity for it. texts walks a semantics
 * tree to collect the drawn strings.
 */
package com.raltetia.roktsdk

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raltetia.modelmapper.model.NetworkCreativeLayout
import com.raltetia.modelmapper.model.NetworkOfferLayout
import com.raltetia.network.model.NetworkPluginConfigV2
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.network.model.NetworkSlotLayoutV2
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Runs a placement through Rokt against the stand-in server's offers endpoints and checks which
 * plugin the partner's widget shows and what its layout draws there; a placement opened in the
 * SDK's modal screen draws its layout there.
 */
@RunWith(RobolectricTestRunner::class)
class RoktExecuteTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // Set before any test body calls Rokt, so its requests reach this run's server.
        System.setProperty(Rokt.BASE_URL_PROPERTY, server.offersBaseUrl())
    }

    @After
    fun stopServer() {
        // Cleared before the server stops, so a later test never inherits the URL of a stopped
        // server.
        System.clearProperty(Rokt.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun placementIsShownInTheWidgetOfItsPlaceholder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Rokt.init("tag-1", "7.9.5", activity)
        val widget = Widget(activity)
        activity.setContentView(widget)
        // Either onLoad or onUnload opens the latch, so an unload ends the wait early and fails
        // the order check below instead of timing out.
        val loaded = CountDownLatch(1)
        val heard = CopyOnWriteArrayList<String>()
        Rokt.execute(
            "Booking Confirmation",
            hashMapOf("email" to "a@b.example", "country" to "US"),
            object : Rokt.RoktCallback {
                override fun onLoad() {
                    heard.add("load")
                    loaded.countDown()
                }

                override fun onUnload(reason: Rokt.UnloadReasons) {
                    heard.add("unload $reason")
                    loaded.countDown()
                }

                override fun onShouldShowLoadingIndicator() {
                    heard.add("show")
                }

                override fun onShouldHideLoadingIndicator() {
                    heard.add("hide")
                }
            },
            hashMapOf("RoktEmbedded1" to WeakReference(widget)),
        )

        // Robolectric's main looper runs posted work only when idled, so the loop alternates
        // idling with 50 ms waits for up to 20 s. If nothing loads, the assertTrue below fails.
        val until = System.currentTimeMillis() + 20_000
        while (loaded.count > 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            loaded.await(50, TimeUnit.MILLISECONDS)
        }
        // Flushes work posted after the latch opened, before the widget is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loaded.count == 0L)
        // An unload would show up here as "unload REASON" in place of "load".
        assertEquals(listOf("show", "hide", "load"), heard)
        assertEquals("offers-plugin", widget.plugin?.id)
        assertEquals("plugin-1", widget.plugin?.config?.instanceGuid)
        assertEquals("Embedded offer", widget.contentDescription)
        assertEquals(View.VISIBLE, widget.visibility)
        // The plugin's layout is drawn in the widget: its heading, then the offer's copy.
        val root = ((widget.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("Exclusive offers", "Save 20% on your hotel", "Add a stay to your trip."), texts(root))

        // Each recorded request is a JSON object with a path and a body. single fails if the
        // experiences call went out zero times or more than once.
        val sent = server.received("offers").map { it.asJsonObject }
        val experience = sent.single { it["path"].asString == "offers/v1/experiences" }["body"].asJsonObject
        assertEquals("Booking Confirmation", experience["pageIdentifier"].asString)
        assertEquals("a@b.example", experience["attributes"].asJsonObject["email"].asString)
        // The impression of the bound plugin is posted after the load.
        val deadline = System.currentTimeMillis() + 10_000
        // The events post can arrive after onLoad, so this polls with real sleeps for up to 10 s.
        // If nothing arrives, the single below fails.
        while (server.received("offers").none { it.asJsonObject["path"].asString == "offers/v2/events" } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Only the first entry of the posted event array is checked.
        val event = server.received("offers").single { it.asJsonObject["path"].asString == "offers/v2/events" }.asJsonObject["body"].asJsonArray[0].asJsonObject
        assertEquals("plugin-1", event["parentGuid"].asString)
        assertEquals("offers-session", event["sessionId"].asString)
    }

    @Test
    fun modalPlacementIsShownInRoktModalActivity() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Rokt.init("tag-1", "7.9.5", activity)
        // The layout's single BasicText names the creative.title copy key. The offer below maps
        // that key to "Modal offer", which is the only text the test expects to be drawn.
        val schema = """{"breakpoints":{"mobile":0},"layout":{"type":"Column","node":{"children":[{"type":"BasicText","node":{"value":"%^creative.title^%"}}]}}}"""
        val offer = NetworkOfferLayout("campaign-1", NetworkCreativeLayout("creative-1", "creative-1", "creative-token", copy = mapOf("creative.title" to "Modal offer")))
        val plugin = NetworkPluginV2("modal-plugin", "Modal offer", NetworkPluginConfigV2("plugin-2", "token", schema, listOf(NetworkSlotLayoutV2("slot-1", "slot-token", offer))), "RoktModal1")
        // Registers results under "execute-1" without any network call. The PartnerDataInfo below
        // uses that same id, together with the plugin id "modal-plugin".
        Rokt.roktImplementation.executeSucceeded("execute-1", listOf(plugin))

        RoktModalActivity.startActivity(activity, PartnerDataInfo("execute-1", isOverlay = false), "modal-plugin")
        // startActivity only records the intent on the shadow activity, so the modal is built from
        // that recorded intent.
        val modal = Robolectric.buildActivity(RoktModalActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val content = modal.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        assertEquals(listOf("Modal offer"), texts((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode))
    }

    /**
     * Pre-order walk: a node's own Text entries come first, then each child's in order. A node
     * without Text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
