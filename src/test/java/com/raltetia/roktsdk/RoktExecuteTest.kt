package com.raltetia.roktsdk

import android.app.Activity
import com.sun.net.httpserver.HttpServer
import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Runs a placement through Rokt against a local stand-in of the offers backend and checks which
 * plugin the partner's widget shows.
 */
@RunWith(RobolectricTestRunner::class)
class RoktExecuteTest {
    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("rokt-tag-id"))
            val body = when (exchange.requestURI.path) {
                "/v1/init" -> INIT
                "/v1/experiences" -> EXPERIENCE
                else -> "{}"
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.responseHeaders.add("rokt-experience-type", "plugins")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(Rokt.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        System.clearProperty(Rokt.BASE_URL_PROPERTY)
        server.stop(0)
    }

    @Test
    fun placementIsShownInTheWidgetOfItsPlaceholder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Rokt.init("tag-1", "7.9.5", activity, mainDispatcher = Dispatchers.Unconfined, ioDispatcher = Dispatchers.IO)
        val widget = Widget(activity)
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

        assertTrue(loaded.await(20, TimeUnit.SECONDS))
        assertEquals(listOf("show", "hide", "load"), heard)
        assertEquals("offers-plugin", widget.plugin?.id)
        assertEquals("Embedded offer", widget.contentDescription)
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /v1/experiences tag-1") })
    }

    private companion object {
        const val INIT = """{"defaultLaunchDelayMilliseconds":0,"clientTimeoutMilliseconds":5000,"featureFlags":{}}"""
        const val EXPERIENCE = """{
            "sessionId":"session-1","token":"t0",
            "pageContext":{"pageInstanceGuid":"page-1","token":"t1"},
            "plugins":[{"plugin":{"id":"offers-plugin","name":"Embedded offer","targetElementSelector":"RoktEmbedded1",
              "config":{"instanceGuid":"plugin-1","token":"t2","outerLayoutSchema":"{}","slots":[]}}}]
        }"""
    }
}
