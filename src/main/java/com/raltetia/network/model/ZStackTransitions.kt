/*
 * Serializable wrapper for an optional ZStackStyle under key "own", null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class ZStackTransitions(
    @SerialName("own")
    val own: ZStackStyle? = null
)
