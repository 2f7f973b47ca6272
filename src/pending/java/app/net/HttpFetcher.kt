/*
 * Packs several unrelated roles into one class by keeping role-specific objects in four untyped
 * slots: an HTTPS GET downloader, an adapter from m.b action-mode callbacks to a platform
 * ActionMode.Callback, a size-bounded pair of priority-queue pools, fling-decay target and
 * velocity math, ViewPager page accessibility actions, and network-call completion callbacks. Each
 * method casts the slots to the types its role expects, so calling it on an instance set up for
 * another role fails with a cast or null error. For downloads, call setUri and setHeaders, then
 * download, then getBody and getCorrelationId.
 */
package app.net

import Aa.U_2
import Aa.l_2

import Ic.o_2

import O5.m_2

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.compose.animation.S_2
import androidx.compose.animation.T_2
import androidx.compose.animation.core.s_2
import androidx.recyclerview.widget.a0_2
import androidx.viewpager2.widget.ViewPager2

import com.apollographql.apollo.exception.ApolloNetworkException

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.PriorityQueue

import javax.net.ssl.HttpsURLConnection

import app.core.A_2
import app.core.Y_2

import kotlinx.serialization.KSerializer

import logging.LogUtils

import m.f_2

import n.k_2
import n.r
import n.y_2

import w.V_2

// The four slots hold different state depending on which constructor built the instance.
class HttpFetcher : HttpRequest, m.a_2, l_2 {
    /**
     * Headers, query string, menu cache, pool lock, target vector, pager or result sink, by role.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Context, correlation id, descriptor result, backward command, second pool or in-flight call,
     * by role.
     */
    @JvmField
    var second: Any? = null

    /**
     * Body, serializer, platform callback, decay spec, forward command, first pool or call state,
     * by role.
     */
    @JvmField
    var first: Any? = null

    /**
     * URI, empty string, mode-wrapper list, velocity vector or operation, by role.
     */
    @JvmField
    var third: Any? = null

    /**
     * Only the context is set here; first, third and fourth must be filled through the public
     * fields before the callback methods run.
     */
    constructor(context: o_2) {
        first = null
        third = null
        fourth = null
        second = context
    }

    constructor(serializer: KSerializer<*>) {
        // Starting empty makes the first appendQueryParam call open with a question mark.
        third = ""
        fourth = ""
        first = serializer
        second = serializer.descriptor.a()
    }

    /**
     * Kinds 7 and 11 get the layouts below; any other value gets the pool layout used by
     * addToPool, trimPool and snapshotPool.
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> {
                first = w.e_2(0)
                second = SparseArray<Any?>()
                third = w.r(null)
                fourth = w.e_2(0)
            }
            11 -> {
                // Four parallel int arrays, each of length 10.
                first = IntArray(10)
                second = IntArray(10)
                third = IntArray(10)
                fourth = IntArray(10)
            }
            else -> {
                // Lock object that every pool method synchronizes on.
                fourth = Any()
                val comparator = m_2(6)
                // Both queues share one comparator; 120 is also the combined limit that trimPool
                // enforces.
                second = PriorityQueue(120, comparator)
                first = PriorityQueue(120, comparator)
            }
        }
    }

    /**
     * getTargetValue and getVelocityFromNanos read the fling calculator through this spec and
     * lazily create their result vectors in fourth and third.
     */
    constructor(decaySpec: A1.i) {
        first = decaySpec
    }

    /**
     * Leaves every slot null; setUri and setHeaders must fill third and fourth before download.
     */
    constructor()

    /**
     * Null until download runs, and also when the response had no correlation-id header.
     */
    override fun getCorrelationId(): String? {
        return second as String?
    }

    override fun setUri(uri: Uri?) {
        third = uri
    }

    /**
     * Holds the full body after a 200 response and an empty array after any other status.
     */
    override fun getBody(): ByteArray? {
        return first as ByteArray?
    }

