/*
 * Holds one string name-value pair, used for event request attributes and metadata.
 */
package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

@Serializable
data class NetworkEventNameValue(
    val name: String,
    val value: String
)
