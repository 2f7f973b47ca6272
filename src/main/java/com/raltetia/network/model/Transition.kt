/*
 * Polymorphic transition type; kotlinx serialization selects the FadeInOut variant, which holds
 * its settings, by the discriminator value FadeInOut.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class Transition {
    @Serializable
    @SerialName("FadeInOut")
    public data class FadeInOut(val settings: FadeInOutTransitionSettings) : Transition()
}
