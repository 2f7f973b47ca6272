/*
 * Serializable holder for optional label text, left null when the field is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerLabel (
    val value: String? = null
)
