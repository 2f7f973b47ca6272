/*
 * Implements many unrelated callback interfaces in one class, with a kind tag that only changes
 * toString. Its instance methods discard consumed values, report the default locale, parse
 * language tags with an error log, create LockableResource instances, lazily build a shared
 * SettingsStore, create weak listeners and write a GIF's raw bytes to a file. The companion adds
 * static helpers: checking a path's last segment for a visible name, piecewise-linear table
 * lookup, building trace entries and converting strings or files into FilePath values.
 */
package app.compat

import android.content.Context
import android.util.Log
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.databinding.w_2
import app.settings.SettingsStore
import callbacks.ValueConsumer
import com.airbnb.epoxy.r
import com.google.android.material.chip.ChipGroup
import encoding.EncodeOptions
import encoding.FileEncoder
import engine.LockableResource
import engine.ResourceHolder
import fileio.ByteSequence
import fileio.FilePath
import fileio.TextBuffer
import filepaths.PathSupport
import fileutil.BufferFiles
import gif.GifFrameLoader
import gif.GifImage
import localization.AppLocale
import localization.AppLocaleList
import localization.LocaleDelegate
import media.MediaHandler
import pooling.InstanceFactory
import records.TimedRecord
import support.Callback
import timing.Timestamps
import traces.TraceEntry
import tracing.SpanKind
import tracing.Spans
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.Locale

