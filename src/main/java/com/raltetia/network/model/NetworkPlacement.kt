/*
 * Describes one placement as plain serializable data, carrying its slots and string configuration
 * pairs.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only the placement layout code may be null.
 */
@Serializable
data class NetworkPlacement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: NetworkPlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<NetworkSlot>
)
