/*
 * Bundles an integration config with a list of platform events into one serializable object and
 * renders it as a JSON string.
 */
package com.raltetia.roktux.event

import com.raltetia.roktux.RoktIntegrationConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

@Serializable
internal data class RoktPlatformEventsWrapper(
    val integration: RoktIntegrationConfig,
    val events: List<RoktPlatformEvent>,
) {
    fun toJsonString(): String {
        val json =
            Json {
                // Null properties are written out as JSON null values instead of being left out.
                explicitNulls = true
            }
        return json.encodeToString(serializer(), this)
    }
}