class MultiHandler(@JvmField val kind: Int) : ValueConsumer, LocaleDelegate, InstanceFactory, FileEncoder,
    MediaHandler, CreateWeakListener, Callback, r {

    /**
     * The group argument is not kept; instances made this way get kind 7.
     */
    constructor(group: ChipGroup) : this(7)

    /**
     * Consumed values are discarded.
     */
    override fun accept(value: Any?) {}

    /**
     * The list holds only the JVM default locale as it is at call time.
     */
    override fun currentLocales(): AppLocaleList = AppLocaleList(listOf(AppLocale(Locale.getDefault())))

    /**
     * A null tag makes Locale.forLanguageTag throw; a malformed tag yields the undetermined locale
     * instead.
     */
    override fun parseLanguageTag(languageTag: String?): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + languageTag +
                    " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        // The locale is returned even when it is undetermined, so the error log is the only
        // signal.
        return locale
    }

    override fun newInstance(): Any = LockableResource()

    /**
     * Double-checked locking: the unlocked read is the fast path, and the check is repeated under
     * the lock so racing callers create a single store. Only the first creating call's context is
     * used.
     */
    fun settingsStore(context: Context): SettingsStore {
        if (SettingsStore.instance != null) {
            return SettingsStore.instance!!
        }
        synchronized(SettingsStore.cache) {
            if (SettingsStore.instance == null) {
                SettingsStore.instance = SettingsStore(context)
            }
            return SettingsStore.instance!!
        }
    }

    override fun create(
        viewDataBinding: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>?
    ): WeakListener<*> = w_2(viewDataBinding, localFieldId, referenceQueue).a

    override fun encode(data: Any?, file: File?, options: EncodeOptions?): Boolean {
        // Precondition: data must be a ResourceHolder holding a GifImage whose frame loader is a
        // GifFrameLoader; otherwise a ClassCastException escapes, because only IOException is
        // caught.
        val image = (data as ResourceHolder).get() as GifImage
        try {
            BufferFiles.writeToFile(
                (image.state.frameLoader as GifFrameLoader).decoder.rawData.asReadOnlyBuffer(),
                file
            )
            return true
        } catch (e: IOException) {
            // A write failure is logged only when WARN is loggable, and false is returned either
            // way.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    override fun encodeStrategy(options: EncodeOptions?): Int = 1

    /**
     * Kind 9 prints as "EmptyConsumer"; all other kinds use the default Object text.
     */
    override fun toString(): String = when (kind) {
        9 -> "EmptyConsumer"
        else -> super.toString()
    }

    companion object {
        @JvmField
        var shared: MultiHandler? = null

        /** Returns whether the last segment of [path] contains non-blank text. */
        @JvmStatic
        fun hasVisibleName(path: FilePath): Boolean {
            var nameBytes = path.bytes
            // Forward slashes are searched first; a backslash is considered only when the path has
            // no slash at all.
            var index = ByteSequence.lastIndexOf(nameBytes, PathSupport.SLASH)
            if (index == -1) {
                index = ByteSequence.lastIndexOf(nameBytes, PathSupport.BACKSLASH)
            }
            if (index != -1) {
                // The name starts just past the separator; for "logs/" it is empty, so the result
                // is false.
                index++
                nameBytes = ByteSequence.substringFrom(nameBytes, index, 0, 2)
            } else if (path.volumeLetter() != null && nameBytes.size() == 2) {
                // With no separator, a bare two-byte path that has a volume letter counts as
                // having no name; otherwise the whole path is the name.
                nameBytes = ByteSequence.EMPTY
            }
            return !nameBytes.utf8().isBlank()
        }

        /** Maps [value] through the table using linear interpolation between neighbouring entries. */
        @JvmStatic
        fun interpolate(value: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
            // The lookup uses the absolute value and restores the sign at the end. sourceValues
            // must be sorted ascending and non-empty, and targetValues must be at least as long.
            // Example with sources [1,2] and targets [10,30]: 1 gives 10 and -1.5 gives -20.
            val absValue = Math.abs(value)
            val sign = Math.signum(value)
            var index = Arrays.binarySearch(sourceValues, absValue)
            if (index >= 0) {
                return sign * targetValues[index]
            }
            // On a miss, binarySearch returns -(insertionPoint)-1, so after the increment
            // upperIndex is the insertion point and lowerIndex is the entry just below it.
            index++
            val upperIndex = -index
            val lowerIndex = upperIndex - 1
            // Past the last entry the last ratio is extrapolated: with the table above, 4 maps to
            // 30/2*4 = 60. Multiplying by the signed value keeps the sign.
            if (lowerIndex >= sourceValues.size - 1) {
                val lastSource = sourceValues[sourceValues.size - 1]
                val lastTarget = targetValues[sourceValues.size - 1]
                // Avoids dividing by a zero last source value.
                if (lastSource == 0.0f) {
                    return 0.0f
                }
                return lastTarget / lastSource * value
            }
            val startSource: Float
            val endSource: Float
            val startTarget: Float
            val endTarget: Float
            // Below the first entry, the line runs from the origin: 0.5 maps to 10*0.5 = 5.
            if (lowerIndex == -1) {
                endSource = sourceValues[0]
                endTarget = targetValues[0]
                startSource = 0.0f
                startTarget = 0.0f
            } else {
                startSource = sourceValues[lowerIndex]
                endSource = sourceValues[upperIndex]
                startTarget = targetValues[lowerIndex]
                endTarget = targetValues[upperIndex]
            }
            // Equal neighbouring sources give fraction 0 instead of a division by zero, and the
            // clamp keeps the fraction in [0,1].
            val fraction = if (startSource == endSource) 0.0f else (absValue - startSource) / (endSource - startSource)
            return ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTarget) * sign
        }

        @JvmStatic
        fun createTrace(record: TimedRecord, name: String): TraceEntry {
            // The span starts at the record's timestamp, and elapsed is the gap in milliseconds
            // between that timestamp and the span's stored start time.
            val timestamp = record.timestamp
            val span = Spans.start(name, Timestamps.fromMillis(timestamp, false), SpanKind.DEFAULT.code)
            span.elapsed = timestamp - span.startTime.millis
            span.label = record.label
            return TraceEntry(span)
        }

        @JvmStatic
        fun logVerbose(message: String, vararg args: Any?) {
            Arrays.copyOf(args, args.size)
        }

        @JvmStatic
        fun logDebug(message: String, vararg args: Any?) {
            Arrays.copyOf(args, args.size)
        }

        @JvmStatic
        fun toFilePath(value: String): FilePath {
            // The text is written as UTF-8 into a fresh buffer before PathSupport parses it into a
            // path.
            val buffer = TextBuffer()
            buffer.writeUtf8(value)
            return PathSupport.toPath(buffer, false)
        }

        @JvmStatic
        fun toFilePath(file: File): FilePath {
            // Files are converted through their toString path text, so relative files stay
            // relative.
            val value = file.toString()
            return toFilePath(value)
        }
    }
}