    /**
     * The k_2 menu is wrapped with the context once and memoized in fourth, so a later call with
     * the same menu reuses that Menu object.
     */
    override fun o(mode: m.b, menu: k_2): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val cachedMenus = fourth as V_2<Any?, Any?>
        var nativeMenu = cachedMenus.get(menu) as Menu?
        if (nativeMenu == null) {
            nativeMenu = y_2(second as Context, menu)
            cachedMenus.put(menu, nativeMenu)
        }
        return (first as ActionMode.Callback).onCreateActionMode(wrapper, nativeMenu)
    }

    /**
     * Same lookup as o, so prepare receives the Menu instance created during create.
     */
    override fun a(mode: m.b, menu: k_2): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val cachedMenus = fourth as V_2<Any?, Any?>
        var nativeMenu = cachedMenus.get(menu) as Menu?
        if (nativeMenu == null) {
            nativeMenu = y_2(second as Context, menu)
            cachedMenus.put(menu, nativeMenu)
        }
        return (first as ActionMode.Callback).onPrepareActionMode(wrapper, nativeMenu)
    }

    /**
     * Items are not cached; each click wraps the item anew.
     */
    override fun m(mode: m.b, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        return (first as ActionMode.Callback).onActionItemClicked(wrapper, r(second as Context, item as e1.a_2))
    }

    override fun d(mode: m.b) {
        val wrapper = getActionModeWrapper(mode)
        (first as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * Linear search for the wrapper whose b is this exact mode by reference, so every callback for
     * one mode gets the same wrapper; otherwise a new one is created and appended.
     */
    fun getActionModeWrapper(mode: m.b): f_2 {
        val cachedModes = third as ArrayList<f_2?>
        val size = cachedModes.size
        for (i in 0 until size) {
            val wrapper = cachedModes.get(i)
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = f_2(
            second as Context, mode
        )
        cachedModes.add(wrapper)
        return wrapper
    }

    /**
     * The map must be non-null and contain no null keys or values, otherwise download returns -1.
     */
    override fun setHeaders(headers: HashMap<*, *>?) {
        fourth = headers
    }

    /**
     * From empty, calling with ("a","1") then ("b","2") leaves "?a=1&b=2". Values are not encoded,
     * and a null argument appears as the text null.
     */
    fun appendQueryParam(k: String?, v: String?) {
        val separator = if ((fourth as String).length == 0) "?" else "&"
        fourth = (fourth as String) + separator + k + "=" + v
    }

    /**
     * Returns the status code, or -1 on any exception, including a missing URI or headers, a cast
     * failure for a non-HTTPS URL, or an I/O error.
     */
    override fun download(payload: ByteArray?): Int {
        var connection: HttpsURLConnection? = null
        var inputStream: BufferedInputStream? = null

        try {
            val urlConnection: URLConnection = URL((third as Uri).toString()).openConnection()
            O4.a_2.l(urlConnection)
            connection = urlConnection as HttpsURLConnection

            connection.readTimeout = 60000
            connection.connectTimeout = 60000
            connection.requestMethod = "GET"

            // Iterates over the header entries to set in the connection
            for (entry in (fourth as HashMap<*, *>).entries) {
                connection.setRequestProperty(entry.key!!.toString(), entry.value!!.toString())
            }

            val statusCode = O4.a_2.e(connection)

            // stores the correlation ID returned by the server, null when it is absent
            second = connection.getHeaderField("correlation-id")

            if (statusCode == HttpsURLConnection.HTTP_OK) {
                // if response code = 200 ok
                val `in`: InputStream = O4.a_2.b(connection)

                inputStream = BufferedInputStream(`in`)

                // Copies the body in 1024-byte chunks until read returns -1; a 2500-byte body
                // takes reads of 1024, 1024 and 452.
                val buffer = ByteArray(1024)
                val output = ByteArrayOutputStream()
                var size: Int

                while (inputStream.read(buffer).also { size = it } != -1) {
                    output.write(buffer, 0, size)
                }

                // Convert output to a byte array
                first = output.toByteArray()
            } else {
                // Empty rather than null, so getBody after a non-200 status yields a zero-length
                // array.
                first = ByteArray(0)
            }

            return statusCode
        } catch (ex: Exception) {
            LogUtils.logException(HttpFetcher::class.java, ex)
            return -1
        } finally {
            // Runs on every path; the stream is still null unless a 200 body was opened.
            ua.f_2.h(HttpFetcher::class.java, inputStream)
            connection?.disconnect()
        }
    }

    /**
     * The failure is reported only if the g flag is unset and this callback wins the claim on the
     * stored call.
     */
    override fun onFailure(call: Aa.k_2, e: IOException) {
        O4.i.c(call, e)
        try {
            if ((first as r3.d_2).g) {
                return
            }
            val callRef = (first as r3.d_2).f
            val httpCall = second as Ea.h_2
            while (true) {
                // Swapping this call for null claims delivery, so only one completion path
                // reports. If the swap fails while this call is still stored, it retries; if
                // another value is stored, it gives up.
                if (callRef.compareAndSet(httpCall, null)) {
                    val message = "Failed to execute http call for operation '" + (third as m3.c_2).b.name().name() + "'"
                    ua.l_2.g(message, *arrayOf<Any>())
                    (fourth as m3.a_2).i(ApolloNetworkException(message, e))
                } else if (callRef.get() === httpCall) {
                    continue
                }
                // Both the normal return and a thrown error pass through O4.i.a, as a finally
                // block would.
                O4.i.a
                return
            }
        } catch (t: Throwable) {
            O4.i.a
            throw t
        }
    }

    /**
     * Uses the same guard and claim as onFailure, then passes the wrapped response to j and calls
     * k on the sink.
     */
    override fun onResponse(call: Aa.k_2, response: U_2) {
        O4.i.d(call, response)
        try {
            if ((first as r3.d_2).g) {
                return
            }
            val callRef = (first as r3.d_2).f
            val httpCall = second as Ea.h_2
            while (true) {
                if (callRef.compareAndSet(httpCall, null)) {
                    (fourth as m3.a_2).j(T0.c_2(response, null, null))
                    (fourth as m3.a_2).k()
                } else if (callRef.get() === httpCall) {
                    continue
                }
                O4.i.a
                return
            }
        } catch (t: Throwable) {
            O4.i.a
            throw t
        }
    }

    /**
     * Copies first and then second under the lock, each in PriorityQueue iteration order, which is
     * not priority order.
     */
    fun snapshotPool(): ArrayList<d5.a_2> {
        synchronized(fourth!!) {
            val snapshot = ArrayList<d5.a_2>(first as PriorityQueue<d5.a_2>)
            snapshot.addAll(second as PriorityQueue<d5.a_2>)
            return snapshot
        }
    }

    /**
     * Trimming before offering keeps the combined size at or below 120; the nested lock on the
     * same object is reentrant.
     */
    fun addToPool(part: d5.a_2) {
        synchronized(fourth!!) {
            trimPool()
            (second as PriorityQueue<d5.a_2>).offer(part)
        }
    }

    fun trimPool() {
        synchronized(fourth!!) {
            val pool = second as PriorityQueue<d5.a_2>
            val cacheQueue = first as PriorityQueue<d5.a_2>
            // Evicts from first until the total drops below 120, and from second only if first
            // runs empty. With 70 and 50 entries, one entry leaves first, giving 69 and 50. Each
            // evicted entry's c is recycled.
            while (pool.size + cacheQueue.size >= 120 && !cacheQueue.isEmpty()) cacheQueue.poll().c.recycle()
            while (pool.size + cacheQueue.size >= 120 && !pool.isEmpty()) pool.poll().c.recycle()
        }
    }

    /**
     * For each dimension, target = value + signum(velocity) × exp(rate / (rate − 1) ×
     * deceleration) × (a × b_2); zero velocity leaves the value unchanged. Every call returns the
     * same vector in fourth, overwriting earlier results.
     */
    fun getTargetValue(initialValue: s_2, initialVelocity: s_2): s_2 {
        if ((fourth as s_2?) == null) {
            fourth = androidx.compose.animation.core.e_2.d(initialValue)
        }
        val size = (fourth as s_2).b()
        for (i in 0 until size) {
            val targetVector = fourth as s_2
            val value = initialValue.a(i)
            val velocity = initialVelocity.a(i)
            val flingCalculator = (first as A1.i).b_2 as G5.g_2
            val splineDeceleration = flingCalculator.b(velocity)
            val decelerationRate = T_2.a
            val scale = flingCalculator.a * flingCalculator.b_2
            val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * scale).toFloat()
            targetVector.e(Math.signum(velocity) * distance + value, i)
        }
        return fourth as s_2
    }

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: s_2, initialVelocity: s_2): s_2 {
        if ((third as s_2?) == null) {
            third = androidx.compose.animation.core.e_2.d(initialValue)
        }
        val size = (third as s_2).b()
        for (i in 0 until size) {
            val velocityVector = third as s_2
            val velocity = initialVelocity.a(i)
            val decaySpec = first as A1.i
            // Integer division truncates, so 1,999,999 ns counts as 1 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo: S_2 = (decaySpec.b_2 as G5.g_2).a(velocity)
            val duration = flingInfo.c
            // Fraction of the fling elapsed, or 1 when the duration is not positive; 150 ms played
            // of 300 gives 0.5.
            val flingResult = androidx.compose.animation.b.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            // Multiplying by 1000 turns a rate over the millisecond duration into a per-second
            // velocity, signed by flingInfo.a.
            velocityVector.e(Math.signum(flingInfo.a) * flingResult.b * flingInfo.b / duration * 1000.0f, i)
        }
        return third as s_2
    }

    /**
     * Each of the four page action ids goes through the same pair of calls before any action is
     * re-added below, whatever the orientation.
     */
    fun updatePageAccessibilityActions() {
        val viewPager = fourth as ViewPager2
        Y_2.k(android.R.id.accessibilityActionPageLeft, viewPager)
        Y_2.h(0, viewPager)
        Y_2.k(android.R.id.accessibilityActionPageRight, viewPager)
        Y_2.h(0, viewPager)
        Y_2.k(android.R.id.accessibilityActionPageUp, viewPager)
        Y_2.h(0, viewPager)
        Y_2.k(android.R.id.accessibilityActionPageDown, viewPager)
        Y_2.h(0, viewPager)
        val adapter: a0_2? = viewPager.m.w
        if (adapter != null) {
            val itemCount = adapter.itemCount
            // Actions are added only when the adapter has items and u0 is set.
            if (itemCount != 0 && viewPager.u0) {
                val orientation = viewPager.g.orientation
                val backwardCommand = second as A_2
                val forwardCommand = first as h.o_2
                // Orientation 0 is horizontal; vertical pagers use page down for forward and page
                // up for backward.
                if (orientation == 0) {
                    // In right-to-left layouts the horizontal page actions swap sides
                    val rtl = viewPager.g.layoutDirection == 1
                    val forwardActionId = if (rtl) android.R.id.accessibilityActionPageLeft
                    else android.R.id.accessibilityActionPageRight
                    val backwardActionId = if (rtl) android.R.id.accessibilityActionPageRight
                    else android.R.id.accessibilityActionPageLeft
                    // Forward is offered only before the last item (with 5 items, while d is below
                    // 4); backward is offered only while d is above 0.
                    if (viewPager.d < itemCount - 1) {
                        Y_2.l(viewPager, l1.d_2(forwardActionId, null), forwardCommand)
                    }
                    if (viewPager.d > 0) {
                        Y_2.l(viewPager, l1.d_2(backwardActionId, null), backwardCommand)
                        return
                    }
                } else {
                    if (viewPager.d < itemCount - 1) {
                        Y_2.l(viewPager, l1.d_2(android.R.id.accessibilityActionPageDown, null), forwardCommand)
                    }
                    if (viewPager.d > 0) {
                        Y_2.l(viewPager, l1.d_2(android.R.id.accessibilityActionPageUp, null), backwardCommand)
                    }
                }
            }
        }
    }
}
