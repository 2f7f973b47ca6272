/*
 * Serializable request naming a page and its string attributes, plus optional privacy and
 * real-time settings.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * The two optional fields default to null, so callers may leave them out.
 */
@Serializable
data class LayoutRequest(
    val pageIdentifier: String,
    val attributes: Map<String, String>,
    val privacyControl: PrivacyControl? = null,
    val realTimeEvents: RealTimeEvents? = null,
)
