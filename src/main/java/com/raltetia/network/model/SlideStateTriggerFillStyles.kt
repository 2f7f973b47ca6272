/*
 * Serializable fill styling whose background and border are each null when absent from input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerFillStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null
)
