/*
 * Represents a height as one of three serializable kinds, each encoded with its serial name as the
 * type tag that selects the subclass.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DimensionHeightValue {
    @Serializable
    @SerialName("percentage")
    data class Percentage(
        val value: Float,
    ) : DimensionHeightValue()

    @Serializable
    @SerialName("fixed")
    data class Fixed(
        val value: Float,
    ) : DimensionHeightValue()

    /**
     * Unlike the other two, carries a nested fit value rather than a plain Float.
     */
    @Serializable
    @SerialName("fit")
    data class Fit(
        val value: DimensionHeightFitValue,
    ) : DimensionHeightValue()
}
