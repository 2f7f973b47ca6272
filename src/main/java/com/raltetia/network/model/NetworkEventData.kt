/*
 * Real-time event data keyed by string. A missing events field decodes as an empty map.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkEventData(
    val events: Map<String, NetworkRealTimeEventData> = emptyMap(),
)
