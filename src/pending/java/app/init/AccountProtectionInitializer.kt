package app.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import app.connection.HttpProtocol
import app.core.WindowInsetsSnapshot
import app.datasync.EventTask
import app.net.intercept.RetentionPeriod
import app.resources.SharedUtils
import bytes.io.DataBuffer
import callbacks.ResultListener
import collection.CollectionResult
import com.airbnb.epoxy.d0_2
import com.obridex.accountprotection.collection.dynamic.ActivityLifecycleCallbacksHandler
import com.obridex.accountprotection.collection.dynamic.TSAppLifecycleObserver
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import control.Stoppable
import crash.StackTraceTrimmer
import features.FeatureFlags
import flags.EnabledFlag
import fonts.FontWeight
import fonts.TypefaceResolver
import geometry.RequestBodyComposer
import graphics.GradientBrush
import input.BatchEditConnection
import insets.WindowInsetsHandler
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import layout.RelativePadding
import media.MediaSourceInitializer
import navigation.BackStackEntry
import navigation.Destination
import navigation.ViewModelStoreProvider
import org.json.JSONObject
import plugins.RxErrorHandler
import policy.RequestPolicy
import policy.RequestPolicyParser
import reactive.ValueConsumer
import reflection.ViewReflectionHelper
import service.Shutdownable
import tasks.CoroutineTaskRunner
import text.AtomicSpan
import tracking.ActivityKey
import unnamed.EventData
import unnamed.InteractionEvent
import unnamed.RootAndInteractionCollector
import unnamed.SDKInitializationConfig

/**
 * Coordinates SDK initialization and implements several small callback interfaces.
 */
