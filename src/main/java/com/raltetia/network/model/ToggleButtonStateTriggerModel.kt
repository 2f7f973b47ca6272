/*
 * Serializable model pairing optional conditional styles with a child list and a required custom
 * state key.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles may be left out when decoding, but children and customStateKey must be present.
 */
@Serializable
data class ToggleButtonStateTriggerModel<out Children : Any, Predicates>(
    val styles: LayoutStyle<ToggleButtonStateTriggerElements, ConditionalStyleTransition<ToggleButtonStateTriggerTransitions, Predicates>>? = null,
    val children: List<Children>,
    val customStateKey: String
)
