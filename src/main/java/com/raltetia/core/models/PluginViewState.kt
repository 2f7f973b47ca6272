/*
 * Holds one plugin's offer index, integer custom states, per-offer custom states and dismissed
 * flag, serializable with kotlinx.serialization.
 */
package com.raltetia.core.models

import kotlinx.serialization.Serializable

@Serializable
data class PluginViewState(
    val pluginId: String,
    val offerIndex: Int,
    val customStates: Map<String, Int>,
    val offerCustomStates: Map<String, Map<String, Int>>,
    val pluginDismissed: Boolean
)
