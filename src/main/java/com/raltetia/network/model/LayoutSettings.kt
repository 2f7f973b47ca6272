/*
 * Serializable layout settings; closeOnComplete is null when absent from input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutSettings(
    val closeOnComplete: Boolean? = null,
)
