/*
 * Serializable settings holding a single integer duration for fade-in-out transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class FadeInOutTransitionSettings(
    val duration: Int
)
