/*
 * Serializable plugin record; its config type must itself be serializable for the generated
 * serializer to compile.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkPluginV2(
    val id: String,
    val name: String,
    val config: NetworkPluginConfigV2,
    val targetElementSelector: String,
)
