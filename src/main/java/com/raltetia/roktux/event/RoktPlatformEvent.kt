package com.raltetia.roktux.event

import kotlinx.serialization.Serializable

/**
 * A signal the layout raised, handed to the platform to send on.
 */
@Serializable
data class RoktPlatformEvent(
    val eventType: String,
    val sessionId: String,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String = "",
    val eventData: Map<String, String> = emptyMap(),
)
