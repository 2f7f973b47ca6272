/*
 * Wraps exactly one plugin under a "plugin" key when serialized.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPluginContainerV2(
    val plugin: NetworkPluginV2
)
