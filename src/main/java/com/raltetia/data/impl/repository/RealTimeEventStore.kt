/*
 * Tracks which configured real-time events have actually fired, and returns them once a session
 * exists. setRealTimeEvents loads the configuration and clears everything recorded before it.
 * batchUpdateEventOccurred and loadFromCache record an event only when its parent guid and type
 * match that configuration, so nothing is recorded until it is loaded. getRealTimeEvents returns
 * at most the first 50 recorded events, in the order they were added.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RealTimeEvent
import com.raltetia.network.api.RealTimeEvents
import com.raltetia.network.model.NetworkEventData
import com.raltetia.network.model.NetworkRealTimeEventData
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest

internal class RealTimeEventStore(
    private val sessionStore: SessionStore,
) {
    /**
     * Configured events keyed by parent guid; each entry's events map is looked up by event type
     * name.
     */
    private val realTimeEvents = LinkedHashMap<String, NetworkEventData>()
    /**
     * Equal events are stored once, and insertion order decides which 50 getRealTimeEvents keeps.
     */
    private val triggeredRealTimeEvents = LinkedHashSet<RealTimeEvent>()

    /**
     * The first "clientTimeStamp" entry wins; with none, the event time becomes an empty string.
     */
    private fun getClientTimestamp(metadata: List<NetworkEventNameValue>): String {
        return metadata.find {
            it.name == "clientTimeStamp"
        }?.value.orEmpty()
    }

    fun batchUpdateEventOccurred(events: List<NetworkEventRequest>) {
        // With no configuration loaded no lookup could match, so the loop is skipped.
        if (realTimeEvents.isNotEmpty()) {
            // Type and payload come from the configured entry, while the time comes from the
            // request's own metadata.
            events.forEach { event ->
                realTimeEvents[event.parentGuid]?.events?.get(event.eventType.name)?.let {
                    triggeredRealTimeEvents.add(
                        RealTimeEvent(
                            eventType = it.eventType,
                            eventTime = getClientTimestamp(metadata = event.metadata),
                            parentGuid = event.parentGuid,
                            payload = it.payload
                        )
                    )
                }
            }
        }
    }

    fun getRealTimeEvents(): RealTimeEvents? {
        // Without a saved session this returns null, but the triggered events are kept for a later
        // call.
        sessionStore.getSavedSession()?.let {
            return if (triggeredRealTimeEvents.isNotEmpty()) {
                RealTimeEvents(
                    version = "1.0",
                    // At most 50 triggered events are sent
                    events = triggeredRealTimeEvents.toList().take(50)
                )
            } else {
                null
            }
        } ?: return null
    }

    fun loadFromCache(cachedEvents: List<RealTimeEvent>?) {
        // A null list does nothing; cached events are matched on eventType against the configured
        // values, not by map key.
        cachedEvents?.forEach { event ->
            realTimeEvents[event.parentGuid]?.events?.values?.firstOrNull { it.eventType == event.eventType }
                ?.let { triggeredRealTimeEvents.add(event) }
        }
    }

    fun setRealTimeEvents(eventData: Map<String, NetworkEventData>) {
        // Reloading configuration drops all triggered events, so loadFromCache only has an effect
        // after this call.
        triggeredRealTimeEvents.clear()
        realTimeEvents.clear()
        realTimeEvents.putAll(eventData)
    }
}
