/*
 * Serializable settings holding a single integer duration for fade-in transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class FadeInTransitionSettings(
    val duration: Int
)
