/*
 * Supplies default behaviour for many unrelated callback interfaces from one class, so one
 * instance can be passed wherever any of them is expected. Most callbacks do nothing or forward
 * straight to a helper. The real work sits in settings parsing, stack trace trimming, log level
 * mapping and typeface resolution. Apart from toString, which reads phase, no method uses instance
 * state.
 */
package crash.reporting

import analytics.AnalyticsLogger
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.databinding.WeakPropertyListener
import androidx.work.SessionData
import callbacks.NoArgCallback
import clock.CurrentTimeProvider
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager.ITSEventCallback
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import crashsettings.Settings
import crashsettings.SettingsParser
import decode.DecodeCallbacks
import eventbus.EventLogger
import flags.FeatureFlags
import fonts.FontWeight
import fonts.TypefaceResolver
import geometry.ResponseFieldFactory
import lifecycle.Lifecycle
import lifecycle.LifecycleListener
import lists.ListSupplier
import loaders.HttpRequest
import loaders.ModelLoader
import loaders.ModelLoaderFactory
import loaders.ModelLoaderRegistry
import loaders.StreamLoader
import pool.BitmapPool
import shapes.Outline
import shapes.RectangleOutline
import shapes.Shape
import stacktrace.StackTraceTrimmer
import units.Density
import units.LayoutDirection
import unnamed.SessionTokenManager
import values.ValueCallback
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.util.logging.Level
import org.json.JSONObject

/**
 * Shared default implementations of several callback interfaces;
 * [phase] selects the text returned by [toString].
 */
