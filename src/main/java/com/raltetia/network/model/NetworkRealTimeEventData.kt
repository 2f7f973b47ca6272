/*
 * Serializable real-time event record holding an event type and a payload as plain strings.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkRealTimeEventData(
    val eventType: String,
    val payload: String,
)
