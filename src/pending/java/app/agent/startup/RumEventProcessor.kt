/*
 * Enriches RUM events off the caller's thread and stores each one in the event database.
 * processEvent gates on the server and dynamic configuration, builds device, OS, app, extra and
 * timing attributes, and merges them under the event's own values. It then runs the registered
 * event modifiers against a snapshot and merges their changes through sanitizers and a
 * 50-attribute cap. Finally it writes protected session and attribute values over everything,
 * records overridden keys, and stores the serialized event if it fits the configured size limit.
 */
package app.agent.startup

import android.app.Application
import android.os.Build
import app.metrics.ApiMetrics
import app.metrics.AppMetrics
import app.metrics.AppVersionMetrics
import app.metrics.AttributeDataSource
import app.metrics.DeviceMetrics
import app.metrics.EnrichedJsonContainer
import app.metrics.EnrichmentAttribute
import app.metrics.ForbiddenKeySanitizer
import app.metrics.FormattedBasicMetrics
import app.metrics.JsonAttribute
import app.metrics.MetricsHelper
import app.metrics.MetricsSource
import app.metrics.OperatingSystemMetrics
import app.metrics.Sanitizer
import app.metrics.TimingMetrics
import app.metrics.transform
import compat.SdkCompat
import datasource.DataRequestFactory
import device.AppVersionReader
import device.DeviceStateMonitor
import dynamicconfig.DynamicConfiguration
import extra.ExtraMetrics
import info.BasicMetrics
import info.SessionInformation
import inspection.DeviceInspector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.W_2
import kotlinx.coroutines.launch
import logging.DtxLogger
import provider.BasicMetricsProvider
import retrofit2.k_2
import app.support.ObjectWrapper
import setup.CoroutineTaskRunner
import storage.EventDatabase
import storage.EventRecord
import view.ConfigHolder
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Class which reacts to events and enriches them
 */