open class MultiListener(
    val phase: Int
) : AnalyticsLogger, TypefaceResolver, ModelLoaderFactory, DecodeCallbacks, SettingsParser, StackTraceTrimmer, Lifecycle, ITSEventCallback, ValueCallback, ListSupplier, CreateWeakListener, NoArgCallback, Shape, EventLogger {

    companion object {
        /** Maps a logging level to an Android log priority. */
        @JvmStatic
        fun Level.toAndroidLogPriority(): Int {
            // Compares the level's numeric value against successive thresholds; for example CONFIG
            // (700) is not below FINE (500) but is below INFO (800), so it maps to Log.DEBUG,
            // while SEVERE and above map to Log.ERROR.
            return if (intValue() < Level.FINE.intValue()) {
                Log.VERBOSE
            } else if (intValue() < Level.INFO.intValue()) {
                Log.DEBUG
            } else if (intValue() < Level.WARNING.intValue()) {
                Log.INFO
            } else if (intValue() < Level.SEVERE.intValue()) {
                Log.WARN
            } else {
                Log.ERROR
            }
        }
    }

    override fun logAnalyticsEvent(bundle: Bundle) {
        // The debug message is written only when the FirebaseCrashlytics tag is loggable at DEBUG;
        // the bundle is not used.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun createLoader(reporter: ModelLoaderRegistry): ModelLoader {
        return StreamLoader(reporter.build(HttpRequest::class.java, InputStream::class.java), 1)
    }

    override fun onValue(position: Int, value: java.io.Serializable) {}

    override fun createList(): Any {
        return ArrayList<Any>()
    }

    /**
     * Reads fields with optInt, optDouble or optBoolean, so missing keys take the defaults shown;
     * for example, a missing cache_duration means 3600 seconds.
     */
    override fun parseSettings(rawSettings: CurrentTimeProvider, json: JSONObject): Settings {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData = if (json.has("session")) {
            SessionData(json.getJSONObject("session").optInt("max_custom_exception_events", 8))
        } else {
            SessionData(8)
        }
        // getJSONObject throws JSONException if features is absent, so unlike the other keys it is
        // required.
        val features = json.getJSONObject("features").run {
            val crashReportingOn = optBoolean("collect_reports", true)
            val collectAnrs = optBoolean("collect_anrs", false)
            val collectBuildIds = optBoolean("collect_build_ids", false)
            FeatureFlags(crashReportingOn, collectAnrs, collectBuildIds)
        }
        // An explicit expires_at is used as is; otherwise expiry is now plus cacheDuration
        // seconds, computed as Long, so 3600 gives now + 3,600,000 ms.
        val expiresAtInMillis = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            System.currentTimeMillis() + (cacheDuration * 1000L)
        }

        return Settings(
            expiresAtInMillis,
            sessionData,
            features,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    override fun create(
        root: ViewDataBinding,
        layoutId: Int,
        resource: ReferenceQueue<ViewDataBinding>
    ): WeakListener {
        return WeakPropertyListener(root, layoutId, resource).listener
    }

    /**
     * Returns 1 whatever the input; it is open, so a subclass can return another scale.
     */
    open fun getScale(unselectedValue: Float): Float {
        return 1.0f
    }

    override fun onReset() {}

    override fun start(dispatch: LifecycleListener) {
        dispatch.onStart()
    }

    override fun resolveTypeface(textStyle: FontWeight, weight: Int): Typeface {
        // Weight 0 with FontWeight.Normal short-circuits to Typeface.DEFAULT; otherwise bold means
        // textStyle at or above BoldThreshold and italic means weight 1, so BoldThreshold with
        // weight 1 gives BOLD_ITALIC.
        if (weight == 0 && textStyle == FontWeight.Normal) {
            return Typeface.DEFAULT
        }
        val isBold = textStyle.compareTo(FontWeight.BoldThreshold) >= 0
        val isItalic = weight == 1
        val style = if (isBold && isItalic) {
            Typeface.BOLD_ITALIC
        } else if (isBold) {
            Typeface.BOLD
        } else if (isItalic) {
            Typeface.ITALIC
        } else {
            Typeface.NORMAL
        }
        return Typeface.defaultFromStyle(style)
    }

    override fun onFailed(error: TransmitSecurityAccountProtectionError) {
        SessionTokenManager.notifyFailure(error)
    }

    override fun onBitmapLoaded(target: BitmapPool, bitmap: Bitmap) {}

    override fun log(
        loggingLevel: Level,
        message: String
    ) {
        // Level.OFF suppresses the message; every other level is printed under the EventBus tag
        // with the priority from toAndroidLogPriority.
        if (loggingLevel == Level.OFF) {
            return
        }

        android.util.Log.println(loggingLevel.toAndroidLogPriority(), "EventBus", message)
    }

    override fun onAttach(dispatcher: LifecycleListener) {}

    override fun logWithThrowable(
        loggingLevel: Level,
        message: String,
        throwable: Throwable?
    ) {
        if (loggingLevel == Level.OFF) {
            return
        }

        // The message and the throwable's stack trace are joined by a newline; a null throwable
        // leaves an empty trace after it.
        val formattedMessage = buildString {
            append(message)
            append("\n")
            append(android.util.Log.getStackTraceString(throwable))
        }
        android.util.Log.println(loggingLevel.toAndroidLogPriority(), "EventBus", formattedMessage)
    }

    /**
     * Collapses back-to-back repeats of the same block of frames, keeping at most ten consecutive
     * occurrences of any block and otherwise preserving frame order.
     */
    override fun trimStackTrace(callStackToTrim: Array<StackTraceElement>): Array<StackTraceElement> {
        // seen maps each frame to the index where it was last visited, so a revisit marks the
        // start of a candidate repeated block.
        val seen = HashMap<StackTraceElement, Int>()
        val effectiveCallStack = callStackToTrim.copyOf()
        // saveBegin counts the copies kept of the current repeated block; saveEnd is the next
        // write position in effectiveCallStack and never runs ahead of trimBegin.
        var saveBegin = 1
        var saveEnd = 0

        var trimBegin = 0
        while (trimBegin < callStackToTrim.size) {
            val frame = callStackToTrim[trimBegin]
            val recurrence = seen[frame]
            var startSearchFrom = trimBegin
            var isRecurring = false

            recurrence?.let { frameStartIndex ->
                val frameIndex = recurrence
                val blockLength = trimBegin - frameStartIndex
                var suffixMatches = true
                // suffixLength is the end of the block that would repeat the one just seen; if it
                // runs past the array, the frame is copied singly.
                val suffixLength = trimBegin + blockLength
                if (suffixLength > callStackToTrim.size) {
                    suffixMatches = false
                } else {
                    for (i in 0 until blockLength) {
                        if (callStackToTrim[frameStartIndex + i] != callStackToTrim[trimBegin + i]) {
                            suffixMatches = false
                            break
                        }
                    }
                }

                // Example: for [a, b, a, b, c], at index 2 a was seen at 0, so [a, b] is compared
                // with indices 2–3, matches, is copied, and the scan jumps to index 4.
                if (suffixMatches) {
                    isRecurring = true
                    // After ten consecutive occurrences, the first copied frame by frame and nine
                    // here, further matches are skipped but still advance the scan.
                    if (saveBegin < 10) {
                        val framesInBlock = trimBegin - frameIndex
                        val copyLength = framesInBlock
                        System.arraycopy(callStackToTrim, trimBegin, effectiveCallStack, saveEnd, copyLength)
                        saveEnd += framesInBlock
                        saveBegin++
                    }
                    startSearchFrom = suffixLength - 1
                }
            }

            if (!isRecurring) {
                // A non-repeating frame is copied alone and resets the repeat count.
                effectiveCallStack[saveEnd] = callStackToTrim[trimBegin]
                saveEnd++
                saveBegin = 1
            }

            seen[frame] = trimBegin
            trimBegin = startSearchFrom + 1
        }

        val trimResult = effectiveCallStack.copyOfRange(0, saveEnd)
        // When nothing was removed, the original array itself is returned.
        return if (saveEnd < callStackToTrim.size) {
            trimResult
        } else {
            callStackToTrim
        }
    }

    override fun onClear() {}

    override fun onResponse(responseBodyObject: String) {}

    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // layoutDirection and density do not affect the outline built from
        // ResponseFieldFactory.rect(0L, size).
        return RectangleOutline(ResponseFieldFactory.rect(0L, size))
    }

    override fun toString(): String {
        // Only phase 27 has a custom name; any other value falls back to the default Object
        // string.
        return when (phase) {
            27 -> "RectangleShape"
            else -> super.toString()
        }
    }
}
