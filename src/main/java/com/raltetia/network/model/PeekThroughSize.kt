/*
 * Represents a size as either a fixed float or a percentage float.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PeekThroughSize {
    /**
     * The SerialName tags identify each variant when serialized, so renaming them changes the
     * format.
     */
    @Serializable
    @SerialName("Fixed")
    data class Fixed(
        val value: Float
    ) : PeekThroughSize()

    @Serializable
    @SerialName("Percentage")
    data class Percentage(
        val value: Float
    ) : PeekThroughSize()
}
