/*
 * Groups optional text and spacing styles, each left null when absent from the input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerLabelStyles (
    val text: TextStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
