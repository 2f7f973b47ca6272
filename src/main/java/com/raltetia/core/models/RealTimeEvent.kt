/*
 * Serializable event record whose type, time, parent id and payload are all plain strings.
 */
package com.raltetia.core.models

import kotlinx.serialization.Serializable

@Serializable
data class RealTimeEvent(
    val eventType: String,
    val eventTime: String,
    val parentGuid: String,
    val payload: String,
)
