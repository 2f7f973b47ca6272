/*
 * Shadow geometry is optional but backgroundColor is required, so a shadow without a colour fails
 * to decode.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Shadow(
    val offsetX: Float? = null,
    val offsetY: Float? = null,
    val blurRadius: Float? = null,
    val spreadRadius: Float? = null,
    val backgroundColor: ThemeColor,
)
