/*
 * Optional display preset type, kept as a free-form string.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutDisplayPreset(
    val type: String? = null,
)
