/*
 * Serializable wrapper holding one style value, covariant in its type, serialized under "default".
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StatelessStylingBlock<out StyleProperties>(
    val default: StyleProperties,
)
