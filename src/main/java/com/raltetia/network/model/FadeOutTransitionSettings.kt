/*
 * Carries a fade-out transition's duration as a required whole number for kotlinx.serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class FadeOutTransitionSettings(
    public val duration: Int
)