class AccountProtectionInitializer() : ResultListener, TypefaceResolver, EnabledFlag, ValueConsumer,
    MediaSourceInitializer, RequestPolicyParser, Shutdownable, WindowInsetsHandler, Stoppable,
    StackTraceTrimmer, d0_2 {

    // The context and the one-week retention period are not kept.
    constructor(context: Context) : this() {
        val retentionPeriod = RetentionPeriod.ONE_WEEK
    }

    /**
     * Blocks the calling thread until the main-thread phase finishes, so a background caller must
     * never be something the main thread is waiting on. Any failure is logged and rethrown to the
     * caller.
     */
    fun initialize(context: Context, config: SDKInitializationConfig) {
        try {
            // For main thread, handle UI initialization immediately
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Executing main thread initialization phase (already on main thread)")
                initializeMainThread(context, config)
            } else {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Switching to main thread for initialization phase")
                // Initialize on main thread
                runBlocking(Dispatchers.Main) {
                    initializeMainThread(context, config)
                }
            }

        } catch (e: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Main thread initialization phase failed", e)
            throw e
        }
    }

    companion object {

        /**
         * 3,600,000 ms.
         */
        private const val PROTECTION_DURATION_MS = 60 * 60 * 1000L // 1 hour in milliseconds

        @JvmField
        var instance: AccountProtectionInitializer? = null

        @JvmStatic
        fun initializeMainThread(context: Context, config: SDKInitializationConfig) {
            SharedUtils.sdkConfiguration = config.configuration
            TSLog.d(context, TSModuleInfoRiskIDImp, "Thread-safe initialization phase completed")
            // Register lifecycle observers on main thread
            val application = context as Application
            // Registration is skipped once TSAppLifecycleObserver.instance is non-null.
            if (TSAppLifecycleObserver.instance == null) {
                ProcessLifecycleOwner.get().lifecycle.addObserver(TSAppLifecycleObserver.getLifecycleObserver(application))
            }
            TSLog.d(context, TSModuleInfoRiskIDImp, "Lifecycle observers registered successfully")

            // Initialize dynamic collection manager
            if (CoroutineTaskRunner.instance == null) {
                CoroutineTaskRunner.instance = CoroutineTaskRunner(context, 1)
            }
            // Each call registers these activity callbacks again. Only the process observer above
            // is guarded.
            val collector = CoroutineTaskRunner.instance.delegate as RootAndInteractionCollector
            (collector.context.applicationContext as Application)
                .registerActivityLifecycleCallbacks(collector.callbacksHandler as ActivityLifecycleCallbacksHandler)
            TSLog.d(context, TSModuleInfoRiskIDImp, "Dynamic collection manager started")

            // Initialize events manager
            val eventTask = EventTask.getInstance(context)
            val applicationContext = eventTask.context.applicationContext
            (applicationContext as Application).registerActivityLifecycleCallbacks(eventTask)
            TSLog.d(context, TSModuleInfoRiskIDImp, "Events manager initialized")

            TSLog.d(context, TSModuleInfoRiskIDImp, "Main thread initialization phase completed")
        }

        /**
         * Save user details including baseUrl, clientId, and userID
         */
        @JvmStatic
        fun saveUserDetails(context: Context, baseUrl: String?, clientId: String?, userID: String?) {
            try {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Saving user details - baseUrl: $baseUrl, clientId: $clientId, userID: $userID")
                // Save BaseUrl if provided
                baseUrl?.let {
                    TSRuntimeParamsManager.setBaseUrl(it)
                    TSLog.d(context, TSModuleInfoRiskIDImp, "Base URL set: $it")
                }

                // Save ClientID if provided
                clientId?.let {
                    TSRuntimeParamsManager.setClientID(it)
                    TSLog.d(context, TSModuleInfoRiskIDImp, "Client ID set: $it")
                }

                // Trigger identification event with user change details
                val previousUserId = TSRuntimeParamsManager.getUserID()
                val identificationEvent = InteractionEvent(
                    "identification",
                    System.currentTimeMillis(),
                    EventData().apply {
                        putIfNotEmpty("previous_user_id", previousUserId)
                        putIfNotEmpty("user_id", userID)
                    }
                )
                // The event is sent before the new user ID is stored.
                EventTask.getInstance(context).triggerData(CollectionResult(16).apply {
                    (items as MutableList<Any?>).add(identificationEvent)
                }, null)
                TSLog.d(context, TSModuleInfoRiskIDImp, "Identification event triggered")

                // Always save UserID (can be empty string if no user)
                userID?.let {
                    TSRuntimeParamsManager.setUserID(it)
                    TSLog.d(context, TSModuleInfoRiskIDImp, "User ID set: $it")
                } ?: run {
                    TSRuntimeParamsManager.setUserID("")
                    TSLog.d(context, TSModuleInfoRiskIDImp, "User ID cleared")
                }
            } catch (e: Exception) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to save user details", e)
            }
        }

        @JvmStatic
        fun filterProtocols(protocols: List<HttpProtocol>): List<String> {
            // Drops HTTP_1_0 and keeps the order of the rest.
            return protocols.filterNot {
                it == HttpProtocol.HTTP_1_0
            }.map { it.protocolName }
        }

        /**
         * Each name is written as one length byte followed by its UTF-8 text. For a name "h2" that
         * is 2, 'h', '2'. The length is the char count, so it equals the byte count only for ASCII
         * names.
         */
        @JvmStatic
        fun serializeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = DataBuffer()
            for (protocol in filterProtocols(protocols)) {
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: androidx.lifecycle.p_2,
            viewModelStoreProvider: ViewModelStoreProvider?
        ): BackStackEntry {
            return BackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModelStoreProvider,
                UUID.randomUUID().toString(),
                null
            )
        }

        /**
         * helper is ignored. The policy expires one hour after the moment it is built.
         */
        @JvmStatic
        fun createRequestPolicy(helper: ViewReflectionHelper?): RequestPolicy {
            return RequestPolicy(
                System.currentTimeMillis() + PROTECTION_DURATION_MS,
                androidx.work.p_2(8),
                FeatureFlags(true, false, false),
                10.0,
                1.2,
                60,
            )
        }

        @JvmStatic
        fun isDalvikVm(): Boolean {
            val vmName = System.getProperty("java.vm.name")
            return "Dalvik" == vmName
        }

        /**
         * Works only on a collapsed cursor. It widens the range to cover every AtomicSpan it
         * touches, so such a span is deleted whole. Returns false and deletes nothing when no
         * AtomicSpan overlaps the range.
         */
        @JvmStatic
        fun deleteSelectionWithSpans(
            inputConnection: BatchEditConnection?,
            editable: Editable?,
            beforeBackEdge: Int,
            afterAheadEdge: Int,
            usingBackSpan: Boolean
        ): Boolean {
            if (editable == null || beforeBackEdge < 0 || afterAheadEdge < 0) {
                return false
            }

            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)

            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            if (usingBackSpan) {
                val firstAdjusted = getAdjustedRange(editable, selectionStart, beforeBackEdge, true)
                val secondAdjusted = getAdjustedRange(editable, selectionEnd, afterAheadEdge, false)
                if (firstAdjusted == -1 || secondAdjusted == -1) {
                    return false
                }
                selectionStart = firstAdjusted
                selectionEnd = secondAdjusted
            } else {
                // This path counts UTF-16 chars, not code points, and clamps the range to [0,
                // length].
                selectionStart = Math.max(selectionStart - beforeBackEdge, 0)
                selectionEnd = Math.min(selectionEnd + afterAheadEdge, editable.length)
            }

            val spans: Array<out AtomicSpan>? = editable.getSpans(
                selectionStart, selectionEnd,
                AtomicSpan::class.java
            )

            if (spans != null && spans.isNotEmpty()) {
                var newSelectionStart = selectionStart
                var newSelectionEnd = selectionEnd

                for (span in spans) {
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)
                    newSelectionStart = Math.min(start, newSelectionStart)
                    newSelectionEnd = Math.max(end, newSelectionEnd)
                }

                newSelectionStart = Math.max(newSelectionStart, 0)
                newSelectionEnd = Math.min(newSelectionEnd, editable.length)

                // inputConnection must be non-null whenever a span is found, or this throws.
                inputConnection!!.beginBatchEdit()
                editable.delete(newSelectionStart, newSelectionEnd)
                inputConnection.endBatchEdit()

                return true
            }
            return false
        }

        /**
         * Moves [from] by [count] code points backward or forward and returns the new index,
         * or -1 if the start is out of range or a surrogate pair is broken.
         */
        private fun getAdjustedRange(editable: Editable, from: Int, count: Int, backward: Boolean): Int {
            // A surrogate pair counts as one step. Going back one step from index 2 over a pair at
            // 0..1 returns 0. An unpaired surrogate, or running past either end halfway through a
            // pair, returns -1.
            var index = from
            var remaining = Math.max(count, 0)
            val length = editable.length
            if (index < 0 || length < index || remaining < 0) {
                return -1
            }
            var pendingSurrogate = false
            // Walking backward, the low half of a pair comes first. It sets pendingSurrogate, and
            // the next char must be a high surrogate.
            if (backward) {
                while (true) {
                    if (remaining == 0) {
                        return index
                    }
                    index--
                    if (index < 0) {
                        return if (pendingSurrogate) -1 else 0
                    }
                    val ch = editable[index]
                    if (pendingSurrogate) {
                        if (!Character.isHighSurrogate(ch)) {
                            return -1
                        }
                        remaining--
                        pendingSurrogate = false
                    } else if (!Character.isSurrogate(ch)) {
                        remaining--
                    } else if (Character.isHighSurrogate(ch)) {
                        return -1
                    } else {
                        pendingSurrogate = true
                    }
                }
            } else {
                // Walking forward, the high half comes first, and the next char must be a low
                // surrogate.
                while (true) {
                    if (remaining == 0) {
                        return index
                    }
                    if (index >= length) {
                        return if (pendingSurrogate) -1 else length
                    }
                    val ch = editable[index]
                    if (pendingSurrogate) {
                        if (!Character.isLowSurrogate(ch)) {
                            return -1
                        }
                        remaining--
                        index++
                        pendingSurrogate = false
                    } else if (!Character.isSurrogate(ch)) {
                        remaining--
                        index++
                    } else if (Character.isLowSurrogate(ch)) {
                        return -1
                    } else {
                        index++
                        pendingSurrogate = true
                    }
                }
            }
        }

        @JvmStatic
        fun createEdgeGroup(list: List<Any>?): GradientBrush {
            val pointCustomPoint = RequestBodyComposer.offset(0f, 0f)
            val pointCustomPoint2 = RequestBodyComposer.offset(Float.POSITIVE_INFINITY, 0f)
            return GradientBrush(list, pointCustomPoint, pointCustomPoint2)
        }

        @JvmStatic
        fun createActivityInfo(activity: Any): ActivityKey {
            // identityHashCode tells two live instances of the same activity class apart, but it
            // is not guaranteed to be unique. A non-Activity argument throws ClassCastException.
            return ActivityKey(
                (activity as Activity).componentName.className,
                System.identityHashCode(activity)
            )
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        // Only mobile and Wi-Fi are checked. Other transports report false. getNetworkInfo returns
        // null for a type the device lacks.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return (mobileNetwork != null && mobileNetwork.isConnected) || (wifiNetwork != null && wifiNetwork.isConnected)
    }

    override fun a(s: String?) {

    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun parse(
        helper: ViewReflectionHelper?,
        json: JSONObject?
    ): RequestPolicy {
        return createRequestPolicy(helper)
    }

    override fun stop() {

    }

    override fun shutdown() {

    }

    override fun onResult(obj: Any?) {

    }

    override fun resolveTypeface(
        weight: FontWeight,
        style: Int
    ): Typeface {
        // Style 1 is italic
        return if (style == Typeface.NORMAL && weight == FontWeight.normal) {
            Typeface.DEFAULT
        } else {
            Typeface.create(Typeface.DEFAULT, weight.value, style == 1)
        }
    }

    /**
     * Adds insets onto the padding object in place, so applying twice with the same padding counts
     * them twice. In RTL with left 10 and right 30, start grows by 30 and end grows by 10.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsSnapshot,
        padding: RelativePadding
    ): WindowInsetsSnapshot {
        val previousBottom = padding.bottom
        padding.bottom = insets.bottomInset() + previousBottom
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val leftInset = insets.leftInset()
        val rightInset = insets.rightInset()
        padding.start += if (isRtl) rightInset else leftInset
        padding.end += if (isRtl) leftInset else rightInset
        view.setPaddingRelative(
            padding.start,
            padding.top,
            padding.end,
            padding.bottom
        )

        return insets
    }

    override fun accept(value: Any?) {
        // A null value is passed on as null. A non-Throwable value throws ClassCastException.
        val throwable = value as Throwable?
        RxErrorHandler.handleError(OnErrorNotImplementedException(throwable))
    }

    /**
     * Output is never longer than 1024 frames. With 3000 frames it keeps indices 0..511 and
     * 2488..2999.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val bound = 1024
        return if (stackTrace.size <= bound) {
            stackTrace
        } else {
            // Keep the first and the last 512 frames
            val newStackTrace = arrayOfNulls<StackTraceElement>(1024)
            System.arraycopy(stackTrace, 0, newStackTrace, 0, 512)
            System.arraycopy(stackTrace, stackTrace.size - (1024 - 512), newStackTrace, 512, 1024 - 512)
            newStackTrace as Array<StackTraceElement>
        }
    }

    /**
     * source must be a ParcelFileDescriptor. It is not closed here, so the caller keeps ownership
     * of it.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, source: Any?) {
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any?) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }
}
