/*
 * Slide trigger node whose only required field is customStateKey. Its label, thumb and styles may
 * all be absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerModel<Predicates>(
    val styles: LayoutStyle<SlideStateTriggerElements, ConditionalStyleTransition<SlideStateTriggerTransitions, Predicates>>? = null,
    val customStateKey: String,
    val label: SlideStateTriggerLabel? = null,
    val thumb: SlideStateTriggerThumb? = null,
)
