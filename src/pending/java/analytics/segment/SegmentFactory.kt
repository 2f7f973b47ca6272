/*
 * Implements several unrelated callback interfaces in one class, using kind to pick the branch in
 * queryFrom and createCollection. Every other method ignores kind. The no-argument constructor
 * fixes kind at 1.
 */
package analytics.segment

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import components.ComponentContainer
import components.ComponentFactory

import datetime.ChronoLocalDate
import datetime.IsoDate
import datetime.LocalDate

import events.EventListener

import executor.SerialExecutor

import input.DataRequestFactory

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executors

import log.LogMessage
import log.LogSink

import response.ResponseField

import temporal.ChronoField
import temporal.TemporalAccessor
import temporal.TemporalQueries
import temporal.TemporalQuery

import tracking.Analytics2

class SegmentFactory(@JvmField val kind: Int) : SegmentPlugin, EventListener, ComponentFactory, TemporalQuery<Any?>, Analytics2, LogSink
{
    override fun printSegment(log: LogMessage) {
        println("[Segment ${log.translationX} ${log.translationY}")
    }

    override fun readValue(reader: DataRequestFactory): Any? {
        // Both branches call nextValue, so kind has no effect on the result here.
        return when (this.kind) {
            0 -> reader.nextValue()
            else -> reader.nextValue()
        }
    }

    // Delegates component creation to AnalyticsConnectorRegistrar with the given container.
    override fun create(container: ComponentContainer): Any? = AnalyticsConnectorRegistrar.`lambda$getComponents$0`(container)

    fun getValue(field: ResponseField, rawResponse: Any?): Any? {
        // rawResponse must be a Map, or the cast throws; a missing key yields null.
        return (rawResponse as kotlin.collections.Map<*, *>)[field.name]
    }

    override fun queryFrom(temporal: TemporalAccessor): Any? {
        return when (this.kind) {
            // For kind 5, the local date is returned only when it is non-null and not an IsoDate,
            // and null otherwise.
            5 -> {
                val date = temporal.query(TemporalQueries.localDate) as ChronoLocalDate?
                if (date !is IsoDate && date != null)
                    date
                else
                    null
            }
            // For kind 7, this object itself is passed as the query, so the result depends on how
            // temporal handles it.
            7 -> temporal.query(this) as ChronoLocalDate?
            else -> {
                // For all other kinds, the EPOCH_DAY value becomes a LocalDate, or null when
                // temporal does not support that field.
                val field = ChronoField.EPOCH_DAY
                if (temporal.isSupported(field)) {
                    val epochDay = temporal.getLong(field)
                    LocalDate.ofEpochDay(epochDay)
                } else null
            }
        }
    }

    override fun get(): Any {
        // Every call builds a new single-thread executor wrapped in a SerialExecutor, and nothing
        // is shared between calls.
        return SerialExecutor(Executors.newSingleThreadExecutor(), 1)
    }

    override fun createCollection(): Any {
        return when (this.kind) {
            // Kind 13 gives an ArrayDeque, and any other kind gives a LinkedHashMap.
            13 -> ArrayDeque<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    constructor() : this(1) {
        // The created map is not kept.
        LinkedHashMap<Any, Any>()
    }

    companion object
    {
        @JvmStatic
        fun formatTime(timestamp: Long): String {
            // A new formatter is built on every call and uses the default locale and time zone;
            // for example, timestamp 0 in a UTC zone gives "00:00:00:000".
            val format: DateFormat = SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault())
            val d = Date()
            d.setTime(timestamp)
            return format.format(d)
        }
    }
}