class RumEventProcessor(
    private val setupConfiguration: CoroutineTaskRunner,
    private val eventDatabase: EventDatabase,
    private val metricsProviders: k_2,
    private val viewContextStorage: ConfigHolder,
    private val serverConfigurationDataSource: ObjectWrapper,
    private val dynamicConfigDataSource: DataRequestFactory
) {

    /**
     * Each processEvent call launches its work on this scope, so the caller returns before
     * enrichment, filtering or storage have happened.
     */
    private val coroutineScope = CoroutineScope(W_2.b)

    /**
     * Modifier callbacks run in queue order for every event that passes the capture gates; the
     * concurrent queue lets callbacks be added from other threads while an event is iterating it.
     */
    private val eventModifiers: java.util.concurrent.ConcurrentLinkedQueue<(RumEventRo) -> Unit> =
        java.util.concurrent.ConcurrentLinkedQueue<(RumEventRo) -> Unit>()

    /**
     * Runs asynchronously and returns nothing: the event is either dropped (capture off, or too
     * big after serialization) or inserted into eventDatabase. jsonObject is copied before it is
     * changed, and context is only used in a log line.
     */
    internal fun processEvent(
        jsonObject: org.json.JSONObject,
        eventTimestamp: Long,
        eventDuration: Long,
        sessionInformationMetrics: SessionInformation,
        useApiUrlForRequests: Boolean,
        context: Array<out Any>?
    ) {
        // Built on the caller's thread before the launch, e.g. eventDuration 250 becomes a 250 ms
        // Duration, so the stored record carries the event's own time rather than the time it is
        // processed.
        val timingMetrics =
            TimingMetrics(eventTimestamp, eventDuration.toDuration(DurationUnit.MILLISECONDS))

        // The process label lets the early returns below end only this coroutine; an exception
        // thrown inside it is not seen by the caller.
        coroutineScope.launch process@{
            val serverConfiguration = serverConfigurationDataSource.collectPreferences()
            val connection = dynamicConfigDataSource.current
            // Two separate gates: both the server configuration check and the dynamic
            // configuration must allow capture, otherwise the event is discarded with only a debug
            // log.
            if (!serverConfiguration.d) {
                DtxLogger.debug("dtxDispatchingEvents", "event not dispatched because capture is off: $serverConfiguration")
                return@process
            }
            if (connection !is DynamicConfiguration || connection.isCaptureOff) {
                DtxLogger.debug("dtxDispatchingEvents", "event not dispatched because capture is off: $serverConfiguration")
                return@process
            }
            // The cast requires setupConfiguration.value to be a String; any other value throws
            // inside the coroutine and the event is lost.
            val attributeDataSource = AttributeDataSource(
                setupConfiguration.value as String,
                metricsProviders,
                useApiUrlForRequests
            )

            val basicMetricsProvider = metricsProviders.b_2 as BasicMetricsProvider
            // Basic metrics are built on first use and cached on the provider, so later events
            // reuse the same manufacturer, model, OS and app version values.
            if (basicMetricsProvider.basicMetrics == null) {
                val application = basicMetricsProvider.application as Application
                val appVersion = AppVersionReader(application, SdkCompat(11)).read()
                val newBasicMetrics = BasicMetrics()
                newBasicMetrics.manufacturer = Build.MANUFACTURER
                newBasicMetrics.model = Build.MODEL
                newBasicMetrics.deviceFlag = DeviceInspector.inspect()
                newBasicMetrics.osName = "Android"
                newBasicMetrics.osVersion = Build.VERSION.RELEASE
                newBasicMetrics.packageName = application.packageName
                newBasicMetrics.appVersion = appVersion
                basicMetricsProvider.basicMetrics = newBasicMetrics
            }
            val basicMetrics = basicMetricsProvider.basicMetrics as BasicMetrics

            val deviceState = DeviceStateMonitor.getInstance()
            // The monitor is refreshed before reading, so size, orientation and battery reflect
            // the moment of processing, not of the event.
            deviceState.refresh()
            val screenSize = deviceState.screenSize
            // A missing screen size becomes -1 here, which the checks below turn into null.
            val width = screenSize?.width ?: -1
            val height = screenSize?.height ?: -1
            val orientation = deviceState.orientation
            val batteryLevel = deviceState.batteryLevel
            // Negative dimensions are treated as unknown; for example width 1080 with height -1
            // reports neither, because hasScreenSize needs both.
            val validWidth = if (width >= 0) width else null
            val validHeight = if (height >= 0) height else null
            // Screen size is only reported when both dimensions are known
            val hasScreenSize = validWidth != null && validHeight != null
            val appVersion = basicMetrics.appVersion
            // Without an app version the app metrics get a null version instead of failing.
            val appVersionMetrics = if (appVersion != null) {
                AppVersionMetrics(appVersion.versionCode.toString(), appVersion.versionName)
            } else {
                null
            }
            val formattedBasicMetrics = FormattedBasicMetrics(
                DeviceMetrics(
                    if (hasScreenSize) validWidth else null,
                    if (hasScreenSize) validHeight else null,
                    basicMetrics.manufacturer,
                    basicMetrics.model,
                    basicMetrics.deviceFlag,
                    when (orientation) {
                        // Only orientation codes 1 and 2 are mapped; any other code omits the
                        // orientation.
                        1 -> "portrait"
                        2 -> "landscape"
                        else -> null
                    },
                    if (batteryLevel in 0..100) batteryLevel else null
                ),
                OperatingSystemMetrics(basicMetrics.osName, basicMetrics.osVersion),
                AppMetrics(appVersionMetrics, basicMetrics.packageName),
                null
            )

            // Sources used for basic enrichment; ApiMetrics is only included when the event is
            // sent through the API URL.
            val metrics = DataRequestFactory(
                buildList {
                    add(MetricsSource(formattedBasicMetrics))
                    add(MetricsSource(metricsProviders.c as ExtraMetrics))
                    add(MetricsSource(timingMetrics))
                    if (useApiUrlForRequests) {
                        add(ApiMetrics())
                    }
                }
            )
            DtxLogger.debug(
                "dtxEnrichment",
                "rum event: $jsonObject"
            )
            // Maps each attribute key to an entry whose value is written into the event below.
            val metricValueMap = metrics.collectAttributes()

            // Data sources which are used for basic enrichment
            val enriched = MetricsHelper.copyJsonObject(jsonObject)
            // The filter both writes and selects: where the event already holds a different
            // non-null value, that value wins and the entry is kept as overridden; otherwise the
            // automatic value is put into the copy. For example, event "a":"custom" against metric
            // "a":"1.2" keeps "custom" and records the "a" entry.
            val overrideKeys = metricValueMap
                .filter { (key, entry) ->
                    val oldValue = enriched.opt(key)
                    if (oldValue != null && oldValue != entry.value) {
                        DtxLogger.debug(
                            "dtxEnrichment",
                            "auto-enrichment value overwritten: $entry is overwritten with custom value: $oldValue"
                        )
                        true
                    } else {
                        enriched.put(key, entry.value)
                        false
                    }
                }
                .map { it.value }

            // Pairs the enriched event with the list of automatic values it displaced; this
            // container is replaced after the modifier merge.
            var enrichedEventContainer = EnrichedJsonContainer(enriched, overrideKeys)
            DtxLogger.debug(
                "dtxEnrichment",
                "rum event after basic enrichment: overridden attributes: $overrideKeys; event: $enriched"
            )

            // Rum API modifiers
            if (eventModifiers.isNotEmpty()) {
                // Apply event modifiers.
                DtxLogger.debug(
                    "dtxEnrichment",
                    "apply modifications: with ${eventModifiers.size} modifier(s); context: ${context?.joinToString(
                        ", ",
                        "[",
                        "]"
                    ) { it.javaClass.name } ?: "null"}"
                )

                // Snapshot taken before the modifiers run; the merge below diffs the enriched
                // event against this copy to find removed, added and changed keys.
                val jsonObjectCopy = MetricsHelper.copyJsonObject(enriched)
                var hasListenerException = false
                // Each modifier runs in its own try, so one throwing modifier does not stop the
                // others; the failure only sets a flag that marks the event later.
                eventModifiers.forEach { modifierFun ->
                    try {
                        modifierFun.invoke(
                            object : RumEventRo {}
                        )
                    } catch (throwable: Exception) {
                        DtxLogger.warn(
                            "dtxEnrichment",
                            "apply modifications: event modifier caused exception",
                            throwable
                        )
                        hasListenerException = true
                    }
                }

                // Merge unmodifiable "overrideKeys", original "copy" and new "modified" JSON objects
                val modifyOverrideKeys =
                    enrichedEventContainer.overriddenAttributes.toMutableList()

                // Contains all keys dropped while merging the event modifier changes
                val droppedKeysInModifier = mutableListOf<String>()

                // Start and end times and duration are forbidden keys, so modifiers cannot write
                // the event's timing attributes.
                val attributeSanitizers = arrayOf<Sanitizer>(
                    MetricsHelper.KEY_SANITIZER,
                    MetricsHelper.NAMESPACE_SANITIZER,
                    ForbiddenKeySanitizer(
                        arrayOf(
                            "start_time",
                            "duration",
                            "end_time"
                        )
                    ),
                    MetricsHelper.VALUE_SANITIZER,
                    MetricsHelper.BOOLEAN_VALUE_SANITIZER
                )

                // New attributes pass these extra sanitizers as well, while overwrites of existing
                // keys use only the base set.
                val attributeSanitizersIncludingModifications =
                    attributeSanitizers + MetricsHelper.ATTRIBUTE_SANITIZERS_INCLUDING_MODIFICATIONS

                val originalOverriddenKeysRemovedBySanitizers = mutableListOf<EnrichmentAttribute>()
                val builtEnrichedEventJsonObject = enrichedEventContainer.json
                // Check if user removed a attribute which was already set
                for (originalKey in builtEnrichedEventJsonObject.keys().asSequence().toList()) {
                    // A key missing from the snapshot counts as removed by a modifier and is
                    // deleted, and its old value is recorded as overridden, unless it has a known
                    // prefix, is a boolean attribute key or is a timing key; such protected keys
                    // are kept.
                    if (!jsonObjectCopy.has(originalKey) &&
                        !MetricsHelper.isKnownPrefix(originalKey) &&
                        originalKey !in MetricsHelper.booleanAttributeKeys &&
                        originalKey !in arrayOf(
                            "start_time",
                            "duration",
                            "end_time"
                        )
                    ) {
                        originalOverriddenKeysRemovedBySanitizers.add(
                            EnrichmentAttribute(
                                originalKey,
                                builtEnrichedEventJsonObject.get(originalKey)
                            )
                        )
                        builtEnrichedEventJsonObject.remove(originalKey)
                        DtxLogger.debug(
                            "dtxEnrichment",
                            "merge modifications: attribute '$originalKey' has been removed by event modifier"
                        )
                    } else if (!jsonObjectCopy.has(originalKey)) {
                        DtxLogger.debug(
                            "dtxEnrichment",
                            "merge modifications: removing of protected attribute '${originalKey}' is not allowed and thus ignored"
                        )
                    }
                }

                // Add all removed attributes to overriddenKeys
                modifyOverrideKeys.addAll(originalOverriddenKeysRemovedBySanitizers)

                // Counts only attributes actually added, so keys rejected by sanitizers do not use
                // up the 50-attribute allowance.
                var addedAttributes = 0
                // Keys are walked in sorted order so the cap is deterministic: with 55 new valid
                // keys, the first 50 alphabetically are added and the last 5 are dropped.
                for (key in jsonObjectCopy.keys().asSequence().sorted()) {
                    // Values are normalized before comparing, so the equality check below compares
                    // the normalized form with the stored value.
                    val value = MetricsHelper.normalizeValue(jsonObjectCopy.get(key))
                    val attribute = JsonAttribute(key, value)

                    when {
                        !builtEnrichedEventJsonObject.has(key) && addedAttributes >= 50 -> {
                            DtxLogger.debug(
                                "dtxEnrichment",
                                "merge modifications: adding more than 50 attributes using event modifiers is not allowed; dropping: '$key'"
                            )
                            droppedKeysInModifier.add(key)
                        }

                        !builtEnrichedEventJsonObject.has(key) -> {
                            val transformedAttribute =
                                attribute.transform(*attributeSanitizersIncludingModifications)
                            if (transformedAttribute != null) {
                                builtEnrichedEventJsonObject.put(
                                    transformedAttribute.key,
                                    transformedAttribute.value
                                )
                                addedAttributes++
                            } else {
                                droppedKeysInModifier.add(key)
                            }
                        }

                        // An unchanged value is neither rewritten nor recorded as overridden.
                        builtEnrichedEventJsonObject.get(key) == value -> {
                        }

                        else -> { // overwrite previous value
                            // The previous value is recorded before the put, so overridden_keys
                            // later lists keys whose values a modifier replaced.
                            val transformedAttribute = attribute.transform(*attributeSanitizers)
                            if (transformedAttribute != null) {
                                modifyOverrideKeys.add(
                                    EnrichmentAttribute(
                                        key,
                                        builtEnrichedEventJsonObject.get(key)
                                    )
                                )
                                builtEnrichedEventJsonObject.put(
                                    transformedAttribute.key,
                                    transformedAttribute.value
                                )

                                DtxLogger.debug(
                                    "dtxEnrichment",
                                    "merge modifications: attribute '$key' is overwritten by $transformedAttribute"
                                )
                            } else {
                                droppedKeysInModifier.add(key)
                            }
                        }
                    }
                }

                // Combined with OR so a dropped-fields flag already present in the event stays
                // true even when this merge dropped nothing.
                val oldHasDroppedFields =
                    builtEnrichedEventJsonObject.optBoolean("dt.rum.api.has_dropped_fields")

                // Updated dropped keys attribute from modifier in case an attribute had to be dropped
                builtEnrichedEventJsonObject.put(
                    "dt.rum.api.has_dropped_fields",
                    droppedKeysInModifier.isNotEmpty() || oldHasDroppedFields,
                )
                // From here on the merged event and the extended overridden list replace the basic
                // enrichment result.
                enrichedEventContainer =
                    EnrichedJsonContainer(builtEnrichedEventJsonObject, modifyOverrideKeys)

                // Marks events where at least one modifier threw, whether or not its changes were
                // merged.
                if (hasListenerException) {
                    builtEnrichedEventJsonObject.put(
                        "dt.rum.has_enrich_api_exception",
                        true
                    )
                }
            }
            val sourceEnrichedEvent = enrichedEventContainer.json
            val valuesToEnrich = enrichedEventContainer.overriddenAttributes
            DtxLogger.debug(
                "dtxEnrichment",
                "rum event after modifications: overridden attributes: $valuesToEnrich; event: $sourceEnrichedEvent"
            )

            // Data sources which are used for protected enrichment
            val dataRequest = DataRequestFactory(
                listOf(
                    MetricsSource(attributeDataSource.value),
                    MetricsSource(sessionInformationMetrics)
                )
            )
            val metricsToEnrichProtectedModifable = dataRequest.collectAttributes()

            val finalEnrichedJson = sourceEnrichedEvent
            // Protected values always win: an existing key of the same name is overwritten, and
            // only a debug line records the collision.
            for ((protectedKey, enrichmentValue) in metricsToEnrichProtectedModifable) {
                if (finalEnrichedJson.has(protectedKey)) {
                    DtxLogger.debug(
                        "dtxEnrichment",
                        "protected attribute integration: encountered key '$protectedKey' which is protected and will be overwritten with $enrichmentValue"
                    )
                }
                finalEnrichedJson.put(protectedKey, enrichmentValue.value)
            }

            // Remove an overridden keys attribute that was set before
            if (finalEnrichedJson.remove("dt.rum.overridden_keys") != null) {
                DtxLogger.debug(
                    "dtxEnrichment",
                    "protected attribute integration: encountered key 'dt.rum.overridden_keys' which is protected and will be removed"
                )
            }
            if (valuesToEnrich.isNotEmpty()) {
                finalEnrichedJson.put(
                    "dt.rum.overridden_keys",
                    JSONArray(valuesToEnrich.map { it.key })
                )
            }

            DtxLogger.debug(
                "dtxEnrichment",
                "rum event after full enrichment: $finalEnrichedJson"
            )

            if (finalEnrichedJson == null) {
                DtxLogger.debug(
                    "dtxDispatchingEvents",
                    "event has been dropped during enrichment"
                )
                return@process
            }
            // serialize the event object to a byte array
            val serializedJson = finalEnrichedJson.toString()
            // The size is measured in bytes of the UTF-8 encoding, which can exceed the character
            // count when the JSON holds non-ASCII text.
            val serializedEvent = serializedJson.toByteArray()

            // verify the byte array does not exceed the configured size limit
            val serializedEventLength = serializedEvent.size
            // The limit in bytes is the configured value multiplied by 1024; for example a value
            // of 4 allows 4096 bytes, and a larger event is dropped with only a debug log.
            if (serializedEventLength > serverConfiguration.c * 1024) {
                DtxLogger.debug(
                    "dtxDispatchingEvents",
                    "event is dropped because its too big: $serializedEventLength bytes"
                )
            } else {
                // The record stores the serialized JSON, the timestamp captured before the launch
                // and the byte length that was checked against the limit.
                val agentEvent = EventRecord(
                    0L,
                    serializedJson,
                    timingMetrics.timestamp,
                    false,
                    serializedEventLength,
                )
                DtxLogger.debug(
                    "dtxDispatchingEvents",
                    "storing event: $agentEvent"
                )
                eventDatabase.insert(
                    agentEvent
                )
            }
        }
    }
}
