/*
 * Sealed, serializable family whose subclass is chosen on decode by a class discriminator.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OutTransition {
    @Serializable
    @SerialName("FadeOut")
    data class FadeOut(
        val settings: FadeOutTransitionSettings
    ) : OutTransition()
}
